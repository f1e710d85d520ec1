/*
 * Shows the balance passed by the opener and a paged list of balance records. load sets the page
 * on the shared request and runs it with a type that the callback reads: 0 replaces the rows and
 * any other value appends them. loadMore asks for the page after the last one requested.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BalanceRecordPost;
import com.lanlavio.ljshop.deleadapter.BalanceRecordView;
import com.lanlavio.ljshop.entity.IntegralDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Account balance: the "money" extra its opener passes, a way to recharge, and the balance
 * records of the last month.
 */
public class AccountBalanceActivity extends PagedListActivity {

    private List<IntegralDetailBean.IntegralDetailModle> records = new ArrayList<>();
    private BalanceRecordView recordView;

    private BalanceRecordPost balanceRecordPost = new BalanceRecordPost(new ListCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            // A non-zero code leaves both the rows and the load-more state untouched.
            if (info.code != 0) return;
            if (type == 0) {
                records.clear();
            }
            records.addAll(info.result.data);
            recordView.notifyDataSetChanged();
            // More pages remain while total exceeds the rows covered up to the current page.
            // Example: total 25, page 2 and 10 per page gives 25 > 20, so loading more stays
            // enabled.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_account_balance, getString(R.string.wallet_balance), R.id.balance_rec, R.id.balance_refreshLayout);
        ((TextView) findViewById(R.id.balance_money)).setText(getIntent().getStringExtra("money"));
        findViewById(R.id.balance_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RechargeActivity.class));
            }
        });
        // The adapter wraps the same records list that the callback changes, so
        // notifyDataSetChanged is enough to redraw it.
        setList(recordView = new BalanceRecordView(this, records));
        load(1, 0);
    }

    @Override
    protected void load(int page, int type) {
        balanceRecordPost.page = page;
        balanceRecordPost.execute(this, type);
    }

    @Override
    protected void loadMore() {
        load(balanceRecordPost.page + 1, 1);
    }
}
