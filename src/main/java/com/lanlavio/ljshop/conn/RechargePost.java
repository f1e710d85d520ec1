/*
 * Fetches the recharge offers. A code-0 reply is mapped onto Info, whose result list holds one
 * RechargeMoney per offer with money, jlj and file as strings; any other code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 充值列表: the recharge offers RechargeActivity shows through BannerView5Holder
 */
@HttpInlet(Conn.RECHARGE_LIST)
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // code is checked on the raw JSON before mapping, so a failed reply is never passed to the
        // mapper.
        return object.optInt("code") == 0 ? JsonUtil.parseJsonToBean(object.toString(), Info.class) : null;
    }

    public static class Info {
        public int code;
        public List<RechargeMoney> result = new ArrayList<>();

        public static class RechargeMoney {
            public String money;
            public String jlj;
            public String file;
        }
    }
}
