/*
 * Keeps four int identifiers for raw resources, consecutive from 2131886080 to 2131886083.
 */
package com.velvabex.show.presentation;

public final class R$raw {

    public static final int black_map_style = 2131886080;

    public static final int cosmos_location = 2131886081;

    public static final int golden_map_style = 2131886082;

    public static final int places_keep = 2131886083;

    /**
     * Blocks instantiation.
     */
    private R$raw() {
        super();
    }
}
