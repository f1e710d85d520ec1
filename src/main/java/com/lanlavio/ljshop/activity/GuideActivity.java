/*
 * Shows three full-screen images in a ViewPager and shows the start button only while the last one
 * is selected. The button records in the app preferences that the guide was seen, starts
 * MainActivity and finishes this activity, so Back does not return to the guide. Before any swipe,
 * the button's visibility comes from the layout.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;

/**
 * First-run guide: swipes through the guide pages; the last page's button marks the guide as seen
 * and opens the main screen.
 */
public class GuideActivity extends BaseActivity {
    /**
     * The order here is the swipe order, and the last entry is the page that shows the start
     * button.
     */
    private static final int[] PAGES = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};

    private ViewPager pager;
    private TextView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        pager = findViewById(R.id.guide_pager);
        start = findViewById(R.id.guide_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.basePreferences.saveIsGuide(true);
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Builds a new ImageView each time the pager asks for a page and returns the view
            // itself as the page key, which the identity check in isViewFromObject depends on.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(PAGES[position]);
                container.addView(imageView);
                return imageView;
            }

            // Removes the same view that instantiateItem returned, because the key and the view
            // are one object.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button, and swiping back to 0 or 1
                // hides it again.
                start.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
