package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BargainListGet;
import com.lanlavio.ljshop.conn.MyCutOrderListGet;
import com.lanlavio.ljshop.deleadapter.CutImageView;
import com.lanlavio.ljshop.deleadapter.CutMyOrderAdapter;
import com.lanlavio.ljshop.deleadapter.CutRuleView;
import com.lanlavio.ljshop.deleadapter.SmallGoodAdapter;
import com.lanlavio.ljshop.entity.CutListItem;
import com.lanlavio.ljshop.entity.CutOrderList;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.recycler.item.CutOrderItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 砍价: extra "status" true lists the bargain goods (advert, rules, goods), false the user's own
 * bargains, reloaded whenever a bargain changes (CutOrderItem event). Type 0 replaces the rows,
 * type 1 appends the next page.
 */
public class CutPriceActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private boolean status;
    private CutListItem goodInfo;
    private CutOrderList orderInfo;
    private SmallGoodAdapter goodAdapter;
    private CutMyOrderAdapter orderAdapter;

    private BargainListGet bargainListGet = new BargainListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CutListItem info) throws Exception {
            goodInfo = info;
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Every goods of this list is a bargain goods, so its row shows the floor price.
            for (GoodItem good : info.list)
                good.is_bargain = "1";
            if (type == 0) {
                clearAdapter();
                if (info.clssfyImageItem != null)
                    addList(new CutImageView(context, info.clssfyImageItem));
                addList(new CutRuleView(context));
                addList(goodAdapter = new SmallGoodAdapter(context, info.list));
            } else {
                goodAdapter.goodItems.addAll(info.list);
                notifyDate();
            }
        }
    });

    private MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new AsyCallBack<CutOrderList>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CutOrderList info) throws Exception {
            if (info.code == 0 && info.result != null) {
                orderInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    setList(orderAdapter = new CutMyOrderAdapter(context, info.result.data));
                } else {
                    orderAdapter.wntjItem.addAll(info.result.data);
                    notifyDate();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_price);
        status = getIntent().getBooleanExtra("status", true);
        setTitleName(status ? "砍价" : "我砍的价");
        initRecyclerview((MyRecyclerview) findViewById(R.id.cut_price_rec));
        smartRefreshLayout = findViewById(R.id.cut_price_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (status && goodInfo != null && goodInfo.total > goodInfo.current_page * goodInfo.per_page) {
                    bargainListGet.page = goodInfo.current_page + 1;
                    bargainListGet.execute(context, false, 1);
                } else if (!status && orderInfo != null && orderInfo.result.total > orderInfo.result.current_page * orderInfo.result.per_page) {
                    myCutOrderListGet.page = orderInfo.result.current_page + 1;
                    myCutOrderListGet.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        if (status) {
            bargainListGet.page = 1;
            bargainListGet.execute(context, false, 0);
        } else {
            myCutOrderListGet.page = 1;
            myCutOrderListGet.execute(context, false, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CutOrderItem item) {
        if (!status)
            load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
