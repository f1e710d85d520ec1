/*
 * Turns a cart reply into one flat list: each store's CarShopItem header followed by its buyable
 * CarGoodItem lines, then, after all stores, one InvalidTitleItem and every invalid line. The
 * logged-in request and CarListNoLoginPost share parse and differ only in the key that holds each
 * line's id. A non-zero code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.adapter.CarShopItem;
import com.lanlavio.ljshop.recycler.item.InvalidGoodItem;
import com.lanlavio.ljshop.recycler.item.InvalidTitleItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表 (logged in): the cart lines grouped by store; lines that can no longer be bought
 * follow under their own header.
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {

    public CarListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return parse(jsonObject, "cart_id");
    }

    /**
     * idKey names the line id of the cart kind: cart_id, or login_cart_id for the guest cart.
     */
    static Info parse(JSONObject jsonObject, String idKey) {
        if (jsonObject.optInt("code") != 0) return null;
        Info info = new Info();
        List<InvalidGoodItem> invalid = new ArrayList<>();
        // Comma-joined ids of every invalid line across all stores, in the order met; invalid
        // lines with ids 7 and then 9 give "7,9".
        String invalidIds = "";
        JSONArray result = jsonObject.optJSONArray("result");
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject store = result.optJSONObject(i);
                CarShopItem shopItem = new CarShopItem();
                shopItem.store_id = store.optString("store_id");
                shopItem.store_name = store.optString("store_name");
                shopItem.logo = store.optString("logo");
                List<Item> goods = new ArrayList<>();
                JSONArray list = store.optJSONArray("list");
                for (int j = 0; list != null && j < list.length(); j++) {
                    JSONObject line = list.optJSONObject(j);
                    // A line counts as invalid only when is_invalid is the string "1"; any other
                    // value, or a missing key, keeps it buyable.
                    if ("1".equals(line.optString("is_invalid"))) {
                        InvalidGoodItem invalidGoodItem = new InvalidGoodItem();
                        invalidGoodItem.title = line.optString("goods_name");
                        invalidGoodItem.thumb_img = line.optString("file");
                        invalid.add(invalidGoodItem);
                        // The separator is added only when an id is already there, so the joined
                        // string never starts with a comma.
                        invalidIds += (invalidIds.isEmpty() ? "" : ",") + line.optString(idKey);
                        continue;
                    }
                    CarGoodItem goodItem = new CarGoodItem(shopItem);
                    goodItem.cart_id = line.optString(idKey);
                    // The goods id fills both goods_id and the generic id field.
                    goodItem.goods_id = goodItem.id = line.optString("goods_id");
                    goodItem.title = line.optString("goods_name");
                    // The same picture path fills both file and thumb_img.
                    goodItem.file = goodItem.thumb_img = line.optString("file");
                    goodItem.attr = line.optString("attr");
                    goodItem.goods_attr = line.optString("goods_attr");
                    goodItem.products_id = line.optString("products_id");
                    goodItem.number = line.optInt("number");
                    // optDouble gives NaN when price is missing, and the float cast keeps it NaN.
                    goodItem.price = (float) line.optDouble("price");
                    // inventory comes from goods_number and is kept apart from number, which is
                    // read from the number key.
                    goodItem.inventory = line.optInt("goods_number");
                    goodItem.store_id = shopItem.store_id;
                    goodItem.store_name = shopItem.store_name;
                    goods.add(goodItem);
                }
                // A store whose lines are all invalid adds no header, so a header never appears
                // with no goods under it.
                if (!goods.isEmpty()) {
                    info.list.add(shopItem);
                    info.list.addAll(goods);
                }
            }
        }
        // The invalid block goes after every store, not inside one; its number is the count as a
        // string, so three invalid lines give "3".
        if (!invalid.isEmpty()) {
            InvalidTitleItem titleItem = new InvalidTitleItem();
            titleItem.number = invalid.size() + "";
            titleItem.car_ids = invalidIds;
            info.list.add(titleItem);
            info.list.addAll(invalid);
        }
        return info;
    }

    public static class Info {
        public List<Item> list = new ArrayList<>();
    }
}
