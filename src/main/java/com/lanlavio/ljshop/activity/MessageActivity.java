package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MessageListPost;
import com.lanlavio.ljshop.deleadapter.MessageView;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * My messages of the kind given by the "status" extra.
 */
public class MessageActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private List<Item> messages = new ArrayList<>();
    private MessageView messageView;

    /**
     * Request type 0 replaces the list and type 1 appends a page.
     */
    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageListPost.Info info) throws Exception {
            if (type == 0) {
                messages.clear();
            }
            messages.addAll(info.list);
            messageView.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitleName(getString(R.string.my_message));
        messageListPost.status = getIntent().getStringExtra("status");
        smartRefreshLayout = findViewById(R.id.message_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.message_rec));
        setList(messageView = new MessageView(this, messages));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        load(0);
    }

    private void load(int type) {
        messageListPost.page = type == 0 ? 1 : messageListPost.page + 1;
        messageListPost.execute(this, type);
    }
}
