/*
 * Uploads the picture files in picArr, tagged with type (goods by default), and reads message,
 * code and the returned url into Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上传商品图片
 */
@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();
    public String type = "goods";

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        info.message = jobj.optString("message");
        info.code = jobj.optInt("code");
        // url is read even when code is nonzero.
        info.fileurl = jobj.optString("url");
        return info;
    }

    @Override
    protected String fieldKey(String fieldName, int position) {
        return position + "";
    }

    public class Info {
        public String message;
        public int code;
        public String fileurl;
    }

}
