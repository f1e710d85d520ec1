/*
 * Serializable contact record. Sex holds "1" unless other code sets it.
 */
package com.lanlavio.ljshop.entity;

import java.io.Serializable;

public class Constant implements Serializable{
    public String id;
    public String phone;
    public String sex="1";//1男生 0女生
    public String name;
    public String is_default;//0->否；1->是
}
