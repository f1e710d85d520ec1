/*
 * Recycler row that shows three text values of an invitation item, named people, order and pocket,
 * inflated from the invitation_two layout.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.InvitationTwoItem;

public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {
    @BindView(R.id.invitation_people)
    TextView people;
    @BindView(R.id.invitation_order)
    TextView order;
    @BindView(R.id.invitation_pocket)
    TextView pocket;
    public InvitationTwoView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_two;
    }

    /**
     * Each item field goes straight to setText with no formatting. Every call overwrites all three
     * views, so a reused row never keeps the previous position's values.
     */
    @Override
    public void load(int position, InvitationTwoItem item) {
        people.setText(item.people);
        order.setText(item.order);
        pocket.setText(item.pocket);
    }
}
