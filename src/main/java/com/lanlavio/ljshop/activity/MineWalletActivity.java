/*
 * Fetches the wallet summary each time the screen shows and rebuilds four rows in a fixed order.
 * The position a tapped row reports picks the screen to open. The balance from the last successful
 * fetch is kept and passed to the balance screen.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.MineWalletAdapter;
import com.lanlavio.ljshop.conn.MyMywalletAsyPost;
import com.lanlavio.ljshop.entity.MyMywalletModle;
import com.lanlavio.ljshop.entity.MyWalletModle;
import com.lanlavio.ljshop.listener.OnCustomListen;

import java.util.ArrayList;

/**
 * My wallet: balance, coupons, red packets and points, each row opening its own screen.
 */
public class MineWalletActivity extends BaseActivity implements OnCustomListen {

    /**
     * Index-aligned with nums in the callback and with the cases of setListen, so reordering one
     * of them means reordering all three.
     */
    private static final int[] NAMES = {R.string.wallet_balance, R.string.my_coupon, R.string.my_red_pocket, R.string.wallet_points};

    private MineWalletAdapter mineWalletAdapter;
    /**
     * Sent as the "money" extra of the balance screen; it stays "0" until a fetch succeeds.
     */
    private String money = "0";

    private MyMywalletAsyPost myMywalletAsyPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            // Only a zero code with data rebuilds the rows; otherwise the earlier rows and balance
            // stay as they were.
            if (info.code == 0 && info.data != null) {
                money = info.data.usable_money;
                // Only the balance gets a unit, so usable_money "12.50" shows as "12.50元"; the
                // other three are shown as the server sends them.
                String[] nums = {info.data.usable_money + "元", info.data.coupon, info.data.red_packet, info.data.pay_points};
                ArrayList<MyWalletModle> list = new ArrayList<>();
                for (int i = 0; i < NAMES.length; i++) {
                    MyWalletModle row = new MyWalletModle();
                    row.imgres = R.mipmap.coupon_icon;
                    row.name = getString(NAMES[i]);
                    row.num = nums[i];
                    list.add(row);
                }
                mineWalletAdapter.setDataList(list);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet);
        setTitleName(getString(R.string.my_wallet));
        RecyclerView recyclerView = findViewById(R.id.wallet_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mineWalletAdapter = new MineWalletAdapter(this, this, new ArrayList<MyWalletModle>()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on a sub-screen show again on return.
        myMywalletAsyPost.execute(this, false);
    }

    /**
     * A row was tapped: type is its position.
     */
    @Override
    public void setListen(int type, String key, Object type2) {
        // A position outside 0 to 3 opens nothing.
        switch (type) {
            case 0:
                startActivity(new Intent(this, AccountBalanceActivity.class).putExtra("money", money));
                break;
            case 1:
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, RedPocketActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, NewIntegralActivity.class));
                break;
        }
    }
}
