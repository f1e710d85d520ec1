/*
 * Lists coupons page by page. onCreate initialises the list and requests page 1 with type 0. The
 * load override sets the page on the same request and sends it with the given type. Each response
 * updates paging and then rebuilds or extends the rows.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.GetCouponListPost;
import com.lanlavio.ljshop.deleadapter.CouponOneView;
import com.lanlavio.ljshop.recycler.item.CouponOneItem;

/**
 * 领券中心: one CouponOneView row per coupon, paged; a row takes its coupon itself.
 */
public class GetCouponActivity extends PagedListActivity {

    /**
     * Type 0 replaces the rows, type 1 appends the next page.
     */
    private GetCouponListPost listPost = new GetCouponListPost(new ListCallBack<GetCouponListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetCouponListPost.Info info) throws Exception {
            paged(info.current_page, info.per_page, info.total);
            // Page 1 clears the adapter first; later pages add their rows after the existing ones,
            // and a single notifyDate then refreshes the list.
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
        initList(R.layout.activity_get_coupon, "领券中心", R.id.get_coupon_rec, R.id.get_coupon_refreshLayout);
        // The first request passes true, while later loads pass false.
        listPost.execute(context, true, 0);
    }

    @Override
    protected void load(int page, int type) {
        listPost.page = page;
        listPost.execute(context, false, type);
    }
}
