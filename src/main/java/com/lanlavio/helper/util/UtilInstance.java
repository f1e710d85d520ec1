package com.lanlavio.helper.util;

import java.lang.reflect.Constructor;

public final class UtilInstance {

    private UtilInstance() {
    }

    /** A new instance through the no-argument constructor, even a non-public one. */
    public static <T> T Instance(Class<T> c) throws Exception {
        // Throws NoSuchMethodException when c has no no-argument constructor; setAccessible opens
        // a private one.
        Constructor<T> constructor = c.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
