/*
 * Header row of an invitation list with three tappable areas. The first opens WebActivity with a
 * fixed title and page address. The second posts the bound item itself on the default EventBus.
 * The third opens ScanningCodeActivity with the item's qr value, but only when that value is
 * present.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.ScanningCodeActivity;
import com.lanlavio.ljshop.activity.WebActivity;
import com.lanlavio.ljshop.recycler.item.InvitationTitleItem;
import com.lanlavio.ljshop.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {

    @BindView(R.id.invition_hdgz)
    RelativeLayout hdgz;
    @BindView(R.id.invition_share)
    RelativeLayout share;
    @BindView(R.id.invition_qr)
    RelativeLayout qr;

    public InvitationTitleView(AppRecyclerAdapter appRecyclerAdapter, Context context, View view) {
        super(appRecyclerAdapter, context, view);
    }

    @Override
    public void load(int i, final InvitationTitleItem plateItem) {
        // Listeners are set again on every load and capture the current item, so a recycled holder
        // acts on its newest item.
        hdgz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and address are fixed, and nothing from the item is used for this tap.
                WebActivity.startActivitys(context,"活动规则","https://shop.example/v2.0/html/article_view?article_id=19");
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item itself is the event, so it goes to EventBus subscribers for
                // InvitationTitleItem.
                EventBus.getDefault().post(plateItem);
            }
        });

        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When TextUtil.isNull reports qr as null, the tap does nothing.
                if (!TextUtil.isNull(plateItem.qr)) {
                    // The qr value travels to the activity as the "qr" extra.
                    context.startActivity(new Intent(context, ScanningCodeActivity.class).putExtra("qr",plateItem.qr));
                }
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_item;
    }
}
