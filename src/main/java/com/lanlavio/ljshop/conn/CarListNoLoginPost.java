/*
 * Fetches the cart of a user who is not logged in, identified by the device UUID. It builds the
 * same store-grouped list as CarListPost by calling that class's parse with login_cart_id as the
 * line id key.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;

import org.json.JSONObject;

/**
 * 未登录购物车列表: the guest cart of this device, same shape as CarListPost.
 */
@HttpInlet(Conn.ADD_GOOD_LIST_NOLOGIN)
public class CarListNoLoginPost extends BaseAsyPostForm<CarListPost.Info> {
    /**
     * Read once when the request object is built, so each instance carries the UUID stored at that
     * moment.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public CarListNoLoginPost(AsyCallBack<CarListPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected CarListPost.Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return CarListPost.parse(jsonObject, "login_cart_id");
    }
}
