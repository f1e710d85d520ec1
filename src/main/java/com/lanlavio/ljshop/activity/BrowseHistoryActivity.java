package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BrowseRecordsDeletePost;
import com.lanlavio.ljshop.conn.BrowseRecordsPost;
import com.lanlavio.ljshop.deleadapter.CollectGoodView;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.BrowseHistoryItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

/**
 * My browse history: the goods I looked at, newest first, with the same delete mode as
 * MyCollectActivity.
 */
public class BrowseHistoryActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private View bottom;
    private CollectGoodView goodView;

    /**
     * Request type 0 replaces the list and type 1 appends a page.
     */
    private BrowseRecordsPost browseRecordsPost = new BrowseRecordsPost(new AsyCallBack<BrowseRecordsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrowseRecordsPost.Info info) throws Exception {
            if (type == 0) {
                goodView.setList(info.list);
            } else {
                goodView.addList(info.list);
            }
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private BrowseRecordsDeletePost browseRecordsDeletePost = new BrowseRecordsDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                load(0);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        setTitleName(getString(R.string.browse_history));
        setRightName(getString(R.string.collect_edit));
        smartRefreshLayout = findViewById(R.id.collect_refreshLayout);
        bottom = findViewById(R.id.collect_bottom);
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        setList(goodView = new CollectGoodView(new ArrayList<Item>(), this, getVirtualLayoutManager()));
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
                StringBuilder ids = new StringBuilder();
                for (Item item : goodView.list) {
                    if (((BrowseHistoryItem) item).isDelete) {
                        ids.append(ids.length() == 0 ? "" : ",").append(((BrowseHistoryItem) item).record_goods_id);
                    }
                }
                if (ids.length() == 0) {
                    UtilToast.show(getString(R.string.collect_choose));
                    return;
                }
                browseRecordsDeletePost.record_goods_id = ids.toString();
                browseRecordsDeletePost.execute(context);
            }
        });
        load(0);
    }

    private void load(int type) {
        browseRecordsPost.page = type == 0 ? 1 : browseRecordsPost.page + 1;
        browseRecordsPost.execute(this, type);
    }

    @Override
    public void onRightClick(View view) {
        boolean delete = !goodView.isDeleteType();
        goodView.deleteType(delete);
        setRightName(getString(delete ? R.string.collect_done : R.string.collect_edit));
        bottom.setVisibility(delete ? View.VISIBLE : View.GONE);
    }
}
