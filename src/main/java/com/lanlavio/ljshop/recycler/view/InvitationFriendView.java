/*
 * Shows up to three invited friends from an InvitationFriendItem in three fixed rows. For each
 * row, the friend at the same list index fills the row's first three children: the nickname into
 * child 0, the invitation time into child 1 and the price with a ¥ prefix into child 2. The row is
 * then made visible. Any exception while filling a row hides that row. Each row is handled on its
 * own, so a list of two friends shows rows 1 and 2 and hides row 3.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.InvitationFriendItem;

public class InvitationFriendView extends ViewHolder<InvitationFriendItem> {

    @BindView(R.id.friend_item1)
    RelativeLayout item1;
    @BindView(R.id.friend_item2)
    RelativeLayout item2;
    @BindView(R.id.friend_item3)
    RelativeLayout item3;


    public InvitationFriendView(AppRecyclerAdapter appRecyclerAdapter, Context context, View view) {
        super(appRecyclerAdapter, context, view);
    }

    @Override
    public void load(int i, InvitationFriendItem invitationFriendItem) {
        try {
            // get(0) throws on an empty list, and a null list throws too. The catch below turns
            // either case into a hidden row.
            InvitationFriendItem.Friend friend1 = invitationFriendItem.list.get(0);
            ((TextView) item1.getChildAt(0)).setText(friend1.nickname);
            ((TextView) item1.getChildAt(2)).setText("¥"+friend1.price);
            ((TextView) item1.getChildAt(1)).setText("受邀时间: "+friend1.date_time);
            // Visibility is set only after all three texts, so a failure partway leaves this row
            // hidden.
            item1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any exception is caught here, such as an index past the list's end or a child that
            // isn't a TextView.
            item1.setVisibility(View.GONE);
        }

        try {
            // Index 1 needs at least two friends, so a one-friend list hides this row.
            InvitationFriendItem.Friend friend2 = invitationFriendItem.list.get(1);
            ((TextView) item2.getChildAt(0)).setText(friend2.nickname);
            ((TextView) item2.getChildAt(2)).setText("¥"+friend2.price);
            ((TextView) item2.getChildAt(1)).setText("受邀时间: "+friend2.date_time);
            item2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            item2.setVisibility(View.GONE);
        }

        try {
            // Index 2 needs at least three friends, and any friends past the third are never
            // shown.
            InvitationFriendItem.Friend friend3 = invitationFriendItem.list.get(2);
            ((TextView) item3.getChildAt(0)).setText(friend3.nickname);
            ((TextView) item3.getChildAt(2)).setText("¥"+friend3.price);
            ((TextView) item3.getChildAt(1)).setText("受邀时间: "+friend3.date_time);
            item3.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            item3.setVisibility(View.GONE);
        }
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_friend;
    }
}
