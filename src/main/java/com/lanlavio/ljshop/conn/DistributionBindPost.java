/*
 * Sends a superior id with a bind request and maps the whole reply onto Info. The superior field
 * is filled from BaseApplication.basePreferences when the object is built, so a caller that wants
 * another id must overwrite it before the request runs.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 绑定上级代言人
 */
@HttpInlet(Conn.DISTRIBUTION_BIND)
public class DistributionBindPost extends BaseAsyPostForm<Info> {
    /**
     * Defaults to the stored superior id, read when the request object is created.
     */
    public String superior = BaseApplication.basePreferences.getSuperiorId();

    public DistributionBindPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // A mapping exception is printed and turned into a null result. super.parser sits outside
        // the try, so its exceptions still reach the caller.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
