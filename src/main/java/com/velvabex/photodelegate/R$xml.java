/*
 * Holds one XML resource ID, type byte 0x16, entry 2, readable as a parser through
 * Resources.getXml.
 */
package com.velvabex.photodelegate;

public final class R$xml {
    public static final int filepaths = 0x7f160002;

    private R$xml() {
    }
}
