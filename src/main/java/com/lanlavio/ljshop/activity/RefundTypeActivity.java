/*
 * Lets the user choose a service type for one refund item, which arrives as the Serializable extra
 * "refundItem", between the tk row and the th row. onAsyLayoutInit shows the goods and decides
 * which rows are visible from the item's distribution_type and status. onClick sets isSend, isGet
 * and type on that same item and passes it on to RefundActivity. The screen stays registered on
 * EventBus while it exists and closes itself when an OrderItem event is posted, so a later step
 * can dismiss it.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.RefundItemData;
import com.lanlavio.ljshop.eventbus.OrderItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    public RefundItemData orderRefundItem;
    public String status;
    private int distribution_type;
    private int order_attach_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; without that pairing the
        // destroyed activity would still receive OrderItem events.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    /**
     * Any OrderItem event closes this screen; its content is never read.
     */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(this.getResources().getString(R.string.xzfwlx));
        // Each row's child 0 is cast to ImageView, so reordering the row layout so another view
        // comes first throws ClassCastException here.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        // The extra must be present: a missing one leaves orderRefundItem null and the next line
        // throws NullPointerException, and a null status would fail later at status.equals.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");

        // Which service types are offered depends on the distribution type and the order status
        if (distribution_type == 2) {
            if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }
        } else {
            // For any other distribution type, "1"/"1.1" shows only tk, and "2" through "4" (with
            // their ".1" forms) show both rows. A status outside these lists changes neither the
            // visibility set by the layout nor tv_msg.
            if (status.equals("1.1") || status.equals("1")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("4.1") || status.equals("4")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }
    }

    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.refund_type_th:
                // The th row always sends isSend true, isGet true and type "2", whatever the
                // status.
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                intent = new Intent(context, RefundActivity.class);
                intent.putExtra("refundItem", orderRefundItem);
                startActivity(intent);
                break;
            case R.id.refund_type_tk:
                // isSend is false only when distribution_type is not 2 and status is "1"/"1.1".
                // isGet is then decided from status alone. Example: distribution_type 1, status
                // "2" gives isSend true, isGet false, type "1".
                if (distribution_type == 2) {
                    orderRefundItem.isSend = true;
                } else {

                    if (status.equals("1.1") || status.equals("1")) {
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }

                // This check runs for every distribution type, so for type 2 with status "2" isGet
                // is false even though isSend is true.
                if (status.equals("2.1") || status.equals("2")) {
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }
                orderRefundItem.type = "1";
                intent = new Intent(context, RefundActivity.class);
                intent.putExtra("refundItem", orderRefundItem);
                startActivity(intent);
                break;

        }
    }
}
