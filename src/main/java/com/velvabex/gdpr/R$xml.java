/*
 * Holds a single compile-time int id, 2132148226, under the name filepaths.
 */
package com.velvabex.gdpr;

public final class R$xml {
    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
