package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Header of a group-buy detail.
 */
public class CollinglItem extends Item {
}
