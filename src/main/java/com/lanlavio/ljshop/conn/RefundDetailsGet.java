/*
 * Builds the refund detail screen model from the order/refundDetails response. parser reads the
 * result object once and picks display items by the order_goods_status string, using values such
 * as "4.2" to "4.3" and "5.1" to "5.7". Each item goes into its own field of RefundDetailInfo, and
 * the view shows whichever fields are non-null. The caller must set order_goods_id before the
 * request, because parser copies it into the revoke/change item and the express item. A non-zero
 * code makes parser return null.
 */
package com.lanlavio.ljshop.conn;

import android.util.Log;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.RefundDetailInfo;
import com.lanlavio.ljshop.recycler.item.AmendApplicationItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailAddressItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailBottomItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailExpressItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailExstateItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailFailItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailMoneyItem;
import com.lanlavio.ljshop.recycler.item.RefundDetailTitleItem;
import com.lanlavio.ljshop.recycler.item.RevokeAndChangeItem;
import com.lanlavio.ljshop.utils.TextUtil;

import org.json.JSONObject;

/**
 * 退款详情接口
 */
@HttpInlet("order/refundDetails")
public class RefundDetailsGet extends BaseAsyPost<RefundDetailInfo> {
    /**
     * Read back inside parser, so it must be set before the response arrives; the response's own
     * order_goods_id is used only for the amend application item.
     */
    public String order_goods_id;//订单商品id

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    /**
     * Returns null when code is non-zero. When code is 0 but result is missing, it returns an info
     * with only message and code, and every item field stays unset.
     */
    @Override
    protected RefundDetailInfo parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        RefundDetailInfo detailInfo = new RefundDetailInfo();
        detailInfo.message = datasObject.optString("message");
        detailInfo.code = datasObject.optInt("code");
        if (detailInfo.code == 0) {
            // Every display item below is read from this one result object. There are no nested
            // per-item objects except express_details and take_details.
            JSONObject objects = datasObject.optJSONObject("result");
            if (objects != null) {
                RefundDetailTitleItem titleItem = new RefundDetailTitleItem();
                titleItem.store_name = objects.optString("store_name");
                titleItem.store_id = objects.optString("store_id");
                titleItem.status = objects.optString("order_goods_status");
                titleItem.time = objects.optString("update_time_format");
                titleItem.order_goods_refund_number = objects.optString("order_goods_refund_number");
                // The 1000L literal makes the product a long, so a large remaining_time cannot
                // overflow int; for example, 90 becomes 90000.
                titleItem.ftime = objects.optInt("remaining_time") * 1000L;
                Log.e("parser: ", "titleItem.ftime" + titleItem.ftime);
                // Stores the magnitude only, so a remaining_time of -90 also ends up as 90000.
                if (titleItem.ftime < 0) {
                    titleItem.ftime *= -1;
                }
                detailInfo.refundDetailTitleItem = titleItem;

                //商家地址展示
                if (titleItem.status.equals("5.3")) {
                    // Built only for status "5.3". It shares detailInfo.phone with the 5.1/5.2
                    // branch below, and the two never both run because the status has one value.
                    RefundDetailAddressItem addressItem = new RefundDetailAddressItem();
                    addressItem.name = objects.optString("store_name");
                    addressItem.address = objects.optString("address");
                    addressItem.phone = objects.optString("phone");
                    detailInfo.phone = addressItem.phone;
                    detailInfo.addressItem = addressItem;
                }
                if (titleItem.status.equals("5.1") || titleItem.status.equals("5.2")) {
                    // Built for statuses "5.1" and "5.2". A "5.2" detail can therefore carry both
                    // this item and a money item.
                    RevokeAndChangeItem changeItem = new RevokeAndChangeItem();
                    changeItem.order_goods_id = order_goods_id;
                    changeItem.order_attach_id = objects.optString("order_attach_id");
                    changeItem.status = objects.optString("order_goods_status");
                    changeItem.order_goods_refund_id = objects.optString("order_goods_refund_id");
                    changeItem.phone = objects.optString("phone");
                    detailInfo.phone = changeItem.phone;
                    changeItem.distribution_type = objects.optInt("distribution_type");
                    changeItem.order_attach_status = objects.optInt("order_attach_status");
                    changeItem.goods_name = objects.optString("goods_name");
                    changeItem.file = objects.optString("file");
                    changeItem.attr = objects.optString("attr");
                    detailInfo.revokeAndChangeItem = changeItem;
                }
                //显示退款
                if (titleItem.status.equals("4.2") || titleItem.status.equals("4.3") ||
                        titleItem.status.equals("5.2") || titleItem.status.equals("5.4")) {
                    // A money item is built for statuses "4.2", "4.3", "5.2" and "5.4". Refund
                    // amount and pay channel are kept as the raw strings from the response.
                    RefundDetailMoneyItem moneyItem = new RefundDetailMoneyItem();
                    moneyItem.money = objects.optString("refund_amount");
                    moneyItem.channel = objects.optString("pay_channel");
                    detailInfo.moneyItem = moneyItem;
                } else if (titleItem.status.equals("5.1")) {
                    // Status "5.1" gets a money item filled in the same way as the branch above.
                    RefundDetailMoneyItem moneyItem = new RefundDetailMoneyItem();
                    moneyItem.money = objects.optString("refund_amount");
                    moneyItem.channel = objects.optString("pay_channel");
                    detailInfo.moneyItem = moneyItem;
                } else if (titleItem.status.equals("5.3")) {
                    // Status "5.3" gets an express item instead of a money item. It pairs with the
                    // address item built earlier for the same status.
                    RefundDetailExpressItem expressItem = new RefundDetailExpressItem();
                    expressItem.order_goods_id = order_goods_id;
                    expressItem.order_goods_refund_id = objects.optString("order_goods_refund_id");
                    expressItem.store_id = objects.optString("store_id");
                    expressItem.distribution_type = objects.optString("distribution_type");
                    detailInfo.expressItem = expressItem;
                }
                if (titleItem.status.equals("5.4") || titleItem.status.equals("4.3")) {
                    // Built for statuses "5.4" and "4.3". With return_type "1" it reads
                    // express_details; with return_type "2" it reads take_details. A missing
                    // nested object leaves those fields null.
                    RefundDetailExstateItem exstateItem = new RefundDetailExstateItem();
                    exstateItem.return_type = objects.optString("return_type");
                    exstateItem.name = objects.optString("express_name");
                    exstateItem.number = objects.optString("express_number");
                    if (exstateItem.return_type.equals("1")) {
                        JSONObject object = objects.optJSONObject("express_details");
                        if (object != null) {
                            exstateItem.state = object.optString("context");
                            exstateItem.time = object.optString("ftime");
                        }
                    } else if (exstateItem.return_type.equals("2")) {
                        JSONObject object = objects.optJSONObject("take_details");
                        if (object != null) {
                            exstateItem.address = object.optString("address");
                            exstateItem.take_name = object.optString("take_name");
                            exstateItem.contacts_phone = object.optString("contacts_phone");
                        }
                    }
                    // The item is attached only when return_type is "1" and TextUtil.isNull
                    // rejects neither express_name nor express_number. In every other case
                    // detailInfo.exstateItem stays null, including a filled return_type "2" item.
                    if (!TextUtil.isNull(exstateItem.name)) {
                        if (!TextUtil.isNull(exstateItem.number)) {
                            if (exstateItem.return_type.equals("1")) {
                                detailInfo.exstateItem = exstateItem;
                            }
                        }
                    }
                    if (exstateItem.return_type.equals("2")) {

                    }
                }
                // The bottom item is filled for every status, but it is attached only outside the
                // 5.5/5.6/5.7 group below.
                RefundDetailBottomItem bottomItem = new RefundDetailBottomItem();
                bottomItem.thumb = objects.optString("file");
                bottomItem.title = objects.optString("goods_name");
                bottomItem.attr = objects.optString("attr");
                bottomItem.reason = objects.optString("reason");
                bottomItem.money = objects.optString("refund_amount");
                bottomItem.number = objects.optString("quantity");
                bottomItem.time = objects.optString("update_time_format");
                bottomItem.no = objects.optString("order_goods_refund_number");

                // For statuses "5.5", "5.6" and "5.7", the fail reason and the amend application
                // item replace the bottom item. For example, "5.6" sets failItem and
                // amendApplicationItem and leaves bottomItem null.
                if (titleItem.status.equals("5.5") | titleItem.status.equals("5.7") | titleItem.status.equals("5.6")) {
                    RefundDetailFailItem failItem = new RefundDetailFailItem();
                    failItem.reason = objects.optString("refuse_reason");
                    detailInfo.failItem = failItem;
                    AmendApplicationItem applicationItem = new AmendApplicationItem();
                    applicationItem.order_attach_id = objects.optString("order_attach_id");
                    applicationItem.order_goods_refund_id = objects.optString("order_goods_refund_id");
                    applicationItem.order_goods_status = objects.optString("order_goods_status");
                    // Unlike the revoke/change and express items, this one takes order_goods_id
                    // from the response, not from the request field.
                    applicationItem.order_goods_id = objects.optString("order_goods_id");
                    applicationItem.goods_name = objects.optString("goods_name");
                    applicationItem.file = objects.optString("file");
                    applicationItem.distribution_type = objects.optInt("distribution_type");
                    applicationItem.order_attach_status = objects.optString("order_attach_status");
                    detailInfo.amendApplicationItem = applicationItem;
                } else {
                    detailInfo.bottomItem = bottomItem;
                }
            }
        } else {
            return null;
        }
        return detailInfo;
    }
}
