/*
 * Static helpers read the text of the first clipboard item and blank the clipboard, each taking a
 * Context to reach the system clipboard service.
 */
package com.lanlavio.ljshop.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ClipBoardUtil {
    /**
     * 获取剪切板内容
     */
    public static String paste(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Log.i("i", "paste: "+cm);
        // 用户有可能还没有粘贴内容，会报null错误，避免之
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount()<= 0)
            return "";
        // Only the first item is read, so a clip holding several items yields just the text of its
        // first one.
        String copy =String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
        if (!TextUtils.isEmpty(copy))
            return copy;
        return "";
    }
    /**
     * 清空剪切板
     */
    public static void clear(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                cm.setPrimaryClip(cm.getPrimaryClip());
                // Replacing the clip with an empty plain-text one makes a later paste return the
                // empty string.
                cm.setPrimaryClip(ClipData.newPlainText("",""));
            } catch (Exception e) {
                // Just in case
                e.printStackTrace();
            }
        }
    }
}
