/*
 * Request to address/index that carries page and is_take. The reply becomes an AddressList, or
 * null when parsing fails.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.AddressList;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPostForm<AddressList> {

    /**
     * Paging starts at page 1. is_take stays null unless the caller sets it.
     */
    public int page = 1;

    public String is_take;
    
    public AddressListPost(AsyCallBack<AddressList> callBack) {
        super(callBack);
    }

    @Override
    protected AddressList parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), AddressList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
