/*
 * Gives each view id name a fixed int, so code can find a view with findViewById, compare it with
 * View.getId, or attach extra data to a view by key. No state or logic lives here: each field is
 * public static final with a literal value, so the Java compiler copies the number into every
 * class that reads it, and those classes keep the old number until they are recompiled. Values
 * rise strictly from 0x7f0b0000 to 0x7f0b082c down the file, so no two names share an id. None can
 * equal an id in the sibling integer or interpolator classes, which start at 0x7f0c0000 and
 * 0x7f0d0000.
 */
package com.velvabex.profile;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated and acts
 * only as a namespace. Because its fields are constant expressions, each one can also appear as a
 * case label in a switch over a view's id, which a plain int variable could not.
 */
public final class R$id {
  /**
   * Java names are case-sensitive, so these upper-case constants are separate from the lower-case
   * ones spelled the same way. ALWAYS is 0x7f0b0001 while always is 0x7f0b00a6, and NEVER is
   * 0x7f0b0007 while never is 0x7f0b03ea. Swapping one for the other compiles without complaint
   * but targets a different id.
   */
  public static final int ALT = 0x7f0b0000;

  public static final int ALWAYS = 0x7f0b0001;

  public static final int CTRL = 0x7f0b0002;

  public static final int FUNCTION = 0x7f0b0003;

  /**
   * Values ascend but are not contiguous: FUNCTION is 0x7f0b0003 and META is 0x7f0b0006. No id may
   * be worked out by adding an offset to another; each must be referenced by its own constant.
   */
  public static final int META = 0x7f0b0006;

  public static final int NEVER = 0x7f0b0007;

  public static final int OVER = 0x7f0b0008;

  public static final int SHIFT = 0x7f0b0009;

  public static final int SYM = 0x7f0b000b;

  public static final int UNDER = 0x7f0b000c;

  /**
   * The 32 custom-action constants carry suffixes 0 to 31, but their values follow the text of the
   * suffix rather than its number. _1 is 0x7f0b000f, _10 is 0x7f0b0010, and _2 only comes at
   * 0x7f0b001a, right after _19 at 0x7f0b0019. Picking action n as accessibility_custom_action_0 +
   * n would therefore land on the wrong id for most n. An explicit table listing each constant
   * keeps every index matched to its id.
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

  public static final int add = 0x7f0b0095;

  public static final int adjust_height = 0x7f0b0098;

  public static final int adjust_width = 0x7f0b0099;

  public static final int alertTitle = 0x7f0b00a2;

  public static final int always = 0x7f0b00a6;

  public static final int async = 0x7f0b00ad;

  public static final int auto = 0x7f0b00b2;

  public static final int beginning = 0x7f0b00bb;

  public static final int blocking = 0x7f0b00d2;

  public static final int bottom = 0x7f0b00d5;

  public static final int browser_actions_header_text = 0x7f0b00db;

  public static final int browser_actions_menu_item_icon = 0x7f0b00dc;

  public static final int browser_actions_menu_item_text = 0x7f0b00dd;

  public static final int browser_actions_menu_items = 0x7f0b00de;

  public static final int browser_actions_menu_view = 0x7f0b00df;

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

  public static final int design_menu_item_action_area = 0x7f0b01a7;

  public static final int design_menu_item_action_area_stub = 0x7f0b01a8;

  public static final int design_menu_item_text = 0x7f0b01a9;

  public static final int design_navigation_view = 0x7f0b01aa;

  public static final int dialogTargetNotificationActionButton = 0x7f0b01bd;

  public static final int dialogTargetNotificationBanner = 0x7f0b01be;

  public static final int dialogTargetNotificationCancel = 0x7f0b01bf;

  public static final int dialogTargetNotificationComponentName = 0x7f0b01c0;

  public static final int dialogTargetNotificationDescription = 0x7f0b01c1;

  public static final int dialogTargetNotificationLink = 0x7f0b01c2;

  public static final int dialogTargetNotificationVelvabex = 0x7f0b01c3;

  public static final int dialogTargetNotificationTitle = 0x7f0b01c4;

  public static final int dialogTimerText = 0x7f0b01d1;

  /**
   * Two separate families exist, dialog_big_info_* and dialog_big_information_*, and they share no
   * values. For example, dialog_big_info_description is 0x7f0b01d4 while
   * dialog_big_information_description is 0x7f0b01d9. findViewById matches the exact int, so
   * looking up one family's id in a layout built with the other returns null.
   */
  public static final int dialog_big_info_back = 0x7f0b01d2;

  public static final int dialog_big_info_btn = 0x7f0b01d3;

  public static final int dialog_big_info_description = 0x7f0b01d4;

  public static final int dialog_big_info_icon = 0x7f0b01d5;

  public static final int dialog_big_info_title = 0x7f0b01d6;

  public static final int dialog_big_information_action_button = 0x7f0b01d7;

  public static final int dialog_big_information_cancel_button = 0x7f0b01d8;

  public static final int dialog_big_information_description = 0x7f0b01d9;

  public static final int dialog_big_information_header = 0x7f0b01da;

  public static final int dialog_big_information_icon = 0x7f0b01db;

  public static final int dialog_block_cancel = 0x7f0b01dc;

  public static final int dialog_block_description = 0x7f0b01dd;

  public static final int dialog_block_ok = 0x7f0b01de;

  public static final int dialog_block_title = 0x7f0b01df;

  /**
   * dialog_btn (0x7f0b01e0) and dialog_button (0x7f0b01e1) are adjacent but distinct ids. A view
   * declared with one is not found by searching for the other.
   */
  public static final int dialog_btn = 0x7f0b01e0;

  public static final int dialog_button = 0x7f0b01e1;

  public static final int dialog_cancel = 0x7f0b01e2;

  public static final int dialog_datepicker_button = 0x7f0b01e3;

  public static final int dialog_datepicker_piker = 0x7f0b01e4;

  public static final int dialog_human_status_avatar = 0x7f0b01e8;

  public static final int dialog_human_status_description = 0x7f0b01e9;

  public static final int dialog_human_status_title = 0x7f0b01ea;

  public static final int dialog_is_block_description = 0x7f0b01eb;

  public static final int dialog_is_block_ok = 0x7f0b01ec;

  public static final int dialog_is_block_title = 0x7f0b01ed;

  public static final int dialog_market_report_title = 0x7f0b01ee;

  public static final int dialog_need_human_status_become_btn = 0x7f0b01ef;

  public static final int dialog_need_human_status_verification_count = 0x7f0b01f0;

  public static final int dialog_report_comment = 0x7f0b01f1;

  public static final int dialog_report_title = 0x7f0b01f4;

  public static final int dialog_with_preview_cancel = 0x7f0b01fb;

  public static final int dialog_with_preview_confirm = 0x7f0b01fc;

  public static final int dialog_with_preview_image = 0x7f0b01fd;

  public static final int dialog_with_preview_name = 0x7f0b01fe;

  public static final int dialog_with_preview_title = 0x7f0b01ff;

  public static final int disableHome = 0x7f0b0203;

  public static final int edit_query = 0x7f0b022f;

  /**
   * end (0x7f0b023c) and start (2131428730) are view ids, not layout directions. Gravity.START and
   * Gravity.END are different numbers, so these constants must not be passed where a gravity value
   * is expected.
   */
  public static final int end = 0x7f0b023c;

  public static final int end_padder = 0x7f0b023e;

  /**
   * The 24 player-control ids from exo_ad_overlay to exo_vr are consecutive, 0x7f0b0275 through
   * 0x7f0b028c. Play and pause are still separate ids, exo_play at 0x7f0b0281 and exo_pause at
   * 0x7f0b0280, so a handler serving both buttons has to test for each one.
   */
  public static final int exo_ad_overlay = 0x7f0b0275;

  public static final int exo_artwork = 0x7f0b0276;

  public static final int exo_buffering = 0x7f0b0277;

  public static final int exo_content_frame = 0x7f0b0278;

  public static final int exo_controller = 0x7f0b0279;

  public static final int exo_controller_placeholder = 0x7f0b027a;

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

  public static final int exo_track_selection_view = 0x7f0b028b;

  public static final int exo_vr = 0x7f0b028c;

  public static final int expand_activities_button = 0x7f0b028d;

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

  public static final int ghost_view = 0x7f0b02c6;

  public static final int glide_custom_view_target_tag = 0x7f0b02c8;

  /**
   * gone, invisible and visible are id values, not the View.GONE, View.INVISIBLE and View.VISIBLE
   * flags that View.setVisibility expects. For example, gone here is 0x7f0b02c9, far from any of
   * those flags. They identify views or attribute choices and must not be used to show or hide
   * anything.
   */
  public static final int gone = 0x7f0b02c9;

  public static final int graphik_bold = 0x7f0b02cc;

  public static final int graphik_medium = 0x7f0b02cd;

  public static final int graphik_regular = 0x7f0b02ce;

  public static final int group_divider = 0x7f0b02cf;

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

  public static final int information_dialog_button = 0x7f0b02fc;

  public static final int information_dialog_description = 0x7f0b02fd;

  public static final int information_dialog_header = 0x7f0b02fe;

  public static final int invisible = 0x7f0b0301;

  public static final int italic = 0x7f0b0307;

  public static final int item_touch_helper_previous_elevation = 0x7f0b0315;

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

  public static final int lokalise_type_menu_id = 0x7f0b038a;

  public static final int lokalise_type_preference_id = 0x7f0b038b;

  public static final int masked = 0x7f0b0391;

  public static final int matrix = 0x7f0b0392;

  public static final int media_actions = 0x7f0b0396;

  public static final int merchantPhotoViewPager = 0x7f0b03a0;

  public static final int message = 0x7f0b03ab;

  public static final int middle = 0x7f0b03b4;

  public static final int mini = 0x7f0b03b5;

  public static final int mtrl_child_content_container = 0x7f0b03b9;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0b03ba;

  public static final int multiply = 0x7f0b03bb;

  public static final int navigation_header_container = 0x7f0b03e9;

  public static final int never = 0x7f0b03ea;

  /**
   * The nim image and photo ids are four distinct values, 0x7f0b0402 to 0x7f0b0405, each content
   * id followed by its progress id. A screen built with the image pair cannot be searched with the
   * photo pair's constants, or the reverse.
   */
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

  public static final int notification_main_column_container = 0x7f0b042a;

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

  public static final int place_autocomplete_clear_button = 0x7f0b0456;

  public static final int place_autocomplete_powered_by_google = 0x7f0b0457;

  public static final int place_autocomplete_prediction_primary_text = 0x7f0b0458;

  public static final int place_autocomplete_prediction_secondary_text = 0x7f0b0459;

  public static final int place_autocomplete_progress = 0x7f0b045a;

  /**
   * From here to the end, values are written in decimal instead of hex but continue the same
   * sequence. 2131428443 is 0x7f0b045b, one above place_autocomplete_progress at 0x7f0b045a. Both
   * notations give the same int type, so comparisons and switch cases treat them alike; converting
   * a decimal value to hex is how to check it against the earlier entries.
   */
  public static final int place_autocomplete_search_button = 2131428443;

  public static final int place_autocomplete_search_input = 2131428444;

  public static final int place_autocomplete_separator = 2131428445;

  /**
   * The places_autocomplete_* family repeats several names of the place_autocomplete_* family with
   * an extra s, but with different values. place_autocomplete_clear_button is 0x7f0b0456, while
   * places_autocomplete_clear_button is 2131428448, that is 0x7f0b0460. Using the wrong family's
   * constant finds no view.
   */
  public static final int places_autocomplete_action_bar = 2131428446;

  public static final int places_autocomplete_back_button = 2131428447;

  public static final int places_autocomplete_clear_button = 2131428448;

  public static final int places_autocomplete_content = 2131428449;

  public static final int places_autocomplete_edit_text = 2131428450;

  public static final int places_autocomplete_error = 2131428451;

  public static final int places_autocomplete_error_message = 2131428452;

  public static final int places_autocomplete_error_progress = 2131428453;

  public static final int places_autocomplete_list = 2131428454;

  public static final int places_autocomplete_overlay_content = 2131428455;

  public static final int places_autocomplete_overlay_root = 2131428456;

  public static final int places_autocomplete_powered_by_google = 2131428457;

  public static final int places_autocomplete_powered_by_google_separator = 2131428458;

  public static final int places_autocomplete_prediction_primary_text = 2131428459;

  public static final int places_autocomplete_prediction_secondary_text = 2131428460;

  public static final int places_autocomplete_progress = 2131428461;

  public static final int places_autocomplete_sad_cloud = 2131428462;

  public static final int places_autocomplete_search_bar = 2131428463;

  public static final int places_autocomplete_search_bar_container = 2131428464;

  public static final int places_autocomplete_search_bar_separator = 2131428465;

  public static final int places_autocomplete_search_button = 2131428466;

  public static final int places_autocomplete_search_input = 2131428467;

  public static final int places_autocomplete_separator = 2131428468;

  public static final int places_autocomplete_try_again = 2131428469;

  public static final int places_autocomplete_try_again_progress = 2131428470;

  public static final int popupMenuUniversalContainer = 2131428472;

  public static final int progressBarImageView = 2131428530;

  public static final int progress_circular = 2131428533;

  public static final int progress_horizontal = 2131428534;

  public static final int radio = 2131428544;

  public static final int report_cancel = 2131428561;

  public static final int report_ok = 2131428562;

  public static final int right = 2131428570;

  public static final int right_icon = 2131428571;

  public static final int right_side = 2131428572;

  public static final int satellite = 2131428597;

  public static final int save_non_transition_alpha = 2131428598;

  public static final int screen = 2131428603;

  public static final int scrollIndicatorDown = 2131428605;

  public static final int scrollIndicatorUp = 2131428606;

  public static final int scrollView = 2131428610;

  public static final int scrollable = 2131428611;

  public static final int search_badge = 2131428617;

  public static final int search_bar = 2131428618;

  public static final int search_button = 2131428619;

  public static final int search_close_btn = 2131428620;

  public static final int search_edit_frame = 2131428621;

  public static final int search_go_btn = 2131428622;

  public static final int search_mag_icon = 2131428623;

  public static final int search_plate = 2131428624;

  public static final int search_src_text = 2131428625;

  public static final int search_voice_btn = 2131428626;

  public static final int select_dialog_listview = 2131428627;

  public static final int selected = 2131428628;

  public static final int shortcut = 2131428664;

  public static final int showCustom = 2131428668;

  public static final int showHome = 2131428670;

  public static final int showTitle = 2131428682;

  public static final int small = 2131428714;

  public static final int smallLabel = 2131428715;

  public static final int snackbar_action = 2131428716;

  public static final int snackbar_text = 2131428717;

  public static final int spacer = 2131428721;

  public static final int spherical_view = 2131428722;

  public static final int split_action_bar = 2131428723;

  public static final int spread = 2131428724;

  public static final int spread_inside = 2131428725;

  public static final int src_atop = 2131428726;

  public static final int src_in = 2131428727;

  public static final int src_over = 2131428728;

  public static final int standard = 2131428729;

  public static final int start = 2131428730;

  public static final int status_bar_latest_event_content = 2131428737;

  public static final int stretch = 2131428739;

  public static final int submenuarrow = 2131428740;

  public static final int submit_area = 2131428741;

  public static final int surface_view = 2131428751;

  public static final int suspicious_activity = 2131428752;

  public static final int tabContainer = 2131428756;

  public static final int tabMode = 2131428757;

  /**
   * Ids in this tag_ group serve as keys for View.setTag(int, Object) and View.getTag(int). setTag
   * throws IllegalArgumentException for a key whose top byte is below 2. 2131428758 is 0x7f0b0596,
   * whose top byte is 0x7f, so it is accepted. Each distinct key keeps its own tag slot on the
   * same view.
   */
  public static final int tag_accessibility_actions = 2131428758;

  public static final int tag_accessibility_clickable_spans = 2131428759;

  public static final int tag_accessibility_heading = 2131428760;

  public static final int tag_accessibility_pane_title = 2131428761;

  public static final int tag_screen_reader_focusable = 2131428762;

  public static final int tag_transition_group = 2131428763;

  public static final int tag_unhandled_key_event_manager = 2131428764;

  public static final int tag_unhandled_key_listeners = 2131428765;

  public static final int terrain = 2131428811;

  public static final int text = 2131428812;

  public static final int text2 = 2131428813;

  public static final int textSpacerNoButtons = 2131428819;

  public static final int textSpacerNoTitle = 2131428820;

  public static final int text_input_password_toggle = 2131428829;

  public static final int textinput_counter = 2131428832;

  public static final int textinput_error = 2131428833;

  public static final int textinput_helper_text = 2131428834;

  public static final int texture_view = 2131428835;

  public static final int time = 2131428839;

  /**
   * title (2131428847) is a separate id from title_template (2131428849) and titleDividerNoCustom
   * (2131428848). Because the plain name can be reused across many layouts, findViewById(title) on
   * a large view tree returns the first match its search reaches, not necessarily the intended
   * one.
   */
  public static final int title = 2131428847;

  public static final int titleDividerNoCustom = 2131428848;

  public static final int title_template = 2131428849;

  public static final int top = 2131428859;

  public static final int topPanel = 2131428883;

  public static final int touch_outside = 2131428886;

  public static final int transition_current_scene = 2131428887;

  public static final int transition_layout_save = 2131428888;

  public static final int transition_position = 2131428889;

  public static final int transition_scene_layoutid_cache = 2131428890;

  public static final int transition_transform = 2131428891;

  public static final int tvDominimBadgeCount = 2131428931;

  public static final int tvDominimBadgeIcon = 2131428932;

  public static final int tvDominimBadgeProgress = 2131428933;

  /**
   * The eight timer ids are consecutive, 2131429063 to 2131429070, and interleave values, dividers
   * and titles. The hours, minutes and seconds ids (2131429063, 2131429066, 2131429069) step by 3.
   * The title ids (2131429065, 2131429068, 2131429070) step by 3 and then 2. No fixed stride walks
   * from one unit's views to the next.
   */
  public static final int tvTimerHours = 2131429063;

  public static final int tvTimerHoursMinutesDivider = 2131429064;

  public static final int tvTimerHoursTitle = 2131429065;

  public static final int tvTimerMinutes = 2131429066;

  public static final int tvTimerMinutesSecondsDivider = 2131429067;

  public static final int tvTimerMinutesTitle = 2131429068;

  public static final int tvTimerSeconds = 2131429069;

  public static final int tvTimerSecondsTitle = 2131429070;

  public static final int tvToolbarTitle = 2131429071;

  public static final int tvToolbarTomb = 2131429072;

  public static final int tv_drop_down_item_text = 2131429078;

  public static final int tv_negative = 2131429079;

  public static final int tv_positive = 2131429080;

  public static final int tv_question_message_text = 2131429081;

  public static final int tv_question_text = 2131429082;

  public static final int unchecked = 2131429086;

  public static final int uniform = 2131429087;

  public static final int unlabeled = 2131429090;

  public static final int up = 2131429100;

  public static final int useLogo = 2131429101;

  /**
   * The keypad digit ids are ordered by the spelling of the digit, not its value.
   * view_keyboard_eight is 2131429261, view_keyboard_one is 2131429265, view_keyboard_two is
   * 2131429269 and view_keyboard_zero is 2131429270. Mapping a tapped key to its digit therefore
   * needs an explicit match on each constant rather than arithmetic on the id, and sorting the ids
   * does not sort the digits.
   */
  public static final int view_keyboard_bg = 2131429258;

  public static final int view_keyboard_clear = 2131429259;

  public static final int view_keyboard_close = 2131429260;

  public static final int view_keyboard_eight = 2131429261;

  public static final int view_keyboard_five = 2131429262;

  public static final int view_keyboard_four = 2131429263;

  public static final int view_keyboard_nine = 2131429264;

  public static final int view_keyboard_one = 2131429265;

  public static final int view_keyboard_seven = 2131429266;

  public static final int view_keyboard_six = 2131429267;

  public static final int view_keyboard_three = 2131429268;

  public static final int view_keyboard_two = 2131429269;

  public static final int view_keyboard_zero = 2131429270;

  public static final int view_velvabex_edit_text = 2131429281;

  public static final int view_velvabex_image_ic_cross = 2131429282;

  public static final int view_velvabex_text_input = 2131429283;

  public static final int view_offset_helper = 2131429289;

  public static final int visible = 2131429369;

  public static final int when_playing = 2131429401;

  public static final int wide = 2131429402;

  public static final int withText = 2131429404;

  public static final int wrap = 2131429405;

  /**
   * wrap_content here is the id 2131429406. It is unrelated to
   * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2, so it must never be passed as a width or
   * height; a view would be sized about two billion pixels instead of to its content.
   */
  public static final int wrap_content = 2131429406;

  public static final int zoom = 2131429420;

  /**
   * Empty and private, so no instance can be created outside this class; every use goes through
   * the static fields.
   */
  private R$id() {}
}
