/*
 * Holds int identifiers for view id resources, named for size adjustments, color schemes and
 * button widths such as icon_only, standard and wide; the class can't be instantiated.
 */
package com.ralrarex.attestationlibrary;

public final class R$id {
    public static final int adjust_height = 2131427480;
    public static final int adjust_width = 2131427481;
    public static final int auto = 2131427506;
    public static final int dark = 2131427744;
    public static final int icon_only = 2131428068;
    public static final int light = 2131428208;
    public static final int none = 2131428375;
    public static final int standard = 2131428729;
    public static final int wide = 2131429402;

    private R$id() {
    }
}
