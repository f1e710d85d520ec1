/*
 * Request to card/create that carries the card number, bank name and card owner. The JSON reply
 * becomes a BaseModle.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.BaseModle;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("card/create")
public class AddBankCardPost extends BaseAsyPost<BaseModle> {

    public String card_number;
    public String card_bank_name;
    public String card_bank_owner;

    public AddBankCardPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse failures are printed and turned into a null result rather than thrown.
        return null;
    }

}
