/*
 * Loads one page of the user's bank cards from card/index and maps the reply onto BankCardResult,
 * returning null if mapping throws.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.BankCardResult;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("card/index")
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {
    /**
     * Starts at the first page.
     */
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> callback) {
        super(callback);
    }


    @Override
    protected BankCardResult parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(),
                    BankCardResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
