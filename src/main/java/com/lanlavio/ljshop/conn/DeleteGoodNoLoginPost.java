/*
 * Sends login_cart_id together with the device identification and maps the reply to Info. A
 * mapping failure is printed and turned into null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Removes a line from the guest cart, keyed by the device UUID.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER_NOLIGIN)
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {
    /**
     * The same value that CarListNoLoginPost stored in CarGoodItem.cart_id, because it passes
     * login_cart_id as the id key.
     */
    public String login_cart_id;
    /**
     * Read once when the request object is built.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public DeleteGoodNoLoginPost(AsyCallBack<Info> callBack) {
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
