package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A new-arrival entry of the home page.
 */
public class NewItem extends Item {
}
