package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BalanceRecordPost;
import com.lanlavio.ljshop.deleadapter.BalanceRecordView;
import com.lanlavio.ljshop.entity.IntegralDetailBean;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Account balance: the "money" extra its opener passes, a way to recharge, and the balance
 * records of the last month.
 */
public class AccountBalanceActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private List<IntegralDetailBean.IntegralDetailModle> records = new ArrayList<>();
    private BalanceRecordView recordView;

    /**
     * Request type 0 replaces the list and type 1 appends a page.
     */
    private BalanceRecordPost balanceRecordPost = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            if (info.code != 0) return;
            if (type == 0) {
                records.clear();
            }
            records.addAll(info.result.data);
            recordView.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        setTitleName(getString(R.string.wallet_balance));
        ((TextView) findViewById(R.id.balance_money)).setText(getIntent().getStringExtra("money"));
        findViewById(R.id.balance_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RechargeActivity.class));
            }
        });
        smartRefreshLayout = findViewById(R.id.balance_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.balance_rec));
        setList(recordView = new BalanceRecordView(this, records));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        load(0);
    }

    private void load(int type) {
        balanceRecordPost.page = type == 0 ? 1 : balanceRecordPost.page + 1;
        balanceRecordPost.execute(this, type);
    }
}
