package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CouponExchangeNowPost;

/**
 * Exchange points for a coupon: three goods pictures and "all goods" of the coupon's scope, the
 * exchange button and a way to earn more points. Each choice closes the dialog.
 */
public abstract class InteExchangeDialog extends BaseDialog implements View.OnClickListener {
    public CouponExchangeNowPost.Info.Details details;

    public InteExchangeDialog(Activity activity, CouponExchangeNowPost.Info.Details details) {
        super(activity);
        this.details = details;
        setContentView(R.layout.dialog_inte_exchange);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.inte_exchange_pic1).setOnClickListener(this);
        findViewById(R.id.inte_exchange_pic2).setOnClickListener(this);
        findViewById(R.id.inte_exchange_pic3).setOnClickListener(this);
        findViewById(R.id.inte_exchange_all).setOnClickListener(this);
        findViewById(R.id.inte_exchange_duihuan).setOnClickListener(this);
        findViewById(R.id.inte_exchange_getinte).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inte_exchange_pic1:
                onPic1();
                break;
            case R.id.inte_exchange_pic2:
                onPic2();
                break;
            case R.id.inte_exchange_pic3:
                onPic3();
                break;
            case R.id.inte_exchange_all:
                onLooKAllGood();
                break;
            case R.id.inte_exchange_duihuan:
                onDuiHuan();
                break;
            case R.id.inte_exchange_getinte:
                onGetInte();
                break;
        }
        dismiss();
    }

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();

    public abstract void onDuiHuan();

    public abstract void onGetInte();
}
