/*
 * Reuses CouponActivity's screen, tabs and listCallBack, and changes only the title and the
 * request. The request is PocketListPost, filtered by CouponActivity's status.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.PocketListPost;

/**
 * My red packets, by the same tabs as my coupons.
 */
public class RedPocketActivity extends CouponActivity {

    /**
     * Built with the inherited listCallBack, so red-packet answers go through CouponActivity's
     * handling.
     */
    private PocketListPost pocketListPost = new PocketListPost(listCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.my_red_pocket));
    }

    @Override
    protected void load(int page, int type) {
        pocketListPost.status = status;
        pocketListPost.page = page;
        pocketListPost.execute(this, type);
    }

    @Override
    protected void loadMore() {
        // Asks for pocketListPost.page + 1, the page after the one last requested, instead of the
        // next page that PagedListActivity recorded.
        load(pocketListPost.page + 1, 1);
    }
}
