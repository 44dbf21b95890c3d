/*
 * Assigns four raw resource names consecutive IDs from 0x7f120000 to 0x7f120003, as inlined
 * constants.
 */
package com.velvabex.gallery.presentation;

public final class R$raw {
    public static final int black_map_style = 0x7f120000;
    public static final int cosmos_location = 0x7f120001;
    public static final int golden_map_style = 0x7f120002;
    public static final int places_keep = 0x7f120003;

    private R$raw() {}
}
