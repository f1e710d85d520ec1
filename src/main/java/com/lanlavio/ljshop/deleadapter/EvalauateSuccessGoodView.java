/*
 * Lists the goods of one order, one row per MyOrderGoodItem. Each row gets a thumbnail loaded
 * through GlideLoader from the item's file and the item's goods_name. Tapping a row opens
 * GoodDeatilsActivity with the item's order_goods_id. EvalauateSuccessAdapter creates one of these
 * for each row's nested recycler.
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
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;

import java.util.List;

public class EvalauateSuccessGoodView extends DelegateAdapter.Adapter<EvalauateSuccessGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Stored as given. For EvalauateSuccessAdapter this is the entry's order_goods_evaluate list,
     * so its size sets the row count.
     */
    public List<MyOrderGoodItem> wntjItem;

    public EvalauateSuccessGoodView(Activity activity2, List<MyOrderGoodItem> list) {
        this.activity = activity2;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, then passed through loadViewGroup before the
        // holder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.coupon_evaluate_success_good, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The item is captured final so the click listener below opens the goods of the position
        // bound last.
        final MyOrderGoodItem myOrderGoodItem = this.wntjItem.get(i);
        // The image source is the item's file field, given to GlideLoader together with the target
        // ImageView.
        GlideLoader.getInstance().get(this.activity, myOrderGoodItem.file, viewHolder.thumb);
        viewHolder.name.setText(myOrderGoodItem.goods_name);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the static StartActivity helper, passing order_goods_id as the identifier
                // of the goods to show.
                GoodDeatilsActivity.StartActivity(EvalauateSuccessGoodView.this.activity, myOrderGoodItem.order_goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.wntjItem.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 7 separates goods rows from the title (0), list (1) and bottom (2) types.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_success_good_name)
        TextView name;
        @BindView(R.id.evaluate_success_good_thumb)
        ImageView thumb;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
