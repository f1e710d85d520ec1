/*
 * Pages registered fragments through a ViewPager, with a FragmentPagerAdapter that reads positions
 * straight from the inherited fragmentList. fragmentMap holds the class-to-instance registrations.
 * notifyDataSetChanged rebuilds fragmentClasses and fragmentList from it in the same order, so
 * index i in both lists refers to one entry, and then refreshes the adapter. Every show variant
 * ends in setCurrentItem, and it is the page-change listener, not load, that updates
 * currentFragment and calls the navigation callback. Null placeholders are filled in lazily when
 * the adapter first asks for that page.
 */
package com.lanlavio.helper.fragment.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlavio.helper.activity.AppActivity;
import com.lanlavio.helper.sign.SignChecker;
import com.lanlavio.helper.util.UtilInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager翻页，v4
 *
 */

class ViewPagerNavigationManager extends NavigationManager<Fragment> {

    private FragmentManager fragmentManager;
    private NavigationAdapter pagerAdapter;
    /**
     * Holds the class of each entry at the same positions as fragmentList, so a class, even one
     * with a null placeholder, can be mapped to a page index.
     */
    protected List<Class<?>> fragmentClasses = new ArrayList<>();
    private ViewPager viewPager;
    private Fragment currentFragment;

    public ViewPagerNavigationManager(AppActivity appActivity, ViewPager viewPager) {
        // If the check fails, nothing is set up and the pager gets no adapter.
        if (!SignChecker.check(this))
            return;
        this.viewPager = viewPager;
        fragmentManager = appActivity.getSupportFragmentManager();
        pagerAdapter = new NavigationAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        // setOnPageChangeListener keeps a single listener, replacing any listener set earlier on
        // this pager.
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    // currentFragment follows the selected page. The entry is null if the adapter
                    // has not yet created that page, and callback errors are ignored.
                    currentFragment = fragmentList.get(position);
                    callBack.onNavigationChange(currentFragment, position);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public NavigationManager<Fragment> addFragment(Class<? extends Fragment>... fragments) {
        for (int i = 0; i < fragments.length; i++) {
            try {
                fragmentMap.put(fragments[i], null);
            } catch (Exception e) {
            }
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public NavigationManager<Fragment> addFragment(Fragment... fragments) {
        for (int i = 0; i < fragments.length; i++) {
            try {
                fragmentMap.put(fragments[i].getClass(), fragments[i]);
            } catch (Exception e) {
            }
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    protected void load(Fragment fragment) throws Exception {
    }

    @Override
    public void remove(Class<? extends Fragment>... fragmentClasses) {
        for (int i = 0; i < fragmentClasses.length; i++) {
            try {
                // Only the registration is dropped. The FragmentManager is not touched here, and
                // the adapter is refreshed once after the loop.
                fragmentMap.remove(fragmentClasses[i]);
            } catch (Exception e) {
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void show(int i) {
        try {
            // Errors from setCurrentItem are swallowed.
            viewPager.setCurrentItem(i);
        } catch (Exception e) {
        }
    }


    @Override
    public void show(Class<? extends Fragment> fragmentClass) {
        if (fragmentMap.containsKey(fragmentClass)) {
            // A registered class, even one still holding a null placeholder, is found by its
            // position in fragmentClasses.
            show(fragmentClasses.indexOf(fragmentClass));
        } else {
            try {
                // An unregistered class is instantiated and registered before its index is looked
                // up. If creation fails, nothing changes.
                fragmentMap.put(fragmentClass, UtilInstance.Instance(fragmentClass));
                notifyDataSetChanged();
                show(fragmentClasses.indexOf(fragmentClass));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean show(Bundle savedInstanceState) {
        boolean exist = savedInstanceState != null && (currentFragment = fragmentManager.getFragment(savedInstanceState, "cf")) != null;
        if (exist)
            show(currentFragment);
        return exist;
    }

    @Override
    public void show(Fragment fragment) {
        // contains and indexOf use equals, so an instance that is already registered jumps to its
        // page. A new instance is first registered under its class, replacing any other instance
        // of that class.
        if (fragmentList.contains(fragment)) {
            show(fragmentList.indexOf(fragment));
        } else {
            try {
                fragmentMap.put(fragment.getClass(), fragment);
                notifyDataSetChanged();
                show(fragmentList.indexOf(fragment));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void notifyDataSetChanged() {
        fragmentClasses.clear();
        fragmentList.clear();
        fragmentClasses.addAll(fragmentMap.keySet());
        fragmentList.addAll(fragmentMap.values());
        // Called last, so the adapter sees both rebuilt lists.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<Fragment> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            fragmentManager.putFragment(outState, "cf", currentFragment);
        } catch (Exception e) {
        }
    }

    private class NavigationAdapter extends FragmentPagerAdapter {

        public NavigationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Counts null placeholders too, so each registered class gets a page.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            // For a null placeholder, builds the instance and writes it into fragmentMap and into
            // fragmentList at the same index without rebuilding the lists, so the positions of the
            // other pages stay put. If creation throws, null is returned.
            Fragment fragment = fragmentList.get(i);
            if (fragment == null) {
                try {
                    Class<?> fragmentClass = fragmentClasses.get(i);
                    fragment = (Fragment) UtilInstance.Instance(fragmentClass);
                    fragmentMap.put(fragmentClass, fragment);

                    fragmentList.remove(i);
                    fragmentList.add(i, fragment);
                } catch (Exception e) {
                }
            }
            return fragment;
        }
    }
}
