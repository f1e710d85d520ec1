package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * An article of a store.
 */
public class ShopDynimicItem extends Item {
}
