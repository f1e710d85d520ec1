package com.lanlavio.helper.fragment.navigation;

/**
 * Called by a NavigationManager it was set on through setOnNavigationChangeCallBack.
 */
public interface OnNavigationChangeCallBack<T> {
    /** fragment is now shown; index is its place in the manager's list */
    void onNavigationChange(T fragment, int index);
}
