/*
 * Advertisement entry with a file, type and content, usable as an adapter Item.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;

public class Adv extends Item{
    public String file;
    public String type;
    public String content;
}
