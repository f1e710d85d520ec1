/*
 * Invitation list with four row types: title, InvitationTwoItem, friend entries and rules. Each is
 * passed to addItemHolder together with its own view class.
 */
package com.lanlavio.ljshop.adapter;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.ljshop.recycler.item.InvitationFriendItem;
import com.lanlavio.ljshop.recycler.item.InvitationRuleItem;
import com.lanlavio.ljshop.recycler.item.InvitationTitleItem;
import com.lanlavio.ljshop.recycler.item.InvitationTwoItem;
import com.lanlavio.ljshop.recycler.view.InvitationFriendView;
import com.lanlavio.ljshop.recycler.view.InvitationRuleView;
import com.lanlavio.ljshop.recycler.view.InvitationTitleView;
import com.lanlavio.ljshop.recycler.view.InvitationTwoView;

public class InvitationAdapter extends AppRecyclerAdapter{

    /**
     * Takes an Object rather than a Context and hands it unchanged to AppRecyclerAdapter.
     */
    public InvitationAdapter(Object context) {
        super(context);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class, InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class, InvitationRuleView.class);
    }

}
