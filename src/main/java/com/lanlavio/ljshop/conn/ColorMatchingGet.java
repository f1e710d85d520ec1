/*
 * Fetches shop styling and feature switches with a GET whose connect and read timeouts are both
 * set to 3 by @HttpTimeout. parser copies the three hex colors, the show_switch flags,
 * version_info and app_info into the inner Info. As a side effect it stores the primary red, green
 * and blue components in BaseApplication.basePreferences. The app logo is written into both
 * AppInfo and SwitchData.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.helper.http.note.HttpTimeout;
import com.lanlavio.ljshop.BaseApplication;

import org.json.JSONObject;

/**
 * 店铺风格配色、功能开关及应用信息
 */
@HttpInlet("shop_style/get")
@HttpTimeout(connect=3,read=3)
public class ColorMatchingGet extends BaseAsyGet<ColorMatchingGet.Info>{

	public ColorMatchingGet(AsyCallBack<Info> back) {
		super(back);
	}

	@Override
	protected Info parser(JSONObject jobj) throws Exception {
		super.parser(jobj);
		// code is read first; message is never filled, so Info.message stays null.
		ColorMatchingGet.Info entity = new Info();
		JSONObject result = jobj.optJSONObject("result");
		entity.code = jobj.optInt("code");
        // On a non-zero code or a missing result, the returned Info carries only code, every other
        // field stays null, and no color is saved.
        if (entity.code == 0 && result != null) {
			entity.primary_hex = result.optString("primary_hex");
			entity.deputy_hex = result.optString("deputy_hex");
			entity.contrast_hex = result.optString("contrast_hex");
			SwitchData switchData = new SwitchData();
			// Each switch looks up show_switch again, so that object must be present:
			// optJSONObject returns null when it is missing, and the chained optString would then
			// throw NullPointerException. The same holds for version_info and app_info below.
			switchData.is_balance = result.optJSONObject("show_switch").optString("is_balance");
			switchData.is_coupon = result.optJSONObject("show_switch").optString("is_coupon");
			switchData.is_red_packet = result.optJSONObject("show_switch").optString("is_red_packet");
			switchData.is_group = result.optJSONObject("show_switch").optString("is_group");
            switchData.is_cut = result.optJSONObject("show_switch").optString("is_cut");
            switchData.is_limit = result.optJSONObject("show_switch").optString("is_limit");
            switchData.is_sign_in = result.optJSONObject("show_switch").optString("is_sign_in");
            switchData.is_recharge = result.optJSONObject("show_switch").optString("is_recharge");
            switchData.is_ranking = result.optJSONObject("show_switch").optString("is_ranking");
            switchData.is_brand = result.optJSONObject("show_switch").optString("is_brand");
            switchData.is_customer = result.optJSONObject("show_switch").optString("is_customer");
			switchData.is_goods_recommend = result.optJSONObject("show_switch").optString("is_goods_recommend");
			switchData.is_classify_recommend = result.optJSONObject("show_switch").optString("is_classify_recommend");
			entity.show_switch = switchData;
			VerSionInfo verSionInfo = new VerSionInfo();
			verSionInfo.one_more = result.optJSONObject("version_info").optString("one_more");
			entity.version_info = verSionInfo;
			AppInfo appInfo = new AppInfo();
            switchData.logo = appInfo.logo = result.optJSONObject("app_info").optString("logo");
			appInfo.title = result.optJSONObject("app_info").optString("title");
			appInfo.business_name = result.optJSONObject("app_info").optString("business_name");
			appInfo.contact = result.optJSONObject("app_info").optString("contact");
			entity.app_info = appInfo;
			// optInt turns a missing component into 0, so an absent primary_r is saved as 0; these
			// writes happen during parsing, before the caller sees the result.
			BaseApplication.basePreferences.saveRed(result.optInt("primary_r"));
			BaseApplication.basePreferences.saveGreen(result.optInt("primary_g"));
			BaseApplication.basePreferences.saveBlue(result.optInt("primary_b"));
        }
		return entity;
	}

	/**
	 * Like VerSionInfo, this is a non-static inner class, so creating one needs an enclosing
	 * ColorMatchingGet instance.
	 */
	public class Info {
		public int code;
		public String message;
		public String primary_hex;
		public String deputy_hex;
		public String contrast_hex;
		public SwitchData show_switch;
		public VerSionInfo version_info;

		public AppInfo app_info;
	}

	public class VerSionInfo{
		public String one_more;
	}

	/**
	 * Static, unlike Info and VerSionInfo, so it can be created without a ColorMatchingGet; the
	 * empty-string defaults are replaced by optString, which also gives an empty string for absent
	 * keys.
	 */
	public static class SwitchData {
		/**优惠券*/
		public String is_coupon = "";
		/**红包*/
		public String is_red_packet = "";
		/**拼团*/
		public String is_group = "";
		/**砍价*/
		public String is_cut = "";
		/**限时抢购*/
		public String is_limit = "";
		/**签到*/
		public String is_sign_in = "";
		/**充值*/
		public String is_recharge = "";
		/**排行榜*/
		public String is_ranking = "";
		/**品牌*/
		public String is_brand = "";
		/**余额*/
		public String is_balance = "";
		/**商品推荐*/
		public String is_goods_recommend = "";
		/**分类推荐*/
		public String is_classify_recommend = "";
		/**客服*/
		public String is_customer = "";
		/**应用 logo*/
		public String logo = "";

	}

}
