/*
 * Sends the paged order/orderEvaluateList request, starting at page 1, and maps the whole reply
 * onto EvaluateSuccessList after the base parser runs.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.EvaluateSuccessList;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 订单评价
 */
@HttpInlet("order/orderEvaluateList")
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {
    public int page=1;
    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> back) {
        super(back);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try{
          // Mapping exceptions are caught and printed, and parser then returns null.
          return  JsonUtil.parseJsonToBean(jo.toString(), EvaluateSuccessList.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
