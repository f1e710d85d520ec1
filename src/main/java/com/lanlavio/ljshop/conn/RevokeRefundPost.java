/*
 * Revokes a refund application for one order goods id and maps the whole response onto the shared
 * entity Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 撤销退款接口
 */
@HttpInlet("order/revokeApply")
public class RevokeRefundPost extends BaseAsyPost<Info> {
    public String order_goods_id;//订单商品id

    public RevokeRefundPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        // Any mapping exception is printed and turned into a null result, so callers must handle
        // null as well as a non-zero code.
        try {
            return JsonUtil.parseJsonToBean(datasObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
