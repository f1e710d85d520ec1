/*
 * Posts for a page of after-sales orders and turns the whole JSON reply into an AfterSalesList
 * with JsonUtil, after the base parser has seen the reply.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.AfterSalesList;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Same endpoint as AfterSalesPost, but the whole response is mapped through JsonUtil.
 */
@HttpInlet("order/orderAfterSaleList")
public class AfterSalesListPost extends BaseAsyPost<AfterSalesList> {

    /**
     * Page to ask for; starts at 1, the first page.
     */
    public int page = 1;

    public AfterSalesListPost(AsyCallBack<AfterSalesList> callBack) {
        super(callBack);
    }

    @Override
    protected AfterSalesList parser(JSONObject jobj) throws Exception {
        // The base parser runs first on the same reply; its return value is dropped, so only the
        // JsonUtil mapping below becomes the result.
        super.parser(jobj);
        try {
            return JsonUtil.parseJsonToBean(jobj.toString(), AfterSalesList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when mapping fails.
        return null;
    }

}
