package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Second banner block of the home page.
 */
public class HomeBannerTwoItem extends Item {
}
