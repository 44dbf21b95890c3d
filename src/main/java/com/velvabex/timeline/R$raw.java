/*
 * Four constants, consecutive from 2131886080 to 2131886083, each inlined where it is used, and no
 * instance can be made.
 */
package com.velvabex.timeline;

public final class R$raw {
    public static final int black_map_style = 2131886080;
    public static final int cosmos_location = 2131886081;
    public static final int golden_map_style = 2131886082;
    public static final int places_keep = 2131886083;

    private R$raw() {
    }
}
