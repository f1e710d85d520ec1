/*
 * Creation response whose data returns a group activity attach id and a cut activity id.
 */
package com.lanlavio.ljshop.entity;

public class GroupAttachId {
    //状态码
    public int code;

    public String message;

    //新增成功后返回的数据
    public DataBean data;

    public class DataBean {
        public String group_activity_attach_id;
        public String cut_activity_id;
    }

}
