/*
 * Sends an application that carries no extra fields and maps the reply onto Info. Mapping errors
 * are printed and give null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 申请代言人
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_APPLY)
public class DistributionRebecomePost extends BaseAsyPostForm<Info> {

    public DistributionRebecomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // super.parser is outside the try, so its exceptions still reach the caller.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
