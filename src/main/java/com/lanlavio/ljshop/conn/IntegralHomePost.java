/*
 * Loads the points home header and copies the memberInfo object's nickname, avatar, sign state,
 * streak and point balances into IntegralHomeInfo. code and message are read first, but the Info
 * is returned only when code is 0.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.IntegralHomeInfo;

import org.json.JSONObject;

/**
 * 积分首页
 */
@HttpInlet(Conn.INTEGRAL_HOME)
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject jo) throws Exception {
        super.parser(jo);
        IntegralHomeInfo info = new IntegralHomeInfo();
        info.code = jo.optInt("code");
        info.message = jo.optString("message");
        if (info.code == 0) {
            JSONObject member = jo.optJSONObject("memberInfo");
            // When memberInfo is missing the Info is still returned, with memberInfo left as
            // IntegralHomeInfo built it.
            if (member != null) {
                info.memberInfo.nickname = member.optString("nickname");
                info.memberInfo.avatar = member.optString("avatar");
                // "0" means not signed in today.
                info.memberInfo.sign_state = member.optString("sign_state");
                // All member values are kept as strings, so a continuous_days of 5 becomes "5".
                info.memberInfo.continuous_days = member.optString("continuous_days");
                info.memberInfo.pay_points = member.optString("pay_points");
                info.memberInfo.integral = member.optString("integral");
            }
            return info;
        }
        return null;
    }
}
