/*
 * Row of five text buttons, all created hidden in the constructor. setType shows the subset for
 * one status and hides the rest. The bar itself is the click listener of every button and maps the
 * tapped view to one callback method. Until setType runs nothing is visible, and until a callback
 * is set taps do nothing.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Action buttons of a bargain order row, chosen by its status: "1" in progress (details, buy now,
 * keep cutting), "2" succeeded (order details), "3" failed (details, bargain again).
 */
public class CutBottomBar extends LinearLayout implements View.OnClickListener {

    public interface OnOrderFunctionCallBack {
        void onPay();

        void onCutDes();

        void onOrderDes();

        void onContinue();

        void onCutAgain();
    }

    private final TextView cutDes;
    private final TextView pay;
    private final TextView cutContinue;
    private final TextView orderDes;
    private final TextView cutAgain;
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public CutBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // END gravity packs whichever buttons are visible against the trailing edge.
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        cutDes = button(context, "砍价详情");
        pay = button(context, "立即购买");
        cutContinue = button(context, "继续砍价");
        orderDes = button(context, "订单详情");
        cutAgain = button(context, "再砍一次");
    }

    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setText(text);
        // Buttons start hidden, so a bar whose status is never set shows no actions.
        tv.setVisibility(GONE);
        tv.setOnClickListener(this);
        addView(tv);
        return tv;
    }

    /**
     * Every button's visibility is set on each call, so a recycled row that changes status keeps
     * no buttons from before. An unknown or null status hides all five. For example, "3" shows
     * only 砍价详情 and 再砍一次.
     */
    public void setType(String status) {
        cutDes.setVisibility("1".equals(status) || "3".equals(status) ? VISIBLE : GONE);
        pay.setVisibility("1".equals(status) ? VISIBLE : GONE);
        cutContinue.setVisibility("1".equals(status) ? VISIBLE : GONE);
        orderDes.setVisibility("2".equals(status) ? VISIBLE : GONE);
        cutAgain.setVisibility("3".equals(status) ? VISIBLE : GONE);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a callback is set are dropped.
        if (onOrderFunctionCallBack == null)
            return;
        // The buttons are compared by reference because all five share this one listener.
        if (v == cutDes)
            onOrderFunctionCallBack.onCutDes();
        else if (v == pay)
            onOrderFunctionCallBack.onPay();
        else if (v == cutContinue)
            onOrderFunctionCallBack.onContinue();
        else if (v == orderDes)
            onOrderFunctionCallBack.onOrderDes();
        else if (v == cutAgain)
            onOrderFunctionCallBack.onCutAgain();
    }
}
