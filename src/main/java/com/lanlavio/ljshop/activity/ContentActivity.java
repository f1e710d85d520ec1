package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollectArticleListPost;
import com.lanlavio.ljshop.conn.CollectDeletePost;
import com.lanlavio.ljshop.deleadapter.ContentView;
import com.lanlavio.ljshop.entity.CollectArticleListInfo;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.ContentItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

/**
 * My collected contents (articles), with the same delete mode as MyCollectActivity.
 */
public class ContentActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private View bottom;
    private ContentView contentView;

    /**
     * Request type 0 replaces the list and type 1 appends a page.
     */
    private CollectArticleListPost collectArticleListPost = new CollectArticleListPost(new AsyCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo info) throws Exception {
            if (type == 0) {
                contentView.setList(info.list);
            } else {
                contentView.addList(info.list);
            }
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CollectDeletePost collectDeletePost = new CollectDeletePost(new AsyCallBack<Info>() {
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
        setTitleName(getString(R.string.collect_content));
        setRightName(getString(R.string.collect_edit));
        smartRefreshLayout = findViewById(R.id.collect_refreshLayout);
        bottom = findViewById(R.id.collect_bottom);
        initRecyclerview((MyRecyclerview) findViewById(R.id.collect_rec));
        setList(contentView = new ContentView(new ArrayList<Item>(), this, getVirtualLayoutManager()));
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
                for (Item item : contentView.list) {
                    if (((ContentItem) item).isDelete) {
                        ids.append(ids.length() == 0 ? "" : ",").append(((ContentItem) item).article_id);
                    }
                }
                if (ids.length() == 0) {
                    UtilToast.show(getString(R.string.collect_choose));
                    return;
                }
                collectDeletePost.article_id = ids.toString();
                collectDeletePost.execute(context);
            }
        });
        load(0);
    }

    private void load(int type) {
        collectArticleListPost.page = type == 0 ? 1 : collectArticleListPost.page + 1;
        collectArticleListPost.execute(this, type);
    }

    @Override
    public void onRightClick(View view) {
        boolean delete = !contentView.isDeleteType();
        contentView.deleteType(delete);
        setRightName(getString(delete ? R.string.collect_done : R.string.collect_edit));
        bottom.setVisibility(delete ? View.VISIBLE : View.GONE);
    }
}
