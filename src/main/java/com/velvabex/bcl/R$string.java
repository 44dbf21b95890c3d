/*
 * Holds the integer resource identifier for the app name string, and its private constructor
 * blocks instances.
 */
package com.velvabex.bcl;

public final class R$string {
    public static final int app_name = 2131951776;

    private R$string() {
    }
}
