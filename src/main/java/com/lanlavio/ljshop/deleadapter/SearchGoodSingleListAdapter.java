/*
 * Lists search results one product per row, each showing the product's thumbnail, price, shop name
 * and a strip of tag labels. The rows come from the GoodItem list passed in. setDate rebuilds the
 * tag strip from each item's impletionList on every bind. Tag text sizes, margins and paddings go
 * through the same scale helper as the inflated layout.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜素一页一条商品清单
 */
public class SearchGoodSingleListAdapter extends DelegateAdapter.Adapter<SearchGoodSingleListAdapter.ViewHolder> {

    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * Replaced by the constructor argument; the adapter reads the caller's list directly.
     */
    public List<GoodItem> list = new ArrayList<GoodItem>();


    public SearchGoodSingleListAdapter(Context context, List<GoodItem> list) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list1, viewGroup, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(v));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        GoodItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, viewHolder.pic);
        viewHolder.price.setText(MoneyUtils.setMoneyAndSymbol("\u00a5" + item.price));
        ChangeUtils.setTextColor(viewHolder.price);
        // Two spaces separate the shop name from the 进店> suffix.
        viewHolder.shopName.setText(item.shopName + "  进店>");
        setDate(item.impletionList, viewHolder.tabs);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodlist1_item_pic)
        ImageView pic;//商品图标
        @BindView(R.id.goodlist1_item_tab)
        LinearLayout tabs;//标签
        @BindView(R.id.goodlist1_item_shopname)
        TextView shopName;//店铺名
        @BindView(R.id.goodlist1_item_price)
        TextView price;//商品价格

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rows are recycled, so all old tags are removed before new ones are added; otherwise tags
     * from an earlier item would remain. The list must not be null, and an empty list leaves the
     * strip empty.
     */
    public void setDate(List<String> list, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(list.get(i));
            ChangeUtils.setTextColor(textView);
            // The scaled value is passed as raw pixels through COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
            textView.setBackgroundResource(R.drawable.shape_fec2);
            ChangeUtils.setstroke(textView, 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            // Spacing values pass through the same scale helper as the text size, so the tags
            // scale with the rest of the layout.
            ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
            ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 7, 1, 7, 1);
            linearLayout.addView(textView);
        }
        // Set once after all tags are added; it applies to every child in the strip.
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

    }
}
