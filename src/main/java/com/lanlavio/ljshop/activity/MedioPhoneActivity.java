/*
 * Reads the AdvertItem from the "shop_goods" extra, pages through its list with a
 * VideoPhotoPagerAdapter, and keeps a "current/total" counter in step with the pager.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.VideoPhotoPagerAdapter;
import com.lanlavio.ljshop.recycler.item.AdvertItem;

/**
 * Full-screen pictures (and the video, first) of a goods or comment, from the "shop_goods" extra,
 * opened at "position"; a tap on a picture closes it.
 */
public class MedioPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        final AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        final TextView index = findViewById(R.id.medio_index);
        ViewPager pager = findViewById(R.id.medio_pager);
        pager.setAdapter(new VideoPhotoPagerAdapter(advertItem.list, this));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so page 0 of 5 reads 1/5.
                index.setText((position + 1) + "/" + advertItem.list.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // Set by hand after setCurrentItem, because selecting the page that is already current,
        // such as position 0, does not fire onPageSelected.
        index.setText((position + 1) + "/" + advertItem.list.size());
    }
}
