package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.CarItem;

/**
 * A collected store; isDelete (from CarItem) marks it for deletion in MyCollectActivity.
 */
public class CollectShopItem extends CarItem {
    /**
     * Every value here is a string and stays null until set.
     */
    public String collect_store_id;
    public String store_id;
    public String store_name;
    public String logo;
}
