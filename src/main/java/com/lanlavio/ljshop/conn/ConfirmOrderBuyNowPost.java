/*
 * Turns the server's reply for a single-product checkout into an OrderInfo whose list feeds the
 * order screen in a fixed order: the delivery address, the shop payment-type holder, the shop row,
 * the bottom summary row and then the public totals row. The request fields supply the product,
 * price, quantity and order type, and parser reads them back while it builds the rows. Freight
 * data sets the shop's type, the bottom row's chosen delivery mode and the freight charge. The
 * chosen address, the pickup contact and the first pickup point all hang on one Address object,
 * which the public row also references. A non-zero code yields null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderInfo;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/common_confirm_order")
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {

    public String store_id = "";
    /**
     * The caller fills these before the request. price and goods_id are copied into the parsed
     * Address. number multiplies the per-item discount, so it must be a plain integer string
     * whenever order_type is "1".
     */
    public String price="";
    public String number="";
    public  String goods_id = "";
    public  String member_address_id = "";
    public  String products_id = "";//规格
    /**
     * Any value other than "1" makes parser skip red packets and coupons and set those amounts to
     * zero.
     */
    public String order_type="1";//默认1，直接购买
        //  缓存中取
        public  String lat = BaseApplication.basePreferences.readLat();
        public  String lng = BaseApplication.basePreferences.readLng();
    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        OrderInfo orderInfo = new OrderInfo();
        // TOAST takes the message before the code is checked, so it holds the server's text on
        // both success and failure.
        TOAST = orderInfo.message = jsonObject.optString("message");
        orderInfo.code = jsonObject.optInt("code");
        if (orderInfo.code == 0) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("address");
            Address address = new Address();
            // With no address object every Address field keeps its default, and goods_id and price
            // are not copied either.
            if (jsonObject1 != null) {
                address.member_address_id = jsonObject1.optString("member_address_id");
                address.name = jsonObject1.optString("name");
                address.phone = jsonObject1.optString("phone");
                address.province = jsonObject1.optString("province");
                address.city = jsonObject1.optString("city");
                address.area = jsonObject1.optString("area");
                address.street = jsonObject1.optString("street");
                address.address = jsonObject1.optString("address");
                address.lat = jsonObject1.optDouble("lat");
                address.lng = jsonObject1.optDouble("lng");
                address.goods_id = goods_id;
                address.goods_price = price;
            }
            JSONObject jsonObject77 = jsonObject.optJSONObject("address_take");//自提地址
            Constant constant = new Constant();
            if (jsonObject77 != null) {
                constant.name = jsonObject77.optString("name");
                constant.id = jsonObject77.optString("member_address_id");
                constant.phone = jsonObject77.optString("phone");
                constant.sex = jsonObject77.optString("sex");
            }
            // The Constant is attached even when address_take was missing, so readers of
            // address.constant get an empty one rather than null.
            address.constant=constant;
          orderInfo.list.add(address);
            //商家的支付方式
            ShopPayTypeItem shopPayTypeItem=new ShopPayTypeItem();
            // The payment-type holder enters the list before its shop row is filled in. It keeps a
            // reference, so the fields set below still show through it.
            orderInfo.list.add(orderInfo.shopPayTypeItem=shopPayTypeItem);

            JSONObject jsonObject2 = jsonObject.optJSONObject("result");
            OrderShopItem orderShopItem = new OrderShopItem();
            shopPayTypeItem.list.add(orderShopItem);
            orderShopItem.order_type=order_type;
            // result must be an object here: optJSONObject gives null when it is absent, and this
            // read would then throw.
            orderShopItem.is_add_value_tax = jsonObject2.optString("is_added_value_tax");
            address.store_id = orderShopItem.shop_id = jsonObject2.optString("store_id");
            orderShopItem.shopname = jsonObject2.optString("store_name");
            orderInfo.products_id = jsonObject2.optString("products_id");
            orderShopItem.products_id = jsonObject2.optString("products_id");
            // Only an exact "0" stays "0"; any other value, including a missing key read as an
            // empty string, becomes "1".
            orderShopItem.is_pay_delivery = jsonObject2.optString("is_pay_delivery").equals("0") ? "0" : "1";
            orderShopItem.logo = jsonObject2.optString("logo");
            //运费配送邮政方式
            JSONArray jsonArray11 = jsonObject.optJSONArray("freight");
            // With no freight entry the three is_ flags keep their defaults.
            if (jsonArray11 != null && jsonArray11.length() > 0) {
                JSONObject jsonObject6 = jsonArray11.optJSONObject(0);
                // Each support flag is true only for the exact string "1".
                orderShopItem.is_city = jsonObject6.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = jsonObject6.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = jsonObject6.optString("express_freight_sup").equals("1");
            }
            // Net rule: type is "3" when is_pay_delivery is "1" and is_city is true, otherwise
            // "1". For example, is_pay_delivery "1" with city_freight_sup "0" gives "1".
            if (!orderShopItem.is_pay_delivery.equals("0") && orderShopItem.is_city) {
                if (orderShopItem.is_pay_delivery.equals("1")) {
                    orderShopItem.type = !orderShopItem.is_city ? "2" : "3";
                } else {
                    orderShopItem.type = orderShopItem.is_city ? "3" : "2";
                }
            } else {
                orderShopItem.type = "1";
            }
            orderInfo.list.add(orderShopItem);

            OrderPublicItem orderPublicItem=new OrderPublicItem();

            orderPublicItem.order_type=order_type;
            if (order_type.equals("1")){
                // The per-unit discount is multiplied by the requested quantity, e.g. "2.5" with
                // number "4" gives 10.0. A missing or non-numeric value throws
                // NumberFormatException out of parser.
                orderPublicItem.discount_price = Float.parseFloat(jsonObject.optString("discount_price")) * Integer.parseInt(number);
                // coupon_price must be numeric; an empty string makes Float.valueOf throw.
                orderPublicItem.coupon = Float.valueOf(jsonObject.optString("coupon_price"));
                JSONArray jsonArray1 = jsonObject.optJSONArray("packet");
                if (jsonArray1 != null && jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        RedPocketItem pocketItem = new RedPocketItem(null);
                        JSONObject jsonObject3 = jsonArray1.optJSONObject(i);
                        pocketItem.start_time = jsonObject3.optString("start_time");
                        pocketItem.actual_price = jsonObject3.optString("actual_price");
                        pocketItem.id = jsonObject3.optString("member_packet_id");
                        pocketItem.title = jsonObject3.optString("title");
                        pocketItem.end_time = jsonObject3.optString("end_time");
                        // The first packet is preselected, and its amount and id become the
                        // applied red packet; the others are only offered in pocketList.
                        pocketItem.isChoose = i == 0;
                        if (i == 0) {
                            orderPublicItem.redpocket = Float.valueOf(pocketItem.actual_price);
                            orderPublicItem.pocketId = pocketItem.id;
                        }
                        orderPublicItem.pocketList.add(pocketItem);
                    }
                } else {
                    // With no packets, nothing is applied and the id is empty.
                    orderPublicItem.redpocket = 0F;
                    orderPublicItem.pocketId = "";

                }

                JSONArray jsonArray2 = jsonObject.optJSONArray("coupon");

                if (jsonArray2 != null && jsonArray2.length() > 0) {
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        GoodCouponItem goodCouponItem = new GoodCouponItem();
                        GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();
                        JSONObject jsonObject3 = jsonArray2.optJSONObject(i);

                        // Every coupon starts selected, so the two id strings together list all of
                        // them, split by state.
                        coupon.isChoose = true;
                        coupon.coupon_id = jsonObject3.optString("member_coupon_id");
                        coupon.title = jsonObject3.optString("title");
                        coupon.actual_price = jsonObject3.optString("actual_price");
                        coupon.state = jsonObject3.optString("state");
                        coupon.start_time = jsonObject3.optString("start_time");
                        coupon.end_time = jsonObject3.optString("end_time");
                        coupon.full_subtraction_price = jsonObject3.optString("full_subtraction_price");
                        // Coupons whose state is "store" go to shopCouponId and keep their
                        // store_id; every other state goes to couponId.
                        if (coupon.state.equals("store")) {
                        orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                            coupon.store_id=jsonObject3.optString("store_id");

                        } else {
                            orderPublicItem.couponId += coupon.coupon_id + ",";
                        }
                        orderPublicItem.couponList.add(coupon);

                    }
                    // Drop the trailing comma the loop leaves, e.g. "5,9," becomes "5,9". This is
                    // skipped when no coupon of that kind was seen.
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = orderPublicItem.couponId.
                                substring(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.
                                substring(0, orderPublicItem.shopCouponId.length() - 1);
                    }


                }

            }else {//赠送现金券为0
                // For other order types no packet or coupon is applied, and the packet and coupon
                // arrays are never read.
                orderPublicItem.coupon=0F;
                orderPublicItem.redpocket=0F;
                orderPublicItem.pocketId="";
                orderPublicItem.couponId="";
                orderPublicItem.shopCouponId="";

            }



            //底部
            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
            // The invoice address copies the delivery address parsed above.
            orderBottomItem.invoice.address_province = address.province;
            orderBottomItem.invoice.address_city = address.city;
            orderBottomItem.invoice.address_area = address.area;
            orderBottomItem.invoice.address_street = address.street;
            orderBottomItem.invoice.address_details = address.address;
            orderBottomItem.is_added_value_tax = orderShopItem.is_add_value_tax;

            // The bottom row repeats the shop's id and support flags because the delivery choice
            // below reads them from the bottom row itself.
            orderBottomItem.store_id = orderShopItem.shop_id;
            orderBottomItem.is_city = orderShopItem.is_city;
            orderBottomItem.is_shop = orderShopItem.is_shop;
            orderBottomItem.is_express = orderShopItem.is_express;
            float frightTotal=0F;
            // A missing freight array leaves jsonObject5 null.
            JSONObject jsonObject5 = jsonArray11 != null ? jsonArray11.optJSONObject(0) : null;

            if (jsonObject5!=null){

                orderBottomItem.city_freight_msg = jsonObject5.optString("city_freight_msg");

                // payType on the address and the bottom row's default_express_type get the same
                // string.
                address.payType=orderBottomItem.default_express_type = jsonObject5.optString("default_express_type");

                // paytype follows the server default and falls back when that mode is unsupported.
                // Default "2" gives "2" if is_city, else "3" if is_shop, else "4". Default "3"
                // gives "3" if is_shop, else "2" if is_city, else "4". orderpayType is "2" only
                // for default "2".
                if (orderBottomItem.default_express_type.equals("2")) {
                    orderBottomItem.paytype = orderBottomItem.is_city ? "2" : orderBottomItem.is_shop ? "3" : "4";
                    address.orderpayType="2";
                } else if (orderBottomItem.default_express_type.equals("3")) {
                    orderBottomItem.paytype = orderBottomItem.is_shop ? "3" : orderBottomItem.is_city ? "2" : "4";
                    address.orderpayType="3";
                } else if (orderBottomItem.default_express_type.equals("4")) {
                    orderBottomItem.paytype = "4";
                    address.orderpayType="3";
                }

                orderBottomItem.goods_weight = jsonObject5.optString("goods_weight");
                orderBottomItem.express_freight_price = jsonObject5.optString("express_freight_price");
                orderBottomItem.city_freight_price = jsonObject5.optString("city_freight_price");


                // Only paytype "3" or "1" adds freight. For example, default "2" with is_city
                // false and is_shop true gives paytype "3" and orderpayType "2", so
                // express_freight_price becomes the charge. The price string must be numeric.
                if (orderBottomItem.paytype.equals("3")) {
                    frightTotal+=Float.valueOf(jsonObject5.optString("express_freight_price"));
                } else if (orderBottomItem.paytype.equals("1")) {
                    frightTotal+=Float.valueOf(jsonObject5.optString("city_freight_price"));

                }

                // Each pickup point goes to the bottom row's list, and the first one also becomes
                // the address's selected point.
                JSONArray jsonArray4 = jsonObject5.optJSONArray("take_freight_list");
                if (jsonArray4!=null){
                    for (int j = 0; j < jsonArray4.length(); j++) {
                        JSONObject jsonObject4 = jsonArray4.optJSONObject(j);
                        SelfLiftingItem selfLiftingItem=new SelfLiftingItem();
                        selfLiftingItem.id = jsonObject4.optString("take_id");
                        selfLiftingItem.store_id = jsonObject4.optString("store_id");
                        selfLiftingItem.anme = jsonObject4.optString("take_name");
                        selfLiftingItem.contacts_name = jsonObject4.optString("contacts_name");
                        selfLiftingItem.phone = jsonObject4.optString("contacts_phone");
                        selfLiftingItem.start_time = jsonObject4.optString("start_hours");
                        selfLiftingItem.end_time = jsonObject4.optString("end_hours");
                        selfLiftingItem.week = jsonObject4.optString("week");
                        selfLiftingItem.address = jsonObject4.optString("address");
                        selfLiftingItem.province = jsonObject4.optString("province");
                        selfLiftingItem.distance = jsonObject4.optString("distance");
                        selfLiftingItem.city = jsonObject4.optString("city");
                        selfLiftingItem.area = jsonObject4.optString("area");

                        orderBottomItem.list.add(selfLiftingItem);
                        if (j==0){
                            address.selfLiftingItem=selfLiftingItem;
                        }
                    }
                }

            }

            orderInfo.list.add(orderBottomItem);

            orderPublicItem.total=orderBottomItem.total;//总价
            orderPublicItem.orderPublicaddress=address;//地址，配送方式
                // Freight reaches the totals only when orderpayType is "2"; every other mode shows
                // 0.
                orderPublicItem.fright=address.orderpayType.equals("2")?frightTotal:0F;

            // The public row is added last and is also kept as orderInfo.orderItem.
            orderInfo.list.add(orderInfo.orderItem=orderPublicItem);



                }else {
            // A non-zero code produces no OrderInfo.
            return null;
        }

        return orderInfo;
    }
}
