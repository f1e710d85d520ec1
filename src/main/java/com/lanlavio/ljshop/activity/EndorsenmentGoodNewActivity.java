package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.NewEndorsementPost;
import com.lanlavio.ljshop.deleadapter.NewEndorsementAdapter;
import com.lanlavio.ljshop.entity.NewEndorsementBean;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

/**
 * 代言专区 for appointed spokespersons: the goods at the spokesperson price, one per row; a
 * refresh starts again at page 1, a pull-up appends the next page.
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private NewEndorsementAdapter endorsementAdapter;

    private NewEndorsementPost endorsementPost = new NewEndorsementPost(new AsyCallBack<NewEndorsementBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, NewEndorsementBean info) throws Exception {
            if (info.result == null || info.result.data == null)
                return;
            // The list carries no total, so paging stops at the first empty page.
            smartRefreshLayout.setEnableLoadMore(!info.result.data.isEmpty());
            if (type == 0) {
                setList(endorsementAdapter = new NewEndorsementAdapter(context, new ArrayList<>(info.result.data)));
            } else {
                endorsementAdapter.addData(info.result.data);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement_good);
        setTitleName("代言专区");
        initRecyclerview((MyRecyclerview) findViewById(R.id.endorsement_good_rec));
        smartRefreshLayout = findViewById(R.id.endorsement_good_refreshLayout);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                endorsementPost.page = 1;
                endorsementPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                endorsementPost.page = endorsementPost.page + 1;
                endorsementPost.execute(context, false, 1);
            }
        });
        endorsementPost.execute(context, true, 0);
    }
}
