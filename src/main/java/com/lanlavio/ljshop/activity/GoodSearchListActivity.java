/*
 * Runs a paged goods search for subclasses. load puts the page number on the shared
 * goodSearchListPost and sends it with the caller's type, and each reply reports its page, page
 * size and total to paged before the rows change; replies with a nonzero code change nothing.
 */
package com.lanlavio.ljshop.activity;

import com.lanlavio.ljshop.conn.GoodSearchListPost;
import com.lanlavio.ljshop.deleadapter.TwoListGoodsView;
import com.lanlavio.ljshop.entity.GoodListInfo;

/**
 * Goods of goods/index two to a row, paged; subclasses set the request's filters and send the
 * first page.
 */
public abstract class GoodSearchListActivity extends PagedListActivity {
    private TwoListGoodsView twoListGoodsView;

    protected GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new ListCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            if (info.code == 0) {
                paged(info.current_page, info.per_page, info.total);
                if (type == 0) {
                    setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                    notifyDate();
                } else {
                    // Appends to the view built by an earlier type-0 reply, so a nonzero type must
                    // follow a type-0 load.
                    twoListGoodsView.goodsItem.addAll(info.list);
                    notifyDate();
                }
            }
        }
    });

    @Override
    protected void load(int page, int type) {
        goodSearchListPost.page = page;
        goodSearchListPost.execute(context, false, type);
    }
}
