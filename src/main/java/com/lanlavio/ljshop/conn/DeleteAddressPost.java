/*
 * Deletes the address given in member_address_id and maps the reply to Info. A mapping failure is
 * printed and turned into null instead of being thrown out of parser.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 删除地址
 */
@HttpInlet(Conn.DELETE_ADDRESS)
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
    public String member_address_id;

    public DeleteAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // The catch covers only the JSON-to-bean step; an exception from super.parser still
        // propagates.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
