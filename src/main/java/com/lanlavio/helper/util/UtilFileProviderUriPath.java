package com.lanlavio.helper.util;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lanlavio.helper.app.AppApplication;

import java.io.File;

/**
 * File paths to and from the app's FileProvider Uris (authority: package name + suffix; the
 * provider's root-path entry is named app_root_path and covers the whole file system).
 */
public final class UtilFileProviderUriPath {

    private UtilFileProviderUriPath() {
    }

    public static Uri toUri(String path, String providerSuffix) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(AppApplication.INSTANCE,
                    AppApplication.INSTANCE.getPackageName() + providerSuffix, new File(path));
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * The file path of uri, content or file, with a leading rootName segment (e.g.
     * "/app_root_path") removed.
     */
    public static String toPath(String rootName, Uri uri) {
        String path = uri.getPath();
        // The slash check keeps "/app_root_pathX" intact; "/app_root_path/sdcard/a.jpg" becomes
        // "/sdcard/a.jpg". file Uris come back unchanged.
        if (path != null && path.startsWith(rootName + "/")) {
            path = path.substring(rootName.length());
        }
        return path;
    }
}
