/*
 * Builds the shared ScaleScreenHelper lazily on first use and keeps it for the life of the
 * process. The factor is the shorter screen side in pixels divided by 720, times the scale on the
 * AppApplication subclass's @AppInit annotation, or times 1 when there is no annotation. For
 * example, a 1080 x 2340 screen with scale 1 gives 1.5.
 */
package com.lanlavio.helper.scale;

import android.content.res.Resources;

import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.app.AppInit;

/**
 * The one screen scaler: layouts are written in pixels of a 720 px wide design, scaled to the
 * screen width times @AppInit(scale).
 */
public class ScaleScreenHelperFactory {

    private static final int DESIGN_WIDTH = 720;
    private static ScaleScreenHelper instance;

    public static synchronized ScaleScreenHelper getInstance() {
        if (instance == null) {
            // Before the Application instance exists, the system resources supply the display
            // metrics.
            Resources resources = AppApplication.INSTANCE != null ? AppApplication.INSTANCE.getResources() : Resources.getSystem();
            AppInit init = AppApplication.INSTANCE != null ? AppApplication.INSTANCE.getClass().getAnnotation(AppInit.class) : null;
            // Taking the shorter side gives the same factor whether the first call happens in
            // portrait or in landscape.
            int width = Math.min(resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels);
            instance = new ScaleScreenHelper(width / (float) DESIGN_WIDTH * (init == null ? 1f : init.scale()));
        }
        return instance;
    }
}
