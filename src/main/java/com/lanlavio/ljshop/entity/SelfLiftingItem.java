package com.lanlavio.ljshop.entity;

import java.io.Serializable;

/**
 * A pickup point; anme is its name. Serializable because an Address carries it between screens.
 */
public class SelfLiftingItem implements Serializable {
    public String id;
    /**
     * Spelt anme; renaming it breaks filling from the response.
     */
    public String anme;
    public String store_id;
    public String contacts_name;
    public String phone;
    public String start_time;
    public String end_time;
    public String week;
    public String zititime;
    public String address;
    public String province;
    public String city;
    public String area;
    public String distance;
    /**
     * lat and lng read 0 when unset, which is still a valid coordinate.
     */
    public double lat;
    public double lng;
    public boolean isSelect;
}
