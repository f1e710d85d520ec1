package com.lanlavio.ljshop.activity;

import android.os.Bundle;

import com.lanlavio.ljshop.R;

/**
 * 专辑: the album goods of goods/index (is_album "1"), of the category in extra "goods_classify_id"
 * ("" = all albums); type 0 replaces the rows, type 1 appends the next page.
 */
public class AlbumGoodActivity extends GoodSearchListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_album_good, "专辑", R.id.album_good_rec, R.id.album_good_refreshLayout);
        goodSearchListPost.is_album = "1";
        // A missing extra leaves this null; an empty id lists every album.
        goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
        // First page with type 0, which replaces the rows.
        goodSearchListPost.execute(context, true, 0);
    }
}
