package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot cities block of the city list.
 */
public class HotCityItem extends Item {
    /**
     * Created empty, so a block with no hot cities iterates zero times.
     */
    public List<CityItem> cityItems = new ArrayList<>();
}
