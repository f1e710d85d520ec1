/*
 * Builds the store's goods list once the layout is ready. onAsyLayoutInit sets the title and the
 * recycler, then requests the store's goods and flattens the reply into one GoodView list.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AllProductPost;
import com.lanlavio.ljshop.deleadapter.GoodView;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.ShopNewGoodInfo;
import com.lanlavio.ljshop.recycler.item.GoodsItem;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Store page: the store's goods, newest first (store/new_product_list without its date rows).
 * The store id comes in the "integral_order_id" extra.
 */
public class NewShopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.shop_title));
        initRecyclerview((MyRecyclerview) findViewById(R.id.new_shop_rec));
        AllProductPost allProductPost = new AllProductPost(new AsyCallBack<ShopNewGoodInfo>() {
            @Override
            public void onSuccess(String toast, int type, ShopNewGoodInfo info) throws Exception {
                List<GoodItem> goodItems = new ArrayList<>();
                // Only GoodsItem entries hold goods and other items are dropped, so [date,
                // GoodsItem of 3, date, GoodsItem of 2] gives 5 goods in reply order.
                for (Item item : info.list)
                    if (item instanceof GoodsItem)
                        goodItems.addAll(((GoodsItem) item).list);
                // Fills the recycler with a single GoodView over all the collected goods.
                setList(new GoodView(context, goodItems));
            }
        });
        // The store id travels in the extra named integral_order_id.
        allProductPost.store_id = getIntent().getStringExtra("integral_order_id");
        allProductPost.execute(context, true);
    }
}
