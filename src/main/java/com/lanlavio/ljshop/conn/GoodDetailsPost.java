/*
 * Parses the goods/view response into one GoodDetailInfo that bundles every section of a product
 * detail screen: image and video gallery, title and price block, distribution, coupons,
 * promotions, parameters, open group buys, one review, shop card, recommended and ranked goods,
 * tags and selectable attributes. The caller sets goods_id before parsing, and parser copies it
 * into the result; nearly everything else is read from the nested result object. The title item is
 * created once and shared by reference with the distribution item and the detail info, so later
 * writes to it are seen through all three. A non-zero code yields null instead of a partial
 * object.
 */
package com.lanlavio.ljshop.conn;

import android.text.TextUtils;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.TagEntity;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.lanlavio.ljshop.recycler.item.CollageBroItem;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.recycler.item.GoodDistributionItem;
import com.lanlavio.ljshop.recycler.item.GoodEndormengItem;
import com.lanlavio.ljshop.recycler.item.GoodEvaluateItem;
import com.lanlavio.ljshop.recycler.item.GoodParameterItem;
import com.lanlavio.ljshop.recycler.item.GoodPromotionItem;
import com.lanlavio.ljshop.recycler.item.GoodShopItem;
import com.lanlavio.ljshop.recycler.item.GoodTabItem;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表项详情接口
 * 
 *
 */
@HttpInlet("goods/view")
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailInfo> {
    /**
     * Id of the product being viewed; parser copies it into the returned info, so it has to be set
     * on this instance before the response is parsed or the info carries null.
     */
    public String goods_id;

    public GoodDetailsPost(
            AsyCallBack<GoodDetailInfo> callBack) {
        super(callBack);

    }

    /**
     * Returns null whenever code is not 0; on code 0 it reads the result object and fills each
     * section on its own, leaving optional sections unassigned when their arrays are absent or
     * empty.
     */
    @Override
    protected GoodDetailInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodDetailInfo item = new GoodDetailInfo();
        // optInt yields 0 for a missing key, so a response without code is treated like a success.
        item.code=jsonObject.optInt("code");
        // discount sits at the top level, not inside result; it is used below as a percentage for
        // VIP pricing and copied to the title item as text.
        item.discount=jsonObject.optInt("discount");
        item.goods_id=goods_id;
       if(item.code==0) {
           JSONObject result = jsonObject.optJSONObject("result");

           item.is_own_shop = result.optString("is_own_shop");
           item.carImage = result.optString("cart_file");
           item.rong_id = result.optString("rong_id");
           // The gallery is built only when at least one image URL exists; with no images the
           // advert item stays unset even if a video is present.
           JSONArray jsonArray = result.optJSONArray("multiple_file");
           if (jsonArray != null && jsonArray.length() > 0) {
               AdvertItem advertItem = new AdvertItem();

               // Each image goes into both list (all slides) and pics (images only) with a 1-based
               // position, so three images get positions 1, 2 and 3.
               for (int i = 0, len = jsonArray.length(); i < len; i++) {
                   // PicItem is an inner class, so a fresh AdvertItem is created only to serve as
                   // its enclosing instance; the picture itself is added to advertItem.
                   AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                   picItem.position = i + 1;
                   picItem.picUrl = jsonArray.optString(i);
                   advertItem.list.add(picItem);
                   advertItem.pics.add(picItem);
               }
               // The video is inserted at index 0 of list so it is shown first, with
               // video_snapshot as its preview image; pics is untouched, so three images plus a
               // video give list four entries and pics three.
               if (!TextUtil.isNull(result.optString("video"))) {
                   AdvertItem.PicItem picItem1 = new AdvertItem().new PicItem();
                   picItem1.videoUrl = result.optString("video");
                   picItem1.picUrl = result.optString("video_snapshot");
                   advertItem.list.add(0, picItem1);
                   advertItem.videos.add(picItem1);

               }

               item.advertItem = advertItem;
           }
           GoodDistributionItem distributionItem = new GoodDistributionItem();
           GoodTitleItem goodTitleItem = new GoodTitleItem();
           item.goodEndormengItem = new GoodEndormengItem();
           item.goodEndormengItem.distribution_is_open = result.optString("distribution_is_open");
           // Only the exact string "1" counts as true; a missing key gives "" and therefore false.
           // The other flags below follow the same rule.
           boolean is_advance = "1".equals(result.optString("is_advance"));
           goodTitleItem.good_id = result.optString("goods_id");
           goodTitleItem.is_advance = is_advance;
           goodTitleItem.time_advance_price = result.optString("time_advance_price");
           goodTitleItem.shop_price = result.optString("shop_price");
           item.is_putaway = result.optInt("is_putaway");
           goodTitleItem.discount = item.discount + "";
           // These two code images are read from the top-level object, not from result.
           goodTitleItem.app_goods_code_file = jsonObject.optString("app_goods_code_file");
           goodTitleItem.app_distribution_code_file = jsonObject.optString("app_distribution_code_file");
           goodTitleItem.group_price = result.optString("group_price");
           goodTitleItem.cut_price = result.optString("cut_price");
           goodTitleItem.group_num = result.optString("group_num");
           goodTitleItem.sale = result.optString("sales_volume");
           goodTitleItem.title = result.optString("goods_name");
           goodTitleItem.market_price = result.optString("market_price");
           goodTitleItem.goods_number = result.optString("goods_number");

           item.group_success_num = goodTitleItem.group_success_num = result.optString("group_success_num");
           goodTitleItem.cut_success_num = result.optString("cut_success_num");

           // Seconds become milliseconds; the long literal keeps the product in long arithmetic,
           // so 3600 becomes 3600000 without int overflow.
           goodTitleItem.continue_time = result.optInt("continue_time") * 1000L;
           goodTitleItem.province = TextUtil.isNull(result.optString("province")) ? "" : result.optString("province");
           goodTitleItem.image = result.optString("file");
           goodTitleItem.is_vip = result.optString("is_vip");
           // The chained assignments keep the distribution flags identical on the endorsement item
           // and the title item.
           item.goodEndormengItem.is_distribution = goodTitleItem.is_distribution = result.optString("is_distribution");
           item.goodEndormengItem.is_distributor = goodTitleItem.is_distributor = result.optString("is_distributor");
           item.goodEndormengItem.distribution_accumulative = goodTitleItem.distribution_accumulative = result.optString("distribution_accumulative");
           item.goodEndormengItem.distribution_accumulative_price = goodTitleItem.distribution_accumulative_price = result.optString("distribution_accumulative_price");
           if (result.optJSONObject("distribution") != null) {
               item.goodEndormengItem.distribution_id = result.optJSONObject("distribution").optString("distribution_id");
           }

           // Goods with is_vip "0" show shop_price unchanged; any other value, including a missing
           // one, applies discount as a percentage, e.g. "100" with discount 85 gives 100 × 85 ×
           // 0.01 = 85 before formatting. If shop_price is not a number, Float.valueOf throws, the
           // exception is swallowed and normalPrice stays unset.
           try {
               if ("0".equals(goodTitleItem.is_vip)) {
                   goodTitleItem.normalPrice = goodTitleItem.shop_price;
               } else {
                   goodTitleItem.normalPrice = UtilFormat.getInstance().formatPrice(
                           Float.valueOf(goodTitleItem.shop_price)
                                   * item.discount * 0.01);
               }
           } catch (Exception e) {
           }


           goodTitleItem.time_limit_price = result.optString("time_limit_price");
           goodTitleItem.city = TextUtil.isNull(result.optString("city")) ? "" : result.optString("city");
           goodTitleItem.is_shop = result.optString("is_shop").equals("1");
           goodTitleItem.is_city = result.optString("is_city").equals("1");
           goodTitleItem.is_express = result.optString("is_delivery").equals("1");
           distributionItem.default_express_type = result.optString("default_express_type");
           goodTitleItem.is_group = result.optString("is_group").equals("1");
           goodTitleItem.is_bargain = result.optString("is_bargain").equals("1");
           goodTitleItem.is_limit = result.optString("is_limit").equals("1");
           // The activity type is chosen in the order limit, group, bargain, ordinary, so a
           // product flagged as both limit and group takes the limit branch; each branch reads its
           // own purchase caps and the matching max brokerage key from distribution.
           if (goodTitleItem.is_limit) {
               goodTitleItem.limit_number = result.optInt("limit_number");
               // Here limitup_number and limit_purchase both come from limit_purchase; in the
               // group branch limitup_number comes from buy_cum_limit instead.
               goodTitleItem.limitup_number = result.optInt("limit_purchase");
               goodTitleItem.limit_purchase = result.optInt("limit_purchase");
               goodTitleItem.limit_purchase_used = result.optInt("limit_purchase_used");
               goodTitleItem.limit_sales_volume = result.optString("limit_sales_volume");

               if (result.optJSONObject("distribution") != null) {
                   item.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("limit_max_brokerage");
               }
           } else if (goodTitleItem.is_group) {
               goodTitleItem.limitup_number = result.optInt("buy_cum_limit");
               goodTitleItem.limit_purchase_used = result.optInt("get_group_goods_num");
               if (result.optJSONObject("distribution") != null) {
                   item.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("group_max_brokerage");
               }

           } else if (goodTitleItem.is_bargain) {
               if (result.optJSONObject("distribution") != null) {
                   item.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("cut_max_brokerage");

               }
           } else {
               if (result.optJSONObject("distribution") != null) {
                   item.goodEndormengItem.distri_money = result.optJSONObject("distribution").optString("shop_max_brokerage");
               }

           }
           // These limit values are copied onto the detail info whatever the activity type, so
           // they are 0 when the keys are absent; limit_depository_num and limit_number both hold
           // limit_number.
           item.limit_depository_num = result.optInt("limit_number");
           item.limit_sales_volume = result.optInt("limit_sales_volume");
           item.limit_purchase = result.optInt("limit_purchase");
           item.limit_number = result.optInt("limit_number");
           item.limit_purchase_used = result.optInt("limit_purchase_used");
           // Because the title object is shared by reference, store_id and store_name set just
           // below are visible through distributionItem as well.
           distributionItem.goodTitleItem = goodTitleItem;

           goodTitleItem.store_id = item.store_id = result.optString("store_id");
           goodTitleItem.store_name = result.optString("store_name");
           item.goodTitleItem = goodTitleItem;

           // 收藏状态
           item.collect = result.optString("collect");

           // 优惠券
           GoodCouponItem couponItem = new GoodCouponItem();
           // The coupon section is attached only when the array is non-empty, and only then does
           // it receive the category id and store id.
           JSONArray couponArray = result.optJSONArray("coupon");
           if (couponArray != null && couponArray.length() > 0) {
               GoodCouponItem.Coupon coupon;
               for (int i = 0, len = couponArray.length(); i < len; i++) {
                   JSONObject jsonObject1 = couponArray.optJSONObject(i);
                   coupon = new GoodCouponItem().new Coupon();

                   coupon.full_subtraction_price = jsonObject1
                           .optString("full_subtraction_price");
                   coupon.actual_price = jsonObject1.optString("actual_price");
                   couponItem.list.add(coupon);
               }
               couponItem.goods_classify_id = result
                       .optString("goods_classify_id");
               couponItem.store_id = item.store_id;
               item.goodCouponItem = couponItem;

           }

           // 商品促销
           GoodPromotionItem promotionItem = new GoodPromotionItem();
           // Each promotion keeps its full and sub amounts as strings; the section is attached
           // only when at least one exists.
           JSONArray promotionArray = result.optJSONArray("promotion");
           if (promotionArray != null && promotionArray.length() > 0) {
               GoodPromotionItem.Promotion promotion;
               for (int i = 0, len = promotionArray.length(); i < len; i++) {
                   JSONObject jsonObject1 = promotionArray.optJSONObject(i);
                   promotion = new GoodPromotionItem.Promotion();
                   promotion.full = jsonObject1.optString("full");
                   promotion.sub = jsonObject1.optString("sub");
                   promotionItem.list.add(promotion);
               }
               item.goodPromotionItem = promotionItem;
           }
           // The distribution item is attached on every successful parse, unlike the optional
           // sections around it.
           item.distributionItem = distributionItem;

           // 商品参数
           GoodParameterItem parameterItem = new GoodParameterItem();
           JSONArray parameterArray = result.optJSONArray("parameter");
           if (parameterArray != null && parameterArray.length() > 0) {
               GoodParameterItem.Parameter parameter;
               for (int i = 0, len = parameterArray.length(); i < len; i++) {
                   JSONObject jsonObject1 = parameterArray.optJSONObject(i);
                   parameter = new GoodParameterItem.Parameter();

                   parameter.parameter_name = jsonObject1
                           .optString("parameter_name");
                   parameter.parameter_val = jsonObject1
                           .optString("parameter_val");
                   parameterItem.list.add(parameter);
               }
               item.goodParameterItem = parameterItem;
           }
           // The open group list is built only for group products; each group's continue_time is
           // converted from seconds to milliseconds like the title's.
           if (goodTitleItem.is_group) {
               //拼团显示数
               CollageBroItem collageBroItem = new CollageBroItem();
               collageBroItem.number = result.optString("group_success_num");
               JSONArray array = result.optJSONArray("group_list");
               // A missing group_list leaves the list empty, but the item is still attached below.
               if (array != null) {
                   for (int i = 0; i < array.length(); i++) {
                       CollageBroItem.CollageingGroupList groupList = new CollageBroItem.CollageingGroupList();
                       JSONObject object = array.optJSONObject(i);
                       groupList.owner = object.optString("owner");
                       groupList.continue_time = object.optInt("continue_time") * 1000L;
                       groupList.surplus_num = object.optString("surplus_num");
                       groupList.avatar = object.optString("avatar");
                       groupList.group_activity_attach_id = object.optString("group_activity_attach_id");
                       groupList.nickname = object.optString("nickname");

                       collageBroItem.collageingGroupLists.add(groupList);
                   }
               }
               item.collageBroItem = collageBroItem;
           }

           // A review section is built only when an evaluate object with non-empty content exists;
           // the comment count comes from result, not from evaluate.
           JSONObject evaluate = result.optJSONObject("evaluate");
           if (evaluate != null && !TextUtils.isEmpty(evaluate.optString("content"))) {
               GoodEvaluateItem evaluateItem = new GoodEvaluateItem();

               evaluateItem.commentNumber = result.optString("comments_number");
               evaluateItem.attr = evaluate.optString("attr");
               evaluateItem.start = evaluate.optInt("star_num");
               evaluateItem.comment = evaluate.optString("content");
               evaluateItem.time = evaluate.optString("create_time");
               if (evaluate.optString("avatar") != null) {
                   evaluateItem.pic = evaluate.optString("avatar");
               }

               evaluateItem.is_anonymous = evaluate.optString("is_anonymous");
               evaluateItem.nickname = evaluate.optString("nickname");
               if (evaluateItem.commentNumber.equals("0") && evaluateItem.attr.equals("")
                       && (evaluateItem.start == 0) && evaluateItem.comment.equals("")
                       && evaluateItem.time.equals("") && evaluateItem.pic.equals("") && evaluateItem.is_anonymous.equals("")
                       && evaluateItem.nickname.equals("")) {
                   item.goodEvaluateItem = null;
               } else
                   item.goodEvaluateItem = evaluateItem;
           }


           // The shop card is always attached, and its id is the store_id read above.
           GoodShopItem shopItem = new GoodShopItem();
           shopItem.shop_id = item.store_id;
           shopItem.title = result.optString("store_name");
           shopItem.logo = result.optString("logo");
           shopItem.goodnumber = result.optString("goods_num");
           item.shopItem = shopItem;

           GoodTabItem tabItem = new GoodTabItem();
           tabItem.shop_id = shopItem.shop_id;
           tabItem.goods_classfy_id = result.optString("first_goods_classify_id");
           // Recommended goods are flagged tabShop true and ranked goods below false; otherwise
           // both arrays are parsed the same way.
           JSONArray jsonArray1 = result.optJSONArray("recommend");
           if (jsonArray1 != null) {
               for (int i = 0; i < jsonArray1.length(); i++) {
                   JSONObject object = jsonArray1.optJSONObject(i);
                   GoodItem goodItem = new GoodItem();
                   goodItem.tabShop = true;
                   goodItem.id = object.optString("goods_id");
                   goodItem.thumb_img = object.optString("file");
                   goodItem.title = object.optString("goods_name");
                   goodItem.is_advance = object.optString("is_advance");
                   goodItem.time_advance_price = object.optString("time_advance_price");
                   goodItem.is_limit = object.optString("is_limit");
                   goodItem.is_bargain = object.optString("is_bargain");
                   goodItem.is_group = object.optString("is_group");
                   goodItem.group_price = object.optString("group_price");
                   goodItem.cut_price = object.optString("cut_price");
                   goodItem.limit_price = object.optString("time_limit_price");
                   // Display price is shop_price when all three activity flags are "0"; otherwise
                   // group price wins over limit price, which wins over cut price, so is_limit "1"
                   // with is_group "1" shows group_price. When the flags are neither all "0" nor
                   // include a "1", for instance all missing, shop_price stays unset.
                   if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                       goodItem.shop_price = object.optString("shop_price");
                   } else if (goodItem.is_group.equals("1")) {
                       goodItem.shop_price = goodItem.group_price;

                   } else if (goodItem.is_limit.equals("1")) {
                       goodItem.shop_price = goodItem.limit_price;

                   } else if (goodItem.is_bargain.equals("1")) {
                       goodItem.shop_price = goodItem.cut_price;
                   }
                   tabItem.recommend.add(goodItem);
               }

           }
           JSONArray jsonArray2 = result.optJSONArray("ranking");
           if (jsonArray2 != null) {
               for (int i = 0; i < jsonArray2.length(); i++) {
                   JSONObject object = jsonArray2.optJSONObject(i);
                   GoodItem goodItem = new GoodItem();
                   goodItem.tabShop = false;
                   goodItem.id = object.optString("goods_id");
                   goodItem.thumb_img = object.optString("file");
                   goodItem.title = object.optString("goods_name");
                   goodItem.is_limit = object.optString("is_limit");
                   goodItem.is_bargain = object.optString("is_bargain");
                   goodItem.is_advance = object.optString("is_advance");
                   goodItem.time_advance_price = object.optString("time_advance_price");
                   goodItem.is_group = object.optString("is_group");
                   goodItem.group_price = object.optString("group_price");
                   goodItem.cut_price = object.optString("cut_price");
                   goodItem.limit_price = object.optString("time_limit_price");
                   // Same price precedence as the recommended list: group, then limit, then
                   // bargain.
                   if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                       goodItem.shop_price = object.optString("shop_price");
                   } else if (goodItem.is_group.equals("1")) {
                       goodItem.shop_price = goodItem.group_price;

                   } else if (goodItem.is_limit.equals("1")) {
                       goodItem.shop_price = goodItem.limit_price;

                   } else if (goodItem.is_bargain.equals("1")) {
                       goodItem.shop_price = goodItem.cut_price;
                   }
                   tabItem.ranking.add(goodItem);

               }

           }

           // Tags are attached only when the array is non-empty; otherwise tagEntityList keeps
           // whatever the info object starts with.
           JSONArray array = result.optJSONArray("relevaTagList");
           List<TagEntity> tagEntities = new ArrayList<>();
           if (array != null && array.length() > 0) {
               for (int i = 0; i < array.length(); i++) {
                   JSONObject object = array.optJSONObject(i);
                   TagEntity et = new TagEntity();
                   et.content = object.optString("content");
                   et.tag_id = object.optString("tag_id");
                   et.goods_id = object.optString("goods_id");
                   et.tag_bind_goods_id = object.optString("tag_bind_goods_id");
                   et.name = object.optString("name");
                   tagEntities.add(et);
               }

               item.tagEntityList = tagEntities;
           }

           JSONArray array1 = result.optJSONArray("attr");
           if (array1 != null && array1.length() > 0) {
               // attrs is cleared first so it holds only this response's groups; a group with no
               // values is skipped entirely.
               item.attrs.clear();
               for (int i = 0; i < array1.length(); i++) {
                   JSONObject object = array1.optJSONObject(i);
                   GoodAttributeEntity entity = new GoodAttributeEntity();
                   entity.attr_name = object.optString("attr_name");
                   entity.attr_id = object.optString("attr_id");
                   JSONArray array2 = object.optJSONArray("goods_attr");
                   if (array2 != null && array2.length() > 0) {
                       for (int j = 0; j < array2.length(); j++) {
                           GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                           JSONObject object1 = array2.optJSONObject(j);
                           attribute.attr_value = object1.optString("attr_value");
                           attribute.goods_attr_id = object1.optString("goods_attr_id");
                           attribute.attr_id = object1.optString("attr_id");
                           // A group with exactly one value has that value preselected; with two
                           // or more values none are selected.
                           attribute.isSelect = array2.length() == 1 ? true : false;
                           entity.list.add(attribute);
                       }
                       item.attrs.add(entity);
                   }
               }
           }

           // The tab item with shop id, category id, recommended and ranked goods is attached on
           // every successful parse.
           item.goodTabItem = tabItem;
           return item;
       }else
           return null;

    }

}
