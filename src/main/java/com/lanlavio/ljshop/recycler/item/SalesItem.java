package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Sales block of the home page.
 */
public class SalesItem extends Item {
}
