/*
 * Posts one lottery draw and reads its outcome into an Info with the code, the message and the
 * prize that was won.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽奖; order_id is empty when nothing was won.
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPost<LotteryResultPost.Info> {

    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // Info is returned whatever the code, so the screen can show the message.
        Info info = new Info();
        info.code = jo.optInt("code");
        info.message = jo.optString("message");
        JSONObject result = jo.optJSONObject("result");
        // On a nonzero code or a missing result, the prize fields stay null rather than "", so
        // callers must test code before reading them.
        if (info.code == 0 && result != null) {
            info.prize_id = result.optString("prize_id");
            info.prize_title = result.optString("prize_title");
            info.goods_type = result.optString("goods_type");
            info.order_id = result.optString("order_id");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String prize_id;
        public String prize_title;
        public String goods_type;
        public String order_id;
    }
}
