package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended goods block of the home page.
 */
public class HotHotItem extends Item {
    /**
     * Holds ThemeBean entries; it is created here, so it is never null unless reassigned.
     */
    public List<ThemeBean> homeBanenerItems = new ArrayList<>();
}
