/*
 * Carries the parameter table of one goods as a list of name and value pairs, which other code
 * fills and reads directly.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Parameter table of a goods.
 */
public class GoodParameterItem extends Item {
    /**
     * Starts empty rather than null, so a goods with no parameters simply iterates zero times.
     */
    public List<Parameter> list = new ArrayList<>();

    /**
     * One row of the table, with both sides kept as text.
     */
    public static class Parameter implements Serializable {
        public String parameter_name;
        public String parameter_val;
    }
}
