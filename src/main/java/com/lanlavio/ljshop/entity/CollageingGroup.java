/*
 * One adapter row holding a list of group entries. BaseBroList fills each row with at most two.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.recycler.item.CollageBroItem;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {
    public List<CollageBroItem.CollageingGroupList>list=new ArrayList<>();
}
