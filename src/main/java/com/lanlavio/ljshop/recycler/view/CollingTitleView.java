/*
 * Supplies one fixed title row to a vlayout DelegateAdapter, laid out by a linear helper. The row
 * is inflated from item_collage_title and passed through the screen scaling helper before it is
 * wrapped in a ViewHolder. Binding gives the row's 'rule' text a click handler that posts a Page
 * event on the default EventBus and then opens CollageActivity with a status extra of true.
 */
package com.lanlavio.ljshop.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CollageActivity;
import com.lanlavio.ljshop.eventbus.Page;

import org.greenrobot.eventbus.EventBus;

public class CollingTitleView extends DelegateAdapter.Adapter<CollingTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public CollingTitleView(Activity activity) {
        this.activity = activity;
        // One helper is made per adapter and returned on every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent attaches nothing to the RecyclerView, and the cast needs
        // the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_collage_title, null)));
    }

    @Override
    public void onBindViewHolder(CollingTitleView.ViewHolder viewHolder, int i) {
        viewHolder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Page event is posted before the activity start call, in that order on each
                // tap.
                EventBus.getDefault().post(new Page("0"));
                activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status",true));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data, so this adapter always adds exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant view type, since there is only the one kind of
        // row.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_title_moregood)
        TextView rule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
