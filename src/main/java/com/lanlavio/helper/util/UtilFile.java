/*
 * File-system helpers for creating folder paths and copying one file to another by streaming.
 */
package com.lanlavio.helper.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UtilFile {

    private UtilFile() {
    }

    /** Creates the folder path and its parents. */
    public static boolean createPathFile(String path) {
        File file = new File(path);
        // Returns true when the path already exists, even as a plain file, or when mkdirs created
        // it.
        return file.exists() || file.mkdirs();
    }

    public static void copyFile(String src, String dst) throws IOException {
        // Copies in 8 KB chunks. dst is created or truncated, and both streams close even when a
        // read or write throws.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
