/*
 * Shows the messages of one kind in a paged list. onCreate sets the kind from the "status" extra
 * and loads page 1 with type 0, and loadMore asks for the next page with type 1. The callback then
 * either replaces or extends the shared messages list behind the MessageView.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MessageListPost;
import com.lanlavio.ljshop.deleadapter.MessageView;

import java.util.ArrayList;
import java.util.List;

/**
 * My messages of the kind given by the "status" extra.
 */
public class MessageActivity extends PagedListActivity {

    private List<Item> messages = new ArrayList<>();
    private MessageView messageView;

    private MessageListPost messageListPost = new MessageListPost(new ListCallBack<MessageListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageListPost.Info info) throws Exception {
            if (type == 0) {
                messages.clear();
            }
            messages.addAll(info.list);
            messageView.notifyDataSetChanged();
            // Load more stays on while rows remain: total 25 at 10 per page allows it after page 2
            // (25 > 20) and turns it off after page 3 (25 > 30 is false).
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_message, getString(R.string.my_message), R.id.message_rec, R.id.message_refreshLayout);
        messageListPost.status = getIntent().getStringExtra("status");
        setList(messageView = new MessageView(this, messages));
        load(1, 0);
    }

    @Override
    protected void load(int page, int type) {
        messageListPost.page = page;
        messageListPost.execute(this, type);
    }

    @Override
    protected void loadMore() {
        load(messageListPost.page + 1, 1);
    }
}
