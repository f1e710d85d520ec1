/*
 * Bottom bar with a select-all check, a cancel button and a delete-all button, each forwarding to
 * one OnCollectAllCallBack set by the owner. A tap on the row flips the check, and the check's
 * change listener then passes the new state on to the callback.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlavio.helper.view.AppCheck;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class AllBarBottomView extends LinearLayout implements View.OnClickListener {

    private CheckView check;
    private OnCollectAllCallBack onCollectAllCallBack;

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_all_bar,this);
        findViewById(R.id.bottom_allbar_layout).setOnClickListener(this);
        findViewById(R.id.bottom_allbar_cancle).setOnClickListener(this);
        findViewById(R.id.bottom_allbar_deleteall).setOnClickListener(this);
        ChangeUtils.setViewBackground(findViewById(R.id.bottom_allbar_deleteall));
        check=findViewById(R.id.bottom_allbar_check_layout);
        check.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isCheck) {
                // Every callback call is wrapped in a catch-all. A click before
                // setOnCollectAllCallBack ends in a caught NullPointerException and is dropped,
                // and exceptions thrown inside the callback are swallowed the same way.
                try {
                    onCollectAllCallBack.onCheckChange(isCheck);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_allbar_layout:
                check.setCheck(!check.isCheck());
                break;
            case R.id.bottom_allbar_cancle:
                try {
                    onCollectAllCallBack.onCancel();
                } catch (Exception e) {
                }
                break;
            case R.id.bottom_allbar_deleteall:
                try {
                    onCollectAllCallBack.onDelete();
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Lets the owner set the check from outside through CheckView's two-argument setCheck with
     * false, unlike the one-argument call that a row tap makes.
     */
    public void setCheck(boolean check) {
        this.check.setCheck(check, false);
    }

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean check);

        void onCancel();

        void onDelete();
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }
}
