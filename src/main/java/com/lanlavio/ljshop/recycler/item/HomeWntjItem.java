package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Recommended-for-you block of the home page.
 */
public class HomeWntjItem extends Item {
}
