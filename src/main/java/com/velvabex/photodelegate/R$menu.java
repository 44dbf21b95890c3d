/*
 * Holds the single menu resource ID, type byte 0x0f, entry 1, a key for MenuInflater.inflate.
 */
package com.velvabex.photodelegate;

public final class R$menu {
    public static final int ucrop_menu_activity = 0x7f0f0001;

    private R$menu() {
    }
}
