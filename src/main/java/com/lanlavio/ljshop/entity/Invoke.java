package com.lanlavio.ljshop.entity;

public class Invoke {

    public DataBean data;

    /**
     * is_open "1" means distribution is on; app_click picks the screen ("form", "speaker",
     * "UnderReview", "appointSpeaker").
     */
    public static class DataBean {
        public String is_open;
        /**
         * Field names match the response keys, so renaming one breaks the mapping.
         */
        public String app_click;
    }
}
