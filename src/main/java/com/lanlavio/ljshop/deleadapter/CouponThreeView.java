/*
 * Shows one coupon card in a vlayout delegate list, with three product pictures, a
 * threshold-and-discount line, a title and a use button. The constructor keeps the activity and a
 * CouponThreeItem. onCreateViewHolder inflates and scales the row, and onBindViewHolder fills it
 * from couponThreeItem.couponItem. Tapping the use button posts MainItem(0) on the EventBus and
 * hands MainActivity to the application's retainActivity.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.recycler.item.CouponThreeItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

public class CouponThreeView extends DelegateAdapter.Adapter<CouponThreeView.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    private CouponThreeItem couponThreeItem;

    public CouponThreeView(Activity context, CouponThreeItem couponThreeItem) {
        super();
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.couponThreeItem = couponThreeItem;
    }


    @Override
    public CouponThreeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root goes through the screen-scaling helper before ButterKnife binds the
        // holder, so the layout root must be a ViewGroup for the cast to hold.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn3, parent, false)));
    }

    /**
     * Child 0 of money gets 满 price 减 actual_price and child 1 the title, so price 100 and
     * actual_price 20 show 满100减20; money must hold two TextViews in that order.
     */
    @Override
    public void onBindViewHolder(CouponThreeView.ViewHolder holder, int position) {
        ((TextView) holder.money.getChildAt(0)).setText("满" + couponThreeItem.couponItem.price + "减" + couponThreeItem.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText(couponThreeItem.couponItem.title);
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));
        // Each picture loads in its own try, so a list with only two URLs throws at get(2), leaves
        // pic3 unloaded and still finishes the bind.
        try {
            GlideLoader.getInstance().get(context, couponThreeItem.couponItem.list.get(0), holder.pic1);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, couponThreeItem.couponItem.list.get(1), holder.pic2);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, couponThreeItem.couponItem.list.get(2), holder.pic3);
        } catch (Exception e) {

        }
        // The background is reset first so a recycled holder starts from the shape resource, and
        // mutate() gives this view its own copy so the tint does not spread to other users of that
        // drawable.
        holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        // With a saved main color, the button is tinted with the saved red, green and blue at
        // alpha 160 of 255; the cast needs the shape to be a GradientDrawable.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {

            ((GradientDrawable) holder.use.getBackground().mutate()).setColor(Color.argb(160, BaseApplication.basePreferences.getRed(), BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
        } else
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);

        holder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Fixed type 3 keeps these holders apart from CouponTwoView's type 2 and CurrentCityView's
     * type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }
}
