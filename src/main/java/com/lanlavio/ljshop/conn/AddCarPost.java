/*
 * Request to cart/create that describes one goods entry. JsonUtil turns the reply into Info, and a
 * parse error gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("cart/create")
public class AddCarPost extends BaseAsyPostForm<Info> {

    /**
     * goods_id and number have no default and stay null until set. The other strings start empty.
     */
    public String goods_id;
    public String store_id = "";
    public String goods_name = "";
    public String file = "";
    public String number;
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";
    /**
     * discount starts at "100" and is_vip at "0" unless the caller overrides them.
     */
    public String discount = "100";
    public String is_vip = "0";

    public AddCarPost(AsyCallBack<Info> callBack) {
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
