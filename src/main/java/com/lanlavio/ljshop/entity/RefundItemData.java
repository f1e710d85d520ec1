package com.lanlavio.ljshop.entity;

import java.io.Serializable;

/**
 * The order line a refund is asked for, passed between the refund screens.
 */
public class RefundItemData implements Serializable {
    public String order_goods_id;
    public String single_price;
    public String file;
    public String goods_name;
    public String attr;
    public String status;
    /**
     * distribution_type is an int, while type and status are text; compare each one accordingly.
     */
    public int distribution_type;
    public boolean isSend;
    public boolean isGet;
    public String type;
}
