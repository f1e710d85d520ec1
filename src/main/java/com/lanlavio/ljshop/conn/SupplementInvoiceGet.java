/*
 * Posts a supplementary invoice request built from the public fields and maps the whole reply onto
 * an Info bean through JsonUtil. The defaults describe a unit title (rise 1) without a detail list
 * (detail_type 1), and the seller and tax fields stay empty strings unless set.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {
    public String httpInlet;

    public String invoice_type; //发票类型（1订单发票，2充值发票）
    public String order_attach_id = "";//:订单id(充值发票id)
    public String rise = "1";//抬头类型（1单位，2个人）
    public String rise_name = "";//抬头名字（单位名称/个人姓名）,
    public String detail_type = "1";//是否开发票明细(1默认不开，2开具明细)
    //单位：只需填抬头名字
    //个人：天都空值
    public String company = ""; //销售方名称
    public String identification = ""; //纳税人识别号
    public String invoice_address = ""; //注册（营业）地址
    public String invoice_phone = ""; //注册（营业）电话
    public String bank = ""; //开户银行
    public String account = ""; //银行账户
    public String person_mobile = ""; //联系手机
    public String person_mail = ""; //邮箱
    public String invoice_attr = ""; //发票属性（1纸质，2电子）

    public SupplementInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns httpInlet instead of a fixed value, so the caller sets httpInlet before sending; if
     * it is left unset, this returns null.
     */
    @Override
    protected String inlet() {
        return httpInlet;
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        try{
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
