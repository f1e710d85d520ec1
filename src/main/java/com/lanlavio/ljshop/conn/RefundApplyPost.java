/*
 * Sends one order line's after-sales request with its reason and maps the reply onto the shared
 * Info bean. The endpoint is chosen in inlet from withReturn, which only setWithReturn changes, so
 * the flag must be set before the post is executed.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * After-sales request for one order line: refund only (order/refundMoney) or, with withReturn set,
 * return and refund (order/refundAndReturn).
 */
@HttpInlet(Conn.ORDER_REFUND_MONEY)
public class RefundApplyPost extends BaseAsyPost<Info> {
    public String order_goods_id;
    public String reason;
    private boolean withReturn;

    public void setWithReturn(boolean withReturn) {
        this.withReturn = withReturn;
    }

    public RefundApplyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected String inlet() {
        // false, the default, keeps the @HttpInlet endpoint; true switches to
        // Conn.ORDER_RETURN_REFUND.
        return withReturn ? Conn.ORDER_RETURN_REFUND : super.inlet();
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Mapping failures are printed and give null.
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
