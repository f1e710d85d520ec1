/*
 * Lays out goods in a single linear vlayout section from a List<GoodItem> that the caller keeps
 * and may edit. Each row loads thumb_img and shows the title and the price, formatted by
 * MoneyUtils and passed to ChangeUtils. A tap opens GoodDeatilsActivity with the goods id. The
 * view type is not overridden, so every row uses the inherited RecyclerView default.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

/**
 * Single-column goods list: picture, name and price per row; a tap opens the goods detail.
 */
public class GoodView extends DelegateAdapter.Adapter<GoodView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * The list is not copied: getItemCount and onBindViewHolder read it on each call, so after
     * editing it the caller must notify the adapter.
     */
    public List<GoodItem> goodItems;

    public GoodView(Context context, List<GoodItem> goodItems) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_view_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The goods object is read once per bind and captured by the click lambda, so a tap opens
        // the goods this holder shows, not whatever now sits at that index.
        GoodItem goodItem = goodItems.get(position);
        GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.pic);
        holder.title.setText(goodItem.title);
        // The price gets the "¥" prefix before formatting; for example, shop_price "59.90" passes
        // "¥59.90" with 0.8f.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.8f));
        ChangeUtils.setTextColor(holder.price);
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, goodItem.id));
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows at all, not an empty-state row.
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.good_view_pic);
            title = itemView.findViewById(R.id.good_view_title);
            price = itemView.findViewById(R.id.good_view_price);
        }
    }
}
