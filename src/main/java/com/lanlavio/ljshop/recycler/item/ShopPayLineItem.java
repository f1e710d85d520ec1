package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Divider row between stores in the pay-type dialog.
 */
public class ShopPayLineItem extends Item {
}
