/*
 * Saves avatar as the member's picture and maps the reply onto the shared Info bean. avatar stays
 * "" until the caller sets it.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 头像上传: saves the url UploadPicPost got as the member's avatar
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class MemberAvatarPost extends BaseAsyPostForm<Info> {

    public String avatar = "";

    public MemberAvatarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Unlike most posts here, a mapping failure propagates out of parser instead of being
        // turned into null.
        return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
    }
}
