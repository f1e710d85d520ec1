package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;

import com.lanlavio.helper.adapter.CarItem;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollectGoodDeletePost;
import com.lanlavio.ljshop.conn.CollectGoodListPost;
import com.lanlavio.ljshop.conn.CollectShopDeletePost;
import com.lanlavio.ljshop.conn.CollectShopListPost;
import com.lanlavio.ljshop.deleadapter.BaseCarAdapter;
import com.lanlavio.ljshop.deleadapter.CollectGoodView;
import com.lanlavio.ljshop.deleadapter.CollectShopView;
import com.lanlavio.ljshop.entity.CollectShopBean;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.CollectGoodItem;
import com.lanlavio.ljshop.recycler.item.CollectShopItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourites: the "status" extra true lists the collected goods, false the followed stores.
 * The title's right button switches to delete mode, where marked rows are deleted together.
 */
public class MyCollectActivity extends BaseActivity {

    private boolean isGood;
    private SmartRefreshLayout smartRefreshLayout;
    private View bottom;
    private BaseCarAdapter<?> collectAdapter;

    /**
     * Request type 0 replaces the list and type 1 appends a page.
     */
    private CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            show(type, info.list, info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CollectShopListPost collectShopListPost = new CollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            show(type, bean.result.data, bean.result.total > bean.result.current_page * bean.result.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private AsyCallBack<Info> deleteCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                load(0);
            }
        }
    };
    private CollectGoodDeletePost collectGoodDeletePost = new CollectGoodDeletePost(deleteCallBack);
    private CollectShopDeletePost collectShopDeletePost = new CollectShopDeletePost(deleteCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        isGood = getIntent().getBooleanExtra("status", false);
        setTitleName(getString(isGood ? R.string.collect_goods : R.string.collect_shops));
        setRightName(getString(R.string.collect_edit));
        smartRefreshLayout = findViewById(R.id.collect_refreshLayout);
        bottom = findViewById(R.id.collect_bottom);
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        setList(collectAdapter = isGood ? new CollectGoodView(new ArrayList<Item>(), this, getVirtualLayoutManager())
                : new CollectShopView(new ArrayList<Item>(), this, getVirtualLayoutManager()));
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
        findViewById(R.id.collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        load(0);
    }

    private void load(int type) {
        if (isGood) {
            collectGoodListPost.page = type == 0 ? 1 : collectGoodListPost.page + 1;
            collectGoodListPost.execute(this, type);
        } else {
            collectShopListPost.page = type == 0 ? 1 : collectShopListPost.page + 1;
            collectShopListPost.execute(this, type);
        }
    }

    private void show(int type, List<? extends Item> list, boolean hasMore) {
        if (type == 0) {
            collectAdapter.setList(list);
        } else {
            collectAdapter.addList(list);
        }
        smartRefreshLayout.setEnableLoadMore(hasMore);
    }

    /**
     * Toggles delete mode; the bottom bar with the delete button shows only in it.
     */
    @Override
    public void onRightClick(View view) {
        boolean delete = !collectAdapter.isDeleteType();
        collectAdapter.deleteType(delete);
        setRightName(getString(delete ? R.string.collect_done : R.string.collect_edit));
        bottom.setVisibility(delete ? View.VISIBLE : View.GONE);
    }

    private void delete() {
        StringBuilder ids = new StringBuilder();
        for (Item item : collectAdapter.list) {
            if (((CarItem) item).isDelete) {
                ids.append(ids.length() == 0 ? "" : ",").append(isGood ? ((CollectGoodItem) item).collect_goods_id : ((CollectShopItem) item).collect_store_id);
            }
        }
        if (ids.length() == 0) {
            UtilToast.show(getString(R.string.collect_choose));
            return;
        }
        if (isGood) {
            collectGoodDeletePost.collect_goods_id = ids.toString();
            collectGoodDeletePost.execute(this);
        } else {
            collectShopDeletePost.collect_store_id = ids.toString();
            collectShopDeletePost.execute(this);
        }
    }
}
