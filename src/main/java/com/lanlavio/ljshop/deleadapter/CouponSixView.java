/*
 * Shows one exchangeable coupon as a single-row vlayout block using the classfy_change_couopn2
 * layout. onBindViewHolder fills the picture, title, actual price, threshold line and integral
 * value from the item's couponItem. It also tints the threshold background from the main text
 * color stored in basePreferences. Unlike the other two coupon blocks, it sets no click listeners
 * and never changes the item.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.CouponSixItem;

import static com.lanlavio.ljshop.BaseApplication.basePreferences;

public class CouponSixView extends DelegateAdapter.Adapter<CouponSixView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity context;
    private CouponSixItem item;


    public CouponSixView(Activity context, CouponSixItem item) {
        this.context = context;
        // Created once and returned on every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; the layout root must be a ViewGroup for the cast to
        // succeed.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_change_couopn2, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, item.couponItem.file, holder.pic, R.mipmap.coupon_icon, R.mipmap.coupon_icon);
        // Money child 0 gets the actual price and child 1 the threshold text. Child 1 then gets a
        // main-color background with alpha 30 of 255 on a mutated drawable, so the tint stays
        // faint and applies only to this view. An empty stored color falls back to
        // R.color.main_color, and a non-empty one must parse with Color.parseColor or it throws.
        // Integral child 1 receives the coupon's integral value.
        holder.title.setText(item.couponItem.title);
        ((TextView) holder.money.getChildAt(0)).setText("¥" + item.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText("满" + item.couponItem.price + "使用");
        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(
                TextUtils.isEmpty(basePreferences.getMainTextColorString())
                        ? holder.money.getChildAt(1).getResources().getColor(R.color.main_color)
                        : Color.parseColor(basePreferences.getMainTextColorString()));
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        ((TextView) holder.integral.getChildAt(1)).setText(item.couponItem.integral);
    }

    @Override
    public int getItemCount() {
        // One row for the single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports 6 for every position; onCreateViewHolder does not read viewType.
        return 6;
    }

    /**
     * These fields stay null until ButterKnife.bind fills them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.change_coupon_item2_pic)
        ImageView pic;
        @BindView(R.id.change_coupon_item2_title)
        TextView title;
        @BindView(R.id.change_coupon_item2_bg)
        LinearLayout money;
        @BindView(R.id.change_coupon_item2_ll)
        LinearLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
