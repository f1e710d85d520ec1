/*
 * Shows the customer service page, with the hotline number and a chat entry. onCreate starts two
 * requests, one for the number and one for the chat account. The phone reply fills the number
 * view, which opens the dialer when tapped. The chat reply is stored in kefu and makes the chat
 * entry visible, and the click handler then passes that account to RongUtils.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CustomerPhonePost;
import com.lanlavio.ljshop.conn.CustomerRongInfoPost;
import com.lanlavio.ljshop.entity.CustomerInfoModel;
import com.lanlavio.ljshop.utils.RongUtils;

/**
 * Customer service: the hotline (tap to dial) and, once its account is known, the online chat
 * with the service account through RongCloud.
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {

    private TextView phone;
    private CustomerRongInfoPost.Result kefu;

    private CustomerPhonePost customerPhonePost = new CustomerPhonePost(new AsyCallBack<CustomerInfoModel>() {
        @Override
        public void onSuccess(String toast, int type, CustomerInfoModel info) throws Exception {
            // Only a code 0 reply with a result is used; any other reply leaves the number view as
            // it was.
            if (info.code == 0 && info.result != null) {
                phone.setText(info.result.phone);
            }
        }
    });

    private CustomerRongInfoPost customerRongInfoPost = new CustomerRongInfoPost(new AsyCallBack<CustomerRongInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CustomerRongInfoPost.Info info) throws Exception {
            if (info.code == 0 && info.result != null) {
                // Kept for the click handler, which passes its rong_id and name on.
                kefu = info.result;
                findViewById(R.id.customer_chat).setVisibility(View.VISIBLE);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        setTitleName(getString(R.string.customer_service));
        phone = findViewById(R.id.customer_phone);
        phone.setOnClickListener(this);
        findViewById(R.id.customer_chat).setOnClickListener(this);
        customerPhonePost.execute(this, false);
        customerRongInfoPost.execute(this, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.customer_phone) {
            // An empty number view means no usable reply has arrived yet, so the tap does nothing.
            if (!TextUtils.isEmpty(phone.getText())) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone.getText())));
            }
        } else {
            RongUtils.connectkefu(this, kefu.rong_id, kefu.name);
        }
    }
}
