/*
 * Shows one group-buy group and lets the user join it. onCreate sends detailsPost for the id in
 * extra "integral_order_id". Its answer fills the views and is kept in currentInfo. A join tap
 * then requests the goods' details, reading the goods id from currentInfo. That answer opens the
 * buy dialog with the group's attach id on the title item, so both join steps depend on the first
 * request having answered.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollageDetailsPost;
import com.lanlavio.ljshop.conn.GoodDetailsPost;
import com.lanlavio.ljshop.dialog.CollageCollageBuyDialog;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.utils.Utils;

/**
 * 拼团详情 of the group in extra "integral_order_id": goods, price and how many places are left.
 * While the group is open, joining loads the goods and opens CollageCollageBuyDialog for it.
 */
public class CollageDetailsActivity extends BaseActivity {
    private ImageView pic;
    private TextView name;
    private TextView price;
    private TextView state;
    private TextView join;
    /**
     * The last details answer; the join click and the goods answer both read it.
     */
    private CollageDetailsPost.Info currentInfo;

    private CollageDetailsPost detailsPost = new CollageDetailsPost(new AsyCallBack<CollageDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollageDetailsPost.Info info) throws Exception {
            currentInfo = info;
            GlideLoader.getInstance().get(context, info.file, pic);
            name.setText(info.goods_name);
            // Price followed by the group size, for example group_price 9.9 and group_num 3 give
            // "¥9.9  3人团".
            price.setText("¥" + info.group_price + "  " + info.group_num + "人团");
            // Join shows only for status "1", the same status that shows how many people are still
            // missing.
            join.setVisibility("1".equals(info.status) ? View.VISIBLE : View.GONE);
            if ("1".equals(info.status)) {
                // Status "2" and "3" get fixed texts; any other status leaves the state text as it
                // was.
                state.setText("还差" + info.surplus_num + "人成团");
            } else if ("2".equals(info.status)) {
                state.setText("拼团成功");
            } else if ("3".equals(info.status)) {
                state.setText("拼团失败");
            }
        }
    });

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            GoodTitleItem titleItem = info.goodTitleItem;
            // The dialog receives the goods title carrying this group's attach id and comeType
            // "0", together with the goods' attrs.
            titleItem.group_activity_id = currentInfo.group_activity_attach_id;
            titleItem.comeType = "0";
            CollageCollageBuyDialog dialog = new CollageCollageBuyDialog(context);
            dialog.addData(titleItem, info.attrs);
            dialog.show();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_details);
        setTitleName("拼团详情");
        pic = findViewById(R.id.collage_details_pic);
        name = findViewById(R.id.collage_details_name);
        price = findViewById(R.id.collage_details_price);
        state = findViewById(R.id.collage_details_state);
        join = findViewById(R.id.collage_details_join);
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that notFastClick rejects send nothing.
                if (Utils.notFastClick()) {
                    goodDetailsPost.goods_id = currentInfo.goods_id;
                    goodDetailsPost.execute();
                }
            }
        });
        // The group's attach id arrives under the extra key "integral_order_id".
        detailsPost.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute();
    }
}
