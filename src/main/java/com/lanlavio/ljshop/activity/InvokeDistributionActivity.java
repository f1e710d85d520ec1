/*
 * Fills the inviter's "avatar" and "nickname" extras into the views once the async layout is
 * ready, and puts the join button behind a login check. After login, the DistributionShareJumpPost
 * reply picks the screen to start. Nothing opens unless is_open is "1", and an app_click value
 * other than the four checked ones also starts nothing.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.DistributionShareJumpPost;
import com.lanlavio.ljshop.entity.Invoke;

/**
 * Invitation from a spokesperson (shared link or QR code): the inviter's avatar and nickname; the
 * button (after login) asks share/jumpSign where to go and opens the spokesperson screen it names.
 */
public class InvokeDistributionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoke_distribution);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.invoke_title));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("avatar"), (ImageView) findViewById(R.id.invoke_avatar));
        ((TextView) findViewById(R.id.invoke_nickname)).setText(getString(R.string.invoke_nickname, getIntent().getStringExtra("nickname")));
        // The login callback only sends the jump request, and the token it receives is not used
        // here; 200 is passed through as written.
        findViewById(R.id.invoke_join).setOnClickListener(v -> LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                jump.execute(context, true);
            }
        }, 200));
    }

    /**
     * A field initializer, so the request already exists before any click can reach the listener
     * above, even though it is declared below it.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke info) throws Exception {
            if ("1".equals(info.data.is_open)) {
                if ("form".equals(info.data.app_click)) {
                    startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(info.data.app_click)) {
                    startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(info.data.app_click)) {
                    startActivity(new Intent(context, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(info.data.app_click)) {
                    startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });
}
