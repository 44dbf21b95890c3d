/*
 * Holds ids of raw resources, whose files are read back as unprocessed bytes, for example through
 * openRawResource.
 */
package com.velvabex.keyboard;

public final class R$raw {
    private R$raw() {
    }

    public static final int black_map_style = 2131886080;
    public static final int cosmos_location = 2131886081;
    public static final int golden_map_style = 2131886082;
    public static final int places_keep = 2131886083;
}
