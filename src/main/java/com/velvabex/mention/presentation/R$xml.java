/*
 * Holds a single XML resource identifier, filepaths, at 0x7f160002.
 */
package com.velvabex.mention.presentation;

public final class R$xml {
    public static final int filepaths = 0x7f160002;

    private R$xml() {
    }
}
