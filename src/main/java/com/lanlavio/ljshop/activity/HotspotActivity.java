/*
 * Shows a list of hot articles that grows one page at a time. The layout is set through
 * setContentViewAsy, so all view setup happens in onAsyLayoutInit, which loads the first page as
 * type 0. Pulling up requests the page after the last one received, as type 1, and the callback
 * appends it to the existing adapter. Load-more stays enabled only while the reply's current page
 * is below its last page.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.HotListPost;
import com.lanlavio.ljshop.deleadapter.HotspotView;
import com.lanlavio.ljshop.entity.HotListItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Hot articles: a paged list (pull up for the next page); a row opens the article.
 */
public class HotspotActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private HotspotView hotspotView;
    private HotListItem currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hotspot);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.hot_title));
        initRecyclerview((MyRecyclerview) findViewById(R.id.hotspot_rec));
        smartRefreshLayout = findViewById(R.id.hotspot_refreshLayout);
        // Pull-down refresh is turned off; only load-more is used.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page has arrived yet, so there is nothing to continue from and the spinner is
                // just closed.
                if (currentInfo == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // For example, after page 2 was shown, current_page 2 leads to a request for page
                // 3.
                hotListPost.page = currentInfo.result.current_page + 1;
                hotListPost.execute(context, false, 1);
            }
        });
        hotListPost.execute(context, true, 0);
    }

    /** Type 0 shows the first page, 1 appends the next. */
    private HotListPost hotListPost = new HotListPost(new AsyCallBack<HotListItem>() {
        @Override
        public void onSuccess(String toast, int type, HotListItem info) throws Exception {
            // Stored for both types, so onLoadMore always counts from the latest page received.
            currentInfo = info;
            if (type == 0) {
                setList(hotspotView = new HotspotView(context, info.result.data, context));
            } else {
                // Appends to the adapter's own list, so earlier pages stay in place.
                hotspotView.wntjItem.addAll(info.result.data);
                hotspotView.notifyDataSetChanged();
            }
            // For example, current page 3 of last page 3 turns load-more off.
            smartRefreshLayout.setEnableLoadMore(info.result.current_page < info.result.last_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes the load-more spinner when each request ends, whatever its outcome.
            smartRefreshLayout.finishLoadMore();
        }
    });
}
