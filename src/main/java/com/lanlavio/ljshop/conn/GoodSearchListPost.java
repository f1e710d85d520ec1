/*
 * Parses the goods/index search response into a GoodListInfo holding paging totals, a flat list of
 * every product, and the same products grouped two per GoodsItem row. The public fields hold the
 * search filters and the page number with their defaults, and isForm is handed to the GoodListInfo
 * constructor. The server message is stored both on the result and in TOAST before the code is
 * checked, so it is kept even when parser returns null for a non-zero code.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.entity.TagEntity;
import com.lanlavio.ljshop.recycler.item.GoodsItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表搜索接口
 * 
 * 
 */
@HttpInlet("goods/index")
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {

    /**
     * Filter fields default to empty strings, except the two distribution flags, which default to
     * "0".
     */
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";// 运费状态
    public String is_freight = "";// 是否为快递
    public String keyword = "";// 搜索名字
    public String brand_id = "";//品牌id
    public String goods_classify_id = "";// 分类id
    public String goods_number = "";// 库存
    public String minimum_price = "";// 最小价格
    public String top_price = "";// 最大价格
    public String is_distributor = "0";
    public String is_distribution = "0";// 是否开通分销
    public String is_advance="";//是否为预售商品
    public String is_album="";
    public String is_popularity="";//热门
    public boolean isForm;
    public GoodSearchListPost(
            AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }
    /**
     * Page number, starting at 1.
     */
    public  int page=1;

    /**
     * On code 0 without a result object, returns an info whose paging fields are left unset and
     * whose lists stay empty.
     */
    @Override
    protected GoodListInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodListInfo info = new GoodListInfo(isForm);
        info.discount = jsonObject.optInt("discount");
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject obj = jsonObject.optJSONObject("result");

            if (obj != null) {
                // The top-level discount is copied into every product on the page.
                int discount = jsonObject.optInt("discount");
                info.total = obj.optInt("total");
                info.per_page = obj.optInt("per_page");
                info.current_page = obj.optInt("current_page");
                JSONArray array = obj.optJSONArray("data");
                GoodsItem item = new GoodsItem();
                if (array != null) {
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject object = array.optJSONObject(j);
                        GoodItem goodItem = new GoodItem();
                        goodItem.come = 1;
                        goodItem.id = object.optString("goods_id");
                        goodItem.member_id = object.optString("member_id");
                        goodItem.title = object.optString("goods_name");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.sales_volume = object.optString("sales_volume");
                        goodItem.is_group = object.optString("is_group");
                        goodItem.is_bargain = object.optString("is_bargain");
                        goodItem.is_vip = object.optString("is_vip");
                        goodItem.cart_file = object.optString("cart_file");
                        goodItem.store_id = object.optString("store_id");
                        goodItem.goods_number = object.optString("goods_number");
                        goodItem.discount = discount;
                        goodItem.freight_status = object.optString("freight_status");
                        goodItem.shop = object.optString("shop");
                        goodItem.group_price = object.optString("group_price");
                        goodItem.cut_price = object.optString("cut_price");
                        goodItem.shopName = object.optString("store_name");
                        goodItem.thumb_img = object.optString("file");
                        goodItem.group_num = object.optString("group_num");
                        goodItem.sale_num = object.optString("sale_num");
                        // is_limit is filled from limit_state, not from an is_limit key.
                        goodItem.is_limit = object.optString("limit_state");
                        goodItem.market_price = object.optString("market_price");
                        goodItem.time_advance_price = object.optString("time_advance_price");
                        goodItem.service_label = object.optString("service_label");//售后服务
                        goodItem.is_advance = object.optString("is_advance");
                        goodItem.is_distributor = object.optString("is_distributor");
                        goodItem.is_distribution = object.optString("is_distribution");
                        goodItem.limit_price=object.optString("time_limit_price");


                        //商品标签
                        JSONArray tagArray = object.optJSONArray("relevaTagList");
                        if (tagArray != null && tagArray.length() > 0) {
                            for (int k = 0; k < tagArray.length(); k++) {
                                JSONObject object1 = tagArray.optJSONObject(k);
                                TagEntity entity = new TagEntity();
                                entity.name = object1.optString("name");
                                entity.tag_bind_goods_id = object1.optString("tag_bind_goods_id");
                                entity.goods_id = object1.optString("goods_id");
                                entity.tag_id = object1.optString("tag_id");
                                entity.content = object1.optString("content");
                                goodItem.tagList.add(entity);
                            }
                        }
                        //筛选
                        JSONArray listArray = object.optJSONArray("attribute_list");
                        if (listArray != null && listArray.length() > 0) {
                            for (int j1 = 0; j1 < listArray.length(); j1++) {
                                JSONObject object1 = listArray.optJSONObject(j1);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = object1.optString("attr_name");
                                entity.attr_id = object1.optString("attr_id");
                                JSONArray array1 = object1.optJSONArray("goods_attr");
                                if (array1 != null && array1.length() > 0) {
                                    for (int j2 = 0; j2 < array1.length(); j2++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject object2 = array1.optJSONObject(j2);
                                        attribute.attr_value = object2.optString("attr_value");
                                        attribute.goods_attr_id = object2.optString("goods_attr_id");
                                        attribute.attr_id = object2.optString("attr_id");
                                        entity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(entity);
                                }
                            }
                        }

                        // Products are packed into rows of two: when the current row is full it is
                        // pushed to info.list and a new row starts with this product. With five
                        // products, g1 and g2 fill row A, g3 pushes A and starts B, g4 fills B,
                        // and g5 pushes B and starts C.
                        if (item.list.size() == 2) {
                            info.list.add(item);
                            item = new GoodsItem();
                            item.list.add(goodItem);
                        } else {
                            item.list.add(goodItem);
                        }
                        // On the last product the current row is added unless already present,
                        // which flushes a trailing row such as C above, or the only row when the
                        // page holds one or two products.
                        if (j == array.length() - 1 && !info.list.contains(item)) {
                            info.list.add(item);
                        }
                        // singlelist keeps every product in response order, independent of the row
                        // grouping.
                        info.singlelist.add(goodItem);


                    }
                }
            }
            return info;
        } else
            return null;
    }

}
