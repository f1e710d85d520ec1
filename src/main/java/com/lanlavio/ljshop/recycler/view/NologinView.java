/*
 * Cart row shown in the logged-out state. Its only behaviour is a login link.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.recycler.item.NologinItem;

/**
 * 未登陆状态页面
 */

public class NologinView extends ViewHolder<NologinItem> {

    @BindView(R.id.car_title_login)
    TextView login;

    public NologinView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        return R.layout.item_nologin;
    }

    @Override
    public void load(int position, NologinItem item) {
        // A fresh listener is set on each load. A tap asks LoginActivity to check login and start
        // its flow, with 200 as the last argument. The callback ignores the returned cid, so this
        // row does nothing itself after a successful login.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context,new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String cid) {
                    }
                },200);
            }
        });
    }
}
