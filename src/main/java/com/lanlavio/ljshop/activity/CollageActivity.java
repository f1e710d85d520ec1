/*
 * Shows one of two paged lists, chosen once from the "status" extra (default true). load sends the
 * page to the matching post. Each callback sets the paging state with paged, then either rebuilds
 * the rows (type 0) or appends to the view's list and refreshes (type 1).
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollageGoodListPost;
import com.lanlavio.ljshop.conn.MyCollageListPost;
import com.lanlavio.ljshop.deleadapter.CollageOrderView;
import com.lanlavio.ljshop.deleadapter.CollageRuleView;
import com.lanlavio.ljshop.deleadapter.TwoListGoodsView;
import com.lanlavio.ljshop.entity.CollageOrderList;
import com.lanlavio.ljshop.entity.GoodListInfo;

/**
 * 拼团: extra "status" true lists the group-buy goods under the rules row, false the user's own
 * groups. Both pages load more on pull-up; type 0 replaces the rows, type 1 appends.
 */
public class CollageActivity extends PagedListActivity {
    /**
     * Read once in onCreate; it decides the title and which post load uses.
     */
    private boolean status;
    private TwoListGoodsView goodsView;
    private CollageOrderView orderView;

    private CollageGoodListPost goodListPost = new CollageGoodListPost(new ListCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // The three-argument paged takes the current page, the page size and the total.
            paged(info.current_page, info.per_page, info.total);
            if (type == 0) {
                // A first page rebuilds everything: the rules row on top, then the goods grid over
                // the new list.
                clearAdapter();
                addList(new CollageRuleView(context));
                addList(goodsView = new TwoListGoodsView(context, info.list));
            } else {
                // Appending needs goodsView from an earlier type 0 answer.
                goodsView.goodsItem.addAll(info.list);
                notifyDate();
            }
        }
    });

    private MyCollageListPost myListPost = new MyCollageListPost(new ListCallBack<CollageOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CollageOrderList info) throws Exception {
            // An answer with a non-zero code or no result changes nothing.
            if (info.code == 0 && info.result != null) {
                paged(info.result.current_page, info.result.per_page, info.result.total);
                if (type == 0) {
                    // A first page replaces the list with a fresh order view.
                    setList(orderView = new CollageOrderView(context, info.result.data));
                } else {
                    orderView.wntjItem.addAll(info.result.data);
                    notifyDate();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getBooleanExtra("status", true);
        initList(R.layout.activity_collage, status ? "拼团" : "我的拼团", R.id.collage_rec, R.id.collage_refreshLayout);
        // First page, in replace mode.
        load(1, 0);
    }

    @Override
    protected void load(int page, int type) {
        if (status) {
            goodListPost.page = page;
            goodListPost.execute(context, false, type);
        } else {
            myListPost.page = page;
            myListPost.execute(context, false, type);
        }
    }
}
