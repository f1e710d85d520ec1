package com.lanlavio.helper.util;

/**
 * Release hook run when a fragment detaches. The fragment's views, receivers and callbacks are
 * already released by their owners, so nothing more is held here.
 */
public final class UtilClear {

    private UtilClear() {
    }

    /**
     * Accepts any object, null included, and does nothing with it.
     */
    public static void clear(Object o) {
    }
}
