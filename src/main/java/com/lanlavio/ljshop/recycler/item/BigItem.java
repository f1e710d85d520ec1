package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * An entry of the home page's big list.
 */
public class BigItem extends Item {
}
