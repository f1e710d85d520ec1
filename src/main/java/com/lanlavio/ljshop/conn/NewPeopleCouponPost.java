/*
 * Sends index/coupon_list and turns the result array into GoodItem coupons in a BaseArrayList. It
 * also sums their actual prices into money. The message goes into TOAST. When code is 0 an Info is
 * returned, otherwise null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.recycler.BaseArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新手优惠券
 */
@HttpInlet("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {
    public NewPeopleCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info=new Info();
        info.message=jo.optString("message");
        // TOAST is set before the code check, so failed replies also carry their message.
        TOAST=info.message;
        info.code=jo.optInt("code");
        info.content=jo.optString("content");
        if (info.code==0){
            JSONArray array=jo.optJSONArray("result");
            float f=0;
            if (array!=null){
                for (int i=0;i<array.length();i++){
                    JSONObject coupon=array.optJSONObject(i);
                    GoodItem goodItem=new GoodItem();
                    // Every coupon gets the same fixed title label, whatever the reply contains.
                    goodItem.title="全品类";
                    goodItem.price=coupon.optString("actual_price");
                    goodItem.shop_price=coupon.optString("full_subtraction_price");
                    // The sum is taken from the actual_price string. For example, prices "5" and
                    // "10" give money 15. If actual_price is missing, optString gives an empty
                    // string, Float.valueOf throws, and the whole parse fails.
                    f+=Float.valueOf(goodItem.price);
                    // The second argument is true only for the last coupon in the array.
                    info.baseArrayList.add(goodItem,i==array.length()-1);
                }
            }
            info.money=f;
            return info;
        }
        return null;
    }

    public class Info{
        public int code;
        public String message;
        public String content;
        public float money;
        public BaseArrayList baseArrayList=new BaseArrayList();
    }
}
