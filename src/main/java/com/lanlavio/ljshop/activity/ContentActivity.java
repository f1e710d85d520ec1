/*
 * Lists the collected articles through CollectListActivity. load sends the page and type to
 * CollectArticleListPost, and its answer goes to show. delete sends the marked rows' article_id
 * values to CollectDeletePost, whose answer goes to deleteCallBack and reloads page 1 on success.
 */
package com.lanlavio.ljshop.activity;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollectArticleListPost;
import com.lanlavio.ljshop.conn.CollectDeletePost;
import com.lanlavio.ljshop.deleadapter.BaseCarAdapter;
import com.lanlavio.ljshop.deleadapter.ContentView;
import com.lanlavio.ljshop.entity.CollectArticleListInfo;
import com.lanlavio.ljshop.recycler.item.ContentItem;

import java.util.ArrayList;

/**
 * My collected contents (articles), with the same delete mode as MyCollectActivity.
 */
public class ContentActivity extends CollectListActivity {

    private CollectArticleListPost collectArticleListPost = new CollectArticleListPost(new ListCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo info) throws Exception {
            // Load-more stays on while total exceeds current_page × per_page. With total 12 and
            // per_page 10, page 1 gives true and page 2 gives false.
            show(type, info.list, info.total > info.current_page * info.per_page);
        }
    });

    /**
     * deleteCallBack is a superclass field, so it is set before this initializer runs.
     */
    private CollectDeletePost collectDeletePost = new CollectDeletePost(deleteCallBack);

    @Override
    protected int titleId() {
        return R.string.collect_content;
    }

    @Override
    protected BaseCarAdapter<?> createAdapter() {
        return new ContentView(new ArrayList<Item>(), this, getVirtualLayoutManager());
    }

    @Override
    protected void load(int page, int type) {
        collectArticleListPost.page = page;
        collectArticleListPost.execute(this, type);
    }

    @Override
    protected void loadMore() {
        // One past the page last sent, appended.
        load(collectArticleListPost.page + 1, 1);
    }

    @Override
    protected String deleteId(Item item) {
        // Rows here are ContentItem, and the id sent for deletion is its article id.
        return ((ContentItem) item).article_id;
    }

    @Override
    protected void delete(String ids) {
        collectDeletePost.article_id = ids;
        collectDeletePost.execute(context);
    }
}
