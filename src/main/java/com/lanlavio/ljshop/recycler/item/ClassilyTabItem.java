package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.view.ClassilyTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of category tabs and the listener its clicks go to.
 */
public class ClassilyTabItem extends Item {
    /**
     * The list is created here, so it is never null unless reassigned and an empty row iterates
     * zero times.
     */
    public List<ClassilyItem> list = new ArrayList<>();
    /**
     * Null until assigned; no default callback is created.
     */
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
}
