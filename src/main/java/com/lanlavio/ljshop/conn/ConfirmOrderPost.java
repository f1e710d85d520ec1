/*
 * Submits an order-confirmation form made from its public fields and reads back the created
 * order's number, id and total price. fieldKey replaces each field's name with its position, and
 * parser copies the result values into an Info when code is 0.
 */
package com.lanlavio.ljshop.conn;

import android.util.Log;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.CONFIRM_ORDER)
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {
    public String member_address_id = "";//收货地址
    public String pay_channel = "";
    public String order_type = "";
    public String cut_activity_id = "";//砍价活动id
    public String group_activity_id = "";//拼团id
    /**
     * Text defaults: "0" for used_integral, "1" for invoice_attr and origin_type, the other
     * strings empty.
     */
    public String used_integral = "0";//使用积分数量
    public String member_packet_id = "";//使用红包id
    public String member_platform_coupon_id = "";//使用优惠券id
    public String invoice_attr = "1";//发票状态
    public String id_set = "";//订单集合
    /**
     * A fresh JSONArray per request object, unlike the plain string fields.
     */
    public JSONArray store_set = new JSONArray();
    public String origin_type = "1";//来源类型
    public String distance = "";//距离
    public String orderDetails = "";
    public ConfirmOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    // the form key is only the position, the field name is just logged
    @Override
    protected String fieldKey(String key, int position) {
        Log.e("fieldKey: ",key );
        return "" + position;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        // Info is returned whatever the code. On a non-zero code, or when result is missing, only
        // code and message are set and the order fields stay null.
        if (info.code == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result!=null){
                info.order_number = result.optString("order_number");
                info.total_price = result.optString("total_price");
                info.order_id = result.optString("order_id");//订单ID

            }

        }
        return info;
    }


    /**
     * A non-static inner class, so creating one outside ConfirmOrderPost needs an enclosing
     * instance.
     */
    public class Info {
        public String order_number;
        public String order_id;
        public int code;
        public String message;
        public String total_price;
    }

}
