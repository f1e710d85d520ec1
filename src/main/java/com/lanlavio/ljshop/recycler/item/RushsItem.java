package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Rush-buy block of the home page.
 */
public class RushsItem extends Item {
}
