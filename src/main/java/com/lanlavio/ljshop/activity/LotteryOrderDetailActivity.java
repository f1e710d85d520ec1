/*
 * Loads one prize order by its "integral_order_id" extra and fills the status, prize, order
 * number, time and address blocks from the reply. The reply is kept in currentInfo for the
 * logistics action. Pull-to-refresh, a successful address choice and a confirmed receipt all
 * reload through the same infoPost, whose onEnd stops the refresh animation. The function bar's
 * three callbacks choose an address through AddressActivity, open LogisticsDetailsActivity with
 * status "draw", or ask for confirmation in an AffirmDialog before confirming receipt.
 */
package com.lanlavio.ljshop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.LotteryConfirmTakePost;
import com.lanlavio.ljshop.conn.LotteryOrderInfoPost;
import com.lanlavio.ljshop.conn.LotterySetAddressPost;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 奖品订单详情: status, delivery address and the prize; the bar below fills in the address,
 * shows the logistics or confirms receipt, as MyLuckDrawView's rows do.
 */
public class LotteryOrderDetailActivity extends BaseActivity {
    TextView mTitleName;
    SmartRefreshLayout smartRefreshLayout;
    LotteryFunctionBar functionBar;
    TextView tvStatus;
    ImageView ivStatus;
    TextView tvTel;
    LinearLayout llPsxx;
    TextView tvLocation;
    TextView tvAddress;
    LinearLayout llDz;
    ImageView ivGood;
    TextView tvTitle;
    TextView tvAttr;
    TextView tvNum;
    TextView tvOrderNo;
    TextView tvCopy;
    TextView tvTime;
    ImageView iv_bg;
    RelativeLayout rl_bg;
    /**
     * The last reply shown. It is null until the first load succeeds, and logistics() reads the
     * courier and waybill number from it.
     */
    private LotteryOrderInfoPost.Info currentInfo;

    private LotteryOrderInfoPost infoPost = new LotteryOrderInfoPost(new AsyCallBack<LotteryOrderInfoPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh animation when each load ends, including loads that were not
            // started by a pull.
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, LotteryOrderInfoPost.Info info) throws Exception {
            currentInfo = info;
            tvStatus.setText(state(info.item.status));
            GlideLoader.getInstance().get(context, info.item.file, ivGood);
            tvTitle.setText(info.item.prize_title);
            // Each prize order is shown as a single item.
            tvNum.setText("x1");
            tvOrderNo.setText(info.item.order_id);
            tvTime.setText(info.item.create_time);
            // An empty or null name hides the whole address block.
            llDz.setVisibility(TextUtils.isEmpty(info.name) ? View.GONE : View.VISIBLE);
            tvLocation.setText(info.name);
            tvTel.setText(info.phone);
            tvAddress.setText(info.address);
            // The delivery block is shown only when express_number is not empty.
            llPsxx.setVisibility(TextUtils.isEmpty(info.item.express_number) ? View.GONE : View.VISIBLE);
            functionBar.setStatus(info.item.status);
        }
    });

    private LotterySetAddressPost setAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The message is shown in either case, but the order reloads only on code 0, so the
            // new address and status appear.
            if (info.code == 0)
                infoPost.execute(context, false);
        }
    });

    private LotteryConfirmTakePost confirmTakePost = new LotteryConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0)
                infoPost.execute(context, false);
        }
    });

    /**
     * Maps the status codes "0" to "3" to their labels, and any other code gives an empty label;
     * for example, "2" gives 已发货.
     */
    private String state(String status) {
        switch (status) {
            case "0":
                return "待领取";
            case "1":
                return "待发货";
            case "2":
                return "已发货";
            case "3":
                return "已收货";
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_order_detail);
        setTitleName("奖品详情");
        // The same order id is later copied into the address and receipt requests.
        infoPost.order_id = getIntent().getStringExtra("integral_order_id");
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                infoPost.execute(context, false);
            }
        });
        functionBar.setCallBack(new LotteryFunctionBar.CallBack() {
            @Override
            public void address() {
                // If the picker returns a null address, nothing is sent and the user is only asked
                // to choose one.
                AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            setAddressPost.member_address_id = address.member_address_id;
                            // Uses the order id that onCreate put on infoPost, not currentInfo, so
                            // this does not depend on a reply having arrived.
                            setAddressPost.activity_order_id = infoPost.order_id;
                            setAddressPost.execute();
                        } else {
                            ToastUtils.showShort("请选择地址");
                        }
                    }
                });
            }

            @Override
            public void logistics() {
                // Status "draw" marks this as a prize order for LogisticsDetailsActivity, whose
                // header line is built from express_value and express_number.
                startActivity(new Intent(context, LogisticsDetailsActivity.class)
                        .putExtra("express_value", currentInfo.item.express_value)
                        .putExtra("express_number", currentInfo.item.express_number)
                        .putExtra("integral_order_id", currentInfo.item.order_id)
                        .putExtra("status", "draw"));
            }

            @Override
            public void getGood() {
                // The request is sent only from onAffirm; dismissing the dialog leaves the order
                // unchanged.
                new AffirmDialog(context, "确认已收到货？") {
                    @Override
                    public void onAffirm() {
                        confirmTakePost.order_id = infoPost.order_id;
                        confirmTakePost.execute();
                    }
                }.show();
            }
        });
        // Copies whatever the order-number view shows at the moment of the click.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("order", tvOrderNo.getText()));
                ToastUtils.showShort("复制成功");
            }
        });
        infoPost.execute();
    }
}
