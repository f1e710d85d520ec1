/*
 * Header row above the invalid goods in a cart list. It shows a count label and gives the clear
 * text a click action. The click deletes the cart ids held by the item through one of two request
 * objects on the owning CarAdapter. The logged-in delete is used when a token is stored, and the
 * no-login delete otherwise. Each request is given the id string and then executed with the item,
 * so the owning adapter must be a CarAdapter.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.CarAdapter;
import com.lanlavio.ljshop.recycler.item.InvalidTitleItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.TextUtil;

public class InvalidTitleView extends ViewHolder<InvalidTitleItem> {

    @BindView(R.id.invalid_clear)
    TextView clear;
    @BindView(R.id.invalid_number)
    TextView number;

    public InvalidTitleView(AppRecyclerAdapter appRecyclerAdapter, Context context, View view) {
        super(appRecyclerAdapter, context, view);
    }

    @Override
    public void load(int i, final InvalidTitleItem overflowItem) {
        // The count is joined into the label as it is, so a count of 3 puts 3 between the two
        // fixed parts.
        number.setText("失效宝贝" + overflowItem.number + "件");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when TextUtil.isNull reports car_ids as null.
                if (!TextUtil.isNull(overflowItem.car_ids)) {
                    // A null or empty token selects the no-login request, and any other token
                    // selects the logged-in one.
                    if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                        ((CarAdapter) adapter).deleteGoodPost.cart_id = overflowItem.car_ids;
                        ((CarAdapter) adapter).deleteGoodPost.execute(overflowItem);
                    }else {
                        ((CarAdapter) adapter).deleteGoodNoLoginPost.login_cart_id = overflowItem.car_ids;
                        ((CarAdapter) adapter).deleteGoodNoLoginPost.execute(overflowItem);
                    }
                }
            }
        });
        // The text colour helper is applied on every load, after the listener is set.
        ChangeUtils.setTextColor(clear);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invalid_title;
    }
}
