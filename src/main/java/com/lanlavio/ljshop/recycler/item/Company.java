/*
 * A logistics company, holding only its display name.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * A logistics company.
 */
public class Company extends Item {
    public String name;
}
