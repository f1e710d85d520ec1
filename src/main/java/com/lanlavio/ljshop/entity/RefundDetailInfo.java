/*
 * Groups a response code and message, a phone string and nine section items of the refund details
 * screen into one plain object with public fields and no behaviour. Callers fill and read the
 * fields directly, so nothing here checks or defaults any of them.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.AmendApplicationItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailAddressItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailBottomItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailExpressItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailExstateItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailFailItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailMoneyItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailTitleItem;
import com.lanlavio.ljshop.recycler.item.RevokeAndChangeItem;

/**
 * Refund details, one item per section of the refund screen; absent sections stay null.
 */
public class RefundDetailInfo {
    public int code;
    public String message;
    public String phone;
    /**
     * Each of the nine item fields from here on has its own recycler item class, one per section
     * of the screen.
     */
    public RefundDetailTitleItem refundDetailTitleItem;
    public RefundDetailAddressItem addressItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public RefundDetailMoneyItem moneyItem;
    public RefundDetailExpressItem expressItem;
    public RefundDetailExstateItem exstateItem;
    public RefundDetailBottomItem bottomItem;
    public RefundDetailFailItem failItem;
    public AmendApplicationItem amendApplicationItem;
}
