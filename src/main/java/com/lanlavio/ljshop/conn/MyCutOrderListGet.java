/*
 * Sends the paged bargain/my_cut request, starting at page 1 with status "0", and maps the whole
 * JSON reply onto CutOrderList.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CutOrderList;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList>{
        public int page=1;
       public String status="0";

    public MyCutOrderListGet(AsyCallBack<CutOrderList> back) {
        super(back);
    }

    @Override
    protected CutOrderList parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            // If mapping fails, the stack trace is printed and the caller gets null rather than an
            // exception.
            return JsonUtil.parseJsonToBean(jo.toString(), CutOrderList.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
