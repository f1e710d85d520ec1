/*
 * Binds the banner holder's two view fields to views found in its item view and clears them on
 * unbind. A second unbind throws, because the target reference is already null by then.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.youth.banner.Banner;

public class HomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
    private HomeFragmentBannerAdapter.HomeBannerViewHolder target;

    @UiThread
    public HomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding(HomeFragmentBannerAdapter.HomeBannerViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the item view or the view has
        // a different type, so a layout without these ids fails here during holder creation.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.bannerbg = Utils.findRequiredViewAsType(source, R.id.bannerbg, "field 'bannerbg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragmentBannerAdapter.HomeBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.bannerbg = null;
    }
}
