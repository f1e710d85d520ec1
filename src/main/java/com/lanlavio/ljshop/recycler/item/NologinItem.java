package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Cart row asking the user to log in.
 */
public class NologinItem extends Item {
}
