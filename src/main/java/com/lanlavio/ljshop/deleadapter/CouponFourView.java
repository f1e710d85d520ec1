/*
 * Shows one coupon as a single-row block in a vlayout DelegateAdapter. The constructor stores the
 * host Activity and the coupon item, onCreateViewHolder inflates classfy_get_couopn4, and
 * onBindViewHolder copies the coupon's picture, title and prices into the views bound by
 * ButterKnife. The look button posts MainItem(0) on the default EventBus and then calls
 * retainActivity with MainActivity. Nothing here changes the item, so every bind shows the same
 * data.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.recycler.item.CouponFourItem;

import org.greenrobot.eventbus.EventBus;

public class CouponFourView extends DelegateAdapter.Adapter<CouponFourView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity context;
    private CouponFourItem item;

    public CouponFourView(Activity context, CouponFourItem item) {
        this.context = context;
        // Built once here and handed back by onCreateLayoutHelper on each call, so the block
        // always uses this one linear helper.
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself; the layout root must be a
        // ViewGroup or the cast throws.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn4, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, item.couponItem.file, holder.pic, R.mipmap.coupon_icon);
        // The first two children of money must be TextViews: child 0 gets the actual price and
        // child 1 the threshold text built from price.
        holder.title.setText(item.couponItem.title);
        ((TextView) holder.money.getChildAt(0)).setText("¥" + item.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText("满" + item.couponItem.price + "使用");

        // A new listener replaces the old one on every bind and reads no holder state, so a
        // recycled row behaves the same way.
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per adapter, for the single item given to the constructor.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 4, and onCreateViewHolder ignores viewType and always inflates
        // the same layout.
        return 4;
    }

    /**
     * Fields are package-visible so the binding class can assign them; they are null until
     * ButterKnife.bind runs and again after unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.get_coupon_item4_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item4_title)
        TextView title;
        @BindView(R.id.get_coupon_item4_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item4_look)
        TextView look;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
