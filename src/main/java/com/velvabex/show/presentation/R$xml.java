/*
 * Holds a single int identifier, 2132148226, for one xml resource.
 */
package com.velvabex.show.presentation;

public final class R$xml {

    public static final int filepaths = 2132148226;

    private R$xml() {
        super();
    }
}
