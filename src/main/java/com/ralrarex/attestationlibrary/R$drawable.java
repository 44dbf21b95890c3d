/*
 * Holds int identifiers for drawable resources: an open-on-phone image, sign-in button icons and
 * text backgrounds in dark and light forms with focused, normal, normal-background and disabled
 * variants, and two images named googleg in standard and disabled color.
 */
package com.ralrarex.attestationlibrary;

public final class R$drawable {
    public static final int common_full_open_on_phone = 2131231136;
    public static final int common_google_signin_btn_icon_dark = 2131231137;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231138;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231139;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231140;
    public static final int common_google_signin_btn_icon_disabled = 2131231141;
    public static final int common_google_signin_btn_icon_light = 2131231142;
    public static final int common_google_signin_btn_icon_light_focused = 2131231143;
    public static final int common_google_signin_btn_icon_light_normal = 2131231144;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231145;
    public static final int common_google_signin_btn_text_dark = 2131231146;
    public static final int common_google_signin_btn_text_dark_focused = 2131231147;
    public static final int common_google_signin_btn_text_dark_normal = 2131231148;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231149;
    public static final int common_google_signin_btn_text_disabled = 2131231150;
    public static final int common_google_signin_btn_text_light = 2131231151;
    public static final int common_google_signin_btn_text_light_focused = 2131231152;
    public static final int common_google_signin_btn_text_light_normal = 2131231153;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231154;
    /**
     * These two values don't follow on from the block above. Each id is fixed to its name, so code
     * must use the constants rather than assume a sequence.
     */
    public static final int googleg_disabled_color_18 = 2131231203;
    public static final int googleg_standard_color_18 = 2131231204;

    /**
     * The private constructor keeps the class from being instantiated; only the static constants
     * are for use.
     */
    private R$drawable() {
    }
}
