package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.GoodSearchListPost;
import com.lanlavio.ljshop.deleadapter.TwoListGoodsView;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 专辑: the album goods of goods/index (is_album "1"), of the category in extra "goods_classify_id"
 * ("" = all albums); type 0 replaces the rows, type 1 appends the next page.
 */
public class AlbumGoodActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private GoodListInfo currentInfo;
    private TwoListGoodsView twoListGoodsView;

    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                    notifyDate();
                } else {
                    twoListGoodsView.goodsItem.addAll(info.list);
                    notifyDate();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_good);
        setTitleName("专辑");
        initRecyclerview((MyRecyclerview) findViewById(R.id.album_good_rec));
        smartRefreshLayout = findViewById(R.id.album_good_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        goodSearchListPost.is_album = "1";
        goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
        goodSearchListPost.execute(context, true, 0);
    }
}
