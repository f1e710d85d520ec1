/*
 * Reads the store and goods extras and joins them into one text view: the store name, then one
 * line for each goods with its name and attribute.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.MyOrderGoodItem;
import com.lanlavio.ljshop.recycler.item.MyOrderShopItem;

import java.util.ArrayList;

/**
 * Review of a received order: the store ("shop") and the goods ("good") to review.
 */
public class EvaluateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        setTitleName("发表评价");
        MyOrderShopItem shop = (MyOrderShopItem) getIntent().getSerializableExtra("shop");
        ArrayList<?> goods = (ArrayList<?>) getIntent().getSerializableExtra("good");
        // A missing shop extra starts the text empty instead of failing.
        StringBuilder text = new StringBuilder(shop == null ? "" : shop.store_name);
        // Each element is cast to MyOrderGoodItem, so an element of any other type throws
        // ClassCastException; a missing list leaves only the store name.
        if (goods != null) for (Object good : goods) text.append("\n").append(((MyOrderGoodItem) good).goods_name).append(" ").append(((MyOrderGoodItem) good).attr);
        ((TextView) findViewById(R.id.evaluate_goods)).setText(text);
    }
}
