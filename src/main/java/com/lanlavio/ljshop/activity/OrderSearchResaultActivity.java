/*
 * Runs one order search, page 1 only, each time the screen shows, and displays the result with
 * PrivateStoreOrderActivity's row adapter. The adapter gets a Runnable that reruns the same search
 * when called.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.OrderListPost;
import com.lanlavio.ljshop.view.MyRecyclerview;

/**
 * My orders matching "keyword" within the order status "status" (as in PrivateStoreOrderActivity),
 * with the same rows; reloaded whenever the screen shows.
 */
public class OrderSearchResaultActivity extends BaseActivity {

    private OrderListPost orderListPost = new OrderListPost(new AsyCallBack<OrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderListPost.Info info) throws Exception {
            setList(new PrivateStoreOrderActivity.OrderListAdapter(OrderSearchResaultActivity.this, info.list, new Runnable() {
                @Override
                public void run() {
                    orderListPost.execute(OrderSearchResaultActivity.this);
                }
            }));
            // The empty adapter is set first, and then the toast tells why nothing shows.
            if (info.list.isEmpty()) ToastUtils.showShort("没有找到相关订单");
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_result);
        setTitleName("搜索结果");
        initRecyclerview((MyRecyclerview) findViewById(R.id.order_search_rec));
        // Missing extras become empty strings, and the keyword is also trimmed, so "  milk "
        // searches for "milk".
        orderListPost.status = getIntent().getStringExtra("status") == null ? "" : getIntent().getStringExtra("status");
        orderListPost.keyword = getIntent().getStringExtra("keyword") == null ? "" : getIntent().getStringExtra("keyword").trim();
        // Fixed at 1; nothing on this screen changes it.
        orderListPost.page = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        orderListPost.execute(this);
    }
}
