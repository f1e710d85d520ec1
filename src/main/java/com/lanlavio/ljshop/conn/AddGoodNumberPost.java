/*
 * Request to cart/add_number that carries a cart_id and a number. JsonUtil maps the JSON reply
 * onto Info, or the result is null if that fails.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {

    public String cart_id;
    /**
     * An unset number is 0, while an unset cart_id is null.
     */
    public int number;

    public AddGoodNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
