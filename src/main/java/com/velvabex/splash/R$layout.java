/*
 * Holds the integer identifiers the Android resource system assigns to layout resources, one
 * public static final int per layout, so code can pass a constant such as R$layout.dialog_timer to
 * LayoutInflater.inflate or setContentView instead of looking a layout up by its name string.
 * Every value shares the 0x7F0E prefix in its upper 16 bits and differs only in the lower 16 bits,
 * which is what keeps each layout's ID distinct from the IDs in the other resource classes here
 * (0x7F10, 0x7F11, 0x7F12, 0x7F16).
 */
package com.velvabex.splash;

/**
 * The fields are static final ints with literal values, so they are compile-time constants that
 * javac copies into each caller's bytecode; changing a number here without recompiling every class
 * that reads it leaves those classes holding the old ID.
 */
public final class R$layout {
  /**
   * From here through abc_tooltip the low half runs 0x0000, 0x0001 and so on up to 0x001B with no
   * gap, 28 consecutive entries. Because the top byte is 0x7F, below 0x80, every value in the
   * class is a positive int.
   */
  public static final int abc_action_bar_title_item = 0x7F0E0000;
  public static final int abc_action_bar_up_container = 0x7F0E0001;
  public static final int abc_action_menu_item_layout = 0x7F0E0002;
  public static final int abc_action_menu_layout = 0x7F0E0003;
  public static final int abc_action_mode_bar = 0x7F0E0004;
  public static final int abc_action_mode_close_item_material = 0x7F0E0005;
  public static final int abc_activity_chooser_view = 0x7F0E0006;
  public static final int abc_activity_chooser_view_list_item = 0x7F0E0007;
  public static final int abc_alert_dialog_button_bar_material = 0x7F0E0008;
  public static final int abc_alert_dialog_material = 0x7F0E0009;
  public static final int abc_alert_dialog_title_material = 0x7F0E000A;
  public static final int abc_cascading_menu_item_layout = 0x7F0E000B;
  public static final int abc_dialog_title_material = 0x7F0E000C;
  public static final int abc_expanded_menu_layout = 0x7F0E000D;
  public static final int abc_list_menu_item_checkbox = 0x7F0E000E;
  public static final int abc_list_menu_item_icon = 0x7F0E000F;
  public static final int abc_list_menu_item_layout = 0x7F0E0010;
  public static final int abc_list_menu_item_radio = 0x7F0E0011;
  public static final int abc_popup_menu_header_item_layout = 0x7F0E0012;
  public static final int abc_popup_menu_item_layout = 0x7F0E0013;
  public static final int abc_screen_content_include = 0x7F0E0014;
  public static final int abc_screen_simple = 0x7F0E0015;
  public static final int abc_screen_simple_overlay_action_mode = 0x7F0E0016;
  public static final int abc_screen_toolbar = 0x7F0E0017;
  public static final int abc_search_dropdown_item_icons_2line = 0x7F0E0018;
  public static final int abc_search_view = 0x7F0E0019;
  public static final int abc_select_dialog_material = 0x7F0E001A;
  public static final int abc_tooltip = 0x7F0E001B;
  /**
   * After abc_tooltip the low half jumps from 0x001B to 0x0038, so the IDs are not contiguous;
   * never compute one layout ID by adding an offset to another, and always read the named field.
   */
  public static final int adapter_progress_holder_item = 0x7F0E0038;
  public static final int browser_actions_context_menu_page = 0x7F0E0044;
  public static final int browser_actions_context_menu_row = 0x7F0E0045;
  /**
   * custom_dialog is 0x0055 and the design_ entries follow it one by one from 0x0056 to 0x0063.
   */
  public static final int custom_dialog = 0x7F0E0055;
  public static final int design_bottom_navigation_item = 0x7F0E0056;
  public static final int design_bottom_sheet_dialog = 0x7F0E0057;
  public static final int design_layout_snackbar = 0x7F0E0058;
  public static final int design_layout_snackbar_include = 0x7F0E0059;
  public static final int design_layout_tab_icon = 0x7F0E005A;
  public static final int design_layout_tab_text = 0x7F0E005B;
  public static final int design_menu_item_action_area = 0x7F0E005C;
  public static final int design_navigation_item = 0x7F0E005D;
  public static final int design_navigation_item_header = 0x7F0E005E;
  public static final int design_navigation_item_separator = 0x7F0E005F;
  public static final int design_navigation_item_subheader = 0x7F0E0060;
  public static final int design_navigation_menu = 0x7F0E0061;
  public static final int design_navigation_menu_item = 0x7F0E0062;
  public static final int design_text_input_password_icon = 0x7F0E0063;
  /**
   * dialog_big_info (0x0064) and dialog_big_information (0x0065) are separate layouts despite
   * their similar names, so picking the wrong field inflates a different view tree without any
   * error.
   */
  public static final int dialog_big_info = 0x7F0E0064;
  public static final int dialog_big_information = 0x7F0E0065;
  public static final int dialog_block = 0x7F0E0066;
  public static final int dialog_datepicker = 0x7F0E0067;
  /**
   * The low half goes from 0x0067 for dialog_datepicker straight to 0x0069 here, another place
   * where neighbouring fields do not differ by one.
   */
  public static final int dialog_information = 0x7F0E0069;
  public static final int dialog_is_block = 0x7F0E006A;
  public static final int dialog_market_report = 0x7F0E006F;
  public static final int dialog_my_profile_verification_required_for_media_account = 0x7F0E0070;
  public static final int dialog_question = 0x7F0E0075;
  public static final int dialog_report = 0x7F0E0076;
  public static final int dialog_target_notification = 0x7F0E0079;
  public static final int dialog_timer = 0x7F0E007D;
  public static final int dialog_with_preview = 0x7F0E007F;
  /**
   * The exo_ entries run 0x0082 to 0x0087; exo_playback_control_view and exo_player_control_view
   * are distinct IDs and not interchangeable.
   */
  public static final int exo_list_divider = 0x7F0E0082;
  public static final int exo_playback_control_view = 0x7F0E0083;
  public static final int exo_player_control_view = 0x7F0E0084;
  public static final int exo_player_view = 0x7F0E0085;
  public static final int exo_simple_player_view = 0x7F0E0086;
  public static final int exo_track_selection_dialog = 0x7F0E0087;
  public static final int layout_nim_toolbar = 0x7F0E009D;
  /**
   * mtrl_layout_snackbar (0x00B7) is a different layout from design_layout_snackbar (0x0058), and
   * the same holds for the two _include variants.
   */
  public static final int mtrl_layout_snackbar = 0x7F0E00B7;
  public static final int mtrl_layout_snackbar_include = 0x7F0E00B8;
  /**
   * The notification_ entries from notification_action to notification_template_part_time are
   * consecutive, 0x00BD through 0x00CB, which is 15 IDs.
   */
  public static final int notification_action = 0x7F0E00BD;
  public static final int notification_action_tombstone = 0x7F0E00BE;
  public static final int notification_media_action = 0x7F0E00BF;
  public static final int notification_media_cancel_action = 0x7F0E00C0;
  public static final int notification_template_big_media = 0x7F0E00C1;
  public static final int notification_template_big_media_custom = 0x7F0E00C2;
  public static final int notification_template_big_media_narrow = 0x7F0E00C3;
  public static final int notification_template_big_media_narrow_custom = 0x7F0E00C4;
  public static final int notification_template_custom_big = 0x7F0E00C5;
  public static final int notification_template_icon_group = 0x7F0E00C6;
  public static final int notification_template_lines_media = 0x7F0E00C7;
  public static final int notification_template_media = 0x7F0E00C8;
  public static final int notification_template_media_custom = 0x7F0E00C9;
  public static final int notification_template_part_chronometer = 0x7F0E00CA;
  public static final int notification_template_part_time = 0x7F0E00CB;
  /**
   * Two parallel sets with near-identical names follow: place_autocomplete_fragment is 0x00CD
   * while places_autocomplete_fragment is 0x00D3, so the singular and plural prefixes name
   * different layouts.
   */
  public static final int place_autocomplete_fragment = 0x7F0E00CD;
  public static final int place_autocomplete_item_powered_by_google = 0x7F0E00CE;
  public static final int place_autocomplete_item_prediction = 0x7F0E00CF;
  public static final int place_autocomplete_progress = 0x7F0E00D0;
  public static final int places_autocomplete_activity = 0x7F0E00D1;
  public static final int places_autocomplete_error_text = 0x7F0E00D2;
  public static final int places_autocomplete_fragment = 0x7F0E00D3;
  public static final int places_autocomplete_impl_error = 0x7F0E00D4;
  public static final int places_autocomplete_impl_fragment_fullscreen = 0x7F0E00D5;
  public static final int places_autocomplete_impl_fragment_overlay = 0x7F0E00D6;
  public static final int places_autocomplete_impl_powered_by_google = 0x7F0E00D7;
  public static final int places_autocomplete_impl_search_bar = 0x7F0E00D8;
  public static final int places_autocomplete_item_powered_by_google = 0x7F0E00D9;
  public static final int places_autocomplete_item_prediction = 0x7F0E00DA;
  public static final int places_autocomplete_main_fullscreen = 0x7F0E00DB;
  public static final int places_autocomplete_main_overlay = 0x7F0E00DC;
  public static final int places_autocomplete_prediction = 0x7F0E00DD;
  public static final int places_autocomplete_progress = 0x7F0E00DE;
  public static final int places_autocomplete_search_bar = 0x7F0E00DF;
  public static final int popup_menu_universal = 0x7F0E00E0;
  public static final int select_dialog_item_material = 0x7F0E00E6;
  public static final int select_dialog_multichoice_material = 0x7F0E00E7;
  public static final int select_dialog_singlechoice_material = 0x7F0E00E8;
  /**
   * support_simple_spinner_dropdown_item (0x00F2) is a separate ID from the select_dialog_ item
   * layouts just above it.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7F0E00F2;
  public static final int universal_drop_down_row = 0x7F0E00FE;
  public static final int view_badge_dominim = 0x7F0E0106;
  /**
   * Here the low half jumps from 0x0106 to 0x0171, the largest gap between neighbouring fields in
   * this class.
   */
  public static final int view_keyboard_number = 0x7F0E0171;
  public static final int view_nim_progress_bar = 0x7F0E0181;
  public static final int view_velvabex_edit_text = 0x7F0E0182;
  public static final int view_page_indicator = 0x7F0E018A;
  public static final int view_photo_viewpager = 0x7F0E018D;
  /**
   * view_registration_progress and view_registration_progress_tab are consecutive, 0x01A2 and
   * 0x01A3, but each still has to be used by its own field.
   */
  public static final int view_registration_progress = 0x7F0E01A2;
  public static final int view_registration_progress_tab = 0x7F0E01A3;
  public static final int view_timer = 0x7F0E01BD;
  public static final int view_toolbar_big = 0x7F0E01BE;
  /**
   * widget_nim_image_view (0x01F1) and widget_nim_photo_view (0x01F2) carry the highest values in
   * the class.
   */
  public static final int widget_nim_image_view = 0x7F0E01F1;
  public static final int widget_nim_photo_view = 0x7F0E01F2;

  /**
   * Without this private constructor Java would add a public no-argument one; declaring it keeps
   * the class from being instantiated, so it serves only as a holder of constants.
   */
  private R$layout() {}
}
