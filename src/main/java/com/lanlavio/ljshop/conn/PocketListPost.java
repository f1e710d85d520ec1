/*
 * Fetches one page of the member's red packets for status and page. It parses the reply with
 * CouponListPost.parse, passing it the name member_packet_id.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.CouponListInfo;

import org.json.JSONObject;

/**
 * 我的红包 (status as CouponListPost)
 */
@HttpInlet(Conn.POCKET_LIST)
public class PocketListPost extends BaseAsyPostForm<CouponListInfo> {

    /**
     * A new post starts at status "0" and page 1.
     */
    public String status = "0";
    public int page = 1;

    public PocketListPost(AsyCallBack<CouponListInfo> back) {
        super(back);
    }

    @Override
    protected CouponListInfo parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        return CouponListPost.parse(jobj, "member_packet_id");
    }
}
