/*
 * Lists the browse history through CollectListActivity. load sends the page and type to
 * BrowseRecordsPost, and its answer goes to show. The marked rows' record_goods_id values go to
 * BrowseRecordsDeletePost, which reports to the shared deleteCallBack; that callback reloads page
 * 1 on success.
 */
package com.lanlavio.ljshop.activity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BrowseRecordsDeletePost;
import com.lanlavio.ljshop.conn.BrowseRecordsPost;
import com.lanlavio.ljshop.deleadapter.BaseCarAdapter;
import com.lanlavio.ljshop.deleadapter.CollectGoodView;
import com.lanlavio.ljshop.recycler.item.BrowseHistoryItem;

import java.util.ArrayList;

/**
 * My browse history: the goods I looked at, newest first, with the same delete mode as
 * MyCollectActivity.
 */
public class BrowseHistoryActivity extends CollectListActivity {

    private BrowseRecordsPost browseRecordsPost = new BrowseRecordsPost(new ListCallBack<BrowseRecordsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrowseRecordsPost.Info info) throws Exception {
            // More pages exist while total exceeds the rows covered so far. With total 25 and
            // per_page 10, page 2 gives 25 > 20, true; page 3 gives 25 > 30, false.
            show(type, info.list, info.total > info.current_page * info.per_page);
        }
    });

    /**
     * deleteCallBack is a superclass field, so it is already set when this initializer runs.
     */
    private BrowseRecordsDeletePost browseRecordsDeletePost = new BrowseRecordsDeletePost(deleteCallBack);

    @Override
    protected int titleId() {
        return R.string.browse_history;
    }

    @Override
    protected BaseCarAdapter<?> createAdapter() {
        return new CollectGoodView(new ArrayList<Item>(), this, getVirtualLayoutManager());
    }

    @Override
    protected void load(int page, int type) {
        browseRecordsPost.page = page;
        browseRecordsPost.execute(this, type);
    }

    @Override
    protected void loadMore() {
        // The next page is one past the page last sent, appended with type 1.
        load(browseRecordsPost.page + 1, 1);
    }

    @Override
    protected String deleteId(Item item) {
        // Every row in this list is read as a BrowseHistoryItem.
        return ((BrowseHistoryItem) item).record_goods_id;
    }

    @Override
    protected void delete(String ids) {
        browseRecordsDeletePost.record_goods_id = ids;
        browseRecordsDeletePost.execute(context);
    }
}
