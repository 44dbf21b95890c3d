/*
 * Gives fixed int identifiers to names, one public static final int per name, so other code can
 * refer to an element through a symbolic field instead of a raw number. Every value starts with
 * 0x7f0a, and every value is distinct. Values rise in declaration order, though not one step at a
 * time, from 0x7f0a0000 at ALT to 0x7f0a082c at zoom. Most fields have literal initializers and
 * are compile-time constants copied into the classes that read them. Ten fields are blank finals
 * that the static block at the end assigns when the class is initialized, so readers fetch those
 * from this class at run time.
 */
package com.velvabex.achievements.presentation;

/**
 * Declared final and given a private constructor, so the type can be neither subclassed nor
 * instantiated from outside, and every access goes through the class name, as in R$id.ALT. Every
 * member is a static final int, and nothing reassigns one once class initialization has finished.
 */
public final class R$id {
  /**
   * The all-capital names hold the lowest values. The first is 0x7f0a0000, which is 2131361792 in
   * decimal (127 × 2^24 + 10 × 2^16).
   */
  public static final int ALT = 0x7f0a0000;
  public static final int ALWAYS = 0x7f0a0001;
  public static final int CTRL = 0x7f0a0002;
  public static final int FUNCTION = 0x7f0a0003;
  /**
   * The value jumps here from 0x7f0a0003 to 0x7f0a0006. Stepping from one field to the next by
   * adding 1 therefore does not work in general: FUNCTION + 1 is 0x7f0a0004, which no field in
   * this class holds.
   */
  public static final int META = 0x7f0a0006;
  public static final int NEVER = 0x7f0a0007;
  public static final int OVER = 0x7f0a0008;
  public static final int SHIFT = 0x7f0a0009;
  public static final int SYM = 0x7f0a000b;
  public static final int UNDER = 0x7f0a000c;
  public static final int accessibility_action_clickable_span = 0x7f0a000d;
  /**
   * The 32 custom-action fields, suffixes 0 to 31, hold the consecutive values 0x7f0a000e through
   * 0x7f0a002d in the string order of their names, so _10 comes right after _1. The suffix is not
   * an offset: accessibility_custom_action_0 + 2 is 0x7f0a0010, which is
   * accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f0a001a. Turning an
   * index into its field needs an explicit mapping, not arithmetic.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a000e;
  public static final int accessibility_custom_action_1 = 0x7f0a000f;
  public static final int accessibility_custom_action_10 = 0x7f0a0010;
  public static final int accessibility_custom_action_11 = 0x7f0a0011;
  public static final int accessibility_custom_action_12 = 0x7f0a0012;
  public static final int accessibility_custom_action_13 = 0x7f0a0013;
  public static final int accessibility_custom_action_14 = 0x7f0a0014;
  public static final int accessibility_custom_action_15 = 0x7f0a0015;
  public static final int accessibility_custom_action_16 = 0x7f0a0016;
  public static final int accessibility_custom_action_17 = 0x7f0a0017;
  public static final int accessibility_custom_action_18 = 0x7f0a0018;
  public static final int accessibility_custom_action_19 = 0x7f0a0019;
  public static final int accessibility_custom_action_2 = 0x7f0a001a;
  public static final int accessibility_custom_action_20 = 0x7f0a001b;
  public static final int accessibility_custom_action_21 = 0x7f0a001c;
  public static final int accessibility_custom_action_22 = 0x7f0a001d;
  public static final int accessibility_custom_action_23 = 0x7f0a001e;
  public static final int accessibility_custom_action_24 = 0x7f0a001f;
  public static final int accessibility_custom_action_25 = 0x7f0a0020;
  public static final int accessibility_custom_action_26 = 0x7f0a0021;
  public static final int accessibility_custom_action_27 = 0x7f0a0022;
  public static final int accessibility_custom_action_28 = 0x7f0a0023;
  public static final int accessibility_custom_action_29 = 0x7f0a0024;
  public static final int accessibility_custom_action_3 = 0x7f0a0025;
  public static final int accessibility_custom_action_30 = 0x7f0a0026;
  public static final int accessibility_custom_action_31 = 0x7f0a0027;
  public static final int accessibility_custom_action_4 = 0x7f0a0028;
  public static final int accessibility_custom_action_5 = 0x7f0a0029;
  public static final int accessibility_custom_action_6 = 0x7f0a002a;
  public static final int accessibility_custom_action_7 = 0x7f0a002b;
  public static final int accessibility_custom_action_8 = 0x7f0a002c;
  public static final int accessibility_custom_action_9 = 0x7f0a002d;

  /**
   * This field has no initializer, so it is a blank final, and its value 0x7f0a002e comes only
   * from the static block below. It is not a constant expression, so it cannot be a switch case
   * label. Each read is a real field access, which first causes this class to be initialized. A
   * new value assigned there reaches callers without recompiling them.
   */
  public static final int achievementImageView;

  public static final int achievementProgressBar;

  public static final int achievementShareButton;

  /**
   * Java's definite-assignment rules require each blank final here to be assigned exactly once,
   * inside the static block. Dropping its assignment, adding a second one, or assigning it
   * anywhere else is a compile error.
   */
  public static final int achievementSingleDescriptionView;

  public static final int achievementSingleImageView;

  public static final int achievementSingleProgressBar;

  public static final int achievementSingleTitleView;

  /**
   * The nine achievement fields take the consecutive run 0x7f0a002e to 0x7f0a0036. That run fits
   * between accessibility_custom_action_9 at 0x7f0a002d and action0 at 0x7f0a0037, so values still
   * rise in declaration order across these blank finals.
   */
  public static final int achievementTitleView;

  public static final int achievementsRecyclerView;
  /**
   * From here on the fields again have literal initializers, which makes each one a constant
   * variable. The compiler copies such a value into every class that reads it. Changing a number
   * here leaves already-compiled readers with the old value until they are recompiled. In
   * exchange, these fields can be used as switch case labels.
   */
  public static final int action0 = 0x7f0a0037;
  public static final int action_bar = 0x7f0a0039;
  public static final int action_bar_activity_content = 0x7f0a003a;
  public static final int action_bar_container = 0x7f0a003b;
  public static final int action_bar_root = 0x7f0a003c;
  public static final int action_bar_spinner = 0x7f0a003d;
  public static final int action_bar_subtitle = 0x7f0a003e;
  public static final int action_bar_title = 0x7f0a003f;
  public static final int action_container = 0x7f0a0041;
  public static final int action_context_bar = 0x7f0a0042;
  public static final int action_divider = 0x7f0a0045;
  public static final int action_image = 0x7f0a0046;
  public static final int action_menu_divider = 0x7f0a0048;
  public static final int action_menu_presenter = 0x7f0a0049;
  public static final int action_mode_bar = 0x7f0a004b;
  public static final int action_mode_bar_stub = 0x7f0a004c;
  public static final int action_mode_close_button = 0x7f0a004d;
  public static final int action_text = 0x7f0a004f;
  public static final int actions = 0x7f0a0050;
  public static final int activity_chooser_view_content = 0x7f0a0051;
  /**
   * Between these neighbouring fields the value jumps from 0x7f0a0051 to 0x7f0a0095. The distance
   * between two values says nothing about how many fields lie between them.
   */
  public static final int add = 0x7f0a0095;
  public static final int adjust_height = 0x7f0a0098;
  public static final int adjust_width = 0x7f0a0099;
  public static final int alertTitle = 0x7f0a00a2;
  /**
   * This is a separate field from ALWAYS, because Java names are case-sensitive: always is
   * 0x7f0a00a6 and ALWAYS is 0x7f0a0001. Code that picks a field by its string name must match
   * case exactly.
   */
  public static final int always = 0x7f0a00a6;
  public static final int async = 0x7f0a00ad;
  public static final int auto = 0x7f0a00b2;
  public static final int background_layout = 0x7f0a00b6;
  public static final int beginning = 0x7f0a00bb;
  public static final int blocking = 0x7f0a00d2;
  public static final int bottom = 0x7f0a00d5;
  public static final int browser_actions_header_text = 0x7f0a00db;
  public static final int browser_actions_menu_item_icon = 0x7f0a00dc;
  public static final int browser_actions_menu_item_text = 0x7f0a00dd;
  public static final int browser_actions_menu_items = 0x7f0a00de;
  public static final int browser_actions_menu_view = 0x7f0a00df;
  public static final int buttonPanel = 0x7f0a0110;
  public static final int cancel_action = 0x7f0a011f;
  public static final int center = 0x7f0a0139;
  public static final int centerCrop = 0x7f0a013a;
  public static final int centerInside = 0x7f0a013b;
  public static final int center_vertical = 0x7f0a013d;
  public static final int checkbox = 0x7f0a014d;
  public static final int checked = 0x7f0a014e;
  public static final int chronometer = 0x7f0a0151;
  public static final int collapseActionView = 0x7f0a0159;
  public static final int container = 0x7f0a0172;
  public static final int content = 0x7f0a0176;
  public static final int contentPanel = 0x7f0a0178;
  public static final int coordinator = 0x7f0a0183;
  public static final int custom = 0x7f0a019c;
  public static final int customPanel = 0x7f0a019d;
  public static final int dark = 0x7f0a01a0;
  public static final int decor_content_parent = 0x7f0a01a1;
  public static final int default_activity_button = 0x7f0a01a2;
  public static final int design_bottom_sheet = 0x7f0a01a6;
  public static final int design_menu_item_action_area = 0x7f0a01a7;
  public static final int design_menu_item_action_area_stub = 0x7f0a01a8;
  public static final int design_menu_item_text = 0x7f0a01a9;
  public static final int design_navigation_view = 0x7f0a01aa;
  /**
   * No two fields in this class share a value, so any int taken from it maps back to at most one
   * field name. A reverse lookup from value to name stays unambiguous as long as each new entry
   * gets an unused value.
   */
  public static final int dialogTargetNotificationActionButton = 0x7f0a01bd;
  public static final int dialogTargetNotificationBanner = 0x7f0a01be;
  public static final int dialogTargetNotificationCancel = 0x7f0a01bf;
  public static final int dialogTargetNotificationComponentName = 0x7f0a01c0;
  public static final int dialogTargetNotificationDescription = 0x7f0a01c1;
  public static final int dialogTargetNotificationLink = 0x7f0a01c2;
  public static final int dialogTargetNotificationVelvabex = 0x7f0a01c3;
  public static final int dialogTargetNotificationTitle = 0x7f0a01c4;
  public static final int dialogTempleBg = 0x7f0a01c5;
  public static final int dialogTempleInfoBtnGotIt = 0x7f0a01c6;
  public static final int dialogTempleInfoTvData = 0x7f0a01c7;
  public static final int dialogTempleInfoTvDescription = 0x7f0a01c8;
  public static final int dialogTempleInfoTvTitle = 0x7f0a01c9;
  public static final int dialogTempleMasterAvatar = 0x7f0a01ca;
  public static final int dialogTempleMasterBank = 0x7f0a01cb;
  public static final int dialogTempleMasterBankTitle = 0x7f0a01cc;
  public static final int dialogTempleMasterButton = 0x7f0a01cd;
  public static final int dialogTempleMasterDescription = 0x7f0a01ce;
  public static final int dialogTempleMasterTimer = 0x7f0a01cf;
  public static final int dialogTempleMasterTitle = 0x7f0a01d0;
  public static final int dialogTimerText = 0x7f0a01d1;
  public static final int dialog_big_info_back = 0x7f0a01d2;
  public static final int dialog_big_info_btn = 0x7f0a01d3;
  public static final int dialog_big_info_description = 0x7f0a01d4;
  public static final int dialog_big_info_icon = 0x7f0a01d5;
  public static final int dialog_big_info_title = 0x7f0a01d6;
  public static final int dialog_big_information_action_button = 0x7f0a01d7;
  public static final int dialog_big_information_cancel_button = 0x7f0a01d8;
  public static final int dialog_big_information_description = 0x7f0a01d9;
  public static final int dialog_big_information_header = 0x7f0a01da;
  public static final int dialog_big_information_icon = 0x7f0a01db;
  public static final int dialog_block_cancel = 0x7f0a01dc;
  public static final int dialog_block_description = 0x7f0a01dd;
  public static final int dialog_block_ok = 0x7f0a01de;
  public static final int dialog_block_title = 0x7f0a01df;
  public static final int dialog_btn = 0x7f0a01e0;
  public static final int dialog_button = 0x7f0a01e1;
  public static final int dialog_cancel = 0x7f0a01e2;
  public static final int dialog_datepicker_button = 0x7f0a01e3;
  public static final int dialog_datepicker_piker = 0x7f0a01e4;
  public static final int dialog_human_status_avatar = 0x7f0a01e8;
  public static final int dialog_human_status_description = 0x7f0a01e9;
  public static final int dialog_human_status_title = 0x7f0a01ea;
  public static final int dialog_is_block_description = 0x7f0a01eb;
  public static final int dialog_is_block_ok = 0x7f0a01ec;
  public static final int dialog_is_block_title = 0x7f0a01ed;
  public static final int dialog_market_report_title = 0x7f0a01ee;
  public static final int dialog_need_human_status_become_btn = 0x7f0a01ef;
  public static final int dialog_need_human_status_verification_count = 0x7f0a01f0;
  public static final int dialog_report_comment = 0x7f0a01f1;
  public static final int dialog_report_title = 0x7f0a01f4;
  public static final int dialog_with_preview_cancel = 0x7f0a01fb;
  public static final int dialog_with_preview_confirm = 0x7f0a01fc;
  public static final int dialog_with_preview_image = 0x7f0a01fd;
  public static final int dialog_with_preview_name = 0x7f0a01fe;
  public static final int dialog_with_preview_title = 0x7f0a01ff;
  public static final int disableHome = 0x7f0a0203;
  public static final int edit_query = 0x7f0a022f;
  public static final int end = 0x7f0a023c;
  public static final int end_padder = 0x7f0a023e;
  public static final int epoxy_model_group_child_container = 0x7f0a0266;
  public static final int epoxy_recycler_view_child_initial_size_id = 0x7f0a0267;
  public static final int epoxy_saved_view_style = 0x7f0a0268;
  public static final int epoxy_touch_helper_selection_status = 0x7f0a0269;
  public static final int epoxy_visibility_tracker = 0x7f0a026a;
  public static final int exo_ad_overlay = 0x7f0a0275;
  public static final int exo_artwork = 0x7f0a0276;
  public static final int exo_buffering = 0x7f0a0277;
  public static final int exo_content_frame = 0x7f0a0278;
  public static final int exo_controller = 0x7f0a0279;
  public static final int exo_controller_placeholder = 0x7f0a027a;
  public static final int exo_duration = 0x7f0a027b;
  public static final int exo_error_message = 0x7f0a027c;
  public static final int exo_ffwd = 0x7f0a027d;
  public static final int exo_next = 0x7f0a027e;
  public static final int exo_overlay = 0x7f0a027f;
  public static final int exo_pause = 0x7f0a0280;
  public static final int exo_play = 0x7f0a0281;
  public static final int exo_position = 0x7f0a0282;
  public static final int exo_prev = 0x7f0a0283;
  public static final int exo_progress = 0x7f0a0284;
  public static final int exo_progress_placeholder = 0x7f0a0285;
  public static final int exo_repeat_toggle = 0x7f0a0286;
  public static final int exo_rew = 0x7f0a0287;
  public static final int exo_shuffle = 0x7f0a0288;
  public static final int exo_shutter = 0x7f0a0289;
  public static final int exo_subtitles = 0x7f0a028a;
  public static final int exo_track_selection_view = 0x7f0a028b;
  public static final int exo_vr = 0x7f0a028c;
  public static final int expand_activities_button = 0x7f0a028d;
  public static final int expanded_menu = 0x7f0a028e;
  public static final int fill = 0x7f0a02a4;
  public static final int filled = 0x7f0a02a7;
  public static final int fit = 0x7f0a02af;
  public static final int fitCenter = 0x7f0a02b0;
  public static final int fitEnd = 0x7f0a02b1;
  public static final int fitStart = 0x7f0a02b2;
  public static final int fitXY = 0x7f0a02b3;
  public static final int fixed = 0x7f0a02b4;
  public static final int fixed_height = 0x7f0a02b5;
  public static final int fixed_width = 0x7f0a02b6;
  public static final int forever = 0x7f0a02bd;
  public static final int fragment_container_view_tag = 0x7f0a02be;
  public static final int ghost_view = 0x7f0a02c6;
  public static final int glide_custom_view_target_tag = 0x7f0a02c8;
  public static final int gone = 0x7f0a02c9;
  public static final int graphik_bold = 0x7f0a02cc;
  public static final int graphik_medium = 0x7f0a02cd;
  public static final int graphik_regular = 0x7f0a02ce;
  public static final int group_divider = 0x7f0a02cf;
  public static final int guideline1 = 0x7f0a02d3;
  public static final int guideline2 = 0x7f0a02d4;
  public static final int home = 0x7f0a02dc;
  public static final int homeAsUp = 0x7f0a02dd;
  public static final int hybrid = 0x7f0a02de;
  public static final int icon = 0x7f0a02e2;
  public static final int icon_group = 0x7f0a02e3;
  public static final int icon_only = 0x7f0a02e4;
  public static final int ifRoom = 0x7f0a02e5;
  public static final int image = 0x7f0a02e9;
  public static final int inappropriate_content = 0x7f0a02f3;
  public static final int info = 0x7f0a02f4;
  public static final int information_dialog_button = 0x7f0a02fc;
  public static final int information_dialog_description = 0x7f0a02fd;
  public static final int information_dialog_header = 0x7f0a02fe;
  public static final int invisible = 0x7f0a0301;
  public static final int italic = 0x7f0a0307;
  public static final int item_touch_helper_previous_elevation = 0x7f0a0315;
  public static final int ivToolbarBack = 0x7f0a0362;
  public static final int labeled = 0x7f0a0367;
  public static final int large = 0x7f0a0368;
  public static final int largeLabel = 0x7f0a0369;
  public static final int left = 0x7f0a036e;
  public static final int light = 0x7f0a0370;
  public static final int line1 = 0x7f0a0371;
  public static final int line3 = 0x7f0a0372;
  public static final int listMode = 0x7f0a037b;
  public static final int list_item = 0x7f0a037d;
  public static final int ll_drop_down_item = 0x7f0a0381;
  public static final int ll_templ_stats = 0x7f0a0383;
  public static final int lokalise_type_menu_id = 0x7f0a038a;
  public static final int lokalise_type_preference_id = 0x7f0a038b;
  public static final int masked = 0x7f0a0391;
  public static final int matrix = 0x7f0a0392;
  public static final int media_actions = 0x7f0a0396;
  public static final int merchantPhotoViewPager = 0x7f0a03a0;
  public static final int message = 0x7f0a03ab;
  public static final int middle = 0x7f0a03b4;
  public static final int mini = 0x7f0a03b5;
  public static final int mtrl_child_content_container = 0x7f0a03b9;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a03ba;
  public static final int multiply = 0x7f0a03bb;
  public static final int navigation_header_container = 0x7f0a03e9;
  /**
   * This is the lower-case counterpart of NEVER and a separate field: 0x7f0a03ea here against
   * 0x7f0a0007 there, so the two never compare equal.
   */
  public static final int never = 0x7f0a03ea;
  public static final int nim_image_view_content = 0x7f0a0402;
  public static final int nim_image_view_progress = 0x7f0a0403;
  public static final int nim_photo_view_content = 0x7f0a0404;
  public static final int nim_photo_view_progress = 0x7f0a0405;
  public static final int nim_toolbar_action = 0x7f0a0406;
  public static final int nim_toolbar_action_text = 0x7f0a0407;
  public static final int nim_toolbar_menu = 0x7f0a0408;
  public static final int nim_toolbar_separator = 0x7f0a0409;
  public static final int nim_toolbar_title = 0x7f0a040a;
  public static final int none = 0x7f0a0417;
  public static final int normal = 0x7f0a0418;
  public static final int notification_background = 0x7f0a0428;
  public static final int notification_main_column = 0x7f0a0429;
  public static final int notification_main_column_container = 0x7f0a042a;
  public static final int off = 0x7f0a042e;
  public static final int offensive_behavior = 0x7f0a042f;
  public static final int on = 0x7f0a0441;
  public static final int outline = 0x7f0a0444;
  public static final int packed = 0x7f0a0445;
  public static final int parallax = 0x7f0a0446;
  public static final int parent = 0x7f0a0447;
  public static final int parentPanel = 0x7f0a0448;
  public static final int parent_matrix = 0x7f0a0449;
  public static final int percent = 0x7f0a044f;
  public static final int photoViewPagerTabLayout = 0x7f0a0451;
  public static final int pin = 0x7f0a0455;
  public static final int place_autocomplete_clear_button = 0x7f0a0456;
  public static final int place_autocomplete_powered_by_google = 0x7f0a0457;
  public static final int place_autocomplete_prediction_primary_text = 0x7f0a0458;
  public static final int place_autocomplete_prediction_secondary_text = 0x7f0a0459;
  public static final int place_autocomplete_progress = 0x7f0a045a;
  public static final int place_autocomplete_search_button = 0x7f0a045b;
  public static final int place_autocomplete_search_input = 0x7f0a045c;
  public static final int place_autocomplete_separator = 0x7f0a045d;
  public static final int places_autocomplete_action_bar = 0x7f0a045e;
  public static final int places_autocomplete_back_button = 0x7f0a045f;
  /**
   * Names that differ only by the s in place and places are separate fields with different values.
   * For example, place_autocomplete_clear_button is 0x7f0a0456 and
   * places_autocomplete_clear_button is 0x7f0a0460, so a typo in that letter silently selects the
   * other identifier.
   */
  public static final int places_autocomplete_clear_button = 0x7f0a0460;
  public static final int places_autocomplete_content = 0x7f0a0461;
  public static final int places_autocomplete_edit_text = 0x7f0a0462;
  public static final int places_autocomplete_error = 0x7f0a0463;
  public static final int places_autocomplete_error_message = 0x7f0a0464;
  public static final int places_autocomplete_error_progress = 0x7f0a0465;
  public static final int places_autocomplete_list = 0x7f0a0466;
  public static final int places_autocomplete_overlay_content = 0x7f0a0467;
  public static final int places_autocomplete_overlay_root = 0x7f0a0468;
  public static final int places_autocomplete_powered_by_google = 0x7f0a0469;
  public static final int places_autocomplete_powered_by_google_separator = 0x7f0a046a;
  public static final int places_autocomplete_prediction_primary_text = 0x7f0a046b;
  public static final int places_autocomplete_prediction_secondary_text = 0x7f0a046c;
  public static final int places_autocomplete_progress = 0x7f0a046d;
  public static final int places_autocomplete_sad_cloud = 0x7f0a046e;
  public static final int places_autocomplete_search_bar = 0x7f0a046f;
  public static final int places_autocomplete_search_bar_container = 0x7f0a0470;
  public static final int places_autocomplete_search_bar_separator = 0x7f0a0471;
  public static final int places_autocomplete_search_button = 0x7f0a0472;
  public static final int places_autocomplete_search_input = 0x7f0a0473;
  public static final int places_autocomplete_separator = 0x7f0a0474;
  public static final int places_autocomplete_try_again = 0x7f0a0475;
  public static final int places_autocomplete_try_again_progress = 0x7f0a0476;
  public static final int popupMenuUniversalContainer = 0x7f0a0478;
  public static final int progressBarImageView = 0x7f0a04b2;
  public static final int progress_circular = 0x7f0a04b5;
  public static final int progress_horizontal = 0x7f0a04b6;
  public static final int radio = 0x7f0a04c0;
  public static final int report_cancel = 0x7f0a04d1;
  public static final int report_ok = 0x7f0a04d2;
  public static final int right = 0x7f0a04da;
  public static final int right_icon = 0x7f0a04db;
  public static final int right_side = 0x7f0a04dc;
  public static final int satellite = 0x7f0a04f5;
  public static final int save_non_transition_alpha = 0x7f0a04f6;
  public static final int screen = 0x7f0a04fb;
  public static final int scrollIndicatorDown = 0x7f0a04fd;
  public static final int scrollIndicatorUp = 0x7f0a04fe;
  public static final int scrollView = 0x7f0a0502;
  public static final int scrollable = 0x7f0a0503;
  public static final int search_badge = 0x7f0a0509;
  public static final int search_bar = 0x7f0a050a;
  public static final int search_button = 0x7f0a050b;
  public static final int search_close_btn = 0x7f0a050c;
  public static final int search_edit_frame = 0x7f0a050d;
  public static final int search_go_btn = 0x7f0a050e;
  public static final int search_mag_icon = 0x7f0a050f;
  public static final int search_plate = 0x7f0a0510;
  public static final int search_src_text = 0x7f0a0511;
  public static final int search_voice_btn = 0x7f0a0512;
  public static final int select_dialog_listview = 0x7f0a0513;
  public static final int selected = 0x7f0a0514;
  public static final int shortcut = 0x7f0a0538;
  public static final int showCustom = 0x7f0a053c;
  public static final int showHome = 0x7f0a053e;
  public static final int showTitle = 0x7f0a054a;
  public static final int small = 0x7f0a056a;
  public static final int smallLabel = 0x7f0a056b;
  public static final int snackbar_action = 0x7f0a056c;
  public static final int snackbar_text = 0x7f0a056d;
  public static final int spacer = 0x7f0a0571;
  public static final int spherical_view = 0x7f0a0572;
  public static final int split_action_bar = 0x7f0a0573;
  public static final int spread = 0x7f0a0574;
  public static final int spread_inside = 0x7f0a0575;
  public static final int src_atop = 0x7f0a0576;
  public static final int src_in = 0x7f0a0577;
  public static final int src_over = 0x7f0a0578;
  public static final int standard = 0x7f0a0579;
  public static final int start = 0x7f0a057a;
  public static final int status_bar_latest_event_content = 0x7f0a0581;
  public static final int stretch = 0x7f0a0583;
  public static final int submenuarrow = 0x7f0a0584;
  public static final int submit_area = 0x7f0a0585;
  public static final int surface_view = 0x7f0a058f;
  public static final int suspicious_activity = 0x7f0a0590;
  /**
   * This is the one blank final outside the achievement run. Its value 0x7f0a0591, set in the
   * static block, sits between suspicious_activity at 0x7f0a0590 and tabContainer at 0x7f0a0594,
   * so values still rise in declaration order here.
   */
  public static final int swipeRefreshLayout;
  public static final int tabContainer = 0x7f0a0594;
  public static final int tabMode = 0x7f0a0595;
  public static final int tag_accessibility_actions = 0x7f0a0596;
  public static final int tag_accessibility_clickable_spans = 0x7f0a0597;
  public static final int tag_accessibility_heading = 0x7f0a0598;
  public static final int tag_accessibility_pane_title = 0x7f0a0599;
  public static final int tag_screen_reader_focusable = 0x7f0a059a;
  public static final int tag_transition_group = 0x7f0a059b;
  public static final int tag_unhandled_key_event_manager = 0x7f0a059c;
  public static final int tag_unhandled_key_listeners = 0x7f0a059d;
  public static final int temple_density_ntv = 0x7f0a05c8;
  public static final int temple_popularity_rb = 0x7f0a05c9;
  public static final int temple_treasury_ntv = 0x7f0a05ca;
  public static final int terrain = 0x7f0a05cb;
  public static final int text = 0x7f0a05cc;
  public static final int text2 = 0x7f0a05cd;
  public static final int textSpacerNoButtons = 0x7f0a05d3;
  public static final int textSpacerNoTitle = 0x7f0a05d4;
  public static final int text_input_password_toggle = 0x7f0a05dd;
  public static final int textinput_counter = 0x7f0a05e0;
  public static final int textinput_error = 0x7f0a05e1;
  public static final int textinput_helper_text = 0x7f0a05e2;
  public static final int texture_view = 0x7f0a05e3;
  public static final int time = 0x7f0a05e7;
  public static final int title = 0x7f0a05ef;
  public static final int titleDividerNoCustom = 0x7f0a05f0;
  public static final int title_template = 0x7f0a05f1;
  public static final int top = 0x7f0a05fb;
  public static final int topPanel = 0x7f0a0613;
  public static final int touch_outside = 0x7f0a0616;
  public static final int transition_current_scene = 0x7f0a0617;
  public static final int transition_layout_save = 0x7f0a0618;
  public static final int transition_position = 0x7f0a0619;
  public static final int transition_scene_layoutid_cache = 0x7f0a061a;
  public static final int transition_transform = 0x7f0a061b;
  public static final int tvDominimBadgeCount = 0x7f0a0643;
  public static final int tvDominimBadgeIcon = 0x7f0a0644;
  public static final int tvDominimBadgeProgress = 0x7f0a0645;
  /**
   * The eight timer fields, tvTimerHours through tvTimerSecondsTitle, hold the consecutive values
   * 0x7f0a06c7 to 0x7f0a06ce in name order. Hours, minutes and seconds therefore sit at 0x06c7,
   * 0x06ca and 0x06cd, three apart, with divider and title fields in between.
   */
  public static final int tvTimerHours = 0x7f0a06c7;
  public static final int tvTimerHoursMinutesDivider = 0x7f0a06c8;
  public static final int tvTimerHoursTitle = 0x7f0a06c9;
  public static final int tvTimerMinutes = 0x7f0a06ca;
  public static final int tvTimerMinutesSecondsDivider = 0x7f0a06cb;
  public static final int tvTimerMinutesTitle = 0x7f0a06cc;
  public static final int tvTimerSeconds = 0x7f0a06cd;
  public static final int tvTimerSecondsTitle = 0x7f0a06ce;
  public static final int tvToolbarTitle = 0x7f0a06cf;
  public static final int tvToolbarTomb = 0x7f0a06d0;
  public static final int tv_drop_down_item_text = 0x7f0a06d6;
  public static final int tv_negative = 0x7f0a06d7;
  public static final int tv_positive = 0x7f0a06d8;
  public static final int tv_question_message_text = 0x7f0a06d9;
  public static final int tv_question_text = 0x7f0a06da;
  public static final int unchecked = 0x7f0a06de;
  public static final int uniform = 0x7f0a06df;
  public static final int unlabeled = 0x7f0a06e2;
  public static final int up = 0x7f0a06ec;
  public static final int useLogo = 0x7f0a06ed;
  /**
   * The keyboard digit fields follow the alphabetical order of the English words, not numeric
   * order. For example, view_keyboard_zero is 0x7f0a0796 and view_keyboard_one is 0x7f0a0791, so
   * one minus zero gives -5, and eight, at 0x7f0a078d, has the smallest digit value. A digit must
   * be mapped to its field explicitly.
   */
  public static final int view_keyboard_bg = 0x7f0a078a;
  public static final int view_keyboard_clear = 0x7f0a078b;
  public static final int view_keyboard_close = 0x7f0a078c;
  public static final int view_keyboard_eight = 0x7f0a078d;
  public static final int view_keyboard_five = 0x7f0a078e;
  public static final int view_keyboard_four = 0x7f0a078f;
  public static final int view_keyboard_nine = 0x7f0a0790;
  public static final int view_keyboard_one = 0x7f0a0791;
  public static final int view_keyboard_seven = 0x7f0a0792;
  public static final int view_keyboard_six = 0x7f0a0793;
  public static final int view_keyboard_three = 0x7f0a0794;
  public static final int view_keyboard_two = 0x7f0a0795;
  public static final int view_keyboard_zero = 0x7f0a0796;
  public static final int view_model_state_saving_id = 0x7f0a079d;
  /**
   * Values rise in declaration order even where the names are not alphabetical:
   * view_velvabex_text_input at 0x7f0a07a3 comes before view_offset_helper at 0x7f0a07a9. A name's
   * alphabetical position is therefore not a reliable guide to its value.
   */
  public static final int view_velvabex_edit_text = 0x7f0a07a1;
  public static final int view_velvabex_image_ic_cross = 0x7f0a07a2;
  public static final int view_velvabex_text_input = 0x7f0a07a3;
  public static final int view_offset_helper = 0x7f0a07a9;
  public static final int visible = 0x7f0a07f9;
  public static final int visible_removing_fragment_view_tag = 0x7f0a07fa;
  public static final int when_playing = 0x7f0a0819;
  public static final int wide = 0x7f0a081a;
  public static final int withText = 0x7f0a081c;
  public static final int wrap = 0x7f0a081d;
  public static final int wrap_content = 0x7f0a081e;
  /**
   * zoom holds the largest value, 0x7f0a082c, which is 2131363884. Every value begins with the
   * byte 0x7f, which is below the sign bit at 0x80, so all of them are positive ints.
   */
  public static final int zoom = 0x7f0a082c;

  // Assigned at class init so these ids are not inlined as compile-time constants.
  static {
    // This block runs once, when the JVM initializes the class, for example on the first read of
    // achievementImageView or swipeRefreshLayout. Reading a literal-initialized field such as ALT
    // from another class does not start it, because that value was already copied into the reader
    // at compile time. The assignments here follow the order in which the fields are declared.
    achievementImageView = 0x7f0a002e;
    achievementProgressBar = 0x7f0a002f;
    achievementShareButton = 0x7f0a0030;
    achievementSingleDescriptionView = 0x7f0a0031;
    achievementSingleImageView = 0x7f0a0032;
    achievementSingleProgressBar = 0x7f0a0033;
    achievementSingleTitleView = 0x7f0a0034;
    achievementTitleView = 0x7f0a0035;
    achievementsRecyclerView = 0x7f0a0036;
    // swipeRefreshLayout is assigned last although it is declared far below the achievement
    // fields. The order of assignments here has no effect on the results, because none of them
    // reads another field.
    swipeRefreshLayout = 0x7f0a0591;
  }

  /**
   * The constructor is private and empty, so other classes cannot create an instance. Because the
   * class is final, no subclass can call it either.
   */
  private R$id() {
  }
}
