package com.velvabex;

/**
 * The build's constants (no build step generates this class here). The manifest names no version: the name is
 * the one the legacy client sends (X-Velvabex-App-Ver), the code the first.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.velvabex";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1.41";
}
