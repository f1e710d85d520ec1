/*
 * Sends order/cancel for the order_attach_id field and maps the whole reply onto the shared Info
 * entity.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 未付款订单取消
 */
@HttpInlet("order/cancel")
public class NoPayCancelOrderGet extends BaseAsyPost<Info>{
public String order_attach_id;
    public NoPayCancelOrderGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
       try {
           // If mapping fails, the stack trace is printed and null is returned.
           return JsonUtil.parseJsonToBean(jo.toString(), Info.class);
       }catch (Exception e){
           e.printStackTrace();
       }
        return null;
    }
}
