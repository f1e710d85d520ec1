package com.lanlavio.helper.entity;

import android.net.Uri;

/**
 * Crop settings for AppPictureActivity (the crop intent's extras): off by default, 1:1, 300 x 300
 * output. A subclass overriding the getters (returned by getCrop()) changes them.
 */
public class AppCrop {

    /**
     * The only state here; the getters below are fixed unless a subclass overrides them.
     */
    private Uri originalUri;

    public AppCrop() {
    }

    public boolean isCropEnabled() {
        // Off unless a subclass overrides this.
        return false;
    }

    public Uri getOriginalUri() {
        return originalUri;
    }

    public AppCrop setOriginalUri(Uri originalUri) {
        this.originalUri = originalUri;
        return this;
    }

    public int getAspectX() {
        return 1;
    }

    public int getAspectY() {
        return 1;
    }

    /**
     * Output size in pixels; with the default 1:1 aspect the two match.
     */
    public int getOutputX() {
        return 300;
    }

    public int getOutputY() {
        return 300;
    }

    public boolean getScale() {
        return true;
    }

    public boolean getScaleUpIfNeeded() {
        return true;
    }
}
