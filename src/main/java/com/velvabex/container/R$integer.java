/*
 * Lists compile-time int identifiers for integer resources, packed like the view identifiers but
 * with type byte 0x0C. For example, abc_config_activityDefaultDur = 2131492864 = 0x7F0C0000 is
 * entry 0, and status_bar_notification_info_maxnum = 2131492888 is entry 24.
 */
package com.velvabex.container;

public final class R$integer {

    public static final int abc_config_activityDefaultDur = 2131492864; public static final int abc_config_activityShortDur = 2131492865;

    public static final int adapter_market_max_cost = 2131492866; public static final int app_bar_elevation_anim_duration = 2131492867; public static final int bottom_sheet_slide_duration = 2131492868; public static final int cancel_button_image_alpha = 2131492869;

    public static final int comment_max_line = 2131492871;
    public static final int config_tooltipAnimTime = 2131492872; public static final int design_snackbar_text_max_lines = 2131492873; public static final int design_tab_indicator_anim_duration_ms = 2131492874;
    /**
     * max_characters_in_nickname holds 2131492877, entry 13. That value is a resource identifier,
     * not a character limit; the limit itself is read through Android Resources, such as
     * getInteger, at run time.
     */
    public static final int google_play_services_version = 2131492875; public static final int hide_password_duration = 2131492876; public static final int max_characters_in_nickname = 2131492877;
    public static final int max_characters_in_short_message = 2131492878;
    public static final int max_chars_media_acc_phone = 2131492879;
    public static final int max_chars_media_acc_website = 2131492880;
    public static final int mtrl_btn_anim_delay_ms = 2131492881;
    public static final int mtrl_btn_anim_duration_ms = 2131492882;
    public static final int mtrl_chip_anim_duration = 2131492883;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492884;
    public static final int nim_refill_max_count = 2131492885;
    public static final int popup_animation_duration = 2131492886;
    public static final int show_password_duration = 2131492887;
    public static final int status_bar_notification_info_maxnum = 2131492888;

    /**
     * The private constructor prevents instances, as in R$id.
     */
    private R$integer() {
    }
}
