/*
 * Sends the lottery_activity/order_list request, with status "all" by default and a page number.
 * The whole reply is mapped onto MyLuckDrawBean.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.MyLuckDrawBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 抽奖订单
 */
@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {

    public String status="all";
    /**
     * page has no initializer, so it starts at 0 unless the caller sets it.
     */
    public int page;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> back) {
        super(back);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            // A mapping failure is printed and becomes a null result.
            return JsonUtil.parseJsonToBean(jo.toString(), MyLuckDrawBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
