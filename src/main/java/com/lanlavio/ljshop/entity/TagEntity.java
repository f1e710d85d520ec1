package com.lanlavio.ljshop.entity;

import java.io.Serializable;

/**
 * A service tag of a goods; Serializable because GoodItem carries a list of them.
 */
public class TagEntity implements Serializable {
    /**
     * All fields are text and null when absent.
     */
    public String tag_id;
    public String tag_bind_goods_id;
    public String goods_id;
    public String name;
    public String content;
}
