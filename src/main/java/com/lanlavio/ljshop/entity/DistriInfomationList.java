/*
 * Distribution info response. Its data holds a click value, an open flag, a current record with an
 * id and audit status, and a distributor profile with an avatar and nickname.
 */
package com.lanlavio.ljshop.entity;

public class DistriInfomationList {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String click;
        public CurBean cur;
        public DistBean dist;
        public String is_open;

        public class CurBean {

            public String distribution_id;
            public String audit_status;
        }

        public class DistBean {

            public String distribution_id;
            public String avatar;
            public String nickname;
        }
    }
}
