/*
 * Loads one of two paged lists, chosen by the status extra read in onCreate: load sends either
 * BargainListGet or MyCutOrderListGet with the page and type it is given. Each callback passes its
 * paging numbers to paged, and then either builds the rows or appends to the adapter kept from the
 * first page. The bargain callback also rewrites every goods item before showing it. The activity
 * registers with EventBus after the first load and unregisters in onDestroy, so a CutOrderItem
 * posted while it lives reloads page 1 of the user's own list.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 砍价: extra "status" true lists the bargain goods (advert, rules, goods), false the user's own
 * bargains, reloaded whenever a bargain changes (CutOrderItem event). Type 0 replaces the rows,
 * type 1 appends the next page.
 */
public class CutPriceActivity extends PagedListActivity {
    /**
     * Read once in onCreate and never changed, so one screen only ever sends one of the two
     * requests.
     */
    private boolean status;
    /**
     * Set by a type 0 bargain response; a type 1 response appends to its goodItems, so page 1 must
     * have arrived before any later page.
     */
    private SmallGoodAdapter goodAdapter;
    /**
     * Set by a type 0 order response and appended to by type 1, in the same way as goodAdapter.
     */
    private CutMyOrderAdapter orderAdapter;

    private BargainListGet bargainListGet = new BargainListGet(new ListCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int type, CutListItem info) throws Exception {
            paged(info.current_page, info.per_page, info.total);
            // Every goods of this list is a bargain goods, so its row shows the floor price with the
            // shop price crossed out, and leads to the goods page to bargain.
            for (GoodItem good : info.list) {
                good.is_bargain = "1";
                good.market_price = good.shop_price;
            }
            // Page 1 clears and rebuilds every row in order: the advert only when the response has
            // one, then the rule row, then the goods.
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

    private MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new ListCallBack<CutOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CutOrderList info) throws Exception {
            // A non-zero code or a missing result leaves the rows and paging as they were.
            if (info.code == 0 && info.result != null) {
                paged(info.result.current_page, info.result.per_page, info.result.total);
                if (type == 0) {
                    // Page 1 swaps in a fresh adapter through setList instead of clearing and
                    // adding.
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
        // Defaults to true, so an intent without the extra shows the bargain goods.
        status = getIntent().getBooleanExtra("status", true);
        initList(R.layout.activity_cut_price, status ? "砍价" : "我砍的价", R.id.cut_price_rec, R.id.cut_price_refreshLayout);
        load(1, 0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void load(int page, int type) {
        if (status) {
            bargainListGet.page = page;
            bargainListGet.execute(context, false, type);
        } else {
            myCutOrderListGet.page = page;
            myCutOrderListGet.execute(context, false, type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CutOrderItem item) {
        // Only the user's own bargains depend on bargain state, so the goods list ignores the
        // event; reloading with page 1 and type 0 replaces the rows.
        if (!status)
            load(1, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
