/*
 * Fills the header line from the intent extras straight away and sends one ExpressDetailsPost
 * carrying the courier, waybill number, order id and status. The reply's detail becomes the top
 * adapter, and each trace entry in list is added below it as its own view, in list order.
 * StartActivity is the entry point for a regular order and tags it with status "order".
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ExpressDetailsPost;
import com.lanlavio.ljshop.conn.OrderListPost;
import com.lanlavio.ljshop.deleadapter.LogisticsBottomView;
import com.lanlavio.ljshop.deleadapter.LogisticsDetailsAdapter;
import com.lanlavio.ljshop.recycler.item.LogisticsBottomItem;
import com.lanlavio.ljshop.view.MyRecyclerview;

/**
 * Shipment of an order: courier and waybill number from the opener (express_value,
 * express_number), goods and state and the trace lines from express/view. status "draw" (a lottery
 * prize) hides the price.
 */
public class LogisticsDetailsActivity extends BaseActivity {

    private ExpressDetailsPost expressDetailsPost = new ExpressDetailsPost(new AsyCallBack<ExpressDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressDetailsPost.Info info) throws Exception {
            // The adapter receives the status stored on the request in onCreate. It goes in first,
            // and the trace rows follow it in the order the server sent them.
            setList(new LogisticsDetailsAdapter(LogisticsDetailsActivity.this, info.detail, getViewPool(), expressDetailsPost.type));
            for (LogisticsBottomItem item : info.list) addList(new LogisticsBottomView(LogisticsDetailsActivity.this, item));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        setTitleName("物流详情");
        // Set up before the request is sent, because the callback fills this recycler.
        initRecyclerview((MyRecyclerview) findViewById(R.id.logistics_details_rec));
        expressDetailsPost.express_value = getIntent().getStringExtra("express_value");
        expressDetailsPost.express_number = getIntent().getStringExtra("express_number");
        expressDetailsPost.order_id = getIntent().getStringExtra("integral_order_id");
        // A missing "status" extra becomes "", so the request and the adapter always get a string
        // rather than null.
        expressDetailsPost.type = getIntent().getStringExtra("status") == null ? "" : getIntent().getStringExtra("status");
        ((TextView) findViewById(R.id.logistics_details_company)).setText(expressDetailsPost.express_value + " " + expressDetailsPost.express_number);
        expressDetailsPost.execute(this);
    }

    /**
     * express_name is passed as "express_value" and order_attach_id as "integral_order_id", the
     * key onCreate reads for the order id.
     */
    public static void StartActivity(Context context, OrderListPost.Order order) {
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                .putExtra("express_value", order.express_name)
                .putExtra("express_number", order.express_number)
                .putExtra("integral_order_id", order.order_attach_id)
                .putExtra("status", "order"));
    }
}
