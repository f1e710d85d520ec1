/*
 * Claims coupon coupon_id, with store_id and goods_classify_id set by the caller, and maps the
 * reply onto the shared Info bean through JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 优惠券列表领取优惠券
 */
@HttpInlet(Conn.COUPON_CENTER_GET)
public class ReceiveCouponPost extends BaseAsyPostForm<Info> {
    public String coupon_id;
    public String store_id;
    public String goods_classify_id;

    public ReceiveCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // A body that cannot be mapped is printed and gives null rather than an exception.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
