/*
 * Turns the cart checkout reply into an OrderInfo that can span several shops. The list starts
 * with the delivery address and the shop payment-type holder. Each entry of result then adds its
 * shop row, one goods row per item and a bottom summary row, and the public totals row closes the
 * list. Goods totals and freight are summed across shops while the loop runs, and a second pass
 * over result sums the discounts. The shared Address ends up holding values from the last shop and
 * the last item seen. After the shop loop, payType is reset to "2" and cleared if any shop chose
 * another paytype. A non-zero code yields null.
 */
package com.lanlavio.ljshop.conn;

import android.util.Log;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderInfo;
import com.lanlavio.ljshop.recycler.item.OrderPublicItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {
    /**
     * Not initialised, so it stays null unless the caller sets it; parser copies it into the
     * public row's id_set.
     */
    public String cart_id;
    public String member_address_id = "";

    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        OrderInfo orderInfo = new OrderInfo();
        // TOAST takes the message before the code is checked, so it holds the server's text on
        // both outcomes.
        TOAST = orderInfo.message = jsonObject.optString("message");
        orderInfo.code = jsonObject.optInt("code");
        if (orderInfo.code == 0) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("address");
            Address address = new Address();
            // A missing address object leaves the Address at its defaults, and the invoice fields
            // below copy those defaults.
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
            }
            JSONObject jsonObject77 = jsonObject.optJSONObject("address_take");//自提地址
            Constant constant = new Constant();
            if (jsonObject77 != null) {
                constant.name = jsonObject77.optString("name");
                constant.id = jsonObject77.optString("member_address_id");
                constant.phone = jsonObject77.optString("phone");
                constant.sex = jsonObject77.optString("sex");
            }
            // The Constant is attached even when address_take was absent, so address.constant is
            // never left unset by this method.
            address.constant=constant;
          orderInfo.list.add(address);
            //商家的支付方式
            ShopPayTypeItem shopPayTypeItem=new ShopPayTypeItem();
            orderInfo.list.add(orderInfo.shopPayTypeItem=shopPayTypeItem);

            JSONArray jsonArray2 = jsonObject.optJSONArray("result");

            OrderPublicItem orderPublicItem = new OrderPublicItem();
            // Running sums over all shops: total collects price × number, and frightTotal collects
            // the freight of shops whose paytype adds it.
            float total = 0F;
            float frightTotal = 0F;
            if (jsonArray2 != null) {
                // Only the shop at index 0 gets isFirst true.
                int isFirst=0;

                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject jsonObject2 = jsonArray2.optJSONObject(i);
                    OrderShopItem orderShopItem = new OrderShopItem();
                    // address.store_id is overwritten for each shop, so it ends with the last
                    // shop's id.
                    address.store_id=orderShopItem.shop_id = jsonObject2.optString("store_id");
                    orderShopItem.shopname = jsonObject2.optString("store_name");
                        orderShopItem.isFirst=i==isFirst;


                        orderShopItem.type = "1";
                    orderShopItem.logo=jsonObject2.optString("logo");

                    //freight
                    JSONObject jsonObject11 = jsonObject2.optJSONObject("freight");
                     //is_pay_delivery 货到付款  (1=支持,0=不支持)
                    if (jsonObject11.optString("is_pay_delivery").equals("1")) {
                        if (jsonObject11.optString("city_freight_sup").equals("1")) {
                            orderShopItem.type = "3";
                        } else {
                            orderShopItem.type = "1";
                        }
                    } else {
                        orderShopItem.type = "1";
                    }
                    orderInfo.list.add(orderShopItem);

                    JSONArray jsonArray3 = jsonObject2.optJSONArray("list");
                    if (jsonArray3 != null && jsonArray3.length() > 0) {
                        for (int j = 0; j < jsonArray3.length(); j++) {
                            // Each goods row keeps a reference to its shop row and follows that
                            // shop in the list.
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject jsonObject3 = jsonArray3.optJSONObject(j);
                            // goods_id and goods_price on the address end with the last item read
                            // across all shops.
                            address.goods_id=orderGoodItem.goods_id = jsonObject3.optString("goods_id");
                            orderGoodItem.title = jsonObject3.optString("goods_name");
                            orderGoodItem.thumb_img = jsonObject3.optString("file");
                            orderGoodItem.attr = jsonObject3.optString("attr");
                            orderGoodItem.goods_attr = jsonObject3.optString("goods_attr");
                            orderGoodItem.number = jsonObject3.optInt("number");
                            orderGoodItem.isCar = false;
                            address.goods_price=jsonObject3.optString("price");
                            // price and discount_price must be numeric strings, or Float.valueOf
                            // throws.
                            orderGoodItem.price=Float.valueOf(jsonObject3.optString("price"));
                            orderGoodItem.discount_price=Float.valueOf(jsonObject3.optString("discount_price"));//单件商品折扣价格

                            orderInfo.list.add(orderGoodItem);
                        }
                        // A shop with an empty or missing list still appears in the list but is
                        // never added to the payment-type holder.
                        orderInfo.shopPayTypeItem.list.add(orderShopItem);
                    }
                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
                    orderBottomItem.invoice.address_province = address.province;
                    orderBottomItem.invoice.address_city = address.city;
                    orderBottomItem.invoice.address_area = address.area;
                    orderBottomItem.invoice.address_street = address.street;
                    orderBottomItem.invoice.address_details = address.address;
                    JSONArray jsonArray4 = jsonObject2.optJSONArray("list");
                    if (jsonArray4!=null&&jsonArray4.length()>0){
                        for (int j = 0; j < jsonArray4.length(); j++) {
                            JSONObject jsonObject4 = jsonArray4.optJSONObject(j);

                            // The row total adds number × price for each item on top of its
                            // starting value, e.g. 2 × "9.5" plus 1 × "3" adds 22.0. That row
                            // total then adds into the overall total.
                            orderBottomItem.total+=jsonObject4.optInt("number")*Float.valueOf(jsonObject4.optString("price"));
                        }
                        total += orderBottomItem.total;

                    }

                    JSONObject jsonObject6 = jsonObject2.optJSONObject("freight");
                    if (jsonObject6!=null){
                        // Flags are true only for "1"; without a freight object they keep their
                        // defaults.
                        orderBottomItem.is_city=jsonObject6.optString("city_freight_sup").equals("1")?true:false;
                        orderBottomItem.is_shop=jsonObject6.optString("take_freight_sup").equals("1")?true:false;
                        orderBottomItem.is_express=jsonObject6.optString("express_freight_sup").equals("1")?true:false;

                        orderBottomItem.city_freight_msg = jsonObject6.optString("city_freight_msg");
                    }
                    // The address's payType written here changes per shop and is overwritten again
                    // after the loop.
                    address.payType=orderBottomItem.default_express_type = jsonObject11.optString("default_express_type");//默认配送方式

                    // paytype follows the default and falls back when a mode is unsupported, as
                    // in: default "2" tries is_city then is_shop, and default "3" tries is_shop
                    // then is_city; otherwise it is "4". orderpayType ends with the value from the
                    // last shop whose default was "2", "3" or "4".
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



                    // count comes straight from the server's total_number, not from the items
                    // parsed above.
                    orderBottomItem.count=jsonObject2.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total"+orderBottomItem.total
                    +"orderBottomItem.count"+orderBottomItem.count
                    );

                    if (jsonObject6!=null){

                        orderBottomItem.express_freight_price=jsonObject6.optString("express_freight_price");
                        orderBottomItem.store_id=orderShopItem.shop_id;
                        orderBottomItem.city_freight_price=jsonObject6.optString("city_freight_price");

                        // Only paytype "3" or "1" adds this shop's freight to the running sum. The
                        // price strings must be numeric.
                        if (orderBottomItem.paytype.equals("3")) {
                            frightTotal+=Float.valueOf(jsonObject6.optString("express_freight_price"));
                        } else if (orderBottomItem.paytype.equals("1")) {
                            frightTotal+=Float.valueOf(jsonObject6.optString("city_freight_price"));

                        }
                        Log.e("parser: ","frightTotal:"+frightTotal );

                                // Each pickup point goes to this shop's bottom row, and the first
                                // one becomes the address's selected point, so the last shop with
                                // points wins.
                                JSONArray jsonArray5 = jsonObject6.optJSONArray("take_freight_list");
                        if (jsonArray5!=null){
                            for (int j = 0; j < jsonArray5.length(); j++) {
                                JSONObject jsonObject7 = jsonArray5.optJSONObject(j);
                                SelfLiftingItem selfLiftingItem=new SelfLiftingItem();
                                selfLiftingItem.id = jsonObject7.optString("take_id");
                                selfLiftingItem.store_id = jsonObject7.optString("store_id");
                                selfLiftingItem.anme = jsonObject7.optString("take_name");
                                selfLiftingItem.contacts_name = jsonObject7.optString("contacts_name");
                                selfLiftingItem.phone = jsonObject7.optString("contacts_phone");
                                selfLiftingItem.start_time = jsonObject7.optString("start_hours");
                                selfLiftingItem.end_time = jsonObject7.optString("end_hours");
                                selfLiftingItem.week = jsonObject7.optString("week");
                                selfLiftingItem.address = jsonObject7.optString("address");
                                selfLiftingItem.province = jsonObject7.optString("province");
                                selfLiftingItem.city = jsonObject7.optString("city");
                                selfLiftingItem.area = jsonObject7.optString("area");

                                orderBottomItem.list.add(selfLiftingItem);
                                if (j==0){
                                    address.selfLiftingItem=selfLiftingItem;
                                }

                            }
                        }

                         // is_shop is reset to whether any pickup point was parsed, replacing the
                         // take_freight_sup value. This runs after paytype was chosen, so that
                         // choice used the earlier flag.
                         orderBottomItem.is_shop=orderBottomItem.list.size()==0?false:true;
                    }


                    orderInfo.list.add(orderBottomItem);
                     // orderBottomItems collects only the bottom rows so the check after the loop
                     // can scan them.
                     orderInfo.orderBottomItems.add(orderBottomItem);

                }
                // Start from "2" and clear it when any shop chose a different paytype, e.g. shops
                // with "2" and "3" give "". If result has no entries it stays "2".
                address.payType="2";


                for (int f = 0; f < orderInfo.orderBottomItems.size(); f++) {
                    if (!orderInfo.orderBottomItems.get(f).paytype.equals("2")){
                        address.payType="";
                        break;
                    }
                }

            }
                orderPublicItem.total=total;//总价
            // coupon_price must be numeric, or Float.valueOf throws.
            orderPublicItem.coupon=Float.valueOf(jsonObject.optString("coupon_price"));//赠送的现金券
            // Freight counts only when the last recorded orderpayType is "2"; otherwise the charge
            // is 0.
            orderPublicItem.fright=address.orderpayType.equals("2")?frightTotal:0F;//运费
            Log.e("parser: ","orderPublicItem.fright"+orderPublicItem.fright );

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
                    // The first packet is preselected and supplies the applied amount and id; the
                    // rest are only offered.
                    pocketItem.isChoose = i == 0;
                    if (i == 0) {
                        orderPublicItem.redpocket = Float.valueOf(pocketItem.actual_price);
                        orderPublicItem.pocketId = pocketItem.id;
                    }
                    orderPublicItem.pocketList.add(pocketItem);
                }
            } else {
                orderPublicItem.redpocket = 0F;
                orderPublicItem.pocketId = "";

            }

            JSONArray jsonArray = jsonObject.optJSONArray("coupon");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    GoodCouponItem goodCouponItem = new GoodCouponItem();
                    GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();
                    JSONObject jsonObject3 = jsonArray.optJSONObject(i);
                    // Every coupon starts selected, so the id strings built below list all of
                    // them, split by state.
                    coupon.isChoose = true;
                    coupon.coupon_id = jsonObject3.optString("member_coupon_id");
                    coupon.title = jsonObject3.optString("title");
                    coupon.state = jsonObject3.optString("state");
                    coupon.actual_price = jsonObject3.optString("actual_price");
                    coupon.start_time = jsonObject3.optString("start_time");
                    coupon.end_time = jsonObject3.optString("end_time");
                    coupon.full_subtraction_price = jsonObject3.optString("full_subtraction_price");
                    // Coupons whose state is "store" also go into orderInfo.couponList, in
                    // addition to the public row's full couponList.
                    if (coupon.state.equals("store")) {//店铺优惠券

                        orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                        coupon.store_id=jsonObject3.optString("store_id");
                        orderInfo.couponList.add(coupon);


                    } else {

                        orderPublicItem.couponId += coupon.coupon_id + ",";
                    }
                    orderPublicItem.couponList.add(coupon);

                }
                // Drop the trailing comma, e.g. "3,7," becomes "3,7". This is skipped when no
                // coupon of that kind was seen.
                if (orderPublicItem.couponId.length() > 0) {
                    orderPublicItem.couponId = orderPublicItem.couponId.
                            substring(0, orderPublicItem.couponId.length() - 1);
                }
                if (orderPublicItem.shopCouponId.length() > 0) {
                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.
                            substring(0, orderPublicItem.shopCouponId.length() - 1);
                }
            }

            // The public row carries the cart ids supplied by the caller.
            orderPublicItem.id_set = cart_id;

            // Second pass: discount_price adds discount_price × number for every item of every
            // shop, e.g. "1.5" × 2 adds 3.0. result and each shop's list must be present here, or
            // the loop throws.
            for (int i = 0; i < jsonArray2.length(); i++) {

            JSONObject jsonObject2 = jsonArray2.optJSONObject(i);
            JSONArray jsonArray3 = jsonObject2.optJSONArray("list");
            for (int j = 0; j < jsonArray3.length(); j++) {
                JSONObject jsonObject3 = jsonArray3.optJSONObject(j);

                Float price = Float.valueOf(jsonObject3.optString("discount_price"));

                Float ff = price * jsonObject3.optInt("number");

                orderPublicItem.discount_price += ff;

            }
        }

            // The public row is added last and is also kept as orderInfo.orderItem.
            orderInfo.list.add(orderInfo.orderItem=orderPublicItem);
        } else {

            // A non-zero code produces no OrderInfo.
            return null;
        }

        return orderInfo;
    }
}
