/*
 * A category entry exposing a title and a selected flag through getters; nothing here assigns
 * either field.
 */
package com.lanlavio.ljshop.entity;

public class PointClassfyModel {

    public static class ResultBean {
        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
