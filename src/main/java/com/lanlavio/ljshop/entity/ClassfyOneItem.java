/*
 * Name and picture pair. The constructor sets only those two fields, leaving id null.
 */
package com.lanlavio.ljshop.entity;

public class ClassfyOneItem {
    public String name;
    public String pic;
    public String id;
    public ClassfyOneItem(String name,String pic){
        this.name=name;
        this.pic=pic;
    }
}
