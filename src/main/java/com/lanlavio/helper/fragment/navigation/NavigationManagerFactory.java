/*
 * A static factory that hands out the package-private navigation managers as
 * NavigationManager<Fragment>. create builds the container-swapping manager, createV4 builds a
 * V4NavigationManager for a container id, and createV4Pager builds the manager that pages
 * fragments through a ViewPager.
 */
package com.lanlavio.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanlavio.helper.activity.AppActivity;

public final class NavigationManagerFactory {

    private NavigationManagerFactory() {
    }

    public static NavigationManager<Fragment> create(AppActivity appActivity, int containerId) {
        return new ContainerNavigationManager(appActivity, containerId);
    }

    public static NavigationManager<Fragment> createV4(AppActivity appActivity, int containerId) {
        return new V4NavigationManager(appActivity, containerId);
    }

    public static NavigationManager<Fragment> createV4Pager(AppActivity appActivity, ViewPager viewPager) {
        return new ViewPagerNavigationManager(appActivity, viewPager);
    }
}
