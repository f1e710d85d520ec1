package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A word entry of the home page.
 */
public class WordItem extends Item {
}
