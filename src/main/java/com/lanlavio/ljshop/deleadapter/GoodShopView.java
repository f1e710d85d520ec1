/*
 * Shows one shop card for a GoodShopItem in a linear vlayout section: the logo loaded through
 * GlideLoader, the shop title and the goods count. Two tappable areas open ShopClassilyActivity
 * and NewShopActivity. Both put the item's shop_id into the intent under the same extra key. Both
 * ignore a tap when Utils.notFastClick returns false.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.activity.ShopClassilyActivity;
import com.lanlavio.ljshop.recycler.item.GoodShopItem;
import com.lanlavio.ljshop.utils.Utils;

public class GoodShopView extends DelegateAdapter.Adapter<GoodShopView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodShopItem parameterItem;

    public GoodShopView(Activity activity, GoodShopItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.parameterItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.good_detail_shop_item, parent, false);
        // The holder is built on the ViewGroup returned by the scale helper, so the ButterKnife
        // lookups run on that returned view.
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) contentView));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, parameterItem.logo, holder.logo);
        holder.shopname.setText(parameterItem.title);
        // A goodnumber of 25 shows "共25件商品".
        holder.goodnumber.setText("共" + parameterItem.goodnumber + "件商品");
        holder.classfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When notFastClick returns false the tap is dropped and no activity starts.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The shop id travels under the extra key "integral_order_id", so the receiving
                // activity must read that key to get it.
                activity.startActivity(new Intent(activity, ShopClassilyActivity.class).putExtra("integral_order_id", parameterItem.shop_id));

            }
        });
        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                // Same guard and extra key as the category area above, but opening
                // NewShopActivity.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", parameterItem.shop_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The shop card is a single row; position is not read in onBindViewHolder.
        return 1;
    }

    /**
     * The view fields are set by ButterKnife.bind through the generated
     * GoodShopView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_shop_logo)
        ImageView logo;
        @BindView(R.id.good_shop_shopname)
        TextView shopname;
        @BindView(R.id.good_shop_goodnumber)
        TextView goodnumber;
        @BindView(R.id.good_shop_classfy)
        LinearLayout classfy;
        @BindView(R.id.good_shop_goshop)
        LinearLayout goshop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 8 for the shop row.
        return 8;
    }
}
