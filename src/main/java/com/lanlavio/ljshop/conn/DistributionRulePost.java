/*
 * Fetches the rule for becoming a distributor. parser copies code, type, audit_status, title and
 * condition from the top level of the reply, not from a result object, into the nested Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 成为代言人规则
 */
@HttpInlet(Conn.DISTRIBUTION_RULE)
public class DistributionRulePost extends BaseAsyPostForm<DistributionRulePost.Info> {

    public DistributionRulePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        // Info is built first so that code can be read. A nonzero code discards it and returns
        // null, so any Info the caller receives has code 0.
        if (info.code == 0) {
            info.type = jo.optInt("type");
            info.audit_status = jo.optInt("audit_status");
            info.title = jo.optString("title");
            info.condition = jo.optString("condition");
            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        /**
         * Rule style 1 to 5; 5 means no rule, apply directly. audit_status 0 not applied, 1 approved.
         */
        public int type;
        public int audit_status;
        public String title;
        public String condition;
    }
}
