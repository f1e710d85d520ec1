/*
 * Pages through a fixed list of prebuilt Views: instantiateItem adds the view at a position to the
 * container and returns that same view as the page key, isViewFromObject compares by identity, and
 * destroyItem removes it again.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;//view数组

    public ViewPagerAdapter(List<View> views) {
        mViewList = views;
    }

    /**
     * 决定要显示的view的个数
     */
    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return mViewList == null ? 0 : mViewList.size();
    }

    /**
     * Object是由instantiateItem返回的对象，这个方法需要判断view和object是否为同一个
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 从ViewGroup中移出当前View
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position from the list, so the list must not change while pages are attached.
        container.removeView(mViewList.get(position));
    }

    /**
     * instantiateItem(ViewGroup container, int position)这个方法用来实例化页卡
     * 当滑到某个viewPager的page时，这个方法使用于准备渲染这个view。然后和destroyItem方法配合使用
     * 这个方法要把要显示的view因此要调用container.addView(view)
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }
}
