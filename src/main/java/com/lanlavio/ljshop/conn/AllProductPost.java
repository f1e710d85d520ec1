/*
 * Fetches a page of a store's new products and flattens it into one list. Each date in data adds a
 * ShopDateItem, followed by a GoodItem for every product under that date. Each product's
 * attribute_list becomes GoodAttributeEntity groups that hold their attribute values. Any code
 * other than 0 makes parser return null, while code 0 with no result or no data returns an Info
 * with an empty list.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.ShopNewGoodInfo;
import com.lanlavio.ljshop.recycler.item.ShopDateItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取店铺新品列表
 */
@HttpInlet("store/new_product_list")
public class AllProductPost extends BaseAsyPostForm<ShopNewGoodInfo> {
	
	public String store_id = "";
	public int page = 1;
	
	public AllProductPost(AsyCallBack<ShopNewGoodInfo> callBack) {
		super(callBack);
	}

	@Override
	protected ShopNewGoodInfo parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		ShopNewGoodInfo info = new ShopNewGoodInfo();
		int code = jobj.optInt("code");
		if(code == 0){
			JSONObject jobjResult = jobj.optJSONObject("result");
			if(jobjResult !=null){
				info.total = jobjResult.optInt("total");
				info.current_page = jobjResult.optInt("current_page");
				info.per_page = jobjResult.optInt("per_page");
				
				JSONArray jarrData = jobjResult.optJSONArray("data");
				if(jarrData !=null){
					int datalength = jarrData.length();
					// Example: date A with three products and date B with two give seven rows: A,
					// three goods, B, two goods.
					for(int i=0;i<datalength;i++){
						JSONObject jobjData = jarrData.optJSONObject(i);
						ShopDateItem shopDateItem = new ShopDateItem();
						// The date row is added before its goods, so the list keeps date headers
						// and products in reply order.
						shopDateItem.time = jobjData.optString("date");
						info.list.add(shopDateItem);
						
						JSONArray jarrList = jobjData.optJSONArray("list");
						if(jarrList !=null){
							int listlength = jarrList.length();
							for(int j=0;j<listlength;j++){
								JSONObject jobjList = jarrList.optJSONObject(j);
								GoodItem gi = new GoodItem();
								// Several reply keys go into fields with other names: goods_name
								// into title, store_name into shopName, file into thumb_img and
								// time_limit_price into limit_price.
								gi.id = jobjList.optString("goods_id");
								gi.member_id = jobjList.optString("member_id");
								gi.title = jobjList.optString("goods_name");
								gi.shop_price = jobjList.optString("shop_price");
								gi.sales_volume = jobjList.optString("sales_volume");
								gi.is_group = jobjList.optString("is_group");
								gi.is_bargain = jobjList.optString("is_bargain");
								gi.freight_status = jobjList.optString("freight_status");
								gi.shop = jobjList.optString("shop");
								gi.group_price = jobjList.optString("group_price");
								gi.cut_price = jobjList.optString("cut_price");
								gi.shopName = jobjList.optString("store_name");
								gi.thumb_img = jobjList.optString("file");
								gi.group_num = jobjList.optString("group_num");
								gi.cart_file = jobjList.optString("cart_file");
								gi.discount = jobj.optInt("discount");
								gi.store_id = jobjList.optString("store_id");
								gi.goods_number = jobjList.optString("goods_number");
								gi.is_vip = jobjList.optString("is_vip");
								gi.is_limit = jobjList.optString("is_limit");
								gi.limit_price=jobjList.optString("time_limit_price");
								JSONArray jarrArray = jobjList.optJSONArray("attribute_list");
								if(jarrArray != null){
									int length =jarrArray.length();
									if(length>0){
										for(int n=0;n<length;n++){
											JSONObject jobjArray = jarrArray.optJSONObject(n);
											GoodAttributeEntity gae = new GoodAttributeEntity();
											gae.attr_name = jobjArray.optString("attr_name");
											gae.attr_id = jobjArray.optString("attr_id");
											
											JSONArray jarrGoodsAttr = jobjArray.optJSONArray("goods_attr");
											if(jarrGoodsAttr !=null){
												int goodsAttrlength = jarrGoodsAttr.length();
												// A group enters attrList only when it has at least
												// one goods_attr value. A group whose goods_attr is
												// empty or missing is dropped.
												if(goodsAttrlength>0){
													for(int m=0;m<goodsAttrlength;m++){
														GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
														JSONObject jobjGoodAttr = jarrGoodsAttr.optJSONObject(m);
														attribute.attr_value = jobjGoodAttr.optString("attr_value");
														attribute.goods_attr_id = jobjGoodAttr.optString("goods_attr_id");
														attribute.attr_id = jobjGoodAttr.optString("attr_id");
														gae.list.add(attribute);
													}
													gi.attrList.add(gae);
												}
											}
										}
									}
								}

								// The second argument is true only for the last product under a
								// date. With three products it is false, false, true.
								info.list.add(gi, j == jarrList.length() - 1);

							}
						}
					}
				}
			}
			return info;
		}
		return null;
	}

}
