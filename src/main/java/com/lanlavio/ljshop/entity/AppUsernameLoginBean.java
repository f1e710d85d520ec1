/*
 * Login response whose data part is created with the object and holds the member's id, token,
 * phone and profile fields.
 */
package com.lanlavio.ljshop.entity;

public class AppUsernameLoginBean {

    public int code;
    public String message;
    public DataBean data=new DataBean();

    public class DataBean {

        public String nickname;
        public String avatar;
        public String member_id;
        public String token;
        public String phone;
        public String in_state;
    }

}
