package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollageGoodListPost;
import com.lanlavio.ljshop.conn.MyCollageListPost;
import com.lanlavio.ljshop.deleadapter.CollageOrderView;
import com.lanlavio.ljshop.deleadapter.CollageRuleView;
import com.lanlavio.ljshop.deleadapter.TwoListGoodsView;
import com.lanlavio.ljshop.entity.CollageOrderList;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 拼团: extra "status" true lists the group-buy goods under the rules row, false the user's own
 * groups. Both pages load more on pull-up; type 0 replaces the rows, type 1 appends.
 */
public class CollageActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private boolean status;
    private GoodListInfo goodInfo;
    private CollageOrderList orderInfo;
    private TwoListGoodsView goodsView;
    private CollageOrderView orderView;

    private CollageGoodListPost goodListPost = new CollageGoodListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            goodInfo = info;
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                clearAdapter();
                addList(new CollageRuleView(context));
                addList(goodsView = new TwoListGoodsView(context, info.list));
            } else {
                goodsView.goodsItem.addAll(info.list);
                notifyDate();
            }
        }
    });

    private MyCollageListPost myListPost = new MyCollageListPost(new AsyCallBack<CollageOrderList>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CollageOrderList info) throws Exception {
            if (info.code == 0 && info.result != null) {
                orderInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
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
        setContentView(R.layout.activity_collage);
        status = getIntent().getBooleanExtra("status", true);
        setTitleName(status ? "拼团" : "我的拼团");
        initRecyclerview((MyRecyclerview) findViewById(R.id.collage_rec));
        smartRefreshLayout = findViewById(R.id.collage_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (status && goodInfo != null && goodInfo.total > goodInfo.current_page * goodInfo.per_page) {
                    goodListPost.page = goodInfo.current_page + 1;
                    goodListPost.execute(context, false, 1);
                } else if (!status && orderInfo != null && orderInfo.result.total > orderInfo.result.current_page * orderInfo.result.per_page) {
                    myListPost.page = orderInfo.result.current_page + 1;
                    myListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        load();
    }

    private void load() {
        if (status) {
            goodListPost.page = 1;
            goodListPost.execute(context, false, 0);
        } else {
            myListPost.page = 1;
            myListPost.execute(context, false, 0);
        }
    }
}
