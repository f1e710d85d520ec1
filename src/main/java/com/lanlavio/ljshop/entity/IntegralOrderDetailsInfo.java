/*
 * Points-order detail result that combines a title item, an express item and one GoodItem with a
 * code and message. None of the three parts is created with the object.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.OrderExpressItem;
import com.lanlavio.ljshop.recycler.item.OrderTitleItem;

//积分订单详情
public class IntegralOrderDetailsInfo {

    public OrderTitleItem orderTitleItem;//标题订单编号和状态
    public OrderExpressItem orderExpressItem;//快递信息
    public GoodItem goodItem;
    public int code;
    public String message;
}
