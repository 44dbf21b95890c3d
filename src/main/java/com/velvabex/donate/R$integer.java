/*
 * Holds int resource IDs for integer values such as durations, limits and counts; each is a key
 * for a lookup like Resources.getInteger, not the value itself. Every ID follows the Android
 * packing 0xPPTTEEEE: package byte 0x7f, type byte 0x0c shared by all fields here, and an entry
 * index in the low 16 bits.
 */
package com.velvabex.donate;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0c0000;
    public static final int abc_config_activityShortDur = 0x7f0c0001;
    public static final int adapter_market_max_cost = 0x7f0c0002;
    public static final int app_bar_elevation_anim_duration = 0x7f0c0003;
    public static final int bottom_sheet_slide_duration = 0x7f0c0004;
    public static final int cancel_button_image_alpha = 0x7f0c0005;
    /**
     * Entry indices are not contiguous: 0x7f0c0005 above is followed by 0x7f0c0007, so no ID here
     * may be derived by adding an offset to another.
     */
    public static final int comment_max_line = 0x7f0c0007;
    public static final int config_tooltipAnimTime = 0x7f0c0008;
    public static final int design_snackbar_text_max_lines = 0x7f0c0009;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000a;
    public static final int google_play_services_version = 0x7f0c000b;
    public static final int hide_password_duration = 0x7f0c000c;
    public static final int max_characters_in_nickname = 0x7f0c000d;
    public static final int max_characters_in_short_message = 0x7f0c000e;
    public static final int max_chars_media_acc_phone = 0x7f0c000f;
    public static final int max_chars_media_acc_website = 0x7f0c0010;
    public static final int mtrl_btn_anim_delay_ms = 0x7f0c0011;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0c0012;
    public static final int mtrl_chip_anim_duration = 0x7f0c0013;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0014;
    public static final int nim_refill_max_count = 0x7f0c0015;
    public static final int popup_animation_duration = 0x7f0c0016;
    public static final int show_password_duration = 0x7f0c0017;
    public static final int status_bar_notification_info_maxnum = 0x7f0c0018;

    /**
     * The private constructor stops instantiation, since the class only carries static constants.
     */
    private R$integer() {}
}
