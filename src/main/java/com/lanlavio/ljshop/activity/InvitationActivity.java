package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.InvitationAdapter;
import com.lanlavio.ljshop.conn.Conn;
import com.lanlavio.ljshop.recycler.item.InvitationRuleItem;
import com.lanlavio.ljshop.recycler.item.InvitationTitleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼 (home nav "invit", after login): the header with my invitation link (Conn's
 * register/invite link with my "parameter"), whose QR and share it offers, and the rules. No
 * request class in conn/ serves packet/index, so the totals and invited-friends rows are not shown.
 */
public class InvitationActivity extends BaseActivity {
    private InvitationTitleItem titleItem = new InvitationTitleItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        setTitleName("邀请有礼");
        // Built once at creation; the shared link is this value, so a later change to the
        // parameter shows only after reopening.
        titleItem.qr = Conn.INVITATION_NEWPEOPLE + BaseApplication.basePreferences.getParamter();
        List<Item> items = new ArrayList<>();
        items.add(titleItem);
        // The header row comes first and the rules row second.
        items.add(new InvitationRuleItem());
        InvitationAdapter adapter = new InvitationAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.invitation_rec);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setList(items);
        // Registered once the list is set; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    /** The header's share button posts its item: the link goes to WeChat friends. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem item) {
        Platform.ShareParams params = new Platform.ShareParams();
        // A webpage share, so WeChat shows the title, text and link.
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle("邀请有礼");
        params.setText("注册即得新人红包");
        params.setUrl(item.qr);
        ShareSDK.getPlatform(Wechat.NAME).share(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
