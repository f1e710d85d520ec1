/*
 * Sends store, goods, price and location fields and builds a DistributionInsInfo from the reply.
 * Only store_id is taken from the reply's result object.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.recycler.item.DistributionInsInfo;

import org.json.JSONObject;

/**
 * 配送说明
 */
@HttpInlet(Conn.GOOD_SHIPPING_INSTRUCTIONS)
public class DistributionInstructionsPost extends BaseAsyPostForm<DistributionInsInfo> {
    public String store_id;
    public String goods_id;
    public String goods_price;
    public String lat;
    public String lng;
    public String province;
    public String city;
    public String area;

    public DistributionInstructionsPost(AsyCallBack<DistributionInsInfo> back) {
        super(back);
    }

    @Override
    protected DistributionInsInfo parser(JSONObject jo) throws Exception {
        super.parser(jo);
        JSONObject result = jo.optJSONObject("result");
        // Both a zero code and an object-valued "result" are required; a missing or non-object
        // result yields null even when the code is 0.
        if (jo.optInt("code") == 0 && result != null) {
            DistributionInsInfo info = new DistributionInsInfo();
            // Other keys in result are ignored, and a missing store_id leaves an empty string
            // rather than null.
            info.store_id = result.optString("store_id");
            return info;
        }
        return null;
    }
}
