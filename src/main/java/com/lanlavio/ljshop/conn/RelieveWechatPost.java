/*
 * Unbinds the WeChat account and maps the whole response onto the shared entity Info through
 * JsonUtil.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 解除微信绑定
 */
@HttpInlet("applet_my/relieve_binding_wechat")
public class RelieveWechatPost extends BaseAsyPost<Info> {
    public RelieveWechatPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject datasObject) throws Exception {
        super.parser(datasObject);
        // The full response text is mapped, not just a result field. If mapping throws, the error
        // is printed and the callback gets null.
        try {
            return JsonUtil.parseJsonToBean(datasObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
