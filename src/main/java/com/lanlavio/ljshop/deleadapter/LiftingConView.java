/*
 * Shows one result row in a vlayout DelegateAdapter list, filled from the single LiftingConItem
 * given at construction. The adapter reports one item and a linear layout helper.
 * onCreateViewHolder inflates con_lifting_recoverd and wraps it in a ViewHolder whose fields
 * ButterKnife fills. onBindViewHolder then copies the item's record_content and picks the headline
 * and image from its type.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.LiftingConItem;

public class LiftingConView extends DelegateAdapter.Adapter<LiftingConView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LiftingConItem liftingConItem;

    public LiftingConView(Activity mConContext, LiftingConItem liftingConItem) {
        this.activity = mConContext;
        // One LinearLayoutHelper is created here and returned by every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        this.liftingConItem = liftingConItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public LiftingConView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves RecyclerView to attach it. The cast needs the layout's root to be a ViewGroup,
        // and the holder wraps the view that loadViewGroup returns.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.con_lifting_recoverd, parent, false));
        LiftingConView.ViewHolder viewholder = new LiftingConView.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(LiftingConView.ViewHolder holder, int position) {
        holder.tipe.setText(liftingConItem.record_content);
        // Only the exact string "0" takes the first branch with the sjjl_success image; any other
        // type, such as "1" or "", shows the sjjl_fail image. type must be non-null because equals
        // is called on it.
        if (liftingConItem.type.equals("0")){
            holder.state.setText("您升级成功");
            holder.imageView.setImageResource(R.mipmap.sjjl_success);
        } else{
            holder.state.setText("可惜哦");
            holder.imageView.setImageResource(R.mipmap.sjjl_fail);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lifting_item_state)
        TextView state;
        @BindView(R.id.lifting_item_tipe)
        TextView tipe;
        @BindView(R.id.lifting_item_iv)
        ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
