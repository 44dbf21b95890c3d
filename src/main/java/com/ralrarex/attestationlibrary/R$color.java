/*
 * Holds int identifiers for color resources for sign-in button text and tint, in dark and light
 * schemes, with default, disabled, focused and pressed variants. The class can't be instantiated.
 */
package com.ralrarex.attestationlibrary;

public final class R$color {
    /**
     * Each name has its own value, and the values run as one consecutive block.
     */
    public static final int common_google_signin_btn_text_dark = 2131099793;
    public static final int common_google_signin_btn_text_dark_default = 2131099794;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099795;
    public static final int common_google_signin_btn_text_dark_focused = 2131099796;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099797;
    public static final int common_google_signin_btn_text_light = 2131099798;
    public static final int common_google_signin_btn_text_light_default = 2131099799;
    public static final int common_google_signin_btn_text_light_disabled = 2131099800;
    public static final int common_google_signin_btn_text_light_focused = 2131099801;
    public static final int common_google_signin_btn_text_light_pressed = 2131099802;
    public static final int common_google_signin_btn_tint = 2131099803;

    private R$color() {
    }
}
