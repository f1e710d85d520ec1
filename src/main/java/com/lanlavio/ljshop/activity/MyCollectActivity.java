/*
 * Serves two kinds of favourites on one screen. The boolean "status" extra is read once and picks
 * the title, the row view, the list and delete requests, and the id each row is deleted by. The
 * listing, paging and deletion flow comes from CollectListActivity. Both list callbacks hand it
 * the rows and whether another page remains.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollectGoodDeletePost;
import com.lanlavio.ljshop.conn.CollectGoodListPost;
import com.lanlavio.ljshop.conn.CollectShopDeletePost;
import com.lanlavio.ljshop.conn.CollectShopListPost;
import com.lanlavio.ljshop.deleadapter.BaseCarAdapter;
import com.lanlavio.ljshop.deleadapter.CollectGoodView;
import com.lanlavio.ljshop.deleadapter.CollectShopView;
import com.lanlavio.ljshop.entity.CollectShopBean;
import com.lanlavio.ljshop.recycler.item.CollectGoodItem;
import com.lanlavio.ljshop.recycler.item.CollectShopItem;

import java.util.ArrayList;

/**
 * My favourites: the "status" extra true lists the collected goods, false the followed stores.
 */
public class MyCollectActivity extends CollectListActivity {

    /**
     * Fixed for the life of the screen; every override branches on it.
     */
    private boolean isGood;

    private CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new ListCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            // More pages remain while total exceeds current_page times per_page; 12 rows at 10 per
            // page continue after page 1 and stop after page 2.
            show(type, info.list, info.total > info.current_page * info.per_page);
        }
    });

    private CollectShopListPost collectShopListPost = new CollectShopListPost(new ListCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            show(type, bean.result.data, bean.result.total > bean.result.current_page * bean.result.per_page);
        }
    });

    /**
     * Both delete requests report to the same deleteCallBack from the base class.
     */
    private CollectGoodDeletePost collectGoodDeletePost = new CollectGoodDeletePost(deleteCallBack);
    private CollectShopDeletePost collectShopDeletePost = new CollectShopDeletePost(deleteCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the kind is already known if the base class calls titleId
        // or createAdapter during it.
        isGood = getIntent().getBooleanExtra("status", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int titleId() {
        return isGood ? R.string.collect_goods : R.string.collect_shops;
    }

    @Override
    protected BaseCarAdapter<?> createAdapter() {
        return isGood ? new CollectGoodView(new ArrayList<Item>(), this, getVirtualLayoutManager())
                : new CollectShopView(new ArrayList<Item>(), this, getVirtualLayoutManager());
    }

    @Override
    protected void load(int page, int type) {
        if (isGood) {
            collectGoodListPost.page = page;
            collectGoodListPost.execute(this, type);
        } else {
            collectShopListPost.page = page;
            collectShopListPost.execute(this, type);
        }
    }

    @Override
    protected void loadMore() {
        // Adds one to the page of the request in use, so each kind keeps its own page count.
        load((isGood ? collectGoodListPost.page : collectShopListPost.page) + 1, 1);
    }

    @Override
    protected String deleteId(Item item) {
        // The cast matches the kind, so the item must come from the adapter built for the same
        // isGood.
        return isGood ? ((CollectGoodItem) item).collect_goods_id : ((CollectShopItem) item).collect_store_id;
    }

    @Override
    protected void delete(String ids) {
        if (isGood) {
            collectGoodDeletePost.collect_goods_id = ids;
            collectGoodDeletePost.execute(this);
        } else {
            collectShopDeletePost.collect_store_id = ids;
            collectShopDeletePost.execute(this);
        }
    }
}
