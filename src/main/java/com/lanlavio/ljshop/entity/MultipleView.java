package com.lanlavio.ljshop.entity;

/**
 * One choice of a sort or filter list.
 */
public class MultipleView {
    public int id;
    public String name;
    public boolean isSelect;
    public int position;

    /**
     * Leaves id and position at 0 and name null until they are set.
     */
    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
