/*
 * Fetches nearby stores from store/nearby_list. Latitude, longitude and city are read from
 * preferences when the request is built, and the other filters start empty with page 1. The parser
 * fills an Info with paging numbers and a store list from store_list, each store with its own
 * goods list. It also fills a hot-recommendation list from result, and each hot entry is mirrored
 * into a ThemeBean holding only its image. A non-zero code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.ShopListItem;
import com.lanlavio.ljshop.recycler.item.ThemeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/nearby_list")
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info>{
    /**
     * Latitude and longitude are taken from preferences as strings when the object is built.
     */
    public String lat= BaseApplication.basePreferences.readLat();
    public String lng=BaseApplication.basePreferences.readLng();
    public String sales_volume="";
    public String shop="";
    public String is_shop="";
    /**
     * If the saved nearby city contains "全国", city is left empty; otherwise it holds the saved
     * city. The preference is read twice, once for the check and once for the value.
     */
    public String city=BaseApplication.basePreferences.getNearCity().contains("全国")?"":BaseApplication.basePreferences.getNearCity();
    public String is_city="";
    public String category="";
    public String keyword="";
    public String distance="";
    public int page=1;
    public NearByShopListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info=new Info();
        info.code=jo.optInt("code");
        if (info.code==0){
            // The paged stores are under store_list, not result. If store_list is missing, the
            // paging fields stay 0 and shopList stays empty, but the hot list below is still
            // parsed.
            JSONObject shop_list=jo.optJSONObject("store_list");
            if (shop_list!=null){
                info.total=shop_list.optInt("total");
                info.per_page=shop_list.optInt("per_page");
                info.current_page=shop_list.optInt("current_page");
                JSONArray data=shop_list.optJSONArray("data");
                if (data!=null&&data.length()>0){
                    for (int i=0;i<data.length();i++){
                        JSONObject shop=data.optJSONObject(i);
                        ShopListItem shopListItem=new ShopListItem();
                        shopListItem.type=shop.optString("type");
                        shopListItem.store_id=shop.optString("store_id");
                        shopListItem.logo=shop.optString("logo");
                        shopListItem.store_name=shop.optString("store_name");
                        shopListItem.address=shop.optString("address");
                        shopListItem.collect=shop.optString("collect");
                        shopListItem.distance=shop.optString("distance");
                        // optDouble yields NaN when lat or lng is missing or not numeric.
                        shopListItem.lat=shop.optDouble("lat");
                        shopListItem.lng=shop.optDouble("lng");
                        JSONArray shopGoods=shop.optJSONArray("shop_goods");
                        if (shopGoods!=null){
                            for (int j=0;j<shopGoods.length();j++){
                                JSONObject goods=shopGoods.optJSONObject(j);
                                // A throwaway ShopListItem is created only so that its inner
                                // ShopGoodsBean can be instantiated.
                                ShopListItem.ShopGoodsBean bean=new ShopListItem().new ShopGoodsBean();
                                bean.file=goods.optString("file");
                                bean.shop_price=goods.optString("shop_price");
                                bean.goods_id=goods.optString("goods_id");
                                // The bargain, limit and group flags and their prices are kept as
                                // raw strings, with no conversion.
                                bean.is_bargain=goods.optString("is_bargain");
                                bean.is_limit=goods.optString("is_limit");
                                bean.is_group=goods.optString("is_group");
                                bean.group_price=goods.optString("group_price");
                                bean.cut_price=goods.optString("cut_price");
                                bean.time_limit_price=goods.optString("time_limit_price");
                                shopListItem.shop_goods.add(bean);
                            }
                        }
                        info.shopList.add(shopListItem);
                    }
                }
            }
            //热门附近
            JSONArray result=jo.optJSONArray("result");
            // The hot list is read from result on its own, whatever store_list held, and takes
            // only the id, logo, name and good_image of each entry.
            if (result!=null){
                for (int i=0;i<result.length();i++){
                    JSONObject hot=result.optJSONObject(i);
                    ShopListItem shopListItem=new ShopListItem();
                    shopListItem.store_id=hot.optString("store_id");
                    shopListItem.logo=hot.optString("logo");
                    shopListItem.store_name=hot.optString("store_name");
                    shopListItem.file=hot.optString("good_image");
                    info.hotrecomment.add(shopListItem);

                    // One ThemeBean is added per hot entry, carrying the same image. Index i in
                    // homeBanenerItems and in hotrecomment therefore refers to the same store.
                    ThemeBean bean=new ThemeBean();
                    bean.file=shopListItem.file;
                    info.homeBanenerItems.add(bean);
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Inner, non-static holder for the parsed reply. This parser does not set message, x or y.
     */
    public class Info{
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<ShopListItem> hotrecomment=new ArrayList<>();
        public List<ShopListItem> shopList=new ArrayList<>();
        public List<ThemeBean> homeBanenerItems=new ArrayList<>();

        public int x,y;
    }
}
