/*
 * Posts a single-item order confirmation and turns the JSON reply into a NewOrderInfo for the
 * order screen. The request fields are filled by the caller; parser reads them back (goods_id,
 * price, number, order_type) while building the result. On code 0 it builds one Address plus a
 * pickup Constant shared between several items. It then builds a shop item with delivery flags
 * from the first freight entry and a public item with discounts. Last, it builds a bottom item
 * with pickup points and the chosen delivery type, and links them all into the result. Any other
 * code yields null after the server message is stored in TOAST.
 */
package com.lanlavio.ljshop.neworder;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.conn.BaseAsyPostForm;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The annotation gives the request path this form is bound to.
 */
@HttpInlet("cart/common_confirm_order")
public class ConfirmOrderSinglePost extends BaseAsyPostForm<NewOrderInfo> {

    /**
     * Public fields hold the request values; price and number are also read back by parser, so
     * they must be set before the reply arrives.
     */
    public String store_id = "";//	店铺
    public String price = "";//价格
    public String number = "";//	数量

    public String goods_id = "";
    public String member_address_id = "";//	用户地址id
    public String products_id = "";
    /**
     * Only "1" takes the discount branch in parser; any other value zeroes coupons and red
     * packets.
     */
    public String order_type = "1";// 	订单类型   1普通
    /**
     * Read from preferences when the object is built; a later location change is not seen by this
     * instance.
     */
    public String lat = BaseApplication.basePreferences.readLat();
    public String lng = BaseApplication.basePreferences.readLng();

    public ConfirmOrderSinglePost(AsyCallBack<NewOrderInfo> back) {
        super(back);
    }

    @Override
    protected NewOrderInfo parser(JSONObject jsonObject) throws Exception {
        // TOAST is set to the server message whatever the code, so the caller can show it even
        // when null is returned.
        super.parser(jsonObject);
        NewOrderInfo newOrderInfo = new NewOrderInfo();
        newOrderInfo.message = jsonObject.optString("message");
        TOAST = newOrderInfo.message;
        newOrderInfo.code = jsonObject.optInt("code");
        //默认地址
        if (newOrderInfo.code == 0) {

            // The address object is always created. When the reply has no "address" the Address
            // keeps its defaults, and goods_id and price are copied into it only when the address
            // exists.
            JSONObject address = jsonObject.optJSONObject("address");
            //公用地址
            Address ADDRESS = new Address();
            if (address != null) {
                ADDRESS.member_address_id = address.optString("member_address_id");
                ADDRESS.name = address.optString("name");
                ADDRESS.phone = address.optString("phone");
                ADDRESS.province = address.optString("province");
                ADDRESS.city = address.optString("city");
                ADDRESS.area = address.optString("area");
                ADDRESS.street = address.optString("street");
                ADDRESS.address = address.optString("address");
                ADDRESS.lat = address.optDouble("lat");
                ADDRESS.lng = address.optDouble("lng");
                ADDRESS.goods_id = goods_id;
                ADDRESS.goods_price = price;
            }
            //自提点
            JSONObject takeAddress = jsonObject.optJSONObject("address_take");
            // The pickup Constant is created even when address_take is missing. The same instance
            // goes to ADDRESS.constant and newOrderInfo.constant, so both are never null and
            // changes through one show in the other.
            Constant address11 = new Constant();
            if (takeAddress != null) {
                address11.name = takeAddress.optString("name");
                address11.id = takeAddress.optString("member_address_id");
                address11.phone = takeAddress.optString("phone");
                address11.sex = takeAddress.optString("sex");
            }
            ADDRESS.constant = address11;
            newOrderInfo.address = ADDRESS;

            newOrderInfo.constant = address11;
            newOrderInfo.order_type = order_type;

            // "result" is read without a null check here, so the reply is expected to carry it
            // whenever code is 0.
            JSONObject result = jsonObject.optJSONObject("result");
            //商店
            OrderShopItem orderShopItem = new OrderShopItem();
            orderShopItem.order_type = order_type;
            orderShopItem.is_add_value_tax = result.optString("is_added_value_tax");
            // Chained assignment: the store id lands on both the shop item and the shared address.
            ADDRESS.store_id = orderShopItem.shop_id = result.optString("store_id");
            orderShopItem.shopname = result.optString("store_name");

            newOrderInfo.products_id = result.optString("products_id");
            orderShopItem.products_id = result.optString("products_id");
            // Anything but "0", including a missing key that optString turns into "", becomes "1".
            orderShopItem.is_pay_delivery = result.optString("is_pay_delivery").equals("0") ? "0" : "1";
            orderShopItem.logo = result.optString("logo");
            JSONArray freight = jsonObject.optJSONArray("freight");
            // Only the first freight entry sets the city, pickup and express flags; each is true
            // only for the string "1". Without freight all three keep their defaults.
            if (freight != null && freight.length() > 0) {
                JSONObject freight1 = freight.optJSONObject(0);
                orderShopItem.is_city = freight1.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = freight1.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = freight1.optString("express_freight_sup").equals("1");
            }
            // Type "1" when delivery is not paid or city delivery is off; otherwise "3". Example:
            // is_pay_delivery "1" with is_city true gives "3".
            if (orderShopItem.is_pay_delivery.equals("0") || !orderShopItem.is_city) {
                orderShopItem.type = "1";
            } else {
                if (orderShopItem.is_pay_delivery.equals("1") || orderShopItem.is_city) {
                    orderShopItem.type = "3";
                }
            }
            newOrderInfo.orderShopItem = orderShopItem;
            //预售
            newOrderInfo.ys_time = result.optString("ys_time");

            OrderPublicItem orderPublicItem = new OrderPublicItem();

            orderPublicItem.order_type = order_type;
            //优惠卷及优惠,优惠,(减免金额)红包
            if (order_type.equals("1")) {
                // The unit discount is multiplied by the ordered quantity, e.g. discount_price
                // "2.5" and number "3" give 7.5. Both strings must parse, otherwise parseFloat or
                // parseInt throws out of parser.
                float price = Float.parseFloat(jsonObject.optString("discount_price")) * Integer.parseInt(number);
                orderPublicItem.discount_price = price;
                orderPublicItem.coupon = Float.valueOf(jsonObject.optString("coupon_price"));
                JSONArray packet = jsonObject.optJSONArray("packet");
                if (packet != null && packet.length() > 0) {
                    for (int i = 0; i < packet.length(); i++) {
                        RedPocketItem redPocket = new RedPocketItem(null);
                        JSONObject jsonObject1 = packet.optJSONObject(i);
                        redPocket.start_time = jsonObject1.optString("start_time");
                        redPocket.actual_price = jsonObject1.optString("actual_price");
                        redPocket.id = jsonObject1.optString("member_packet_id");
                        redPocket.title = jsonObject1.optString("title");
                        redPocket.end_time = jsonObject1.optString("end_time");
                        // The first red packet is preselected; its amount and id become the
                        // order's default red packet. Later packets are only listed.
                        redPocket.isChoose = i == 0;
                        if (i == 0) {
                            orderPublicItem.redpocket = Float.valueOf(redPocket.actual_price);
                            orderPublicItem.pocketId = redPocket.id;
                        }
                        orderPublicItem.pocketList.add(redPocket);
                    }


                } else {
                    orderPublicItem.redpocket = 0;
                    orderPublicItem.pocketId = "";
                }

                JSONArray coupon = jsonObject.optJSONArray("coupon");
                if (coupon != null && coupon.length() > 0) {
                    for (int i = 0; i < coupon.length(); i++) {
                        GoodCouponItem item = new GoodCouponItem();
                        // Coupon is an inner class, so each one needs an outer GoodCouponItem
                        // instance; the outer item is not kept.
                        GoodCouponItem.Coupon couponze = item.new Coupon();
                        JSONObject jsonObject1 = coupon.optJSONObject(i);
                        // Every coupon from the reply starts marked as usable.
                        couponze.isChoose = true;//可以用不
                        couponze.coupon_id = jsonObject1.optString("member_coupon_id");
                        couponze.title = jsonObject1.optString("title");
                        couponze.actual_price = jsonObject1.optString("actual_price");
                        couponze.state = jsonObject1.optString("state");
                        couponze.start_time = jsonObject1.optString("start_time");
                        couponze.end_time = jsonObject1.optString("end_time");
                        couponze.full_subtraction_price = jsonObject1.optString("full_subtraction_price");
                        // Coupons with state "store" go into the shop coupon list together with
                        // their store id; all others go into the general list. Both lists are
                        // comma-joined strings.
                        if (couponze.state.equals("store")) {
                            orderPublicItem.shopCouponId = orderPublicItem.shopCouponId + couponze.coupon_id + ",";
                            couponze.store_id = jsonObject1.optString("store_id");
                        } else {
                            orderPublicItem.couponId = orderPublicItem.couponId + couponze.coupon_id + ",";
                        }
                        orderPublicItem.couponList.add(couponze);//卷集合，统一处理，传过去
                    }
                    // Drops the trailing comma from the joined ids, e.g. "11,12," becomes "11,12".
                    // A string left empty is not touched.
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = (String) orderPublicItem.couponId.subSequence(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = (String) orderPublicItem.shopCouponId.subSequence(0, orderPublicItem.shopCouponId.length() - 1);
                    }
                }
            } else {
                //预售没有优惠
                orderPublicItem.coupon = 0;
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
                orderPublicItem.couponId = "";
                orderPublicItem.shopCouponId = "";
            }

            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);

            // Invoice address parts copy the shared Address, so they hold its defaults when the
            // reply had no address.
            orderBottomItem.invoice.address_province = ADDRESS.province;
            orderBottomItem.invoice.address_city = ADDRESS.city;
            orderBottomItem.invoice.address_area = ADDRESS.area;
            orderBottomItem.invoice.address_street = ADDRESS.street;
            orderBottomItem.invoice.address_details = ADDRESS.address;

            orderBottomItem.is_added_value_tax = orderShopItem.is_add_value_tax;
            orderBottomItem.store_id = orderShopItem.shop_id;
            orderBottomItem.is_city = orderShopItem.is_city;
            orderBottomItem.is_shop = orderShopItem.is_shop;
            orderBottomItem.is_express = orderShopItem.is_express;
            // Read again; a missing or empty array leaves freight1 null.
            freight = jsonObject.optJSONArray("freight");
            float fright = 0;
            JSONObject freight1 = freight != null ? freight.optJSONObject(0) : null;
            if (freight1 != null) {
                orderBottomItem.city_freight_msg = freight1.optString("city_freight_msg");

                // The raw default_express_type goes to both the bottom item and the address. The
                // branches below turn it into a paytype that respects which delivery modes the
                // shop supports.
                ADDRESS.payType = orderBottomItem.default_express_type = freight1.optString("default_express_type");

                //自提只在这里使用,传过去信息
                if (orderBottomItem.default_express_type.equals("2")) {//2私人送货
                    if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "2";
                    } else if (orderBottomItem.is_shop) {
                        orderBottomItem.paytype = "3";
                    } else {
                        orderBottomItem.paytype = "4";
                    }
                    // orderpayType is "2" only for default type "2"; types "3" and "4" both set
                    // "3".
                    ADDRESS.orderpayType = "2";
                } else if (orderBottomItem.default_express_type.equals("3")) {
                    if (orderBottomItem.is_shop) {
                        orderBottomItem.paytype = "3";
                    } else  if (orderBottomItem.is_city) {
                        orderBottomItem.paytype = "2";
                    } else {
                        orderBottomItem.paytype = "4";
                    }
                    ADDRESS.orderpayType = "3";
                } else if (orderBottomItem.default_express_type.equals("4")) {
                    orderBottomItem.paytype = "4";
                    ADDRESS.orderpayType = "3";
                }

                orderBottomItem.goods_weight = freight1.optString("goods_weight");
                orderBottomItem.express_freight_price = freight1.optString("express_freight_price");
                orderBottomItem.city_freight_price = freight1.optString("city_freight_price");
                // Only the city freight price goes into the fare; an empty value adds nothing.
                if (!orderBottomItem.city_freight_price.isEmpty()) {
                    // Example: city_freight_price "5.00" makes fright 5.0. A non-numeric non-empty
                    // value makes Float.valueOf throw.
                    fright = fright + Float.valueOf(orderBottomItem.city_freight_price);
                }
                JSONArray take_freight_list = freight1.optJSONArray("take_freight_list");
                //自提
                if (take_freight_list != null) {
                    for (int i = 0; i < take_freight_list.length(); i++) {
                        JSONObject jsonObject1 = take_freight_list.optJSONObject(i);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();

                        selfLiftingItem.id = jsonObject1.optString("take_id");
                        selfLiftingItem.store_id = jsonObject1.optString("store_id");
                        selfLiftingItem.anme = jsonObject1.optString("take_name");
                        selfLiftingItem.contacts_name = jsonObject1.optString("contacts_name");
                        selfLiftingItem.phone = jsonObject1.optString("contacts_phone");
                        selfLiftingItem.start_time = jsonObject1.optString("start_hours");
                        selfLiftingItem.end_time = jsonObject1.optString("end_hours");
                        selfLiftingItem.week = jsonObject1.optString("week");
                        selfLiftingItem.address = jsonObject1.optString("address");
                        selfLiftingItem.province = jsonObject1.optString("province");
                        selfLiftingItem.distance = jsonObject1.optString("distance");
                        selfLiftingItem.city = jsonObject1.optString("city");
                        selfLiftingItem.area = jsonObject1.optString("area");

                        orderBottomItem.list.add(selfLiftingItem);
                        if (i == 0) {
                            ADDRESS.selfLiftingItem = selfLiftingItem;
                        }
                    }
                }
            }
            newOrderInfo.orderBottomItem = orderBottomItem;
            // Copies whatever total the bottom item holds at this point; nothing in parser
            // computes it.
            orderPublicItem.total = orderBottomItem.total;

            // The same Address instance reaches newOrderInfo.address and the public item, so edits
            // through either are shared.
            orderPublicItem.orderPublicaddress = ADDRESS;

            orderPublicItem.fright = fright;//运费

            newOrderInfo.orderPublicItem = orderPublicItem;//	优惠集合
            return newOrderInfo;
        }
        return null;
    }
}
