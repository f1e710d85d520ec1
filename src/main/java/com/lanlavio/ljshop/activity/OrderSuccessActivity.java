/*
 * Shows the amount and the order number from the extras and offers two exits. The order button
 * opens the order list and closes this screen. The other posts MainItem(0) on the default EventBus
 * and then calls retainActivity with MainActivity.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * An order is placed (and paid, or paid on delivery): its amount ("money") and number
 * ("out_trade_no"); it leads to my orders or back to the home tab.
 */
public class OrderSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        setTitleName("下单成功");
        TextView money = findViewById(R.id.order_success_money);
        money.setText("¥" + getIntent().getStringExtra("money"));
        ChangeUtils.setTextColor(money);
        ((TextView) findViewById(R.id.order_success_number)).setText("订单编号: " + getIntent().getStringExtra("out_trade_no"));
        findViewById(R.id.order_success_order).setOnClickListener(this);
        findViewById(R.id.order_success_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons carry this listener, so the else branch is the home button.
        if (v.getId() == R.id.order_success_order) {
            startActivity(new Intent(this, PrivateStoreOrderActivity.class));
            finish();
        } else {
            EventBus.getDefault().post(new MainItem(0));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        }
    }
}
