/*
 * Holds the integer resource id of the application name string.
 */
package com.velvabex.credentials_provider;

public final class R$string {
    public static final int app_name = 2131951776;

    private R$string() {
    }
}
