/*
 * Sends typed feedback through FeedBackPost. The layout is set asynchronously, and onAsyLayoutInit
 * finds the text field and wires the submit button to onClick. onClick checks the trimmed text
 * before sending it. The server's message is always toasted, and the screen closes only when the
 * code is 0.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.FeedBackPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.TextUtil;

/**
 * 意见反馈 (from SettingActivity): sends the typed text.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText mFeedbackContent;

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up in onAsyLayoutInit, not here, because the layout is set through
        // setContentViewAsy.
        setContentViewAsy(R.layout.activity_feed_back);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.feedback));
        mFeedbackContent = findViewById(R.id.feedback_content);
        View submit = findViewById(R.id.feedback_submit);
        submit.setOnClickListener(this);
        ChangeUtils.setViewColor(submit);
    }

    @Override
    public void onClick(View v) {
        String content = mFeedbackContent.getText().toString().trim();
        // Empty or whitespace-only text toasts the field's hint and sends nothing.
        if (TextUtil.isNull(content)) {
            ToastUtils.showShort(mFeedbackContent.getHint());
            return;
        }
        // The trimmed text is stored on the one request object, which is reused on every tap.
        feedBackPost.content = content;
        feedBackPost.execute(context, true);
    }
}
