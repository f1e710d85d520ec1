/*
 * Category page result holding a level and a list of first-level categories that starts empty.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {

    public int code;
    public String message;
    public String level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    /**
     * Category entry usable as an adapter Item. Thumb starts as an empty string and isSelect
     * starts false.
     */
    public class ClassFyOneItem extends Item {

        public String goods_classify_id;
        public String title;
        public String adv_id;
        public String thumb = "";
        public boolean isSelect;
    }
}
