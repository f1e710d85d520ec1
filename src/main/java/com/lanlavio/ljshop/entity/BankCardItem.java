/*
 * Serializable bank card record with the card id, number, owner, bank name, remark and a second
 * number field.
 */
package com.lanlavio.ljshop.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable{
    public String card_id;
    public String card_number;
    public String card_bank_owner;
    public String card_bank_name;
    public String card_remark;
    public String card_number_enc;
}
