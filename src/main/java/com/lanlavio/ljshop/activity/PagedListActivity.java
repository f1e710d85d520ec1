package com.lanlavio.ljshop.activity;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * A paged list in a SmartRefreshLayout: pull-down asks for page 1 again, pull-up calls loadMore(),
 * which by default asks for the page after the last answer's while paged() said it has more.
 */
public abstract class PagedListActivity extends BaseActivity {
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * The page after the last paged() answer's, or 0 when that was the last (or none came yet).
     */
    private int nextPage;

    /**
     * A list request's callback: it ends the refresh and the load-more.
     */
    protected abstract class ListCallBack<T> extends AsyCallBack<T> {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are ended on any finished request, so neither keeps spinning after a
            // failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows the layout with its title and sets up the list and its pulls; the first request is the
     * caller's.
     */
    protected void initList(int layout, String title, int recyclerview, int refreshLayout) {
        setContentView(layout);
        setTitleName(title);
        initRecyclerview((MyRecyclerview) findViewById(recyclerview));
        smartRefreshLayout = findViewById(refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always asks for page 1 and replaces the rows.
                load(1, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * Requests the page; type 0 replaces the rows, type 1 appends them.
     */
    protected abstract void load(int page, int type);

    protected void loadMore() {
        // With no next page, the pull is simply ended.
        if (nextPage > 0) {
            load(nextPage, 1);
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Notes a shown answer's paging; load-more is on while it has more.
     */
    protected void paged(int currentPage, boolean more) {
        smartRefreshLayout.setEnableLoadMore(more);
        // For example, currentPage 2 with more gives nextPage 3. Without more, it gives 0 and
        // load-more is turned off.
        nextPage = more ? currentPage + 1 : 0;
    }

    protected void paged(int currentPage, int perPage, int total) {
        // For example, page 2 at 10 per page with total 25: 25 > 20, so there is more. With total
        // 20 there is no more.
        paged(currentPage, total > currentPage * perPage);
    }
}
