/*
 * Goods attribute group: an attribute id and name with a list of values that starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable{
    public String attr_id;
    public String attr_name;
    public List<Attribute> list=new ArrayList<>();
    /**
     * Each value extends LineEntity and is static, so it can be created without an enclosing
     * attribute group.
     */
    public static class Attribute extends LineEntity implements Serializable{
        public String attr_value;
        public String goods_attr_id;
        public String attr_id;
    }

}
