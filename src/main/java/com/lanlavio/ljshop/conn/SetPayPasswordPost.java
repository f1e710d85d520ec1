/*
 * Sets the pay password through a form post and maps the whole response onto the shared entity
 * Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 设置支付密码
 */
@HttpInlet("setting/set_pay_password")
public class SetPayPasswordPost extends BaseAsyPostForm<Info> {
    public String pay_password;

    public SetPayPasswordPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        // If mapping throws, the stack trace is printed and null is returned, so callers see null
        // rather than an exception.
        try {
            return JsonUtil.parseJsonToBean(datasObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
