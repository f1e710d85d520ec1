package com.lanlavio.helper;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "com.lanlavio.helper";
    @Deprecated
    public static final String APPLICATION_ID = "com.lanlavio.helper";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 286;
    public static final String VERSION_NAME = "2.8.6";
}
