/*
 * Shows flash-sale rounds as a row of tabs, with the goods of the chosen round below. classfyPost
 * fetches the rounds and rebuilds the tabs from the parallel lists ids, time and states, then
 * selects the earlier index or the first tab. select points goodsPost at that round and loads page
 * 1 as type 0, which rebuilds the list with the round's countdown view and its goods. Load-more
 * fetches further pages as type 1 into the same goods adapter. A RushTimeOverEvent or a pull-down
 * refresh reloads the rounds, which in turn reloads the goods of the selected round.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.RushClassfyPost;
import com.lanlavio.ljshop.conn.RushGoodsPost;
import com.lanlavio.ljshop.deleadapter.NewRimeView;
import com.lanlavio.ljshop.deleadapter.SmallGoodAdapter;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.eventbus.RushTimeOverEvent;
import com.lanlavio.ljshop.recycler.item.RushGoodsInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时抢购: the rounds of time_limit/classify as tabs (time and state), and the chosen round's
 * countdown (NewRimeView) and goods from time_limit/index, paged; when the countdown ends the
 * rounds are reloaded.
 */
public class RushActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout tabs;
    private RushClassfyPost.Info rounds;
    /**
     * Index of the selected tab, kept across reloads so that a refresh stays on the same round
     * while that index still exists.
     */
    private int current;
    private RushGoodsInfo goodsInfo;
    private SmallGoodAdapter goodAdapter;

    private RushClassfyPost classfyPost = new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            rounds = info;
            // The tabs are rebuilt from scratch on every reply, so their count always matches
            // rounds.ids.
            tabs.removeAllViews();
            for (int i = 0; i < info.ids.size(); i++) {
                // Copied into a final local, so each click listener keeps its own index.
                final int index = i;
                TextView tab = new TextView(context);
                tab.setGravity(Gravity.CENTER);
                // Raw pixel padding, not passed through the screen scaler.
                tab.setPadding(30, 12, 30, 12);
                // time and states are read at the same index as ids, so both must be at least as
                // long as ids.
                tab.setText(info.time.get(i) + "\n" + info.states.get(i));
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index);
                    }
                });
                tabs.addView(tab);
            }
            // For example, with the third round selected and only two rounds in the new reply, the
            // first is selected; an empty reply leaves the goods list as it was.
            if (!info.ids.isEmpty()) select(current < info.ids.size() ? current : 0);
        }
    });

    private RushGoodsPost goodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, RushGoodsInfo info) throws Exception {
            goodsInfo = info;
            // For example, total 25 on page 2 at 10 per page gives 25 > 20, so a third page can
            // load.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Every goods of a round is a time-limit goods: its row shows the limit price, struck
            // through against the shop price.
            for (GoodItem good : info.goodItems) {
                good.is_limit = "1";
                good.market_price = good.shop_price;
            }
            if (type == 0) {
                // Type 0 removes every section of the list before adding the new round's views.
                clearAdapter();
                if (info.newRimeItem != null)
                    addList(new NewRimeView(context, info.newRimeItem, "rush" + goodsPost.interval_id));
                addList(goodAdapter = new SmallGoodAdapter(context, info.goodItems));
            } else {
                // Appends to the adapter created by the last type 0 reply.
                goodAdapter.goodItems.addAll(info.goodItems);
                notifyDate();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush);
        setTitleName("限时抢购");
        tabs = findViewById(R.id.rush_tabs);
        initRecyclerview((MyRecyclerview) findViewById(R.id.rush_rec));
        smartRefreshLayout = findViewById(R.id.rush_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the rounds, and the goods then follow through select.
                classfyPost.execute(context, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The same page test as in the reply, so a pull-up before any reply, or on the
                // last page, only closes the spinner.
                if (goodsInfo != null && goodsInfo.total > goodsInfo.current_page * goodsInfo.per_page) {
                    goodsPost.page = goodsInfo.current_page + 1;
                    goodsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // Registered so that onEvent receives countdown-end events; it is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        classfyPost.execute(context, true);
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // The selected tab takes its color from ChangeUtils, and every other tab gets a fixed
            // color.
            if (i == index) ChangeUtils.setTextColor(tab);
            else tab.setTextColor(getResources().getColor(R.color.s33));
        }
        // rounds is always set here, because tabs exist only after a rounds reply.
        goodsPost.interval_id = rounds.ids.get(index);
        // Switching rounds always starts again from page 1.
        goodsPost.page = 1;
        goodsPost.execute(context, false, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RushTimeOverEvent event) {
        // When a countdown ends, the rounds' states can change, so the rounds and tabs are fetched
        // again.
        classfyPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
