/*
 * A selectable row: a name, a number kept as a string, and whether it is selected.
 */
package com.lanlavio.ljshop.entity;

public class MultipleShopView {
    public String name;
    public String number;
    public boolean isSelect;
}
