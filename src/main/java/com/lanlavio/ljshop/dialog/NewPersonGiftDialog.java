package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.deleadapter.NewgiftItemAdapter;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * New-user gift popup of the home page: the gift bags with their prices; taking one calls onGet
 * and closes the popup. A guest sees it once per process.
 */
public abstract class NewPersonGiftDialog extends BaseDialog {
    private static boolean noLoginShown;

    public NewPersonGiftDialog(Context context, List<HomeDataBean.DataBean.GiftBagListBean> list) {
        super(context);
        setContentView(R.layout.dialog_new_person_gift);
        getWindow().setGravity(Gravity.CENTER);
        MyRecyclerview recyclerview = findViewById(R.id.new_person_gift_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.addAdapter(new NewgiftItemAdapter(context, list, (type, key, type2) -> {
            onGet();
            dismiss();
        }));
        findViewById(R.id.new_person_gift_close).setOnClickListener(v -> dismiss());
    }

    /** True once the popup has been shown to a guest, while still not logged in. */
    public boolean isNoLoginShown() {
        return noLoginShown && TextUtils.isEmpty(BaseApplication.basePreferences.getToken());
    }

    @Override
    public void show() {
        super.show();
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
            noLoginShown = true;
    }

    public abstract void onGet();
}
