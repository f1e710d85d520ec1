/*
 * Holds the open groups of a group-buy goods, with a count string and one record per group.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Open groups of a group-buy goods.
 */
public class CollageBroItem extends Item {
    public String number;
    public List<CollageingGroupList> collageingGroupLists = new ArrayList<>();

    /**
     * One open group: its owner, the slots still free and continue_time. It is Serializable, so it
     * can be put in an Intent or Bundle.
     */
    public static class CollageingGroupList implements Serializable {
        public String owner;
        public String nickname;
        public String avatar;
        public String surplus_num;
        public String group_activity_attach_id;
        public long continue_time;
    }
}
