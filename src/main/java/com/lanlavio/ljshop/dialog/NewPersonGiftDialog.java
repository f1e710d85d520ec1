package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.conn.GetSpecialGiftPost;
import com.lanlavio.ljshop.deleadapter.NewgiftItemAdapter;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * New-user gift popup of the home page: the gift bags with their prices. Taking one closes the
 * popup and asks for the gift (index/get_coupon), shows the answer and calls onGet; a guest is
 * first asked to log in (the no-login panel), whose button opens the login screen.
 */
public abstract class NewPersonGiftDialog extends BaseDialog {
    private View noLogin;

    public NewPersonGiftDialog(Context context, List<HomeDataBean.DataBean.GiftBagListBean> list) {
        super(context);
        setContentView(R.layout.dialog_new_person_gift);
        getWindow().setGravity(Gravity.CENTER);
        noLogin = findViewById(R.id.new_person_gift_nologin);
        MyRecyclerview recyclerview = findViewById(R.id.new_person_gift_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.addAdapter(new NewgiftItemAdapter(context, list, (type, key, type2) -> {
            // An empty token counts as a guest: the login panel shows and the popup stays open.
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                noLogin.setVisibility(View.VISIBLE);
            } else {
                // The request starts before dismiss, so its toast and onGet arrive after the popup
                // has closed.
                giftPost.execute(false);
                dismiss();
            }
        }));
        findViewById(R.id.new_person_gift_login).setOnClickListener(v -> {
            dismiss();
            // The popup closes first; the gift is asked for only when the login callback delivers
            // a token.
            LoginActivity.CheckLoginStartActivity(getContext(), token -> giftPost.execute(false), 200);
        });
        findViewById(R.id.new_person_gift_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Field initializers run before the constructor body, so giftPost is set before any tap can
     * reach it.
     */
    private GetSpecialGiftPost giftPost = new GetSpecialGiftPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            onGet();
        }
    });

    /** True while the popup asks a guest to log in. */
    public boolean isNoLoginShown() {
        // Stays true once shown, since nothing here hides the panel again.
        return noLogin.getVisibility() == View.VISIBLE;
    }

    public abstract void onGet();
}
