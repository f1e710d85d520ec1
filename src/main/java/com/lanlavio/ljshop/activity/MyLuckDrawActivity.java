/*
 * Pages the won prizes. onCreate runs the first request and later pages come through load. The
 * callback creates a new MyLuckDrawView for type 0 and appends to the one already shown for type
 * 1.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MyLuckDrawPost;
import com.lanlavio.ljshop.deleadapter.MyLuckDrawView;
import com.lanlavio.ljshop.entity.MyLuckDrawBean;

/**
 * 我的抽奖: the prizes won, paged; each row handles its own address, receipt and logistics.
 */
public class MyLuckDrawActivity extends PagedListActivity {
    private MyLuckDrawView luckDrawView;

    /**
     * Type 0 replaces the rows, type 1 appends the next page.
     */
    private MyLuckDrawPost luckDrawPost = new MyLuckDrawPost(new ListCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int type, MyLuckDrawBean info) throws Exception {
            if (info.code == 0 && info.result != null) {
                // Passes the page numbers to the base class before the rows change.
                paged(info.result.current_page, info.result.per_page, info.result.total);
                if (type == 0) {
                    setList(luckDrawView = new MyLuckDrawView(context, info.result.data));
                } else {
                    // Relies on an earlier type 0 success having set luckDrawView.
                    luckDrawView.myLuckDrawItems.addAll(info.result.data);
                    luckDrawView.notifyDataSetChanged();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_my_luck_draw, "我的抽奖", R.id.my_luck_draw_rec, R.id.my_luck_draw_refreshLayout);
        // Only this first request passes true; load passes false.
        luckDrawPost.execute(context, true, 0);
    }

    @Override
    protected void load(int page, int type) {
        luckDrawPost.page = page;
        luckDrawPost.execute(context, false, type);
    }
}
