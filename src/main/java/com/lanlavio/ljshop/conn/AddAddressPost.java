/*
 * Request to address/create that carries the address form fields below. JsonUtil turns the JSON
 * reply into an Info bean.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("address/create")
public class AddAddressPost extends BaseAsyPostForm<Info> {
	
	//姓名
	public String name;
	
	//电话
	public String phone;
	
	//性别
	public String sex;
	
	//经纬度
	public String lng;
	public String lat;
	
	//省份
	public String province;
	
	//是否是默认地址
	public String is_default;
	
	//是否是自提地址
	public String is_take;
	
	//是否是默认自提地址
	public String is_take_default;
	
	public String address;
	
	//市
	public String city;
	
	//区，县
	public String area;
	
	//街道
	public String street;
	
	public String location_address;

	public AddAddressPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jobj) throws Exception {
		// super.parser is still called first, but its return value is not used.
		super.parser(jobj);
		try {
			return JsonUtil.parseJsonToBean(jobj.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A reply that JsonUtil cannot parse is logged and yields null instead of an exception.
		return null;
	}

}
