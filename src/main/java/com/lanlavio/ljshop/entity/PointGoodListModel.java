/*
 * Nested holder exposing one string, file, through a getter; no code here assigns it, so it stays
 * null unless set elsewhere.
 */
package com.lanlavio.ljshop.entity;

public class PointGoodListModel {

    public static class ResultBean {

        public static class DataBean {
            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
