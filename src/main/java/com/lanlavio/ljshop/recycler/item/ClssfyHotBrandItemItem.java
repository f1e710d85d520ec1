package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;

/**
 * Hot brands of a category; ClassfyBrand is one brand.
 */
public class ClssfyHotBrandItemItem extends Item {

    /**
     * Static, so a brand is created without an outer instance. Serializable, so it can be written
     * out on its own.
     */
    public static class ClassfyBrand implements Serializable {
        public String id;
        public String thump;
    }
}
