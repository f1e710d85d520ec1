/*
 * Fetches one page of fund records from recharge/balance_record, filtered by type and month, and
 * maps the reply onto IntegralDetailBean.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.IntegralDetailBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 资金明细
 */
@HttpInlet("recharge/balance_record")
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {

    public BalanceRecordPost(AsyCallBack<IntegralDetailBean> callback) {
        super(callback);
    }

    /**
     * An empty type, month "1" and page 1 are the defaults when the caller sets nothing.
     */
    public String type = "";
    public String month = "1";
    public int page = 1;


    @Override
    protected IntegralDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
