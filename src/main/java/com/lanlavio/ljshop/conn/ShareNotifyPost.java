/*
 * Tells the server that a share happened, for reward handling, and maps the whole response onto
 * the shared entity Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 通知奖励接口
 */
@HttpInlet("share/notify")
public class ShareNotifyPost extends BaseAsyPost<Info> {
    public ShareNotifyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        // Mapping errors are printed and turned into a null result, so callers must check for null
        // before reading code.
        try {
            return JsonUtil.parseJsonToBean(datasObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
