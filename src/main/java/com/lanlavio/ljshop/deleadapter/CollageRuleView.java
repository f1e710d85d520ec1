/*
 * Shows one fixed row in a vlayout DelegateAdapter; tapping it opens the group-buy rules page in
 * WebActivity. The adapter holds no data beyond the activity. The constructor builds the linear
 * layout helper that onCreateLayoutHelper returns, onCreateViewHolder inflates and scales the rule
 * row, and onBindViewHolder only attaches the click handler.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.WebActivity;

public class CollageRuleView extends DelegateAdapter.Adapter<CollageRuleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;


    public CollageRuleView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // Inflated against the parent without attaching. The root must be a ViewGroup for the cast
        // and the scaling that follow.
        View view = LayoutInflater.from(activity).inflate(R.layout.collage_good_play_rule_item, parent, false);
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup);
        viewHolder = new ViewHolder(viewGroup);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(CollageRuleView.ViewHolder holder, int position) {
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed as the context together with a fixed title and page
                // address, so the opened page is the same whatever the position.
                WebActivity.startActivitys(activity, "拼团规则",
                        "https://store.example/v2.0/html/article_view?article_id=20");
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row, with nothing to bind except the listener.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_rule_ll)
        LinearLayout rule;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
