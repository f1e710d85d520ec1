/*
 * Abstract contract for a page switcher over pages of type T: it adds pages by class or instance,
 * shows one by class, instance, index or saved state, removes pages by class and reports changes
 * to a callback.
 */
package com.lanlavio.helper.fragment.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one of a set of pages; fragmentMap keeps them in the order added, and fragmentList
 * mirrors its values.
 */
public abstract class NavigationManager<T> {

    /**
     * Keyed by page class, so the map holds at most one page per class.
     */
    protected Map<Class<?>, T> fragmentMap = new LinkedHashMap<>();
    protected List<T> fragmentList = new ArrayList<>();
    /**
     * Receives each shown page with its index.
     */
    protected OnNavigationChangeCallBack<T> callBack;

    public abstract NavigationManager<T> addFragment(Class<? extends T>... classes);

    public abstract NavigationManager<T> addFragment(T... fragments);

    public abstract void show(Class<? extends T> cls);

    public abstract boolean show(Bundle savedInstanceState);

    public abstract void show(T fragment);

    public abstract void show(int index);

    public abstract void remove(Class<? extends T>... classes);

    protected abstract void notifyDataSetChanged();

    protected abstract void load(T fragment) throws Exception;

    public abstract void setOnNavigationChangeCallBack(OnNavigationChangeCallBack<T> callBack);

    public abstract void onSaveInstanceState(Bundle outState);
}
