/*
 * Declares int resource IDs with package byte 0x7f and type byte 0x0b, rising from 0x7f0b0000 to
 * 0x7f0b0018. Each field holds a resource ID, not the integer it names. The actual number is read
 * at run time through Resources.getInteger with that ID, so the closeness of two IDs says nothing
 * about their numbers.
 */
package com.velvabex.search;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;

  public static final int abc_config_activityShortDur = 0x7f0b0001;

  public static final int adapter_market_max_cost = 0x7f0b0002;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0003;

  public static final int bottom_sheet_slide_duration = 0x7f0b0004;

  public static final int cancel_button_image_alpha = 0x7f0b0005;

  /**
   * No field uses index 0x0006, so comment_max_line at 0x0007 directly follows
   * cancel_button_image_alpha at 0x0005.
   */
  public static final int comment_max_line = 0x7f0b0007;

  public static final int config_tooltipAnimTime = 0x7f0b0008;

  public static final int design_snackbar_text_max_lines = 0x7f0b0009;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b000a;

  public static final int google_play_services_version = 0x7f0b000b;

  public static final int hide_password_duration = 0x7f0b000c;

  public static final int max_characters_in_nickname = 0x7f0b000d;

  public static final int max_characters_in_short_message = 0x7f0b000e;

  public static final int max_chars_media_acc_phone = 0x7f0b000f;

  public static final int max_chars_media_acc_website = 0x7f0b0010;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0011;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0012;

  public static final int mtrl_chip_anim_duration = 0x7f0b0013;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0014;

  public static final int nim_refill_max_count = 0x7f0b0015;

  public static final int popup_animation_duration = 0x7f0b0016;

  public static final int show_password_duration = 0x7f0b0017;

  public static final int status_bar_notification_info_maxnum = 0x7f0b0018;

  private R$integer() {
  }
}
