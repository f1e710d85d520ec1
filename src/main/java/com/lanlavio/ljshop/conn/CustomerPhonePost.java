/*
 * Asks for the customer-service phone and maps the whole reply to a CustomerInfoModel through
 * JsonUtil. Unlike the form posts it extends BaseAsyPost and declares no fields of its own.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CustomerInfoModel;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 客服电话
 */
@HttpInlet(Conn.KEFU_PHONE)
public class CustomerPhonePost extends BaseAsyPost<CustomerInfoModel> {

    public CustomerPhonePost(AsyCallBack<CustomerInfoModel> back) {
        super(back);
    }

    @Override
    protected CustomerInfoModel parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), CustomerInfoModel.class);
    }
}
