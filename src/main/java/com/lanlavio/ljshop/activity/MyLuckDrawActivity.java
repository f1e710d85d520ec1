package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MyLuckDrawPost;
import com.lanlavio.ljshop.deleadapter.MyLuckDrawView;
import com.lanlavio.ljshop.entity.MyLuckDrawBean;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 我的抽奖: the prizes won, paged; each row handles its own address, receipt and logistics.
 */
public class MyLuckDrawActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private MyLuckDrawView luckDrawView;
    private MyLuckDrawBean currentInfo;

    /**
     * Type 0 replaces the rows, type 1 appends the next page.
     */
    private MyLuckDrawPost luckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, MyLuckDrawBean info) throws Exception {
            if (info.code == 0 && info.result != null) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    setList(luckDrawView = new MyLuckDrawView(context, info.result.data));
                } else {
                    luckDrawView.myLuckDrawItems.addAll(info.result.data);
                    luckDrawView.notifyDataSetChanged();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_luck_draw);
        setTitleName("我的抽奖");
        initRecyclerview((MyRecyclerview) findViewById(R.id.my_luck_draw_rec));
        smartRefreshLayout = findViewById(R.id.my_luck_draw_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                luckDrawPost.page = 1;
                luckDrawPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    luckDrawPost.page = currentInfo.result.current_page + 1;
                    luckDrawPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        luckDrawPost.execute(context, true, 0);
    }
}
