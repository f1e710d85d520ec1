/*
 * Sums file sizes recursively, and empties each cache folder bottom-up while keeping the folder
 * itself. The external folder counts only when UtilSDCard reports the card available.
 */
package com.lanlavio.helper.util;

import com.lanlavio.helper.app.AppApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal, and external when mounted).
 */
public final class UtilData {

    private UtilData() {
    }

    /** e.g. "0K", "12.5KB", "3.21MB". */
    public static String getTotalCacheSize() throws Exception {
        long size = size(AppApplication.INSTANCE.getCacheDir());
        if (UtilSDCard.isSDCardEnable()) {
            size += size(AppApplication.INSTANCE.getExternalCacheDir());
        }
        return format(size);
    }

    public static void clearAllCache() {
        delete(AppApplication.INSTANCE.getCacheDir());
        if (UtilSDCard.isSDCardEnable()) {
            delete(AppApplication.INSTANCE.getExternalCacheDir());
        }
    }

    /**
     * A null or missing path counts as 0, and a folder whose listing returns null adds nothing.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += size(f);
            }
        }
        return size;
    }

    /** Deletes what is inside dir, keeping dir. */
    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // A folder's contents are deleted first, because File.delete fails on a non-empty
                // folder; failed deletes are ignored.
                if (f.isDirectory()) {
                    delete(f);
                }
                f.delete();
            }
        }
    }

    private static String format(long size) {
        // Below 1 KB the result is "0K". Otherwise the size is divided by 1024 until it is under
        // 1024 or reaches TB, rounded half-up to two decimals, and stripped of trailing zeros. For
        // example, 1,572,864 bytes is 1536 KB, then 1.5, giving "1.5MB"; 2048 bytes gives "2KB".
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
