package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.GetCouponListPost;
import com.lanlavio.ljshop.deleadapter.CouponOneView;
import com.lanlavio.ljshop.recycler.item.CouponOneItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 领券中心: one CouponOneView row per coupon, paged; a row takes its coupon itself.
 */
public class GetCouponActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private GetCouponListPost.Info currentInfo;

    /**
     * Type 0 replaces the rows, type 1 appends the next page.
     */
    private GetCouponListPost listPost = new GetCouponListPost(new AsyCallBack<GetCouponListPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, GetCouponListPost.Info info) throws Exception {
            currentInfo = info;
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0)
                clearAdapter();
            for (CouponOneItem item : info.list)
                adapter.addAdapter(new CouponOneView(context, item));
            notifyDate();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon);
        setTitleName("领券中心");
        initRecyclerview((MyRecyclerview) findViewById(R.id.get_coupon_rec));
        smartRefreshLayout = findViewById(R.id.get_coupon_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    listPost.page = currentInfo.current_page + 1;
                    listPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        listPost.execute(context, true, 0);
    }
}
