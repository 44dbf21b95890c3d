/*
 * Lists raw resource IDs, type byte 0x12, entries 0 to 3; each file's bytes are read unchanged
 * through Resources.openRawResource.
 */
package com.velvabex.photodelegate;

public final class R$raw {
    public static final int black_map_style = 0x7f120000;
    public static final int cosmos_location = 0x7f120001;
    public static final int golden_map_style = 0x7f120002;
    public static final int places_keep = 0x7f120003;

    private R$raw() {
    }
}
