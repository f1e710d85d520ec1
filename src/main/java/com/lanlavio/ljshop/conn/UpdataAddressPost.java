/*
 * Sends an edited delivery address, identified by member_address_id, as form fields and maps the
 * reply onto an Info bean through JsonUtil. None of the fields has a default here, so any field
 * the caller leaves unset stays null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    // 收件人id
    public String member_address_id;
    // 省
    public String province;
    // 市
    public String city;
    // 区
    public String area;
    // 街道
    public String street;
    // 详细信息
    public String address;
    // 收件人名字
    public String name;
    // 收件人号码
    public String phone;
    // 是否设为默认地址，1:是，2:否
    public String is_default;
    // 性别：0:保密，1:先生，2:女士
    public String sex;
    // 是否支持自提 1：是 2：否 默认是1
    public String is_take;
    // 是否默认自提地址 1：是 2：否 默认是1
    public String is_take_default;
    //定位纬度
    public String lat;
    //定位经度
    public String lng;
    //定位地址信息
    public String location_address;
    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Conversion errors are caught, printed and turned into a null result, so callers must
        // handle null as well as a failure code.
        try{
            return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
