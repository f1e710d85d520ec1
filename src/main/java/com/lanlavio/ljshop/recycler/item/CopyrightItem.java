package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Copyright block of the home page.
 */
public class CopyrightItem extends Item {
}
