/*
 * Sends the cart confirm-order request and turns its JSON reply into a NewOrderInfo for the order
 * confirmation screen. The request carries the cart ids, the chosen address id and a
 * latitude/longitude pair read from stored preferences. The parser builds the delivery address and
 * the pickup contact first. It then makes three passes over the per-store "result" array, which
 * share the Address object and running totals. Last come the order-wide red packets and coupons. A
 * reply whose code is not 0 yields null, though its message is still stored in TOAST.
 */
package com.lanlavio.ljshop.neworder;

import android.util.Log;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.conn.BaseAsyPostForm;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The annotation supplies the endpoint path, and the NewOrderInfo returned by parser is what the
 * callback given to the constructor receives.
 */
@HttpInlet("cart/confirm_order")
public class NewConfirmOrderCarPost extends BaseAsyPostForm<NewOrderInfo> {

    /**
     * <p>购物车id[id1,id2,id3,id4,id5]</p>
     */
    public String cart_id;

    /**
     * These field initialisers read the stored location once, when the post object is created; a
     * later change in preferences is not picked up unless the fields are reassigned.
     */
    public String lat =BaseApplication.basePreferences.readLat();
    public String lng = BaseApplication.basePreferences.readLng();

    //地址id
    public String member_address_id = "";
    /**
     * The callback is handed to BaseAsyPostForm, which delivers the parsed result of this request.
     */
    public NewConfirmOrderCarPost(AsyCallBack<NewOrderInfo> back) {
        super(back);
    }

    @Override
    protected NewOrderInfo parser(JSONObject o) throws Exception {
        // The superclass parser runs first, but its return value is ignored and a fresh
        // NewOrderInfo is built from the raw JSON.
        super.parser(o);
        NewOrderInfo newOrderInfo = new NewOrderInfo();
        // The message is kept in both TOAST and the result before the code check, so it is
        // available even when parsing ends with null.
        TOAST = newOrderInfo.message = o.optString("message");
        newOrderInfo.code = o.optInt("code");
        // Only code 0 builds a result; any other code falls through to return null.
        if (newOrderInfo.code == 0) {
            JSONObject address_obj = o.optJSONObject("address");
            // An Address is always created, even without an "address" object, so later lines can
            // write to it safely; with a missing "lat" or "lng", optDouble gives NaN.
            Address address = new Address();
            if (address_obj != null) {
                address.member_address_id = address_obj.optString("member_address_id");
                address.name = address_obj.optString("name");
                address.phone = address_obj.optString("phone");
                address.province = address_obj.optString("province");
                address.city = address_obj.optString("city");
                address.area = address_obj.optString("area");
                address.street = address_obj.optString("street");
                address.address = address_obj.optString("address");
                address.lat = address_obj.optDouble("lat");
                address.lng = address_obj.optDouble("lng");
            }
            //自提点 取货人

            JSONObject constantObj = o.optJSONObject("address_take");
            // One Constant instance is shared by the address and the result, so a change made
            // through either is seen by both.
            Constant constant=new Constant();
            if (constantObj!=null){
                constant.name=constantObj.optString("name");
                constant.id=constantObj.optString("member_address_id");
                constant.phone=constantObj.optString("phone");
                constant.sex=constantObj.optString("sex");
            }
            address.constant=constant;
            newOrderInfo.constant=constant;

            //收货地址
            newOrderInfo.address = address;

            // Each entry of "result" describes one store, with its goods "list" and its "freight"
            // settings.
            JSONArray shopArray = o.optJSONArray("result");
            float totalPrice = 0.0f;
            float frightTotal = 0.0f;
            if (shopArray != null) {
                for (int i = 0; i < shopArray.length(); i++) {
                    JSONObject shopObj = shopArray.optJSONObject(i);
                    OrderShopItem orderShopItem = new OrderShopItem();
                    // address.store_id is overwritten for every store, so after the loop it holds
                    // the last store's id.
                    address.store_id = orderShopItem.shop_id = shopObj.optString("store_id");
                    orderShopItem.shopname = shopObj.optString("store_name");
                    // Only the store at index 0 is flagged as first.
                    if (i == 0) {
                        orderShopItem.isFirst = true;
                    } else {
                        orderShopItem.isFirst = false;
                    }
                    orderShopItem.type = "1";
                    orderShopItem.logo = shopObj.optString("logo");

                    JSONObject freightObj = shopObj.optJSONObject("freight");

                    // This field is reassigned for every store, so it ends up holding the last
                    // store's item.
                    newOrderInfo.orderShopItem = orderShopItem;

                    JSONArray array = shopObj.optJSONArray("list");
                    if (array != null && array.length() > 0) {
                        for (int j = 0; j < array.length(); j++) {
                            // Each goods item is linked to the OrderShopItem of the store it
                            // belongs to.
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject goodObj = array.optJSONObject(j);
                            // address.goods_id and address.goods_price are overwritten per item
                            // and end up holding the last goods item of the last store.
                            address.goods_id = orderGoodItem.goods_id = goodObj.optString("goods_id");
                            orderGoodItem.title = goodObj.optString("goods_name");
                            orderGoodItem.thumb_img = goodObj.optString("file");
                            orderGoodItem.attr = goodObj.optString("attr");
                            orderGoodItem.goods_attr = goodObj.optString("goods_attr");
                            orderGoodItem.number = goodObj.optInt("number");
                            orderGoodItem.isCar = false;
                            address.goods_price = goodObj.optString("price");
                            // Float.valueOf throws NumberFormatException when "price" or
                            // "discount_price" is missing (optString gives "") or not numeric, and
                            // the whole parse fails.
                            orderGoodItem.price = Float.valueOf(address.goods_price);
                            orderGoodItem.discount_price = Float.valueOf(goodObj.optString("discount_price"));
                            newOrderInfo.orderGoodItem.add(orderGoodItem);
                        }
                    }

                    // The bottom item's invoice takes its region and street fields from the parsed
                    // delivery address.
                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
                    orderBottomItem.invoice.address_province = address.province;
                    orderBottomItem.invoice.address_city = address.city;
                    orderBottomItem.invoice.address_area = address.area;

                    orderBottomItem.invoice.address_street = address.street;
                    orderBottomItem.invoice.address_details = address.address;
                    //计算订单总价
                    JSONArray goods_array = shopObj.optJSONArray("list");
                    // The goods list is read again to sum number × price for the store; for
                    // example, 2 × "10.5" plus 1 × "3" gives a total of 24.0.
                    if (goods_array != null && goods_array.length() > 0) {
                        for (int x = 0; x < goods_array.length(); x++) {
                            JSONObject goodObj = goods_array.optJSONObject(x);
                            orderBottomItem.total += goodObj.optInt("number") * Float.valueOf(goodObj.optString("price"));
                        }
                        // A store adds to the order total only when its list is non-empty.
                        totalPrice += orderBottomItem.total;
                    }

                    //配送方式
                    JSONObject js = shopObj.optJSONObject("freight");
                    if (js != null) {
                        // Each delivery option counts as supported only when its flag string is
                        // exactly "1".
                        orderBottomItem.is_city = js.optString("city_freight_sup").equals("1") ? true : false;
                        orderBottomItem.is_shop = js.optString("take_freight_sup").equals("1") ? true : false;
                        orderBottomItem.is_express = js.optString("express_freight_sup").equals("1") ? true : false;
                        orderBottomItem.city_freight_msg=js.optString("city_freight_msg");
                    }
                    //默认：1同城配送；2快递配送; 3自提 4到店支付
                    // A store without a freight object gets an empty default type.
                    address.payType = orderBottomItem.default_express_type = freightObj != null ? freightObj.optString("default_express_type") : "";

                    // With express as the default, the paytype falls back to city delivery ("2"),
                    // then self pickup ("3"), then "4", in that order.
                    if (orderBottomItem.default_express_type.equals("2")) {//快递配送：
                        if (orderBottomItem.is_city) {//快递 + 同城
                            orderBottomItem.paytype = "2";
                        } else if (orderBottomItem.is_shop) {//快递 + 自取
                            orderBottomItem.paytype = "3";
                        } else {//快递
                            orderBottomItem.paytype = "4";
                        }
                        address.orderpayType = "2";
                    } else if (orderBottomItem.default_express_type.equals("3")) {//默认 自提
                        if (orderBottomItem.is_shop) {
                            orderBottomItem.paytype = "3";
                        } else if (orderBottomItem.is_city) {
                            orderBottomItem.paytype = "2";
                        } else {
                            orderBottomItem.paytype = "4";
                        }
                        address.orderpayType = "3";

                    } else if (orderBottomItem.default_express_type.equals("4")) {//到店支付
                        // Any other default_express_type, including the empty one used when
                        // "freight" is absent, leaves paytype and address.orderpayType unchanged.
                        orderBottomItem.paytype = "4";
                        address.orderpayType = "3";
                    }
                    // The count comes from the server's total_number and is not derived from the
                    // summed goods numbers.
                    orderBottomItem.count = shopObj.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total"+orderBottomItem.total+"orderBottomItem.count"+orderBottomItem.count);
                    // Freight prices and pickup points are only read when the store has a
                    // "freight" object.
                    if (js != null) {
                        orderBottomItem.express_freight_price = js.optString("express_freight_price");
                        orderBottomItem.store_id = orderShopItem.shop_id;
                        orderBottomItem.city_freight_price = js.optString("city_freight_price");
                        // Only paytype "3" and "1" add to frightTotal; any other value adds
                        // nothing, and the chosen price string must be numeric or Float.valueOf
                        // throws.
                        if (orderBottomItem.paytype.equals("3")) {//快递
                            frightTotal += Float.valueOf(orderBottomItem.express_freight_price);
                        } else if (orderBottomItem.paytype.equals("1")) {//同城
                            frightTotal += Float.valueOf(orderBottomItem.city_freight_price);
                        }
                        Log.e("parser: ","frightTotal:"+frightTotal );
                        // Every pickup point is added to this store's bottom item.
                        JSONArray zitiDianArry = js.optJSONArray("take_freight_list");
                        if (zitiDianArry != null) {
                            for (int j = 0; j < zitiDianArry.length(); j++) {
                                JSONObject zitiObj = zitiDianArry.optJSONObject(j);

                                SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                                selfLiftingItem.id = zitiObj.optString("take_id");
                                selfLiftingItem.store_id = zitiObj.optString("store_id");
                                selfLiftingItem.anme = zitiObj.optString("take_name");
                                selfLiftingItem.contacts_name  = zitiObj.optString("contacts_name");
                                selfLiftingItem.phone  = zitiObj.optString("contacts_phone");
                                selfLiftingItem.start_time = zitiObj.optString("start_hours");
                                selfLiftingItem.end_time = zitiObj.optString("end_hours");
                                selfLiftingItem.week = zitiObj.optString("week");
                                selfLiftingItem.address = zitiObj.optString("address");
                                selfLiftingItem.province = zitiObj.optString("province");
                                selfLiftingItem.city = zitiObj.optString("city");
                                selfLiftingItem.area = zitiObj.optString("area");
                                selfLiftingItem.distance = zitiObj.optString("distance");
                                orderBottomItem.list.add(selfLiftingItem);
                                // The first pickup point of each store becomes the address
                                // default, so the last store with a non-empty list wins.
                                if (j == 0) {
                                    address.selfLiftingItem = selfLiftingItem;
                                }
                            }
                        }

                    }
                    // Like orderShopItem, this keeps only the last store's bottom item.
                    newOrderInfo.orderBottomItem = orderBottomItem;
                }
            }

             // The order-wide summary is built after the store loop, from the totals that the loop
             // accumulated.
             newOrderInfo.orderPublicItem = new OrderPublicItem();
            newOrderInfo.orderPublicItem.total = totalPrice;
            //优惠价格
            newOrderInfo.orderPublicItem.coupon = Float.valueOf(o.optString("coupon_price"));
            newOrderInfo.orderPublicItem.fright = frightTotal;

            Log.e("parser: ","orderPublicItem.fright"+newOrderInfo.orderPublicItem.fright );
            JSONArray packageArray = o.optJSONArray("packet");
            // The first red packet is preselected and supplies the default amount and id; with no
            // packets the amount is 0 and the id is empty.
            if (packageArray != null && packageArray.length() > 0) {
                for (int i=0;i<packageArray.length();i++){
                    RedPocketItem redPocketItem = new RedPocketItem(null);
                    JSONObject redpocket_obj = packageArray.optJSONObject(i);
                    redPocketItem.start_time = redpocket_obj.optString("start_time");
                    redPocketItem.actual_price = redpocket_obj.optString("actual_price");
                    redPocketItem.id = redpocket_obj.optString("member_packet_id");
                    redPocketItem.title = redpocket_obj.optString("title");
                    redPocketItem.end_time = redpocket_obj.optString("end_time");
                    if (i == 0){
                        redPocketItem.isChoose = true;
                    }else {
                        redPocketItem.isChoose = false;
                    }

                    if (i == 0) {
                        newOrderInfo.orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                        newOrderInfo.orderPublicItem.pocketId = redPocketItem.id;
                    }
                    newOrderInfo.orderPublicItem.pocketList.add(redPocketItem);

                }
            } else {
                newOrderInfo.orderPublicItem.redpocket = 0.0f;
                newOrderInfo.orderPublicItem.pocketId = "";
            }

            JSONArray array = o.optJSONArray("coupon");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    // Coupon is an inner class, so each one needs its own enclosing GoodCouponItem
                    // instance.
                    GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                    JSONObject couponObj = array.optJSONObject(i);
                    // Every returned coupon starts out selected.
                    coupon.isChoose = true;
                    coupon.coupon_id = couponObj.optString("member_coupon_id");
                    coupon.title = couponObj.optString("title");
                    coupon.state = couponObj.optString("state");
                    coupon.actual_price = couponObj.optString("actual_price");
                    coupon.start_time = couponObj.optString("start_time");
                    coupon.end_time = couponObj.optString("end_time");
                    coupon.full_subtraction_price = couponObj.optString("full_subtraction_price");
                    // Coupons with state "store" go to shopCouponId and the rest to couponId, each
                    // id followed by a comma, for example "12,15,".
                    if (coupon.state.equals("store")) {
                        newOrderInfo.orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                        coupon.store_id = couponObj.optString("store_id");
                    } else {
                        newOrderInfo.orderPublicItem.couponId += coupon.coupon_id + ",";//平台
                    }
                    newOrderInfo.orderPublicItem.couponList.add(coupon);
                }
                // The trailing comma is cut off, so "12,15," becomes "12,15"; an empty string is
                // left alone.
                if (newOrderInfo.orderPublicItem.couponId.length() > 0) {
                    newOrderInfo.orderPublicItem.couponId = newOrderInfo.orderPublicItem.couponId.substring(0, newOrderInfo.orderPublicItem.couponId.length() - 1);
                }
                if (newOrderInfo.orderPublicItem.shopCouponId.length() > 0) {
                    newOrderInfo.orderPublicItem.shopCouponId = newOrderInfo.orderPublicItem.shopCouponId.substring(0, newOrderInfo.orderPublicItem.shopCouponId.length() - 1);
                }
            }
            // The cart ids sent in the request are passed on with the summary.
            newOrderInfo.orderPublicItem.id_set = cart_id;
            // A third pass over the stores sums discount_price × number into the order discount;
            // for example, "2.5" × 3 adds 7.5.
            if (shopArray != null) {
                for (int i=0;i<shopArray.length();i++){
                    JSONObject shopObj = shopArray.optJSONObject(i);
                    JSONArray array_goods = shopObj.optJSONArray("list");
                    // Stores without a goods list add no discount and are skipped.
                    if (array_goods == null) {
                        continue;
                    }
                    for (int j=0;j<array_goods.length();j++){
                        JSONObject goodObj = array_goods.optJSONObject(j);
                        Float discount = Float.valueOf(goodObj.optString("discount_price"))*goodObj.optInt("number");
                        newOrderInfo.orderPublicItem.discount_price+=discount;
                    }

                }
            }

            // The filled object goes to the callback through the base class.
            return newOrderInfo;
        }
        return null;
    }
}
