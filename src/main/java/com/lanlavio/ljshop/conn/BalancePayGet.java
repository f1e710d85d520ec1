/*
 * Sends a balance payment for an order to balance/exec and maps the reply onto Info; despite the
 * Get suffix, it extends the form-post base.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("balance/exec")
public class BalancePayGet extends BaseAsyPostForm<Info> {

    public BalancePayGet(AsyCallBack<Info> callback) {
        super(callback);
    }

    public String out_trade_no = "";
    public String pay_password;
    public String case_pay_type="1";

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            // Any mapping failure prints its stack trace and returns null, so callers must handle
            // a null result.
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
