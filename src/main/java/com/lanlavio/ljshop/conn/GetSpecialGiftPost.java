/*
 * Asks for the new-user gift and maps the reply onto Info, printing any mapping error and
 * returning null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 领取新人礼包: the member takes the new-user gift; the message tells the outcome.
 */
@HttpInlet(Conn.GET_SPECIAL_GIFT)
public class GetSpecialGiftPost extends BaseAsyPost<Info> {

    public GetSpecialGiftPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // No code check: the reply is mapped whatever its code, so the caller reads the outcome
        // from Info.
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
