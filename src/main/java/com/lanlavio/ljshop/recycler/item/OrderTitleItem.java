package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Title row of an integral order detail.
 */
public class OrderTitleItem extends Item {
}
