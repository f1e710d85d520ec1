/*
 * Bottom sheet that turns one coupon's Details into a points-exchange offer and passes every tap
 * to an abstract hook that the subclass implements. The constructor fills in the title and the
 * points cost, loads as many pictures as exist into three fixed slots, and registers the dialog
 * itself as the click listener for all six views. onClick maps the clicked view id to its hook and
 * then always dismisses, so no hook has to close the dialog itself.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CouponExchangeNowPost;

/**
 * Exchange points for a coupon: the coupon and the points it costs, up to three goods pictures and
 * "all goods" of the coupon's scope, the exchange button and a way to earn more points. Each choice
 * closes the dialog.
 */
public abstract class InteExchangeDialog extends BaseDialog implements View.OnClickListener {
    public CouponExchangeNowPost.Info.Details details;

    public InteExchangeDialog(Activity activity, CouponExchangeNowPost.Info.Details details) {
        super(activity);
        this.details = details;
        setContentView(R.layout.dialog_inte_exchange);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.inte_exchange_title)).setText(details.title);
        ((TextView) findViewById(R.id.inte_exchange_integral)).setText(details.integral + "积分");
        // details.pictures must be non-null. For example, with two pictures slots 1 and 2 load,
        // and slot 3 turns INVISIBLE and keeps its space in the row.
        int[] pics = {R.id.inte_exchange_pic1, R.id.inte_exchange_pic2, R.id.inte_exchange_pic3};
        for (int i = 0; i < pics.length; i++) {
            ImageView pic = findViewById(pics[i]);
            pic.setOnClickListener(this);
            if (i < details.pictures.size())
                GlideLoader.getInstance().get(activity, details.pictures.get(i), pic);
            else
                pic.setVisibility(View.INVISIBLE);
        }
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
        // Dismissal comes after the hook and runs for all six views, so each hook runs while the
        // dialog is still showing.
        dismiss();
    }

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();

    public abstract void onDuiHuan();

    public abstract void onGetInte();
}
