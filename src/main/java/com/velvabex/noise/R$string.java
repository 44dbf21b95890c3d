/*
 * Holds the integer resource identifier of the application name string.
 */
package com.velvabex.noise;

public final class R$string {
    public static final int app_name = 2131951776;

    private R$string() {
    }
}
