// Stand-in for AMap navigation (com.amap.api.navi.AmapNaviPage): the route page. No navigation engine
// is installed here, so it keeps the route it is asked for and reports onInitNaviFailure.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams params;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * Opens no page, where AMap's starts the route activity.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.params = params;
        if (callback != null) callback.onInitNaviFailure();
    }

    /** The route last asked for, or null. */
    public AmapNaviParams getParams() {
        return params;
    }
}
