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
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons, by tab: unused, used, expired (status "0", "1", "2"); each tab shows its count.
 * RedPocketActivity shows my red packets the same way.
 */
public class CouponActivity extends BaseActivity {

    private static final int[] TAB_IDS = {R.id.coupon_tab_unused, R.id.coupon_tab_used, R.id.coupon_tab_expired};
    private static final int[] TAB_NAMES = {R.string.coupon_unused, R.string.coupon_used, R.string.coupon_expired};

    private SmartRefreshLayout smartRefreshLayout;
    private TextView[] tabs = new TextView[3];
    private List<CarItem> coupons = new ArrayList<>();
    private MyCouponView couponView;
    protected String status = "0";

    /**
     * Request type 0 replaces the list and type 1 appends a page.
     */
    protected AsyCallBack<CouponListInfo> listCallBack = new AsyCallBack<CouponListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CouponListInfo info) throws Exception {
            if (type == 0) {
                coupons.clear();
            }
            coupons.addAll(info.list);
            couponView.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            String[] counts = {info.unused, info.been_used, info.have_expired};
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].setText(getString(TAB_NAMES[i]) + (TextUtils.isEmpty(counts[i]) ? "" : "(" + counts[i] + ")"));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    };

    private CouponListPost couponListPost = new CouponListPost(listCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        setTitleName(getString(R.string.my_coupon));
        smartRefreshLayout = findViewById(R.id.coupon_refreshLayout);
        for (int i = 0; i < tabs.length; i++) {
            final String tabStatus = String.valueOf(i);
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    status = tabStatus;
                    load(0);
                }
            });
        }
        initRecyclerview((MyRecyclerview) findViewById(R.id.coupon_rec));
        setList(couponView = new MyCouponView(this, coupons));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        load(0);
    }

    protected void load(int type) {
        couponListPost.status = status;
        couponListPost.page = type == 0 ? 1 : couponListPost.page + 1;
        couponListPost.execute(this, type);
    }
}
