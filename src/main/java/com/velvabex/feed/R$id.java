/*
 * Holds integer view-identifier constants that other code passes wherever an id is needed, such as
 * finding a view or tagging one, instead of writing the numbers inline. Every field is public,
 * static and final and is set from a literal, which makes it a compile-time constant that javac
 * copies into each class that reads it. Editing a value here therefore has no effect on those
 * classes until they are recompiled as well. The values rise in the order the fields are declared
 * and all share the upper half 0x7f0b, so none of them can equal the 0x7f0c values in R$integer.
 */
package com.velvabex.feed;

/**
 * Callers reach the fields only through the class name, as in R$id.title, because the class holds
 * no instance state. Each field is a constant variable, so it can serve as a case label in a
 * switch over a view id. A static field that was assigned at run time could not be used that way.
 */
public final class R$id {
  /**
   * The low half of the values is not contiguous. ALT through FUNCTION take 0x7f0b0000 to
   * 0x7f0b0003, then META jumps to 0x7f0b0006 and SYM to 0x7f0b000b. For that reason no id should
   * be derived by adding an offset to another one: FUNCTION + 1 is 0x7f0b0004, which matches no
   * field here.
   */
  public static final int ALT = 0x7f0b0000;

  /**
   * ALWAYS here and always further down are separate constants, 0x7f0b0001 and 0x7f0b00a6, because
   * Java names are case-sensitive. NEVER and never differ in the same way, 0x7f0b0007 against
   * 0x7f0b03ea. Every upper-case name is declared before the lower-case ones, so picking the wrong
   * case still compiles but yields a different id.
   */
  public static final int ALWAYS = 0x7f0b0001;

  public static final int CTRL = 0x7f0b0002;

  public static final int FUNCTION = 0x7f0b0003;

  public static final int META = 0x7f0b0006;

  public static final int NEVER = 0x7f0b0007;

  public static final int OVER = 0x7f0b0008;

  public static final int SHIFT = 0x7f0b0009;

  public static final int SYM = 0x7f0b000b;

  public static final int UNDER = 0x7f0b000c;

  /**
   * accessibility_action_clickable_span takes 0x7f0b000d. The thirty-two
   * accessibility_custom_action_N fields that follow fill 0x7f0b000e to 0x7f0b002d without a gap:
   * thirty-two values for thirty-two names.
   */
  public static final int accessibility_action_clickable_span = 0x7f0b000d;

  public static final int accessibility_custom_action_0 = 0x7f0b000e;

  public static final int accessibility_custom_action_1 = 0x7f0b000f;

  public static final int accessibility_custom_action_10 = 0x7f0b0010;

  public static final int accessibility_custom_action_11 = 0x7f0b0011;

  public static final int accessibility_custom_action_12 = 0x7f0b0012;

  public static final int accessibility_custom_action_13 = 0x7f0b0013;

  public static final int accessibility_custom_action_14 = 0x7f0b0014;

  public static final int accessibility_custom_action_15 = 0x7f0b0015;

  public static final int accessibility_custom_action_16 = 0x7f0b0016;

  public static final int accessibility_custom_action_17 = 0x7f0b0017;

  public static final int accessibility_custom_action_18 = 0x7f0b0018;

  public static final int accessibility_custom_action_19 = 0x7f0b0019;

  /**
   * The numbered fields are ordered as text, not as numbers, so _2 comes after _19: _19 is
   * 0x7f0b0019 and _2 is 0x7f0b001a. Computing 0x7f0b000e + n to reach the nth action gives the
   * right field only for n = 0 and n = 1. For n = 2 it gives 0x7f0b0010, which is _10, and for n =
   * 10 it gives 0x7f0b0018, which is _17. Code that needs the nth action has to name the field or
   * keep its own explicit table.
   */
  public static final int accessibility_custom_action_2 = 0x7f0b001a;

  public static final int accessibility_custom_action_20 = 0x7f0b001b;

  public static final int accessibility_custom_action_21 = 0x7f0b001c;

  public static final int accessibility_custom_action_22 = 0x7f0b001d;

  public static final int accessibility_custom_action_23 = 0x7f0b001e;

  public static final int accessibility_custom_action_24 = 0x7f0b001f;

  public static final int accessibility_custom_action_25 = 0x7f0b0020;

  public static final int accessibility_custom_action_26 = 0x7f0b0021;

  public static final int accessibility_custom_action_27 = 0x7f0b0022;

  public static final int accessibility_custom_action_28 = 0x7f0b0023;

  public static final int accessibility_custom_action_29 = 0x7f0b0024;

  public static final int accessibility_custom_action_3 = 0x7f0b0025;

  public static final int accessibility_custom_action_30 = 0x7f0b0026;

  public static final int accessibility_custom_action_31 = 0x7f0b0027;

  public static final int accessibility_custom_action_4 = 0x7f0b0028;

  public static final int accessibility_custom_action_5 = 0x7f0b0029;

  public static final int accessibility_custom_action_6 = 0x7f0b002a;

  public static final int accessibility_custom_action_7 = 0x7f0b002b;

  public static final int accessibility_custom_action_8 = 0x7f0b002c;

  public static final int accessibility_custom_action_9 = 0x7f0b002d;

  /**
   * action0 at 0x7f0b0037 follows _9 at 0x7f0b002d, skipping nine values. The action_ fields after
   * it skip more, for example from action_bar_title at 0x7f0b003f to action_container at
   * 0x7f0b0041.
   */
  public static final int action0 = 0x7f0b0037;

  public static final int action_bar = 0x7f0b0039;

  public static final int action_bar_activity_content = 0x7f0b003a;

  public static final int action_bar_container = 0x7f0b003b;

  public static final int action_bar_root = 0x7f0b003c;

  public static final int action_bar_spinner = 0x7f0b003d;

  public static final int action_bar_subtitle = 0x7f0b003e;

  public static final int action_bar_title = 0x7f0b003f;

  public static final int action_container = 0x7f0b0041;

  public static final int action_context_bar = 0x7f0b0042;

  public static final int action_divider = 0x7f0b0045;

  public static final int action_image = 0x7f0b0046;

  public static final int action_menu_divider = 0x7f0b0048;

  public static final int action_menu_presenter = 0x7f0b0049;

  public static final int action_mode_bar = 0x7f0b004b;

  public static final int action_mode_bar_stub = 0x7f0b004c;

  public static final int action_mode_close_button = 0x7f0b004d;

  public static final int action_text = 0x7f0b004f;

  public static final int actions = 0x7f0b0050;

  public static final int activity_chooser_view_content = 0x7f0b0051;

  /**
   * add jumps to 0x7f0b0095 from activity_chooser_view_content at 0x7f0b0051, a step of 0x44. Only
   * the order of the declared values holds throughout this class, never their spacing.
   */
  public static final int add = 0x7f0b0095;

  public static final int adjust_height = 0x7f0b0098;

  public static final int adjust_width = 0x7f0b0099;

  public static final int alertTitle = 0x7f0b00a2;

  public static final int always = 0x7f0b00a6;

  public static final int async = 0x7f0b00ad;

  public static final int auto = 0x7f0b00b2;

  public static final int background_layout = 0x7f0b00b6;

  public static final int beginning = 0x7f0b00bb;

  public static final int blocking = 0x7f0b00d2;

  public static final int bottom = 0x7f0b00d5;

  /**
   * The five browser_actions_ fields run contiguously from 0x7f0b00db to 0x7f0b00df. Wrapping a
   * declaration across two lines, as here, changes neither its value nor how callers use it.
   */
  public static final int browser_actions_header_text =
      0x7f0b00db;

  public static final int browser_actions_menu_item_icon =
      0x7f0b00dc;

  public static final int browser_actions_menu_item_text =
      0x7f0b00dd;

  public static final int browser_actions_menu_items =
      0x7f0b00de;

  public static final int browser_actions_menu_view =
      0x7f0b00df;

  public static final int buttonPanel = 0x7f0b0110;

  public static final int cancel_action = 0x7f0b011f;

  public static final int center = 0x7f0b0139;

  public static final int centerCrop = 0x7f0b013a;

  public static final int centerInside = 0x7f0b013b;

  public static final int center_vertical = 0x7f0b013d;

  public static final int checkbox = 0x7f0b014d;

  public static final int checked = 0x7f0b014e;

  public static final int chronometer = 0x7f0b0151;

  public static final int collapseActionView = 0x7f0b0159;

  public static final int container = 0x7f0b0172;

  public static final int content = 0x7f0b0176;

  public static final int contentPanel = 0x7f0b0178;

  public static final int coordinator = 0x7f0b0183;

  public static final int custom = 0x7f0b019c;

  public static final int customPanel = 0x7f0b019d;

  public static final int dark = 0x7f0b01a0;

  public static final int decor_content_parent = 0x7f0b01a1;

  public static final int default_activity_button = 0x7f0b01a2;

  public static final int design_bottom_sheet = 0x7f0b01a6;

  public static final int design_menu_item_action_area =
      0x7f0b01a7;

  public static final int design_menu_item_action_area_stub =
      0x7f0b01a8;

  public static final int design_menu_item_text = 0x7f0b01a9;

  public static final int design_navigation_view = 0x7f0b01aa;

  public static final int dialogTargetNotificationActionButton =
      0x7f0b01bd;

  public static final int dialogTargetNotificationBanner =
      0x7f0b01be;

  public static final int dialogTargetNotificationCancel =
      0x7f0b01bf;

  public static final int dialogTargetNotificationComponentName =
      0x7f0b01c0;

  public static final int dialogTargetNotificationDescription =
      0x7f0b01c1;

  public static final int dialogTargetNotificationLink =
      0x7f0b01c2;

  /**
   * The dialogTargetNotification fields occupy the run 0x7f0b01bd to 0x7f0b01c4, ordered by value
   * rather than strictly by name. dialogTargetNotificationVelvabex, at 0x7f0b01c3, is declared and
   * numbered before dialogTargetNotificationTitle, at 0x7f0b01c4, even though Title sorts first as
   * text. Sorting these names alphabetically would not reproduce their numeric order.
   */
  public static final int dialogTargetNotificationVelvabex =
      0x7f0b01c3;

  public static final int dialogTargetNotificationTitle =
      0x7f0b01c4;

  /**
   * The twelve dialogTemple fields from here through dialogTempleMasterTitle take the unbroken run
   * 0x7f0b01c5 to 0x7f0b01d0. dialogTimerText then continues at 0x7f0b01d1.
   */
  public static final int dialogTempleBg = 0x7f0b01c5;

  public static final int dialogTempleInfoBtnGotIt = 0x7f0b01c6;

  public static final int dialogTempleInfoTvData = 0x7f0b01c7;

  public static final int dialogTempleInfoTvDescription =
      0x7f0b01c8;

  public static final int dialogTempleInfoTvTitle = 0x7f0b01c9;

  public static final int dialogTempleMasterAvatar = 0x7f0b01ca;

  public static final int dialogTempleMasterBank = 0x7f0b01cb;

  public static final int dialogTempleMasterBankTitle =
      0x7f0b01cc;

  public static final int dialogTempleMasterButton = 0x7f0b01cd;

  public static final int dialogTempleMasterDescription =
      0x7f0b01ce;

  public static final int dialogTempleMasterTimer = 0x7f0b01cf;

  public static final int dialogTempleMasterTitle = 0x7f0b01d0;

  public static final int dialogTimerText = 0x7f0b01d1;

  /**
   * dialog_big_info_ and dialog_big_information_ are two separate sets, 0x7f0b01d2 to 0x7f0b01d6
   * and 0x7f0b01d7 to 0x7f0b01db. Their description fields differ, 0x7f0b01d4 against 0x7f0b01d9,
   * so the two prefixes are not interchangeable even where the suffixes match.
   */
  public static final int dialog_big_info_back = 0x7f0b01d2;

  public static final int dialog_big_info_btn = 0x7f0b01d3;

  public static final int dialog_big_info_description =
      0x7f0b01d4;

  public static final int dialog_big_info_icon = 0x7f0b01d5;

  public static final int dialog_big_info_title = 0x7f0b01d6;

  public static final int dialog_big_information_action_button =
      0x7f0b01d7;

  public static final int dialog_big_information_cancel_button =
      0x7f0b01d8;

  public static final int dialog_big_information_description =
      0x7f0b01d9;

  public static final int dialog_big_information_header =
      0x7f0b01da;

  public static final int dialog_big_information_icon =
      0x7f0b01db;

  /**
   * dialog_block_ and the later dialog_is_block_ fields are distinct ids despite their similar
   * names. For example, dialog_block_ok is 0x7f0b01de and dialog_is_block_ok is 0x7f0b01ec.
   */
  public static final int dialog_block_cancel = 0x7f0b01dc;

  public static final int dialog_block_description = 0x7f0b01dd;

  public static final int dialog_block_ok = 0x7f0b01de;

  public static final int dialog_block_title = 0x7f0b01df;

  public static final int dialog_btn = 0x7f0b01e0;

  public static final int dialog_button = 0x7f0b01e1;

  public static final int dialog_cancel = 0x7f0b01e2;

  public static final int dialog_datepicker_button = 0x7f0b01e3;

  public static final int dialog_datepicker_piker = 0x7f0b01e4;

  public static final int dialog_human_status_avatar = 0x7f0b01e8;

  public static final int dialog_human_status_description =
      0x7f0b01e9;

  public static final int dialog_human_status_title = 0x7f0b01ea;

  public static final int dialog_is_block_description =
      0x7f0b01eb;

  public static final int dialog_is_block_ok = 0x7f0b01ec;

  public static final int dialog_is_block_title = 0x7f0b01ed;

  public static final int dialog_market_report_title =
      0x7f0b01ee;

  public static final int dialog_need_human_status_become_btn =
      0x7f0b01ef;

  public static final int dialog_need_human_status_verification_count =
      0x7f0b01f0;

  public static final int dialog_report_comment = 0x7f0b01f1;

  public static final int dialog_report_title = 0x7f0b01f4;

  public static final int dialog_with_preview_cancel =
      0x7f0b01fb;

  public static final int dialog_with_preview_confirm =
      0x7f0b01fc;

  public static final int dialog_with_preview_image =
      0x7f0b01fd;

  public static final int dialog_with_preview_name =
      0x7f0b01fe;

  public static final int dialog_with_preview_title =
      0x7f0b01ff;

  public static final int disableHome = 0x7f0b0203;

  public static final int edit_query = 0x7f0b022f;

  public static final int end = 0x7f0b023c;

  public static final int end_padder = 0x7f0b023e;

  /**
   * The twenty-four exo_ fields, from exo_ad_overlay at 0x7f0b0275 to exo_vr at 0x7f0b028c, form
   * one unbroken run: 0x28c minus 0x275 is 23, giving twenty-four values for twenty-four names.
   */
  public static final int exo_ad_overlay = 0x7f0b0275;

  public static final int exo_artwork = 0x7f0b0276;

  public static final int exo_buffering = 0x7f0b0277;

  public static final int exo_content_frame = 0x7f0b0278;

  public static final int exo_controller = 0x7f0b0279;

  public static final int exo_controller_placeholder =
      0x7f0b027a;

  public static final int exo_duration = 0x7f0b027b;

  public static final int exo_error_message = 0x7f0b027c;

  public static final int exo_ffwd = 0x7f0b027d;

  public static final int exo_next = 0x7f0b027e;

  public static final int exo_overlay = 0x7f0b027f;

  public static final int exo_pause = 0x7f0b0280;

  public static final int exo_play = 0x7f0b0281;

  public static final int exo_position = 0x7f0b0282;

  public static final int exo_prev = 0x7f0b0283;

  public static final int exo_progress = 0x7f0b0284;

  public static final int exo_progress_placeholder = 0x7f0b0285;

  public static final int exo_repeat_toggle = 0x7f0b0286;

  public static final int exo_rew = 0x7f0b0287;

  public static final int exo_shuffle = 0x7f0b0288;

  public static final int exo_shutter = 0x7f0b0289;

  public static final int exo_subtitles = 0x7f0b028a;

  public static final int exo_track_selection_view =
      0x7f0b028b;

  public static final int exo_vr = 0x7f0b028c;

  public static final int expand_activities_button =
      0x7f0b028d;

  public static final int expanded_menu = 0x7f0b028e;

  public static final int fill = 0x7f0b02a4;

  public static final int filled = 0x7f0b02a7;

  public static final int fit = 0x7f0b02af;

  public static final int fitCenter = 0x7f0b02b0;

  public static final int fitEnd = 0x7f0b02b1;

  public static final int fitStart = 0x7f0b02b2;

  public static final int fitXY = 0x7f0b02b3;

  public static final int fixed = 0x7f0b02b4;

  public static final int fixed_height = 0x7f0b02b5;

  public static final int fixed_width = 0x7f0b02b6;

  public static final int forever = 0x7f0b02bd;

  public static final int fragment_container_view_tag =
      0x7f0b02be;

  public static final int ghost_view = 0x7f0b02c6;

  public static final int glide_custom_view_target_tag =
      0x7f0b02c8;

  public static final int gone = 0x7f0b02c9;

  public static final int graphik_bold = 0x7f0b02cc;

  public static final int graphik_medium = 0x7f0b02cd;

  public static final int graphik_regular = 0x7f0b02ce;

  public static final int group_divider = 0x7f0b02cf;

  /**
   * guideline1 and guideline2 hold neighbouring values, 0x7f0b02d3 and 0x7f0b02d4. Neighbouring
   * values do not imply a numbered series of names, though: line1 and line3 further down hold
   * 0x7f0b0371 and 0x7f0b0372, with no line2 between them.
   */
  public static final int guideline1 = 0x7f0b02d3;

  public static final int guideline2 = 0x7f0b02d4;

  public static final int home = 0x7f0b02dc;

  public static final int homeAsUp = 0x7f0b02dd;

  public static final int hybrid = 0x7f0b02de;

  public static final int icon = 0x7f0b02e2;

  public static final int icon_group = 0x7f0b02e3;

  public static final int icon_only = 0x7f0b02e4;

  public static final int ifRoom = 0x7f0b02e5;

  public static final int image = 0x7f0b02e9;

  public static final int inappropriate_content = 0x7f0b02f3;

  public static final int info = 0x7f0b02f4;

  public static final int information_dialog_button =
      0x7f0b02fc;

  public static final int information_dialog_description =
      0x7f0b02fd;

  public static final int information_dialog_header =
      0x7f0b02fe;

  public static final int invisible = 0x7f0b0301;

  public static final int italic = 0x7f0b0307;

  public static final int item_touch_helper_previous_elevation =
      0x7f0b0315;

  public static final int ivToolbarBack = 0x7f0b0362;

  public static final int labeled = 0x7f0b0367;

  public static final int large = 0x7f0b0368;

  public static final int largeLabel = 0x7f0b0369;

  public static final int left = 0x7f0b036e;

  public static final int light = 0x7f0b0370;

  public static final int line1 = 0x7f0b0371;

  public static final int line3 = 0x7f0b0372;

  public static final int listMode = 0x7f0b037b;

  public static final int list_item = 0x7f0b037d;

  public static final int ll_drop_down_item = 0x7f0b0381;

  public static final int ll_templ_stats = 0x7f0b0383;

  public static final int lokalise_type_menu_id = 0x7f0b038a;

  public static final int lokalise_type_preference_id =
      0x7f0b038b;

  public static final int masked = 0x7f0b0391;

  public static final int matrix = 0x7f0b0392;

  public static final int media_actions = 0x7f0b0396;

  public static final int merchantPhotoViewPager = 0x7f0b03a0;

  public static final int message = 0x7f0b03ab;

  public static final int middle = 0x7f0b03b4;

  public static final int mini = 0x7f0b03b5;

  public static final int mtrl_child_content_container =
      0x7f0b03b9;

  public static final int mtrl_internal_children_alpha_tag =
      0x7f0b03ba;

  public static final int multiply = 0x7f0b03bb;

  public static final int navigation_header_container =
      0x7f0b03e9;

  public static final int never = 0x7f0b03ea;

  public static final int nim_image_view_content = 0x7f0b0402;

  public static final int nim_image_view_progress = 0x7f0b0403;

  public static final int nim_photo_view_content = 0x7f0b0404;

  public static final int nim_photo_view_progress = 0x7f0b0405;

  public static final int nim_toolbar_action = 0x7f0b0406;

  public static final int nim_toolbar_action_text = 0x7f0b0407;

  public static final int nim_toolbar_menu = 0x7f0b0408;

  public static final int nim_toolbar_separator = 0x7f0b0409;

  public static final int nim_toolbar_title = 0x7f0b040a;

  public static final int none = 0x7f0b0417;

  public static final int normal = 0x7f0b0418;

  public static final int notification_background = 0x7f0b0428;

  public static final int notification_main_column = 0x7f0b0429;

  public static final int notification_main_column_container =
      0x7f0b042a;

  public static final int off = 0x7f0b042e;

  public static final int offensive_behavior = 0x7f0b042f;

  public static final int on = 0x7f0b0441;

  public static final int outline = 0x7f0b0444;

  public static final int packed = 0x7f0b0445;

  public static final int parallax = 0x7f0b0446;

  public static final int parent = 0x7f0b0447;

  public static final int parentPanel = 0x7f0b0448;

  public static final int parent_matrix = 0x7f0b0449;

  public static final int percent = 0x7f0b044f;

  public static final int photoViewPagerTabLayout = 0x7f0b0451;

  public static final int pin = 0x7f0b0455;

  /**
   * place_autocomplete_ and places_autocomplete_ are separate groups whose suffixes overlap. For
   * example, place_autocomplete_search_button is 0x7f0b045b while
   * places_autocomplete_search_button is 0x7f0b0472, so dropping or adding the s selects a
   * different id.
   */
  public static final int place_autocomplete_clear_button =
      0x7f0b0456;

  public static final int place_autocomplete_powered_by_google =
      0x7f0b0457;

  public static final int place_autocomplete_prediction_primary_text =
      0x7f0b0458;

  public static final int place_autocomplete_prediction_secondary_text =
      0x7f0b0459;

  public static final int place_autocomplete_progress =
      0x7f0b045a;

  public static final int place_autocomplete_search_button =
      0x7f0b045b;

  public static final int place_autocomplete_search_input =
      0x7f0b045c;

  public static final int place_autocomplete_separator =
      0x7f0b045d;

  public static final int places_autocomplete_action_bar =
      0x7f0b045e;

  public static final int places_autocomplete_back_button =
      0x7f0b045f;

  public static final int places_autocomplete_clear_button =
      0x7f0b0460;

  public static final int places_autocomplete_content =
      0x7f0b0461;

  public static final int places_autocomplete_edit_text =
      0x7f0b0462;

  public static final int places_autocomplete_error =
      0x7f0b0463;

  public static final int places_autocomplete_error_message =
      0x7f0b0464;

  public static final int places_autocomplete_error_progress =
      0x7f0b0465;

  public static final int places_autocomplete_list =
      0x7f0b0466;

  public static final int places_autocomplete_overlay_content =
      0x7f0b0467;

  public static final int places_autocomplete_overlay_root =
      0x7f0b0468;

  public static final int places_autocomplete_powered_by_google =
      0x7f0b0469;

  public static final int places_autocomplete_powered_by_google_separator =
      0x7f0b046a;

  public static final int places_autocomplete_prediction_primary_text =
      0x7f0b046b;

  public static final int places_autocomplete_prediction_secondary_text =
      0x7f0b046c;

  public static final int places_autocomplete_progress =
      0x7f0b046d;

  public static final int places_autocomplete_sad_cloud =
      0x7f0b046e;

  public static final int places_autocomplete_search_bar =
      0x7f0b046f;

  public static final int places_autocomplete_search_bar_container =
      0x7f0b0470;

  public static final int places_autocomplete_search_bar_separator =
      0x7f0b0471;

  public static final int places_autocomplete_search_button =
      0x7f0b0472;

  public static final int places_autocomplete_search_input =
      0x7f0b0473;

  public static final int places_autocomplete_separator =
      0x7f0b0474;

  public static final int places_autocomplete_try_again =
      0x7f0b0475;

  public static final int places_autocomplete_try_again_progress =
      0x7f0b0476;

  public static final int popupMenuUniversalContainer =
      0x7f0b0478;

  public static final int progressBarImageView = 0x7f0b04b2;

  public static final int progress_circular = 0x7f0b04b5;

  public static final int progress_horizontal = 0x7f0b04b6;

  public static final int radio = 0x7f0b04c0;

  public static final int report_cancel = 0x7f0b04d1;

  public static final int report_ok = 0x7f0b04d2;

  public static final int right = 0x7f0b04da;

  public static final int right_icon = 0x7f0b04db;

  public static final int right_side = 0x7f0b04dc;

  public static final int satellite = 0x7f0b04f5;

  public static final int save_non_transition_alpha =
      0x7f0b04f6;

  public static final int screen = 0x7f0b04fb;

  public static final int scrollIndicatorDown = 0x7f0b04fd;

  public static final int scrollIndicatorUp = 0x7f0b04fe;

  public static final int scrollView = 0x7f0b0502;

  public static final int scrollable = 0x7f0b0503;

  public static final int search_badge = 0x7f0b0509;

  public static final int search_bar = 0x7f0b050a;

  public static final int search_button = 0x7f0b050b;

  public static final int search_close_btn = 0x7f0b050c;

  public static final int search_edit_frame = 0x7f0b050d;

  public static final int search_go_btn = 0x7f0b050e;

  public static final int search_mag_icon = 0x7f0b050f;

  public static final int search_plate = 0x7f0b0510;

  public static final int search_src_text = 0x7f0b0511;

  public static final int search_voice_btn = 0x7f0b0512;

  public static final int select_dialog_listview = 0x7f0b0513;

  public static final int selected = 0x7f0b0514;

  public static final int shortcut = 0x7f0b0538;

  public static final int showCustom = 0x7f0b053c;

  public static final int showHome = 0x7f0b053e;

  public static final int showTitle = 0x7f0b054a;

  public static final int small = 0x7f0b056a;

  public static final int smallLabel = 0x7f0b056b;

  public static final int snackbar_action = 0x7f0b056c;

  public static final int snackbar_text = 0x7f0b056d;

  public static final int spacer = 0x7f0b0571;

  public static final int spherical_view = 0x7f0b0572;

  public static final int split_action_bar = 0x7f0b0573;

  public static final int spread = 0x7f0b0574;

  public static final int spread_inside = 0x7f0b0575;

  public static final int src_atop = 0x7f0b0576;

  public static final int src_in = 0x7f0b0577;

  public static final int src_over = 0x7f0b0578;

  public static final int standard = 0x7f0b0579;

  public static final int start = 0x7f0b057a;

  public static final int status_bar_latest_event_content =
      0x7f0b0581;

  public static final int stretch = 0x7f0b0583;

  public static final int submenuarrow = 0x7f0b0584;

  public static final int submit_area = 0x7f0b0585;

  public static final int surface_view = 0x7f0b058f;

  public static final int suspicious_activity = 0x7f0b0590;

  public static final int tabContainer = 0x7f0b0594;

  public static final int tabMode = 0x7f0b0595;

  /**
   * The eight tag_ fields take the unbroken run 0x7f0b0596 to 0x7f0b059d. tag_transition_group, at
   * 0x7f0b059b, sits among them by value.
   */
  public static final int tag_accessibility_actions =
      0x7f0b0596;

  public static final int tag_accessibility_clickable_spans =
      0x7f0b0597;

  public static final int tag_accessibility_heading =
      0x7f0b0598;

  public static final int tag_accessibility_pane_title =
      0x7f0b0599;

  public static final int tag_screen_reader_focusable =
      0x7f0b059a;

  public static final int tag_transition_group = 0x7f0b059b;

  public static final int tag_unhandled_key_event_manager =
      0x7f0b059c;

  public static final int tag_unhandled_key_listeners =
      0x7f0b059d;

  /**
   * temple_density_ntv, temple_popularity_rb and temple_treasury_ntv are consecutive, 0x7f0b05c8
   * to 0x7f0b05ca. terrain follows directly at 0x7f0b05cb.
   */
  public static final int temple_density_ntv = 0x7f0b05c8;

  public static final int temple_popularity_rb = 0x7f0b05c9;

  public static final int temple_treasury_ntv = 0x7f0b05ca;

  public static final int terrain = 0x7f0b05cb;

  public static final int text = 0x7f0b05cc;

  public static final int text2 = 0x7f0b05cd;

  public static final int textSpacerNoButtons = 0x7f0b05d3;

  public static final int textSpacerNoTitle = 0x7f0b05d4;

  public static final int text_input_password_toggle =
      0x7f0b05dd;

  public static final int textinput_counter = 0x7f0b05e0;

  public static final int textinput_error = 0x7f0b05e1;

  public static final int textinput_helper_text = 0x7f0b05e2;

  public static final int texture_view = 0x7f0b05e3;

  public static final int time = 0x7f0b05e7;

  public static final int title = 0x7f0b05ef;

  public static final int titleDividerNoCustom = 0x7f0b05f0;

  public static final int title_template = 0x7f0b05f1;

  public static final int top = 0x7f0b05fb;

  public static final int topPanel = 0x7f0b0613;

  public static final int touch_outside = 0x7f0b0616;

  public static final int transition_current_scene =
      0x7f0b0617;

  public static final int transition_layout_save =
      0x7f0b0618;

  public static final int transition_position = 0x7f0b0619;

  public static final int transition_scene_layoutid_cache =
      0x7f0b061a;

  public static final int transition_transform = 0x7f0b061b;

  public static final int tvDominimBadgeCount = 0x7f0b0643;

  public static final int tvDominimBadgeIcon = 0x7f0b0644;

  public static final int tvDominimBadgeProgress = 0x7f0b0645;

  /**
   * The eight tvTimer fields run from 0x7f0b06c7 to 0x7f0b06ce: hours, the hours-minutes divider,
   * the hours title, then minutes and seconds in the same pattern. tvToolbarTitle continues at
   * 0x7f0b06cf.
   */
  public static final int tvTimerHours = 0x7f0b06c7;

  public static final int tvTimerHoursMinutesDivider =
      0x7f0b06c8;

  public static final int tvTimerHoursTitle = 0x7f0b06c9;

  public static final int tvTimerMinutes = 0x7f0b06ca;

  public static final int tvTimerMinutesSecondsDivider =
      0x7f0b06cb;

  public static final int tvTimerMinutesTitle = 0x7f0b06cc;

  public static final int tvTimerSeconds = 0x7f0b06cd;

  public static final int tvTimerSecondsTitle = 0x7f0b06ce;

  public static final int tvToolbarTitle = 0x7f0b06cf;

  public static final int tvToolbarTomb = 0x7f0b06d0;

  public static final int tv_drop_down_item_text = 0x7f0b06d6;

  public static final int tv_negative = 0x7f0b06d7;

  public static final int tv_positive = 0x7f0b06d8;

  public static final int tv_question_message_text =
      0x7f0b06d9;

  public static final int tv_question_text = 0x7f0b06da;

  public static final int unchecked = 0x7f0b06de;

  public static final int uniform = 0x7f0b06df;

  public static final int unlabeled = 0x7f0b06e2;

  public static final int up = 0x7f0b06ec;

  public static final int useLogo = 0x7f0b06ed;

  /**
   * The view_keyboard_ digit fields are numbered in the text order of the spelled-out names, not
   * by digit value. eight is 0x7f0b078d, five 0x7f0b078e, and so on through zero at 0x7f0b0796.
   * Treating view_keyboard_zero + d as the key for digit d therefore fails: for d = 1 it gives
   * 0x7f0b0797, which matches no field here, while view_keyboard_one is 0x7f0b0791.
   */
  public static final int view_keyboard_bg = 0x7f0b078a;

  public static final int view_keyboard_clear = 0x7f0b078b;

  public static final int view_keyboard_close = 0x7f0b078c;

  public static final int view_keyboard_eight = 0x7f0b078d;

  public static final int view_keyboard_five = 0x7f0b078e;

  public static final int view_keyboard_four = 0x7f0b078f;

  public static final int view_keyboard_nine = 0x7f0b0790;

  public static final int view_keyboard_one = 0x7f0b0791;

  public static final int view_keyboard_seven = 0x7f0b0792;

  public static final int view_keyboard_six = 0x7f0b0793;

  public static final int view_keyboard_three = 0x7f0b0794;

  public static final int view_keyboard_two = 0x7f0b0795;

  public static final int view_keyboard_zero = 0x7f0b0796;

  /**
   * view_velvabex_edit_text and view_velvabex_text_input are different ids, 0x7f0b07a1 and 0x7f0b07a3.
   * The view_velvabex_image_ic_cross id falls between them only because of name order.
   */
  public static final int view_velvabex_edit_text = 0x7f0b07a1;

  public static final int view_velvabex_image_ic_cross =
      0x7f0b07a2;

  public static final int view_velvabex_text_input = 0x7f0b07a3;

  /**
   * view_offset_helper is 0x7f0b07a9, above view_velvabex_text_input at 0x7f0b07a3 just before it.
   * This is another case where declaration order and numeric order agree but alphabetical order
   * does not.
   */
  public static final int view_offset_helper = 0x7f0b07a9;

  public static final int visible = 0x7f0b07f9;

  public static final int visible_removing_fragment_view_tag =
      0x7f0b07fa;

  public static final int when_playing = 0x7f0b0819;

  public static final int wide = 0x7f0b081a;

  public static final int withText = 0x7f0b081c;

  public static final int wrap = 0x7f0b081d;

  public static final int wrap_content = 0x7f0b081e;

  /**
   * zoom, at 0x7f0b082c, is the last field declared and the largest value in the class.
   */
  public static final int zoom = 0x7f0b082c;

  /**
   * The private constructor, which nothing in the class calls, stops other code from creating
   * instances. Because the class is also final, no subclass can supply a constructor of its own.
   */
  private R$id() {}
}
