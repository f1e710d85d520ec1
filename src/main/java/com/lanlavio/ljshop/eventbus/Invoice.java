package com.lanlavio.ljshop.eventbus;

import java.io.Serializable;

/**
 * The invoice chosen for an order; Serializable because the order info carries it between screens.
 */
public class Invoice implements Serializable {
    /**
     * No field is transient, so all of them travel when the invoice is serialized.
     */
    public boolean isChoose;
    /**
     * "0" ordinary invoice, otherwise VAT invoice; rise_type "1" is a personal title.
     */
    public String choose_invoice_type;
    public String rise_type;
    public String rise_name;
    public String identification;
    public String invoice_address;
    public String invoice_phone;
    public String bank;
    public String account;
    public String consignee_name;
    public String person_mobile;
    /**
     * The address is split into five text parts; none of them is checked here.
     */
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;
}
