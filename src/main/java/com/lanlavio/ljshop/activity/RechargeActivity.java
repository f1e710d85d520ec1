/*
 * Loads the recharge offers once in onCreate and lays each entry of info.result into the offers
 * container. Every entry gets its own BannerView5Holder view.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.BannerView5Holder;
import com.lanlavio.ljshop.conn.RechargePost;

/**
 * Recharge: the recharge offers (amount and the reward paid into the wallet), one page each.
 */
public class RechargeActivity extends BaseActivity {

    private LinearLayout offers;

    private RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            // Cleared first so a repeated answer replaces the views instead of adding a second
            // set.
            offers.removeAllViews();
            for (int i = 0; i < info.result.size(); i++) {
                // A fresh holder for each offer: createView builds the page and onBind fills it
                // with that offer and its index.
                BannerView5Holder holder = new BannerView5Holder();
                View page = holder.createView(context);
                holder.onBind(context, i, info.result.get(i));
                offers.addView(page);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitleName(getString(R.string.recharge));
        offers = findViewById(R.id.recharge_offers);
        rechargePost.execute(this);
    }
}
