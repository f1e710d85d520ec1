/*
 * Requests distribution details and maps the full reply onto DistriInfomationList, but only when
 * code is 0; any other code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 获取代言人详情接口
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // optInt yields 0 when "code" is absent or not numeric, so such a reply is also parsed as
        // a success. Mapping exceptions are not caught and leave parser.
        if (jo.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(jo.toString(), DistriInfomationList.class);
        }
        return null;
    }
}
