package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A hot category of the home page.
 */
public class HotTypeItem extends Item {
}
