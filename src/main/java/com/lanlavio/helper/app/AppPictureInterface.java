/*
 * Declares album and camera starts, each optionally given a target ImageView.
 */
package com.lanlavio.helper.app;

import android.widget.ImageView;

public interface AppPictureInterface {
    void startAlbum();

    void startCamera();

    void startAlbum(ImageView v);

    void startCamera(ImageView v);
}
