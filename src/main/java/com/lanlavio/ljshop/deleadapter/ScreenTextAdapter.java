/*
 * Shows one text row holding the title of the given ScreenTitleItem, placed by its own
 * LinearLayoutHelper.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.lanlavio.ljshop.entity.ScreenTitleItem;

/*
 * 筛选标签适配器
 * */
public class ScreenTextAdapter extends DelegateAdapter.Adapter<ScreenTextAdapter.ViewHolder> {
    public Context context;
    /**
     * Public and read at bind time, so assigning a new item takes effect on the next bind.
     */
    public ScreenTitleItem screenTitleItem;
    private LinearLayoutHelper layoutHelper;

    public ScreenTextAdapter(Context context, ScreenTitleItem screenTitleItem) {
        this.context = context;
        this.screenTitleItem = screenTitleItem;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_screen_textview, parent, false);
        // The holder wraps the layout returned by the scale helper rather than the raw inflated
        // one.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is ignored, since there is only one row.
        holder.title.setText(screenTitleItem.title);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row whatever the title holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_tv_title)
        protected TextView title;//筛选标题

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
