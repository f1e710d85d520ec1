/*
 * Loads one page of points-shop goods for integral_classify_id and type. parser copies the paging
 * numbers and one IntegralGoodInfo per entry into Info.arrayList. Each entry's image is wrapped as
 * a single PicItem in that goods' advertItem. A nonzero code or a missing result gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.IntegralGoodInfo;
import com.lanlavio.ljshop.recycler.BaseArrayList;
import com.lanlavio.ljshop.recycler.item.AdvertItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPost<IntegralGoodListPost.Info> {
    /**
     * Starts at 1 for the first page.
     */
    public int page = 1;
    /**
     * "0" is every category.
     */
    public String integral_classify_id;
    /**
     * "0" exchange goods, "1" goods bought with points plus money.
     */
    public String type;

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        JSONObject result = jo.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            // A missing data array still returns Info, with an empty arrayList.
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    IntegralGoodInfo goodInfo = new IntegralGoodInfo();
                    // All goods fields are kept as strings, so missing keys give empty strings.
                    goodInfo.id = object.optString("id");
                    goodInfo.integral = object.optString("integral");
                    goodInfo.integral_name = object.optString("integral_name");
                    goodInfo.price = object.optString("price");
                    goodInfo.add_number = object.optString("add_number");
                    goodInfo.url = object.optString("url");
                    // PicItem is inner to AdvertItem, so it is created through
                    // goodInfo.advertItem, the same instance whose list it then joins.
                    AdvertItem.PicItem picItem = goodInfo.advertItem.new PicItem();
                    picItem.picUrl = object.optString("file");
                    goodInfo.advertItem.list.add(picItem);
                    info.arrayList.add(goodInfo);
                }
            }
            return info;
        }
        return null;
    }

    public static class Info {
        /**
         * Always 0 on a returned Info, because any other code returns null.
         */
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Initialised at declaration so parser can append without a null check.
         */
        public BaseArrayList arrayList = new BaseArrayList();
    }
}
