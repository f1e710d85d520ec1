package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.NewEndorsementPost;
import com.lanlavio.ljshop.deleadapter.NewEndorsementAdapter;
import com.lanlavio.ljshop.entity.NewEndorsementBean;

import java.util.ArrayList;

/**
 * 代言专区 for appointed spokespersons: the goods at the spokesperson price, one per row; a
 * refresh starts again at page 1, a pull-up appends the next page.
 */
public class EndorsenmentGoodNewActivity extends PagedListActivity {
    private NewEndorsementAdapter endorsementAdapter;

    private NewEndorsementPost endorsementPost = new NewEndorsementPost(new ListCallBack<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int type, NewEndorsementBean info) throws Exception {
            // A missing result or data leaves the rows and the load-more state as they were.
            if (info.result == null || info.result.data == null)
                return;
            // The list carries no total, so paging stops at the first empty page.
            smartRefreshLayout.setEnableLoadMore(!info.result.data.isEmpty());
            if (type == 0) {
                // The adapter gets its own copy of the page, and later pages add to that copy.
                setList(endorsementAdapter = new NewEndorsementAdapter(context, new ArrayList<>(info.result.data)));
            } else {
                // Appending needs an earlier type 0 response, which is what creates
                // endorsementAdapter.
                endorsementAdapter.addData(info.result.data);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_endorsement_good, "代言专区", R.id.endorsement_good_rec, R.id.endorsement_good_refreshLayout);
        endorsementPost.execute(context, true, 0);
    }

    @Override
    protected void load(int page, int type) {
        endorsementPost.page = page;
        endorsementPost.execute(context, false, type);
    }

    /**
     * The page after the last one asked for.
     */
    @Override
    protected void loadMore() {
        load(endorsementPost.page + 1, 1);
    }
}
