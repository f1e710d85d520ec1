/*
 * Sends cart_id and maps the reply to Info; a mapping failure is printed and turned into null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Removes a line from the logged-in cart.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER)
public class DeleteGoodPost extends BaseAsyPostForm<Info> {
    /**
     * The value CarListPost.parse stored in CarGoodItem.cart_id for a buyable line.
     */
    public String cart_id;

    public DeleteGoodPost(AsyCallBack<Info> callBack) {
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
