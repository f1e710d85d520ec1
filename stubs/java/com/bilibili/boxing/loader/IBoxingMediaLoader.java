// Stand-in for the boxing image picker (com.bilibili.boxing.loader.IBoxingMediaLoader): how the picker
// shows thumbnails and full images.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
