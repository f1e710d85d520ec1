/*
 * Shows one fragment at a time in a single container view by hiding every other registered
 * fragment and showing or adding the chosen one in one transaction. Fragments are registered by
 * class, either with an instance or with a null placeholder that show(Class) fills in on first
 * use. fragmentMap holds the registrations, and notifyDataSetChanged copies its values into
 * fragmentList after every change, so list positions give the index passed to the navigation
 * callback. currentFragment tracks the last shown fragment, so onSaveInstanceState and
 * show(Bundle) can restore it under the key "cf".
 */
package com.lanlavio.helper.fragment.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlavio.helper.activity.AppActivity;
import com.lanlavio.helper.sign.SignChecker;
import com.lanlavio.helper.util.UtilInstance;

import java.util.ArrayList;

/**
 * Fragment管理，容器切换，非viewpager
 *
 */

class ContainerNavigationManager extends NavigationManager<Fragment> {

    private FragmentManager fragmentManager;
    private int containerId;
    private Fragment currentFragment;

    public ContainerNavigationManager(AppActivity appActivity, int containerId) {
        // If the check fails, the constructor returns with fragmentManager unset and containerId
        // left at zero.
        if (!SignChecker.check(this))
            return;
        fragmentManager = appActivity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public NavigationManager<Fragment> addFragment(Class<? extends Fragment>... fragments) {
        for (int i = 0; i < fragments.length; i++) {
            try {
                // Stores a null placeholder, so an existing entry for the same class is
                // overwritten with null. A null array element throws and is skipped.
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
                // Keyed by runtime class, so a second fragment of the same class replaces the
                // first.
                fragmentMap.put(fragments[i].getClass(), fragments[i]);
            } catch (Exception e) {
            }
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void show(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = null;
        // An entry holding a null placeholder, or no entry at all, gets a new instance from
        // UtilInstance.Instance, which is stored before loading. If creation throws, fragment
        // stays null, load throws before committing, and the visible fragment is unchanged.
        if (fragmentMap.containsKey(fragmentClass)) {
            fragment = fragmentMap.get(fragmentClass);
            if (fragment == null) {
                try {
                    fragment = UtilInstance.Instance(fragmentClass);
                    fragmentMap.put(fragmentClass, fragment);
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        } else {
            try {
                fragment = UtilInstance.Instance(fragmentClass);
                fragmentMap.put(fragmentClass, fragment);
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        try {
            load(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean show(Bundle savedInstanceState) {
        // True only when the bundle exists and holds a fragment under "cf" as written by
        // onSaveInstanceState. The assignment inside the condition also sets currentFragment.
        boolean exist = savedInstanceState != null && (currentFragment = fragmentManager.getFragment(savedInstanceState, "cf")) != null;
        if (exist)
            show(currentFragment);
        return exist;
    }

    @Override
    public void show(Fragment fragment) {
        try {
            // A fragment not yet registered is stored under its class, replacing any other
            // instance of that class.
            if (!fragmentMap.containsValue(fragment)) {
                fragmentMap.put(fragment.getClass(), fragment);
                notifyDataSetChanged();
            }
            load(fragment);
        } catch (Exception e) {
        }
    }

    @Override
    public void remove(Class<? extends Fragment>... fragmentClasses) {
        // All removals share one transaction committed at the end. If removing one class throws,
        // that class keeps its map entry and the loop goes on.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentClasses.length; i++) {
            try {
                transaction.remove(fragmentMap.get(fragmentClasses[i]));
                fragmentMap.remove(fragmentClasses[i]);
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void show(int i) {
        // Position i follows the map's key order, which is the same order notifyDataSetChanged
        // uses for fragmentList. For example, with keys A, B, C, show(1) shows B. An out-of-range
        // index throws here.
        show((Class<? extends Fragment>) new ArrayList<>(fragmentMap.keySet()).get(i));
    }

    @Override
    protected void notifyDataSetChanged() {
        // fragmentList keeps null placeholders too, so its indexes line up with the map keys.
        fragmentList.clear();
        fragmentList.addAll(fragmentMap.values());
    }

    @Override
    protected void load(Fragment fragment) throws Exception {
        FragmentTransaction transaction = fragmentManager.beginTransaction(); // 执行New Fragment的transaction
        // Every non-null fragment, the target included, is hidden first, then the target is shown
        // in the same transaction, so only it ends up visible.
        for (Fragment fr : fragmentMap.values()) {
            if (fr != null)
                transaction.hide(fr);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A fragment that was never added is attached to the container on its first load.
            transaction.add(containerId, fragment).show(fragment);
        }
        transaction.commitAllowingStateLoss();
        try {
            // The index comes from fragmentList. A missing callback throws, and the exception is
            // ignored.
            callBack.onNavigationChange(fragment, fragmentList.indexOf(fragment));
        } catch (Exception e) {
        }
        currentFragment = fragment;
    }

    @Override
    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<Fragment> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // If nothing has been shown or putFragment throws, nothing is stored, and show(Bundle)
            // later returns false.
            fragmentManager.putFragment(outState, "cf", currentFragment);
        } catch (Exception e) {
        }
    }
}
