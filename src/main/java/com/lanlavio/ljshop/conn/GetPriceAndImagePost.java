/*
 * Looks up the price, stock and images of one spec of a goods item. The caller sets goods_id,
 * goods_attr and type, and parser copies the result into Info. Info has one price field per sale
 * type (shop, group, cut, limited time, advance), so the caller picks the one that matches type.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品详情的规格图片: price, stock and image of the chosen spec.
 */
@HttpInlet(Conn.ATTR_GET_PRICE_IMAGE)
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {
    public String goods_id;
    /**
     * Comma separated goods_attr ids of the chosen spec.
     */
    public String goods_attr;
    /**
     * "1" normal, "2" group, "3" bargain, "4" limited time, "5" presale.
     */
    public String type;

    public GetPriceAndImagePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        JSONObject result = jo.optJSONObject("result");
        // Needs both a zero code and a result object; otherwise the built Info is dropped and null
        // is returned, so a returned Info always has code 0.
        if (info.code == 0 && result != null) {
            info.products_id = result.optString("products_id");
            info.shopPrice = result.optString("shop_price");
            info.groupPrice = result.optString("group_price");
            info.cutPrice = result.optString("cut_price");
            info.limitPrice = result.optString("time_limit_price");
            info.advancePrice = result.optString("time_advance_price");
            // goods_number is the only int and reads 0 when missing. For example, a spec that is
            // out of stock and one whose count is absent look the same.
            info.goodsNumber = result.optInt("goods_number");
            // file goes to image and cart_file goes to attrFile, so these field names differ from
            // their JSON keys.
            info.image = result.optString("file");
            info.attrFile = result.optString("cart_file");
            info.is_vip = result.optString("is_vip");
            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        public String products_id;
        public String shopPrice;
        public String groupPrice;
        public String cutPrice;
        public String limitPrice;
        public String advancePrice;
        public int goodsNumber;
        public String image;
        public String attrFile;
        public String is_vip;
    }
}
