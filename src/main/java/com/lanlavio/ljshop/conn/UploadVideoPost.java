/*
 * Uploads one video file and returns Info with message and code, plus url and view_url on success.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传商品视频
 */
@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    public File video;

    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        info.message = jobj.optString("message");
        info.code = jobj.optInt("code");
        // url and view_url are read only for code 0 and stay null for any other code, while
        // message is filled in every case.
        if (info.code == 0){
            info.url = jobj.optString("url");
            info.view_url = jobj.optString("view_url");
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String url;
        public String view_url;
    }

}
