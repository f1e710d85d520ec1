/*
 * Draws the single header row of an order details page and paints its background with the theme
 * colour. The colour comes from a stored preference string when one exists, parsed with
 * Color.parseColor, and otherwise from the main_color resource. The colour is applied on each
 * bind, so a changed preference shows once the row is bound again.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

public class InstructionsOrderTitleView extends DelegateAdapter.Adapter<InstructionsOrderTitleView.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    public InstructionsOrderTitleView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InstructionsOrderTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new InstructionsOrderTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A stored value must be a colour string that Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; any other text throws IllegalArgumentException.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        } else {
            // Fallback when the preference is null or empty.
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }

    }

    @Override
    public int getItemCount() {
        // One header row per adapter.
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_bgb)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
