package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 代言专区: the goods a spokesperson can promote, as the spokesperson tab lists them; type 0
 * replaces the rows, type 1 appends the next page.
 */
public class EndorsementGoodActivity extends GoodSearchListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_endorsement_good, "代言专区", R.id.endorsement_good_rec, R.id.endorsement_good_refreshLayout);
        // These two flags pick the spokesperson goods, and the first request is type 0, so it
        // replaces the rows.
        goodSearchListPost.is_distributor = "0";
        goodSearchListPost.is_distribution = "2";
        goodSearchListPost.execute(context, true, 0);
    }
}
