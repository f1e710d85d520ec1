/*
 * Turns the invoice order-detail response into the rows of an order-confirmation list. The request
 * carries store_id and member_address_id. parser builds an OrderInfo only when code is 0. It
 * appends five rows to info.list in fixed order: an address, a payment-type row, the shop, one
 * good and a freight bottom row. The shop item is also held inside the payment-type row's own
 * list, and the good and bottom rows receive it through their constructors; any other code yields
 * null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.recycler.item.InvoiceOrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderInfo;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;

import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.EXPLAIN_SUPPLEMENT_ORDER)
public class ConfirmOrderInvoicePost extends BaseAsyPostForm<OrderInfo> {
    public ConfirmOrderInvoicePost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    /**
     * Both start as empty strings, so they are non-null unless a caller assigns null.
     */
    public String store_id="";
    public String member_address_id="";



    @Override
    protected OrderInfo parser(JSONObject o) throws Exception {
        // Base parsing runs first, then the message is copied into the inherited TOAST before the
        // code check, so it is set on failures too.
        super.parser(o);
        OrderInfo info = new OrderInfo();
        info.message = o.optString("message");
        TOAST = info.message;
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject memberAddress = o.optJSONObject("member_address");
            Address address = new Address();
            // When member_address is absent the row is still added as an Address with unset
            // fields, so later rows keep their positions.
            if (memberAddress!=null){
                address.member_address_id = memberAddress.optString("member_address_id");
                address.name = memberAddress.optString("name");
                address.phone = memberAddress.optString("phone");
                address.province = memberAddress.optString("province");
                address.city = memberAddress.optString("city");
                address.area = memberAddress.optString("area");
                address.street = memberAddress.optString("street");
                address.address = memberAddress.optString("address");
            }
            info.list.add(address);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            List<Item> list = info.list;
            info.shopPayTypeItem = shopPayTypeItem;
            list.add(shopPayTypeItem);

            JSONObject result = o.optJSONObject("result");
            OrderShopItem orderShopItem = new OrderShopItem();
            // The same shop object sits in the payment-type row's list and, further down, in
            // info.list itself.
            shopPayTypeItem.list.add(orderShopItem);

            JSONObject store = o.optJSONObject("store");
            if (store!=null){
                orderShopItem.shop_id = store.optString("store_id");
                orderShopItem.shopname = store.optString("store_name");
                // Only the exact text "0" keeps is_pay_delivery at "0". Any other value, including
                // the empty string optString returns for a missing key, becomes "1". So type is
                // "1" only for "0" and "3" otherwise.
                orderShopItem.is_pay_delivery = store.optString("is_pay_delivery").equals("0")?"0":"1";
                if (orderShopItem.is_pay_delivery.equals("0")) {
                    orderShopItem.type = "1";
                }else{
                    orderShopItem.type = "3";
                }
                orderShopItem.logo = store.optString("logo");
            }

            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
            orderGoodItem.goods_id = result.optString("goods_id");
            orderGoodItem.title=info.goods_id = result.optString("goods_name");
            // The good is always one unit. Float.valueOf throws NumberFormatException for price
            // text that is not a number, and that exception leaves parser through its throws
            // clause.
            orderGoodItem.number = 1;
            orderGoodItem.thumb_img = result.optString("file");
            orderGoodItem.price = Float.valueOf(result.optString("shop_price"));

            info.list.add(orderShopItem);
            info.list.add(orderGoodItem);

            InvoiceOrderBottomItem invoiceOrderBottomItem = new InvoiceOrderBottomItem(orderShopItem);
            // Only the first freight entry is read; optJSONObject(0) gives null for an empty
            // array, and then weight, freight and the three delivery flags are left untouched.
            JSONObject freight = o.optJSONArray("freight").optJSONObject(0);
            if (freight!=null){
                invoiceOrderBottomItem.goods_weight = freight.optString("goods_weight");
                invoiceOrderBottomItem.freight = Float.valueOf(freight.optString("express_freight_price"));
                invoiceOrderBottomItem.city_freight_price = freight.optString("city_freight_price");
                // Each delivery flag is true only when its field is exactly "1"; "0", empty or
                // missing all give false.
                orderShopItem.is_city = freight.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = freight.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = freight.optString("express_freight_sup").equals("1");

            }
            info.list.add(invoiceOrderBottomItem);


            return info;
        }
        // A non-zero code returns null rather than a partly filled OrderInfo.
        return null;

    }

}
