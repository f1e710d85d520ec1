/*
 * Request to login_cart/create that describes one goods entry. The entry is tagged with the UUID
 * from BaseApplication.basePreferences, and the reply is parsed into Info, or null if parsing
 * fails.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * Every field starts as an empty string, so an unset field holds "" and not null.
     */
    public String goods_id = "";
    public String store_id = "";
    public String goods_name = "";
    public String file = "";
    public String number = "";
    public String attr = "";
    public String goods_attr = "";
    public String products_id = "";
    /**
     * readUUID is called once per instance at construction, so each request object keeps the value
     * stored at that moment.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    
    public AddCarNoLoginPost(AsyCallBack<Info> callBack) {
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
