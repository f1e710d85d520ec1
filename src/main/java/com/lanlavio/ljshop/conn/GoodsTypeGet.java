package com.lanlavio.ljshop.conn;

import com.lanlavio.ljshop.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the goods-type result that NearByGoodsTypeGet returns; nothing sends this request itself.
 */
public class GoodsTypeGet {

    public static class Info {
        /**
         * Starts empty, never null, so items can be added without a check.
         */
        public List<MultipleView> multipleViews = new ArrayList<>();
    }
}
