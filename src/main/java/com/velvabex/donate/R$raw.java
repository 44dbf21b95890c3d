/*
 * Holds raw resource IDs as decimal literals; 2131886080 equals 0x7f120000, so type byte 0x12
 * applies.
 */
package com.velvabex.donate;

public final class R$raw {

    public static final int black_map_style = 2131886080;

    public static final int cosmos_location = 2131886081;

    public static final int golden_map_style = 2131886082;

    public static final int places_keep = 2131886083;

    private R$raw() {
    }
}
