/*
 * Fills the goods row from the RefundItemData extra and prepares RefundApplyPost in onCreate with
 * the order line id and the return flag. The submit button sends the application once a reason has
 * been typed. On code 0 it posts an OrderItem event on EventBus and closes.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.RefundApplyPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.RefundItemData;
import com.lanlavio.ljshop.eventbus.OrderItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * After-sales application for the order line in "refundItem": type "1" refund only, "2" return
 * and refund, with a reason. A sent application closes this screen and RefundTypeActivity.
 */
public class RefundActivity extends BaseActivity implements View.OnClickListener {
    private EditText reason;
    /**
     * The message is always shown. Only code 0 posts OrderItem and finishes, so after a failed
     * application the form stays open for another try.
     */
    private RefundApplyPost refundApplyPost = new RefundApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // The extra must be present, because its fields are read straight away.
        RefundItemData item = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // Any type other than "2" is treated as refund only.
        boolean withReturn = "2".equals(item.type);
        setTitleName(withReturn ? "退货退款" : "仅退款");
        GlideLoader.getInstance().get(this, item.file, findViewById(R.id.refund_goods_pic));
        ((TextView) findViewById(R.id.refund_goods_name)).setText(item.goods_name + " " + item.attr);
        ((TextView) findViewById(R.id.refund_goods_price)).setText("¥" + item.single_price);
        ((TextView) findViewById(R.id.refund_type_name)).setText(withReturn ? "退货退款" : "仅退款");
        reason = findViewById(R.id.refund_reason);
        TextView submit = findViewById(R.id.refund_submit);
        ChangeUtils.setViewBackground(submit);
        submit.setOnClickListener(this);
        // Set once before any click, so each submit only adds the reason.
        refundApplyPost.order_goods_id = item.order_goods_id;
        refundApplyPost.setWithReturn(withReturn);
    }

    @Override
    public void onClick(View v) {
        // The reason is trimmed, so a reason of only spaces counts as empty, and the field's hint
        // is shown as the prompt.
        if (TextUtil.isNull(reason.getText().toString().trim())) {
            ToastUtils.showShort(reason.getHint());
            return;
        }
        refundApplyPost.reason = reason.getText().toString().trim();
        refundApplyPost.execute(this);
    }
}
