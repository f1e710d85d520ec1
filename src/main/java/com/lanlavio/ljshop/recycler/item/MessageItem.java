/*
 * Holds one message's title, body and creation time, all kept as strings.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A system message.
 */
public class MessageItem extends Item {
    public String title;
    public String content;
    public String create_time;
}
