package com.module.zxing.camera;

/**
 * Stand-in for the device camera that the zxing module's scanner previews from. On a device the
 * preview frames (the luminance plane of each picture) come from the camera hardware; here a test
 * hands frames to the camera that is open with feed().
 */
public final class CameraManager {

    public interface PreviewCallback {
        void onPreviewFrame(byte[] luminance, int width, int height);
    }

    private static CameraManager opened;
    private final PreviewCallback callback;

    private CameraManager(PreviewCallback callback) {
        this.callback = callback;
    }

    public static CameraManager open(PreviewCallback callback) {
        return opened = new CameraManager(callback);
    }

    public void close() {
        if (opened == this)
            opened = null;
    }

    /** Delivers one frame to the open camera; false when no camera is open. */
    public static boolean feed(byte[] luminance, int width, int height) {
        if (opened == null)
            return false;
        opened.callback.onPreviewFrame(luminance, width, height);
        return true;
    }
}
