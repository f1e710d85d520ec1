/*
 * Sends the goods/index listing request with many filter fields. All of them are empty by default
 * except is_distributor "2", is_distribution "0" and page 1. The whole reply is deserialized with
 * Gson into NewEndorsementBean.
 */
package com.lanlavio.ljshop.conn;

import com.google.gson.Gson;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.NewEndorsementBean;

import org.json.JSONObject;

/**
 * 新品保障
 */
@HttpInlet("goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean> {
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    public String is_distributor="2";
    public String is_distribution="0";
    public int page = 1;

    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> back) {
        super(back);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject jo) throws Exception {
        // The base parser is skipped, and Gson errors are thrown out of parser.
        return new Gson().fromJson(jo.toString(),NewEndorsementBean.class);
    }
}
