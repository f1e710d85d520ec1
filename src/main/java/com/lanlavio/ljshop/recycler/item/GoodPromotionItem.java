/*
 * Lists the full-reduction rules of one goods as pairs of strings, with no logic of its own.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-reduction promotions of a goods.
 */
public class GoodPromotionItem extends Item {
    /**
     * Starts empty rather than null, so a goods without promotions yields zero rows and needs no
     * null check.
     */
    public List<Promotion> list = new ArrayList<>();

    /**
     * One rule; both amounts stay text and need parsing before any arithmetic.
     */
    public static class Promotion implements Serializable {
        public String full;
        public String sub;
    }
}
