/*
 * Request to login_cart/add_number that carries a number for one login_cart entry. The entry is
 * identified by login_cart_id and the stored UUID, and the reply is parsed into Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {
    /**
     * number is an int, so it is 0 when left unset.
     */
    public int number;
    public String login_cart_id;
    /**
     * The UUID is read from preferences when the object is built.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    
    public AddGoodNumberNoLoginPost(AsyCallBack<Info> callBack) {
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
