/*
 * Loads the points tasks and copies, from the top level of the reply into Info, the points each
 * task gives and the state or count some of them carry. The tasks are sign, share, adv, info,
 * phone, third and evaluate.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分任务; a state of "1" means the task is done.
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        // A nonzero code drops the built Info and returns null, so a returned Info always has code
        // 0.
        if (info.code == 0) {
            info.sign_integral = jo.optString("sign_integral");
            info.share_state = jo.optString("share_state");
            // share_number and evaluate_number are ints that read 0 when missing; every other
            // value stays a string.
            info.share_number = jo.optInt("share_number");
            info.share_integral = jo.optString("share_integral");
            // sign and adv have only a points value here, with no state.
            info.adv_integral = jo.optString("adv_integral");
            info.info_state = jo.optString("info_state");
            info.info_integral = jo.optString("info_integral");
            info.phone_state = jo.optString("phone_state");
            info.phone_integral = jo.optString("phone_integral");
            info.third_state = jo.optString("third_state");
            info.third_integral = jo.optString("third_integral");
            info.evaluate_state = jo.optString("evaluate_state");
            info.evaluate_number = jo.optInt("evaluate_number");
            info.evaluate_integral = jo.optString("evaluate_integral");
            return info;
        }
        return null;
    }

    public static class Info {
        public int code;
        public String sign_integral;
        public String share_state;
        public int share_number;
        public String share_integral;
        public String adv_integral;
        public String info_state;
        public String info_integral;
        public String phone_state;
        public String phone_integral;
        public String third_state;
        public String third_integral;
        public String evaluate_state;
        public int evaluate_number;
        public String evaluate_integral;
    }
}
