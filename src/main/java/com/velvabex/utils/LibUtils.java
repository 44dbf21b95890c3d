/*
 * Holds three application-startup hooks that each take an Application and have empty bodies, so
 * calling them has no effect.
 */
package com.velvabex.utils;

import android.app.Application;

public class LibUtils {

    public static void initLibraryFirst(Application context) {
    }

    public static void initLibrarySecond(Application application) {

    }

    public static void initLibraryThird(Application context) {
    }
}
