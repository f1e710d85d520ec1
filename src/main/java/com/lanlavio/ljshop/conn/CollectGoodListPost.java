/*
 * Parses one page of collected goods from the annotated form POST, where page picks the page and
 * starts at 1. parser reads code and message first. Only when code is 0 does it walk result.data,
 * turning each entry into a CollectGoodItem with its attribute groups and their values nested
 * under it. The paging counters and the item list go into the inner Info, whose list is typed as
 * the adapter Item.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.recycler.item.CollectGoodItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收藏商品列表
 */
@HttpInlet("goods/collect_goods_list")
public class CollectGoodListPost extends BaseAsyPostForm<CollectGoodListPost.Info> {

    /**
     * 分页
     */
    public int page = 1;

    public CollectGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info entity = new Info();
        // TOAST receives the server message before code is checked, so it is set on success and
        // failure replies alike.
        TOAST = entity.message = jobj.optString("message");
        entity.code = jobj.optInt("code");
        // A non-zero code returns null, while code 0 with no result object returns an Info with an
        // empty list and zero counters.
        if (entity.code == 0) {
            JSONObject result = jobj.optJSONObject("result");
            if (result == null) return entity;
            // optInt yields 0 for a missing paging key, so an absent total reads as 0.
            entity.total = result.optInt("total");
            entity.per_page = result.optInt("per_page");
            entity.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject job = data.optJSONObject(i);
                    // Items are built with a null constructor argument and then filled field by
                    // field; note that the server key is_limit lands in limit_state.
                    CollectGoodItem item = new CollectGoodItem(null);
                    item.is_invalid = job.optString("is_invalid");
                    item.collect_goods_id = job.optString("collect_goods_id");
                    item.goods_id = job.optString("goods_id");
                    item.goods_name = job.optString("goods_name");
                    item.store_id = job.optString("store_id");
                    item.shop_price = job.optString("shop_price");
                    // An empty or non-numeric price falls back to 0 instead of failing the whole parse.
                    item.price = (float) job.optDouble("price", 0);
                    item.limit_state = job.optString("is_limit");
                    item.is_group = job.optString("is_group");
                    item.is_bargain = job.optString("is_bargain");
                    item.time_limit_price = job.optString("time_limit_price");
                    item.group_price = job.optString("group_price");
                    item.cut_price = job.optString("cut_price");
                    item.goods_number = job.optString("goods_number");
                    item.file = job.optString("file");
                    item.is_putaway = job.optString("is_putaway");
                    item.is_vip = job.optString("is_vip");
                    item.cart_file = job.optString("cart_file");
                    item.group_num = job.optString("group_num");
                    // discount comes from the outer reply object jobj, not from the entry, so
                    // every item on the page gets the same value.
                    item.discount = jobj.optInt("discount");
                    JSONArray attributeArr = job.optJSONArray("attribute_list");
                    if (attributeArr != null && attributeArr.length() > 0) {
                        for (int k = 0; k < attributeArr.length(); k++) {
                            JSONObject attributeObj = attributeArr.optJSONObject(k);
                            GoodAttributeEntity attribute = new GoodAttributeEntity();
                            attribute.attr_name = attributeObj.optString("attr_name");
                            attribute.attr_id = attributeObj.optString("attr_id");
                            JSONArray attArr = attributeObj.optJSONArray("goods_attr");
                            // A group with no goods_attr entries is skipped before it is added, so
                            // attrList only holds groups with at least one value; groups of 2, 0
                            // and 3 values leave 2 groups.
                            if (attArr == null || attArr.length() <= 0) {
                                continue;
                            }
                            for (int j = 0; j < attArr.length(); j++) {
                                GoodAttributeEntity.Attribute att = new GoodAttributeEntity.Attribute();
                                JSONObject jo = attArr.optJSONObject(j);
                                att.attr_value = jo.optString("attr_value");
                                att.goods_attr_id = jo.optString("goods_attr_id");
                                att.attr_id = jo.optString("attr_id");
                                attribute.list.add(att);
                            }
                            item.attrList.add(attribute);
                        }
                    }
                    entity.list.add(item);
                }
            }
            return entity;
        }
        return null;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing CollectGoodListPost; list starts
     * empty and is filled in server order.
     */
    public class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list;

        public Info() {
            list = new ArrayList<>();
        }
    }

}
