/*
 * Builds a CutListItem from the bargain/index reply by walking the JSON by hand instead of mapping
 * it onto a bean. On code 0 it reads the paging totals and turns each entry's goods data into a
 * GoodItem. On the first page it also reads the advertising block into a ClssfyImageItem. Any
 * other code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CutListItem;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.recycler.item.ClssfyImageItem;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("bargain/index")
public class BargainListGet extends BaseAsyPost<CutListItem> {
    public int page = 1;


    public BargainListGet(AsyCallBack<CutListItem> callback) {
        super(callback);
    }

    @Override
    protected CutListItem parser(JSONObject object) throws Exception {
        super.parser(object);
        CutListItem item = new CutListItem();
        if (object.optInt("code") == 0) {
            // The adv_info banner is read only for page 1, so later pages get no banner from this
            // method.
            if (page == 1) {
                JSONObject jsonObject = object.optJSONObject("adv_info");
                if (jsonObject != null && page == 1) {
                    ClssfyImageItem imageItem = new ClssfyImageItem();
                    imageItem.content = jsonObject.optString("content");
                    imageItem.type = jsonObject.optString("status");
                    imageItem.file = jsonObject.optString("file");
                    item.clssfyImageItem = imageItem;
                }
            }
            JSONObject json = object.optJSONObject("result");
            // A missing result object or data array still returns the item, with nothing read from
            // it.
            if (json != null) {
                item.total = json.optInt("total");
                item.per_page = json.optInt("per_page");
                item.current_page = json.optInt("current_page");
                JSONArray array = json.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject j = array.optJSONObject(i);
                        GoodItem good = new GoodItem();
                        // The id comes from goods_id on the outer entry, while the name, prices
                        // and image come from the nested goods object.
                        good.id = j.optString("goods_id");
                        good.up_shelf_time = j.optString("up_shelf_time");
                        good.down_shelf_time = j.optString("down_shelf_time");
                        JSONObject object3 = j.optJSONObject("goods");
                        // Entries without a goods object are skipped, so the list can be shorter
                        // than data: three entries where one lacks goods give two GoodItems.
                        if (object3 != null) {
                            good.title = object3.optString("goods_name");
                            good.shop_price = object3.optString("shop_price");
                            good.cut_price = object3.optString("cut_price");
                            good.thumb_img = object3.optString("file");
                            item.list.add(good);
                        }
                    }
                }

            }
            return item;
        }
        // Non-zero codes return null after the base parser has set the message and possibly
        // started the login redirect.
        return null;
    }
}
