/*
 * Carries cart_id and number and maps the reply onto the shared Info bean through JsonUtil. number
 * is an int and is 0 until it is set.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Lowers the quantity of a logged-in cart line by number.
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER)
public class ReduceGoodNumberPost extends BaseAsyPostForm<Info> {
    public int number;
    public String cart_id;

    public ReduceGoodNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // A body that cannot be mapped is printed and gives null instead of an exception.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
