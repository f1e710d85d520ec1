/*
 * Sends the bargain/my_cut_help request, which carries the cut activity id, goods id and goods
 * attribute as public fields. The whole JSON reply is mapped onto MyCutHelpModle.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.MyCutHelpModle;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 讲砍好友列表
 */
@HttpInlet("bargain/my_cut_help")
public class MyCutHelpPost extends BaseAsyPostForm<MyCutHelpModle> {
    public String cut_activity_id;
    public String goods_id;
    public String goods_attr;
    public MyCutHelpPost(AsyCallBack<MyCutHelpModle> back) {
        super(back);
    }

    @Override
    protected MyCutHelpModle parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            // The base parser runs first and then the whole reply is mapped. If mapping throws,
            // the exception is printed and parser returns null instead of passing the error on.
            return JsonUtil.parseJsonToBean(jo.toString(), MyCutHelpModle.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
