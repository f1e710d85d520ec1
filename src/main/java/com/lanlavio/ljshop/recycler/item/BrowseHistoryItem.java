package com.lanlavio.ljshop.recycler.item;

/**
 * A goods in the browse history, shown by CollectGoodView like a collected goods.
 */
public class BrowseHistoryItem extends CollectGoodItem {
    public String record_goods_id;

    public BrowseHistoryItem() {
        // Passes null to CollectGoodItem; record_goods_id is set separately.
        super(null);
    }
}
