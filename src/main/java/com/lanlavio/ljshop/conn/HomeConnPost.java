/*
 * Loads the home page data and maps the whole reply onto HomeDataBean when code is 0; otherwise
 * the result is null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 首页数据
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeConnPost extends BaseAsyPost<HomeDataBean> {

    public HomeConnPost(AsyCallBack<HomeDataBean> back) {
        super(back);
    }

    @Override
    protected HomeDataBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        // A reply with no code reads as 0 and is parsed as well. Exceptions from the mapping are
        // not caught and leave parser.
        if (jo.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(jo.toString(), HomeDataBean.class);
        }
        return null;
    }
}
