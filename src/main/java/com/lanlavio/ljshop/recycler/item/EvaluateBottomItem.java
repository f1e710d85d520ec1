package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Store and delivery rating row of the evaluate screen.
 */
public class EvaluateBottomItem extends Item {
    /**
     * Both ratings start at 0, the int default, until a value is stored.
     */
    public int storeStar;
    public int frightStar;
    public String express_content;
}
