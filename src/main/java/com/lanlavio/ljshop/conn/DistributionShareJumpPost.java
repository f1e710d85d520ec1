/*
 * Asks where a share should lead and maps a successful reply onto Invoke; a nonzero code gives
 * null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Invoke;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 分享跳转
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPostForm<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    @Override
    protected Invoke parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // A missing code reads as 0 and is treated as success. Mapping exceptions are not caught.
        if (jo.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(jo.toString(), Invoke.class);
        }
        return null;
    }
}
