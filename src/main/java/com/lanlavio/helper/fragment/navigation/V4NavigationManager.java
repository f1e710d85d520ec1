package com.lanlavio.helper.fragment.navigation;

import com.lanlavio.helper.activity.AppActivity;

/**
 * The support-library fragment container manager: each page is added once, then hidden or shown.
 */
class V4NavigationManager extends ContainerNavigationManager {

    /**
     * Package-private; the pages go into the view with id containerId in appActivity.
     */
    public V4NavigationManager(AppActivity appActivity, int containerId) {
        super(appActivity, containerId);
    }
}
