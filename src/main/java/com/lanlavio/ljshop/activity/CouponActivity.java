/*
 * Shows my coupons filtered by one of three tabs. Tab i sets status to String.valueOf(i) and
 * reloads page 1, and load copies status and page onto the post. The answer fills the coupons list
 * that MyCouponView draws, sets load-more, and rewrites every tab label with its count.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.adapter.CarItem;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CouponListPost;
import com.lanlavio.ljshop.deleadapter.MyCouponView;
import com.lanlavio.ljshop.entity.CouponListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons, by tab: unused, used, expired (status "0", "1", "2"); each tab shows its count.
 * RedPocketActivity shows my red packets the same way.
 */
public class CouponActivity extends PagedListActivity {

    /**
     * Same order as TAB_NAMES and the status index: 0 unused, 1 used, 2 expired.
     */
    private static final int[] TAB_IDS = {R.id.coupon_tab_unused, R.id.coupon_tab_used, R.id.coupon_tab_expired};
    private static final int[] TAB_NAMES = {R.string.coupon_unused, R.string.coupon_used, R.string.coupon_expired};

    private TextView[] tabs = new TextView[3];
    /**
     * Shared with MyCouponView, so changing it and notifying redraws the rows.
     */
    private List<CarItem> coupons = new ArrayList<>();
    private MyCouponView couponView;
    /**
     * Protected so a subclass can change the filter sent; the default "0" matches the first tab.
     */
    protected String status = "0";

    protected AsyCallBack<CouponListInfo> listCallBack = new ListCallBack<CouponListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CouponListInfo info) throws Exception {
            if (type == 0) {
                // A first page drops the previous tab's rows; later pages append.
                coupons.clear();
            }
            coupons.addAll(info.list);
            couponView.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // The counts line up with the tabs: unused, been_used, have_expired.
            String[] counts = {info.unused, info.been_used, info.have_expired};
            for (int i = 0; i < tabs.length; i++) {
                // An empty or null count shows the bare name; a count of "3" adds "(3)".
                tabs[i].setText(getString(TAB_NAMES[i]) + (TextUtils.isEmpty(counts[i]) ? "" : "(" + counts[i] + ")"));
            }
        }
    };

    private CouponListPost couponListPost = new CouponListPost(listCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_coupon, getString(R.string.my_coupon), R.id.coupon_rec, R.id.coupon_refreshLayout);
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final String tabStatus = String.valueOf(i);
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    status = tabStatus;
                    load(1, 0);
                }
            });
        }
        setList(couponView = new MyCouponView(this, coupons));
        load(1, 0);
    }

    @Override
    protected void load(int page, int type) {
        couponListPost.status = status;
        couponListPost.page = page;
        couponListPost.execute(this, type);
    }

    @Override
    protected void loadMore() {
        // One past the page last sent, in append mode.
        load(couponListPost.page + 1, 1);
    }
}
