/*
 * Response holding a public code, a message and a nested result that carries only a token string,
 * all read through getters.
 */
package com.lanlavio.ljshop.entity;

public class RongYunInfo {

    public int code;
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
