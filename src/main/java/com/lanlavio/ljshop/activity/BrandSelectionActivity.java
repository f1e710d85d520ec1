/*
 * Shows brand classes as a horizontal tab row, and the brand stores of the chosen class as a paged
 * list below. brandTypeGet runs once from onCreate. Its answer fills the tabs, marks the first one
 * selected and loads that class. Both a tab tap and that first-tab step go through load(String),
 * which puts the class id on brankListPost and asks for page 1 with type 0. The shared post keeps
 * that id, so later pages stay in the same class. Type 0 answers replace the adapter; other types
 * append to it.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.BrandTypeGet;
import com.lanlavio.ljshop.conn.BrankListPost;
import com.lanlavio.ljshop.deleadapter.ClassilyTwoAdapter;
import com.lanlavio.ljshop.entity.BrankListBean;
import com.lanlavio.ljshop.entity.ShopListItem;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

import java.util.List;

/**
 * 品牌: the brand classes of home/brand_class_list as tabs (the first chosen), and the chosen
 * class's brand stores from home/brand_list, paged; a store opens its page (NewShopActivity).
 */
public class BrandSelectionActivity extends PagedListActivity {
    /**
     * Set in onCreate before brandTypeGet is sent, so the tab callback can fill it.
     */
    private ClassilyTwoAdapter tabAdapter;
    /**
     * Replaced on each type 0 answer; appending answers write into its list.
     */
    private BrandAdapter brandAdapter;

    private BrandTypeGet brandTypeGet = new BrandTypeGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem info) throws Exception {
            tabAdapter.setList(info.list);
            // With no classes, no tab is selected and no store list is requested.
            if (!info.list.isEmpty()) {
                info.list.get(0).isSelect = true;
                load(info.list.get(0).id);
            }
        }
    });

    private BrankListPost brankListPost = new BrankListPost(new ListCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean info) throws Exception {
            if (info.code == 0) {
                // Load-more stays on while the current page is below the last one: current_page 2
                // of last_page 3 allows more, 3 of 3 does not.
                paged(info.result.current_page, info.result.current_page < info.result.last_page);
                if (type == 0) {
                    // A first page builds a fresh adapter over the returned list, dropping the
                    // rows of the class shown before.
                    setList(brandAdapter = new BrandAdapter(info.result.data));
                    notifyDate();
                } else {
                    // Appending needs the adapter from an earlier type 0 answer; rows are added in
                    // the order the answer lists them.
                    brandAdapter.list.addAll(info.result.data);
                    notifyDate();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_brand_selection, "品牌", R.id.brand_rec, R.id.brand_refreshLayout);
        RecyclerView tabs = findViewById(R.id.brand_tabs);
        // Each tab tap reloads from page 1 for that tab's class id.
        tabAdapter = new ClassilyTwoAdapter(this) {
            @Override
            public void onItemCallBack(ClassilyItem classilyItem, int position) {
                load(classilyItem.id);
            }
        };
        tabs.setLayoutManager(tabAdapter.horizontalLayoutManager(this));
        tabs.setAdapter(tabAdapter);
        // Starts the chain: the class list first, then the first class's stores.
        brandTypeGet.execute(context, true);
    }

    private void load(String brandClassifyId) {
        // Kept on the post, so every page request made through load(int, int) reuses this class.
        brankListPost.brand_classify_id = brandClassifyId;
        load(1, 0);
    }

    @Override
    protected void load(int page, int type) {
        // The page is stored on the post before sending, and the type is passed along so the
        // callback can tell replacing from appending.
        brankListPost.page = page;
        brankListPost.execute(context, false, type);
    }

    /** One row per brand store: its logo and name. */
    private class BrandAdapter extends DelegateAdapter.Adapter<BrandAdapter.ViewHolder> {
        private final LayoutHelper layoutHelper = new LinearLayoutHelper();
        /**
         * Grows in place on later pages, so getItemCount follows it.
         */
        final List<ShopListItem> list;

        BrandAdapter(List<ShopListItem> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated from item_brand_shop and passed through the screen-scale helper
            // before a holder wraps them.
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_brand_shop, parent, false)));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ShopListItem shop = list.get(position);
            GlideLoader.getInstance().get(context, shop.logo, holder.logo);
            holder.name.setText(shop.store_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store id travels under the extra key "integral_order_id".
                    startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", shop.store_id));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row returns the same view type, 8.
            return 8;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView logo;
            TextView name;

            ViewHolder(View itemView) {
                super(itemView);
                logo = itemView.findViewById(R.id.brand_shop_logo);
                name = itemView.findViewById(R.id.brand_shop_name);
            }
        }
    }
}
