/*
 * Confirms receipt of the lottery order named by order_id and maps the reply onto Info.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 抽奖订单确认收货
 */
@HttpInlet(Conn.LOTTERY_CONFIRM_TAKE)
public class LotteryConfirmTakePost extends BaseAsyPostForm<Info> {
    public String order_id;

    public LotteryConfirmTakePost(AsyCallBack<Info> callBack) {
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
