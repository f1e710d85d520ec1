package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Delivery row of an integral order detail.
 */
public class OrderExpressItem extends Item {
}
