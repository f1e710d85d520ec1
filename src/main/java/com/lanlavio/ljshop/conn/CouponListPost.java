/*
 * Requests one page of the user's coupons for a status and builds a CouponListInfo with the count
 * for each status, the paging numbers and one MyCouponItem per entry. parse takes the id key as a
 * parameter, and this request passes member_coupon_id.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CouponListInfo;
import com.lanlavio.ljshop.recycler.item.MyCouponItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的优惠券 (status "0" unused, "1" used, "2" expired)
 */
@HttpInlet(Conn.COUPON_LIST)
public class CouponListPost extends BaseAsyPostForm<CouponListInfo> {

    /**
     * Status sent with the request; defaults to "0".
     */
    public String status = "0";
    /**
     * Page to ask for; 1 is the first page.
     */
    public int page = 1;

    public CouponListPost(AsyCallBack<CouponListInfo> back) {
        super(back);
    }

    @Override
    protected CouponListInfo parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        return parse(jobj, "member_coupon_id");
    }

    /**
     * Shared with PocketListPost: the two lists differ only in their id key.
     */
    static CouponListInfo parse(JSONObject jobj, String idKey) {
        CouponListInfo info = new CouponListInfo();
        info.code = jobj.optInt("code");
        info.message = jobj.optString("message");
        // A non-zero code gives null, so the code and message just read are not passed on.
        if (info.code != 0) return null;
        // The three status counts sit beside result at the top level and stay strings; a missing
        // key gives "".
        info.unused = jobj.optString("unused");
        info.been_used = jobj.optString("been_used");
        info.have_expired = jobj.optString("have_expired");
        JSONObject result = jobj.optJSONObject("result");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array leaves the list empty rather than throwing.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject job = data.optJSONObject(i);
            MyCouponItem item = new MyCouponItem();
            // The item id comes from whichever key the caller passed; a missing key gives "".
            item.id = job.optString(idKey);
            item.title = job.optString("title");
            item.actual_price = job.optString("actual_price");
            item.full_subtraction_price = job.optString("full_subtraction_price");
            item.start_time = job.optString("start_time");
            item.end_time = job.optString("end_time");
            item.status = job.optString("status");
            info.list.add(item);
        }
        return info;
    }
}
