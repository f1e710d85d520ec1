/*
 * Takes an order's number and amount from the intent and pays them by one of three methods,
 * tracked in payWay as "1", "2" or "3". Balance opens a bottom dialog with its own keypad, and a
 * finished password sends BalancePayGet, whose code 0 leads to paid(). Alipay runs PayTask with an
 * order string built from the extras and treats only resultStatus "9000" as paid. WeChat only
 * sends a PayReq and reports when sending fails. paid() forwards the order extras to
 * OrderSuccessActivity and closes the cashier.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BalancePayGet;
import com.lanlavio.ljshop.conn.Conn;
import com.lanlavio.ljshop.dialog.BaseDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.Keyboard;
import com.lanlavio.ljshop.view.PayEditText;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Map;

/**
 * Cashier of an order: balance (with the pay password, balance/exec), WeChat or Alipay. A paid
 * order opens OrderSuccessActivity; WeChat and Alipay that do not report payment leave the order
 * unpaid and the cashier open.
 */
public class ShouYinActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Codes of the three methods; payWay starts on balance, so check() shows it chosen when the
     * screen opens.
     */
    private static final String BALANCE = "1", WECHAT = "2", ALIPAY = "3";
    private String payWay = BALANCE;
    private ImageView balance, wechat, alipay;
    private BaseDialog passwordDialog;

    /**
     * Built with the activity; its out_trade_no is set once in onCreate and its pay_password
     * before each send.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) paid();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_yin);
        setTitleName("收银台");
        ((TextView) findViewById(R.id.shouyin_money)).setText("¥" + getIntent().getStringExtra("money"));
        ((TextView) findViewById(R.id.shouyin_number)).setText("订单编号: " + getIntent().getStringExtra("out_trade_no"));
        balance = findViewById(R.id.shouyin_balance_check);
        wechat = findViewById(R.id.shouyin_wechat_check);
        alipay = findViewById(R.id.shouyin_alipay_check);
        findViewById(R.id.shouyin_balance).setOnClickListener(this);
        findViewById(R.id.shouyin_wechat).setOnClickListener(this);
        findViewById(R.id.shouyin_alipay).setOnClickListener(this);
        TextView pay = findViewById(R.id.shouyin_pay);
        ChangeUtils.setViewBackground(pay);
        pay.setOnClickListener(this);
        // The order number does not change while the screen is open, so setting it here serves
        // every later balance attempt.
        balancePayGet.out_trade_no = getIntent().getStringExtra("out_trade_no");
        check();
    }

    /**
     * Ticks exactly one of the three icons, the one matching payWay; every change of payWay is
     * followed by this call.
     */
    private void check() {
        balance.setImageResource(BALANCE.equals(payWay) ? R.mipmap.shr_choose : R.mipmap.shr_nochoose);
        wechat.setImageResource(WECHAT.equals(payWay) ? R.mipmap.shr_choose : R.mipmap.shr_nochoose);
        alipay.setImageResource(ALIPAY.equals(payWay) ? R.mipmap.shr_choose : R.mipmap.shr_nochoose);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shouyin_balance:
                payWay = BALANCE;
                check();
                break;
            case R.id.shouyin_wechat:
                payWay = WECHAT;
                check();
                break;
            case R.id.shouyin_alipay:
                payWay = ALIPAY;
                check();
                break;
            case R.id.shouyin_pay:
                // Any payWay other than "1" or "2" falls through to Alipay.
                if (BALANCE.equals(payWay)) showPassword();
                else if (WECHAT.equals(payWay)) wechatPay();
                else aliPay();
                break;
        }
    }

    private void showPassword() {
        passwordDialog = new BaseDialog(this);
        passwordDialog.setContentView(R.layout.dialog_pay_password);
        passwordDialog.getWindow().setGravity(Gravity.BOTTOM);
        final PayEditText payEditText = passwordDialog.findViewById(R.id.pay_password_edit);
        Keyboard keyboard = passwordDialog.findViewById(R.id.pay_password_keyboard);
        // Twelve keys in a 4×3 pad: positions 0–8 are digits 1–9, position 9 is blank, 10 is "0"
        // and 11 is the back key "<<".
        keyboard.setKeyboardKeys(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"});
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String key) {
                // Positions 0–8 and 10 append their digit, the blank position 9 does nothing, and
                // position 11 deletes the last digit.
                if (position < 11 && position != 9) payEditText.add(key);
                else if (position == 11) payEditText.remove();
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String str) {
                // The dialog closes before the request, so after a failed payment the user taps
                // pay again and gets a new dialog.
                passwordDialog.dismiss();
                balancePayGet.pay_password = str;
                balancePayGet.execute();
            }
        });
        passwordDialog.show();
    }

    private void wechatPay() {
        PayReq req = new PayReq();
        req.extData = getIntent().getStringExtra("out_trade_no");
        // A false result only means the request did not reach WeChat; a true result gets no
        // further handling here.
        if (!BaseApplication.WXPayAction.iwxapi.sendReq(req)) ToastUtils.showShort("微信支付未完成");
    }

    private void aliPay() {
        final String orderInfo = "out_trade_no=" + getIntent().getStringExtra("out_trade_no")
                + "&total_amount=" + getIntent().getStringExtra("money") + "&notify_url=" + Conn.ALIPAY_NOTIFYURL;
        // payV2 blocks until the Alipay flow ends, so it sits in doHandler and its result map is
        // read in doComplete.
        new UtilAsyHandler<Map<String, String>>() {
            @Override
            protected Map<String, String> doHandler() {
                return new PayTask(ShouYinActivity.this).payV2(orderInfo, true);
            }

            @Override
            protected void doComplete(Map<String, String> result) {
                // "9000" is Alipay's success status; any other status, cancel included, shows a
                // toast and leaves the cashier open.
                if ("9000".equals(result.get("resultStatus"))) paid();
                else ToastUtils.showShort("支付宝支付未完成");
            }
        };
    }

    private void paid() {
        startActivity(new Intent(this, OrderSuccessActivity.class)
                .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                .putExtra("money", getIntent().getStringExtra("money"))
                .putExtra("out_trade_no", getIntent().getStringExtra("out_trade_no"))
                .putExtra("pay_order_type", getIntent().getStringExtra("pay_order_type")));
        // Finishing removes the cashier, so going back from the success page does not return to a
        // paid order's cashier.
        finish();
    }

    /**
     * type and the last two values are kept as extras; goods_type and pay_order_type go on to
     * OrderSuccessActivity.
     */
    public static void StartActivity(Context context, String type, String out_trade_no, String order_id, String money,
                                     String pay_order_type, String goods_type, String state, String extra) {
        context.startActivity(new Intent(context, ShouYinActivity.class)
                .putExtra("type", type)
                .putExtra("out_trade_no", out_trade_no)
                .putExtra("order_id", order_id)
                .putExtra("money", money)
                .putExtra("pay_order_type", pay_order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("state", state)
                .putExtra("extra", extra));
    }
}
