/*
 * Holds the single id of the XML resource filepaths, 2132148226.
 */
package com.velvabex.keyboard;

public final class R$xml {
    private R$xml() {
    }

    public static final int filepaths = 2132148226;
}
