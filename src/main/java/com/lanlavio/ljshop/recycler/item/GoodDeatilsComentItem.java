/*
 * A goods comment with its author, star, text and reply kept as strings. advertItem starts empty,
 * so its media lists can be filled directly.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * One goods comment with its pictures and video.
 */
public class GoodDeatilsComentItem extends Item {
    public String nickname;
    public String thumb;
    public String star;
    public String content;
    public String attr;
    public String create_time;
    public String reply;
    public String is_anonymous;
    public AdvertItem advertItem = new AdvertItem();
}
