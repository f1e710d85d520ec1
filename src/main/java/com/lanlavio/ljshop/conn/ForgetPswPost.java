/*
 * Sends phone, code and password to reset the login password, and maps the reply onto Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 忘记登陆密码
 */
@HttpInlet(Conn.FORGET_LOGIN_PSW)
public class ForgetPswPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String code;
    public String password;
    public ForgetPswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Mapping errors are printed and give null; super.parser's exceptions are not caught.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
