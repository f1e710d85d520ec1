/*
 * Loads a page of recommended goods for goods_classify_id through the annotated form POST, with
 * page starting at 1. parser turns each entry of result.data into a GoodItem with its tags and
 * attribute groups. It then packs the GoodItems two per GoodsItem row in server order and returns
 * them, with the paging counters, inside a GoodListInfo.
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
 * 推荐商品列表
 */
@HttpInlet("goods/good_recommend_list")
public class CommentListTPost extends BaseAsyPostForm<GoodListInfo> {
	
	/**
	 * 商品类目id
	 */
	public String goods_classify_id;
	
	/**
	 * 页码
	 */
	public int page = 1;

	public CommentListTPost(AsyCallBack<GoodListInfo> back) {
		super(back);
	}

	/**
	 * 解析商品列表，每两个商品合成一行
	 */
	@Override
	protected GoodListInfo parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		// The message goes to TOAST on every reply; for a non-zero code the GoodListInfo is
		// returned with an empty list rather than null.
		GoodListInfo entity = new GoodListInfo(false);
		TOAST = entity.message = jobj.optString("message");
        entity.code = jobj.optInt("code");
        if(entity.code == 0){
            JSONObject result = jobj.optJSONObject("result");
            // result must be present when code is 0, because optJSONObject returns null for a
            // missing key and this call would then throw.
            entity.total = result.optInt("total");
			entity.per_page = result.optInt("per_page");
			entity.current_page = result.optInt("current_page");
			JSONArray data = result.optJSONArray("data");
			GoodsItem item = new GoodsItem();
			if (data != null && data.length() > 0) {
				for (int i = 0; i < data.length(); i++) {
					JSONObject job = data.optJSONObject(i);
					GoodItem child = new GoodItem();
					child.id = job.optString("goods_id");
					child.member_id = job.optString("member_id");
					child.title = job.optString("goods_name");
					child.shop_price = job.optString("shop_price");
					child.sales_volume = job.optString("sales_volume");
					child.is_group = job.optString("is_group");
					child.is_bargain = job.optString("is_bargain");
					child.is_vip = job.optString("is_vip");
					child.cart_file = job.optString("cart_file");
					child.store_id = job.optString("store_id");
					child.goods_number = job.optString("goods_number");
					// discount comes from the outer reply jobj, so every child gets the same
					// value.
					child.discount = jobj.optInt("discount");
					child.freight_status = job.optString("freight_status");
					child.shop = job.optString("shop");
					// Several server keys differ from the field names: single_price fills
					// group_price, file fills thumb_img and limit_state fills is_limit.
					child.group_price = job.optString("single_price");
					child.cut_price = job.optString("cut_price");
					child.shopName = job.optString("store_name");
					child.thumb_img = job.optString("file");
					child.group_num = job.optString("group_num");
					child.is_limit = job.optString("limit_state");
					child.limit_price = job.optString("time_limit_price");
					JSONArray tagArr = job.optJSONArray("relevaTagList");
					if (tagArr != null && tagArr.length() > 0) {
						for (int k = 0; k < tagArr.length(); k++) {
							JSONObject jo = tagArr.optJSONObject(k);
							TagEntity tag = new TagEntity();
							tag.name = jo.optString("name");
							tag.tag_bind_goods_id = jo.optString("tag_bind_goods_id");
							tag.goods_id = jo.optString("goods_id");
							tag.tag_id = jo.optString("tag_id");
							tag.content = jo.optString("content");
							child.tagList.add(tag);
						}
					}
					JSONArray attributeArr = job.optJSONArray("attribute_list");
					if (attributeArr != null && attributeArr.length() > 0) {
						for (int k = 0; k < attributeArr.length(); k++) {
							JSONObject attributeObj = attributeArr.optJSONObject(k);
							GoodAttributeEntity attribute = new GoodAttributeEntity();
							attribute.attr_name = attributeObj.optString("attr_name");
							attribute.attr_id = attributeObj.optString("attr_id");
							JSONArray attArr = attributeObj.optJSONArray("goods_attr");
							// Attribute groups with no goods_attr values are skipped and never
							// reach attrList.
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
							child.attrList.add(attribute);
						}
					}
					// A full row is flushed and a fresh row starts with the current child; for
					// goods a, b, c, a and b fill the first row, then c flushes [a, b] and opens
					// [c].
					if (item.list.size() == 2) {
						entity.list.add(item);
						item = new GoodsItem();
						item.list.add(child);
					}else {
						item.list.add(child);
					}
					// After the final entry the open row, holding one or two goods, is appended,
					// so 3 goods give rows [a, b] and [c], and an empty data array adds no row.
					if (i == data.length() - 1) {
						if (!entity.list.contains(item)) {
							entity.list.add(item);
						}
					}
				}
			}
        }
		return entity;
	}
	
	
	
}
