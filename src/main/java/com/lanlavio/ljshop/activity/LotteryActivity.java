/*
 * Loads the prizes and the cost per draw once, then gives the prizes to the lottery view, which
 * can draw only once its surface exists. Either event can come first. The home reply draws at once
 * only if the surface is already valid; otherwise surfaceChanged draws from the saved prizes
 * field, which both paths share. The start button sends a draw request gated by
 * Utils.notFastClick, and the reply opens PrizeDialog on code 0 or shows the server message.
 */
package com.lanlavio.ljshop.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.LotteryHomePost;
import com.lanlavio.ljshop.conn.LotteryResultPost;
import com.lanlavio.ljshop.dialog.PrizeDialog;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.MyLotteryView;

import java.util.List;

/**
 * 积分抽奖: the prizes drawn on MyLotteryView once its surface exists; each draw spends points and
 * PrizeDialog tells what was won.
 */
public class LotteryActivity extends BaseActivity {
    private MyLotteryView lotteryView;
    private TextView cost;
    private List<LotteryHomePost.Prize> prizes;

    private LotteryHomePost homePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            // One bitmap is decoded from resources and set on every prize, rather than decoded
            // once per prize.
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.glide180_180);
            for (LotteryHomePost.Prize prize : info.prizes) {
                prize.setIcon(icon);
            }
            prizes = info.prizes;
            cost.setText("每次抽奖消耗" + info.cost + "积分");
            if (lotteryView.getHolder().getSurface().isValid()) {
                lotteryView.setPrizes(prizes);
            }
        }
    });

    private LotteryResultPost resultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            if (info.code == 0) {
                // When goods_type is "0" the prize title is shown as it is; any other value gets
                // the 恭喜获得 prefix.
                new PrizeDialog(context).setPrize("0".equals(info.goods_type) ? info.prize_title : "恭喜获得" + info.prize_title).show();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        setTitleName("积分抽奖");
        lotteryView = findViewById(R.id.lottery_view);
        cost = findViewById(R.id.lottery_cost);
        lotteryView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Also runs whenever the surface size changes, so the prizes are redrawn each
                // time. Before the home reply arrives the list is null and nothing is drawn.
                if (prizes != null) {
                    lotteryView.setPrizes(prizes);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        findViewById(R.id.lottery_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    resultPost.execute();
                }
            }
        });
        homePost.execute();
    }
}
