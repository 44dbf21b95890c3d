/*
 * Names four raw resource IDs, 2131886080 to 2131886083, as constants compiled into the code that
 * reads them.
 */
package com.velvabex.google.auth.presentation;

public final class R$raw {
    public static final int black_map_style = 2131886080;
    public static final int cosmos_location = 2131886081;
    public static final int golden_map_style = 2131886082;
    public static final int places_keep = 2131886083;

    private R$raw() {
    }
}
