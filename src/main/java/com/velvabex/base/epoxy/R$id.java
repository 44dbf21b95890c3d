/*
 * Declares fixed int identifiers marked @IdRes, one per name, for code to pass wherever an id
 * resource is expected. Every field is public static final with a literal initializer, so the Java
 * compiler treats each as a constant and copies its number into every class that reads it. Editing
 * a value here therefore has no effect on already compiled callers until they are rebuilt. The
 * class holds no state and no methods, and its values rise strictly in the order the fields are
 * declared, so no two fields share a number.
 */
package com.velvabex.base.epoxy;

import androidx.annotation.IdRes;

/**
 * Final, and reached only through static fields, so code refers to entries as R$id.name and never
 * needs an instance. Because each field is a constant expression, any of them can also serve as a
 * case label in a switch over an id.
 */
public final class R$id {
  /**
   * The upper-case group from ALT to UNDER takes 2131427328 through 2131427340, but 2131427332,
   * 2131427333 and 2131427338 belong to no field here. A loop that steps from ALT to UNDER one by
   * one would therefore reach ints that name nothing in this class.
   */
  @IdRes public static final int ALT = 2131427328;

  /**
   * Java names are case-sensitive, so ALWAYS (2131427329) and the lower-case always field further
   * down (2131427494) are two unrelated constants. Using one where the other is expected passes a
   * different id.
   */
  @IdRes public static final int ALWAYS = 2131427329;

  @IdRes public static final int CTRL = 2131427330;

  @IdRes public static final int FUNCTION = 2131427331;

  @IdRes public static final int META = 2131427334;

  /**
   * NEVER is 2131427335, while the lower-case never field further down is 2131428330. Like the
   * ALWAYS pair, these are separate ids and cannot stand in for each other.
   */
  @IdRes public static final int NEVER = 2131427335;

  @IdRes public static final int OVER = 2131427336;

  @IdRes public static final int SHIFT = 2131427337;

  @IdRes public static final int SYM = 2131427339;

  @IdRes public static final int UNDER = 2131427340;

  /**
   * Sits at 2131427341, one below accessibility_custom_action_0, so it is the value just before
   * the numbered block begins.
   */
  @IdRes
  public static final int accessibility_action_clickable_span = 2131427341;

  /**
   * The numbered custom actions get their values in the text order of their names, not by the
   * number in the suffix. Tracing the order: _0 is 2131427342, _1 is 343, _10 is 344, and so on up
   * to _19 at 353, and only then _2 at 354.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131427342;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131427343;

  @IdRes
  public static final int accessibility_custom_action_10 = 2131427344;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131427345;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131427346;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131427347;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131427348;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131427349;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131427350;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131427351;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131427352;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131427353;

  /**
   * Worked example of the ordering: _0 plus 2 gives 2131427344, which is _10, not _2. _2 is
   * 2131427354, twelve above _0. Code that needs the id for a given index must pick the field by
   * name rather than add the index to _0.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131427354;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131427355;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131427356;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131427357;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131427358;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131427359;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131427360;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131427361;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131427362;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131427363;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131427364;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131427365;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131427366;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131427367;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131427368;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131427369;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131427370;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131427371;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131427372;

  /**
   * Closes the block. The 32 fields _0 to _31 fill every value from 2131427342 to 2131427373
   * exactly once, so each suffix has its own id and none is shared.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 2131427373;

  /**
   * Jumps from 2131427373 to 2131427383, leaving nine values unused. The gaps between groups vary
   * in size throughout the class, so no id can be found by adding a fixed step to another.
   */
  @IdRes public static final int action0 = 2131427383;

  @IdRes public static final int action_bar = 2131427385;

  @IdRes public static final int action_bar_activity_content = 2131427386;

  @IdRes public static final int action_bar_container = 2131427387;

  @IdRes public static final int action_bar_root = 2131427388;

  @IdRes public static final int action_bar_spinner = 2131427389;

  @IdRes public static final int action_bar_subtitle = 2131427390;

  @IdRes public static final int action_bar_title = 2131427391;

  @IdRes public static final int action_container = 2131427393;

  @IdRes public static final int action_context_bar = 2131427394;

  @IdRes public static final int action_divider = 2131427397;

  @IdRes public static final int action_image = 2131427398;

  @IdRes public static final int action_menu_divider = 2131427400;

  @IdRes public static final int action_menu_presenter = 2131427401;

  @IdRes public static final int action_mode_bar = 2131427403;

  @IdRes public static final int action_mode_bar_stub = 2131427404;

  @IdRes public static final int action_mode_close_button = 2131427405;

  @IdRes public static final int action_text = 2131427407;

  @IdRes public static final int actions = 2131427408;

  @IdRes public static final int activity_chooser_view_content = 2131427409;

  /**
   * Jumps from 2131427409 to 2131427477. Even fields whose names look related by prefix sit in
   * ranges separated by such gaps.
   */
  @IdRes public static final int add = 2131427477;

  @IdRes public static final int adjust_height = 2131427480;

  @IdRes public static final int adjust_width = 2131427481;

  @IdRes public static final int alertTitle = 2131427490;

  /**
   * Lower-case counterpart of ALWAYS, at 2131427494. The upper-case field is far away at
   * 2131427329, so the two are independent constants.
   */
  @IdRes public static final int always = 2131427494;

  @IdRes public static final int async = 2131427501;

  @IdRes public static final int auto = 2131427506;

  @IdRes public static final int beginning = 2131427515;

  @IdRes public static final int blocking = 2131427538;

  @IdRes public static final int bottom = 2131427541;

  @IdRes public static final int browser_actions_header_text = 2131427547;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131427548;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131427549;

  @IdRes public static final int browser_actions_menu_items = 2131427550;

  @IdRes public static final int browser_actions_menu_view = 2131427551;

  @IdRes public static final int buttonPanel = 2131427600;

  @IdRes public static final int cancel_action = 2131427615;

  @IdRes public static final int center = 2131427641;

  @IdRes public static final int centerCrop = 2131427642;

  @IdRes public static final int centerInside = 2131427643;

  @IdRes public static final int center_vertical = 2131427645;

  @IdRes public static final int checkbox = 2131427661;

  @IdRes public static final int checked = 2131427662;

  @IdRes public static final int chronometer = 2131427665;

  @IdRes public static final int collapseActionView = 2131427673;

  @IdRes public static final int container = 2131427698;

  @IdRes public static final int content = 2131427702;

  @IdRes public static final int contentPanel = 2131427704;

  @IdRes public static final int coordinator = 2131427715;

  @IdRes public static final int custom = 2131427740;

  @IdRes public static final int customPanel = 2131427741;

  @IdRes public static final int dark = 2131427744;

  @IdRes public static final int decor_content_parent = 2131427745;

  @IdRes public static final int default_activity_button = 2131427746;

  @IdRes public static final int design_bottom_sheet = 2131427750;

  @IdRes public static final int design_menu_item_action_area = 2131427751;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131427752;

  @IdRes public static final int design_menu_item_text = 2131427753;

  @IdRes public static final int design_navigation_view = 2131427754;

  /**
   * The dialogTargetNotification fields fill 2131427773 to 2131427780 without a break.
   * dialogTargetNotificationVelvabex (779) comes before dialogTargetNotificationTitle (780) even
   * though T sorts before V, so values follow the declaration order rather than the text order of
   * the names.
   */
  @IdRes public static final int dialogTargetNotificationActionButton = 2131427773;

  @IdRes public static final int dialogTargetNotificationBanner = 2131427774;

  @IdRes public static final int dialogTargetNotificationCancel = 2131427775;

  @IdRes
  public static final int dialogTargetNotificationComponentName = 2131427776;

  @IdRes public static final int dialogTargetNotificationDescription = 2131427777;

  @IdRes public static final int dialogTargetNotificationLink = 2131427778;

  @IdRes public static final int dialogTargetNotificationVelvabex = 2131427779;

  @IdRes public static final int dialogTargetNotificationTitle = 2131427780;

  @IdRes public static final int dialogTimerText = 2131427793;

  /**
   * Two separate sets cover similar names. The dialog_big_info fields use 2131427794 to
   * 2131427798, and the dialog_big_information fields use 2131427799 to 2131427803. back and btn
   * exist only in the first set, while action_button, cancel_button and header exist only in the
   * second. A field from one set cannot be swapped for a field from the other.
   */
  @IdRes public static final int dialog_big_info_back = 2131427794;

  @IdRes public static final int dialog_big_info_btn = 2131427795;

  @IdRes public static final int dialog_big_info_description = 2131427796;

  @IdRes public static final int dialog_big_info_icon = 2131427797;

  @IdRes public static final int dialog_big_info_title = 2131427798;

  @IdRes public static final int dialog_big_information_action_button = 2131427799;

  @IdRes public static final int dialog_big_information_cancel_button = 2131427800;

  @IdRes public static final int dialog_big_information_description = 2131427801;

  @IdRes public static final int dialog_big_information_header = 2131427802;

  @IdRes public static final int dialog_big_information_icon = 2131427803;

  /**
   * The dialog_block set has cancel, description, ok and title, at 2131427804 to 2131427807. The
   * dialog_is_block set further down has no cancel field, so code written for one set does not
   * carry over to the other unchanged.
   */
  @IdRes public static final int dialog_block_cancel = 2131427804;

  @IdRes public static final int dialog_block_description = 2131427805;

  @IdRes public static final int dialog_block_ok = 2131427806;

  @IdRes public static final int dialog_block_title = 2131427807;

  @IdRes public static final int dialog_btn = 2131427808;

  @IdRes public static final int dialog_button = 2131427809;

  @IdRes public static final int dialog_cancel = 2131427810;

  @IdRes public static final int dialog_datepicker_button = 2131427811;

  @IdRes public static final int dialog_datepicker_piker = 2131427812;

  /**
   * The dialog_human_status fields take 2131427816 to 2131427818. After dialog_datepicker_piker at
   * 2131427812, the three values in between belong to no field here.
   */
  @IdRes public static final int dialog_human_status_avatar = 2131427816;

  @IdRes
  public static final int dialog_human_status_description = 2131427817;

  @IdRes public static final int dialog_human_status_title = 2131427818;

  @IdRes public static final int dialog_is_block_description = 2131427819;

  @IdRes public static final int dialog_is_block_ok = 2131427820;

  @IdRes public static final int dialog_is_block_title = 2131427821;

  @IdRes
  public static final int dialog_market_report_title = 2131427822;

  @IdRes
  public static final int dialog_need_human_status_become_btn = 2131427823;

  @IdRes
  public static final int dialog_need_human_status_verification_count = 2131427824;

  @IdRes public static final int dialog_report_comment = 2131427825;

  @IdRes public static final int dialog_report_title = 2131427828;

  @IdRes public static final int dialog_with_preview_cancel = 2131427835;

  @IdRes public static final int dialog_with_preview_confirm = 2131427836;

  @IdRes public static final int dialog_with_preview_image = 2131427837;

  @IdRes public static final int dialog_with_preview_name = 2131427838;

  @IdRes public static final int dialog_with_preview_title = 2131427839;

  @IdRes public static final int disableHome = 2131427843;

  @IdRes public static final int edit_query = 2131427887;

  @IdRes public static final int end = 2131427900;

  @IdRes public static final int end_padder = 2131427902;

  /**
   * The five epoxy fields fill 2131427942 to 2131427946 with no gap.
   */
  @IdRes
  public static final int epoxy_model_group_child_container = 2131427942;

  @IdRes
  public static final int epoxy_recycler_view_child_initial_size_id = 2131427943;

  @IdRes public static final int epoxy_saved_view_style = 2131427944;

  @IdRes
  public static final int epoxy_touch_helper_selection_status = 2131427945;

  @IdRes public static final int epoxy_visibility_tracker = 2131427946;

  /**
   * The exo fields form one unbroken run of 24 values, from 2131427957 for exo_ad_overlay to
   * 2131427980 for exo_vr.
   */
  @IdRes public static final int exo_ad_overlay = 2131427957;

  @IdRes public static final int exo_artwork = 2131427958;

  @IdRes public static final int exo_buffering = 2131427959;

  @IdRes public static final int exo_content_frame = 2131427960;

  @IdRes public static final int exo_controller = 2131427961;

  @IdRes public static final int exo_controller_placeholder = 2131427962;

  @IdRes public static final int exo_duration = 2131427963;

  @IdRes public static final int exo_error_message = 2131427964;

  @IdRes public static final int exo_ffwd = 2131427965;

  @IdRes public static final int exo_next = 2131427966;

  @IdRes public static final int exo_overlay = 2131427967;

  @IdRes public static final int exo_pause = 2131427968;

  @IdRes public static final int exo_play = 2131427969;

  @IdRes public static final int exo_position = 2131427970;

  @IdRes public static final int exo_prev = 2131427971;

  @IdRes public static final int exo_progress = 2131427972;

  @IdRes public static final int exo_progress_placeholder = 2131427973;

  @IdRes public static final int exo_repeat_toggle = 2131427974;

  @IdRes public static final int exo_rew = 2131427975;

  @IdRes public static final int exo_shuffle = 2131427976;

  @IdRes public static final int exo_shutter = 2131427977;

  @IdRes public static final int exo_subtitles = 2131427978;

  @IdRes public static final int exo_track_selection_view = 2131427979;

  @IdRes public static final int exo_vr = 2131427980;

  @IdRes public static final int expand_activities_button = 2131427981;

  @IdRes public static final int expanded_menu = 2131427982;

  @IdRes public static final int fill = 2131428004;

  @IdRes public static final int filled = 2131428007;

  @IdRes public static final int fit = 2131428015;

  @IdRes public static final int fitCenter = 2131428016;

  @IdRes public static final int fitEnd = 2131428017;

  @IdRes public static final int fitStart = 2131428018;

  @IdRes public static final int fitXY = 2131428019;

  @IdRes public static final int fixed = 2131428020;

  @IdRes public static final int fixed_height = 2131428021;

  @IdRes public static final int fixed_width = 2131428022;

  @IdRes public static final int forever = 2131428029;

  @IdRes public static final int ghost_view = 2131428038;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131428040;

  @IdRes public static final int gone = 2131428041;

  @IdRes public static final int graphik_bold = 2131428044;

  @IdRes public static final int graphik_medium = 2131428045;

  @IdRes public static final int graphik_regular = 2131428046;

  @IdRes public static final int group_divider = 2131428047;

  @IdRes public static final int guideline1 = 2131428051;

  @IdRes public static final int guideline2 = 2131428052;

  @IdRes public static final int home = 2131428060;

  @IdRes public static final int homeAsUp = 2131428061;

  @IdRes public static final int hybrid = 2131428062;

  @IdRes public static final int icon = 2131428066;

  @IdRes public static final int icon_group = 2131428067;

  @IdRes public static final int icon_only = 2131428068;

  @IdRes public static final int ifRoom = 2131428069;

  @IdRes public static final int image = 2131428073;

  @IdRes public static final int inappropriate_content = 2131428083;

  @IdRes public static final int info = 2131428084;

  @IdRes public static final int information_dialog_button = 2131428092;

  @IdRes
  public static final int information_dialog_description = 2131428093;

  @IdRes public static final int information_dialog_header = 2131428094;

  @IdRes public static final int invisible = 2131428097;

  @IdRes public static final int italic = 2131428103;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131428117;

  @IdRes public static final int ivToolbarBack = 2131428194;

  @IdRes public static final int labeled = 2131428199;

  @IdRes public static final int large = 2131428200;

  @IdRes public static final int largeLabel = 2131428201;

  @IdRes public static final int left = 2131428206;

  @IdRes public static final int light = 2131428208;

  @IdRes public static final int line1 = 2131428209;

  @IdRes public static final int line3 = 2131428210;

  @IdRes public static final int listMode = 2131428219;

  @IdRes public static final int list_item = 2131428221;

  @IdRes public static final int ll_drop_down_item = 2131428225;

  @IdRes public static final int lokalise_type_menu_id = 2131428234;

  @IdRes public static final int lokalise_type_preference_id = 2131428235;

  @IdRes public static final int masked = 2131428241;

  @IdRes public static final int matrix = 2131428242;

  @IdRes public static final int media_actions = 2131428246;

  @IdRes public static final int merchantPhotoViewPager = 2131428256;

  @IdRes public static final int message = 2131428267;

  @IdRes public static final int middle = 2131428276;

  @IdRes public static final int mini = 2131428277;

  @IdRes public static final int mtrl_child_content_container = 2131428281;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131428282;

  @IdRes public static final int multiply = 2131428283;

  @IdRes public static final int navigation_header_container = 2131428329;

  /**
   * Lower-case never, at 2131428330. It is distinct from NEVER at 2131427335.
   */
  @IdRes public static final int never = 2131428330;

  @IdRes public static final int nim_image_view_content = 2131428354;

  @IdRes public static final int nim_image_view_progress = 2131428355;

  @IdRes public static final int nim_photo_view_content = 2131428356;

  @IdRes public static final int nim_photo_view_progress = 2131428357;

  @IdRes public static final int nim_toolbar_action = 2131428358;

  @IdRes public static final int nim_toolbar_action_text = 2131428359;

  @IdRes public static final int nim_toolbar_menu = 2131428360;

  @IdRes public static final int nim_toolbar_separator = 2131428361;

  @IdRes public static final int nim_toolbar_title = 2131428362;

  @IdRes public static final int none = 2131428375;

  @IdRes public static final int normal = 2131428376;

  @IdRes public static final int notification_background = 2131428392;

  @IdRes public static final int notification_main_column = 2131428393;

  @IdRes
  public static final int notification_main_column_container = 2131428394;

  @IdRes public static final int off = 2131428398;

  @IdRes public static final int offensive_behavior = 2131428399;

  @IdRes public static final int on = 2131428417;

  @IdRes public static final int outline = 2131428420;

  @IdRes public static final int packed = 2131428421;

  @IdRes public static final int parallax = 2131428422;

  @IdRes public static final int parent = 2131428423;

  @IdRes public static final int parentPanel = 2131428424;

  @IdRes public static final int parent_matrix = 2131428425;

  @IdRes public static final int percent = 2131428431;

  @IdRes public static final int photoViewPagerTabLayout = 2131428433;

  @IdRes public static final int pin = 2131428437;

  /**
   * Two prefixes differ by one letter. The place_autocomplete fields use 2131428438 to 2131428445,
   * and the places_autocomplete fields continue at 2131428446 to 2131428470. Same-suffix fields
   * are different ids: place_autocomplete_search_input is 2131428444 while
   * places_autocomplete_search_input is 2131428467.
   */
  @IdRes public static final int place_autocomplete_clear_button = 2131428438;

  @IdRes
  public static final int place_autocomplete_powered_by_google = 2131428439;

  @IdRes
  public static final int place_autocomplete_prediction_primary_text = 2131428440;

  @IdRes
  public static final int place_autocomplete_prediction_secondary_text = 2131428441;

  @IdRes public static final int place_autocomplete_progress = 2131428442;

  @IdRes public static final int place_autocomplete_search_button = 2131428443;

  @IdRes public static final int place_autocomplete_search_input = 2131428444;

  @IdRes public static final int place_autocomplete_separator = 2131428445;

  @IdRes
  public static final int places_autocomplete_action_bar = 2131428446;

  @IdRes
  public static final int places_autocomplete_back_button = 2131428447;

  @IdRes
  public static final int places_autocomplete_clear_button = 2131428448;

  @IdRes public static final int places_autocomplete_content = 2131428449;

  @IdRes public static final int places_autocomplete_edit_text = 2131428450;

  @IdRes public static final int places_autocomplete_error = 2131428451;

  @IdRes
  public static final int places_autocomplete_error_message = 2131428452;

  @IdRes
  public static final int places_autocomplete_error_progress = 2131428453;

  @IdRes public static final int places_autocomplete_list = 2131428454;

  @IdRes
  public static final int places_autocomplete_overlay_content = 2131428455;

  @IdRes
  public static final int places_autocomplete_overlay_root = 2131428456;

  @IdRes
  public static final int places_autocomplete_powered_by_google = 2131428457;

  @IdRes
  public static final int places_autocomplete_powered_by_google_separator = 2131428458;

  @IdRes
  public static final int places_autocomplete_prediction_primary_text = 2131428459;

  @IdRes
  public static final int places_autocomplete_prediction_secondary_text = 2131428460;

  @IdRes public static final int places_autocomplete_progress = 2131428461;

  @IdRes public static final int places_autocomplete_sad_cloud = 2131428462;

  @IdRes public static final int places_autocomplete_search_bar = 2131428463;

  @IdRes
  public static final int places_autocomplete_search_bar_container = 2131428464;

  @IdRes
  public static final int places_autocomplete_search_bar_separator = 2131428465;

  @IdRes
  public static final int places_autocomplete_search_button = 2131428466;

  @IdRes
  public static final int places_autocomplete_search_input = 2131428467;

  @IdRes public static final int places_autocomplete_separator = 2131428468;

  @IdRes public static final int places_autocomplete_try_again = 2131428469;

  @IdRes
  public static final int places_autocomplete_try_again_progress = 2131428470;

  @IdRes public static final int popupMenuUniversalContainer = 2131428472;

  @IdRes public static final int progressBarImageView = 2131428530;

  @IdRes public static final int progress_circular = 2131428533;

  @IdRes public static final int progress_horizontal = 2131428534;

  @IdRes public static final int radio = 2131428544;

  @IdRes public static final int report_cancel = 2131428561;

  @IdRes public static final int report_ok = 2131428562;

  @IdRes public static final int right = 2131428570;

  @IdRes public static final int right_icon = 2131428571;

  @IdRes public static final int right_side = 2131428572;

  @IdRes public static final int satellite = 2131428597;

  @IdRes
  public static final int save_non_transition_alpha = 2131428598;

  @IdRes public static final int screen = 2131428603;

  @IdRes public static final int scrollIndicatorDown = 2131428605;

  @IdRes public static final int scrollIndicatorUp = 2131428606;

  @IdRes public static final int scrollView = 2131428610;

  @IdRes public static final int scrollable = 2131428611;

  @IdRes public static final int search_badge = 2131428617;

  @IdRes public static final int search_bar = 2131428618;

  @IdRes public static final int search_button = 2131428619;

  @IdRes public static final int search_close_btn = 2131428620;

  @IdRes public static final int search_edit_frame = 2131428621;

  @IdRes public static final int search_go_btn = 2131428622;

  @IdRes public static final int search_mag_icon = 2131428623;

  @IdRes public static final int search_plate = 2131428624;

  @IdRes public static final int search_src_text = 2131428625;

  @IdRes public static final int search_voice_btn = 2131428626;

  @IdRes public static final int select_dialog_listview = 2131428627;

  @IdRes public static final int selected = 2131428628;

  @IdRes public static final int shortcut = 2131428664;

  @IdRes public static final int showCustom = 2131428668;

  @IdRes public static final int showHome = 2131428670;

  @IdRes public static final int showTitle = 2131428682;

  @IdRes public static final int small = 2131428714;

  @IdRes public static final int smallLabel = 2131428715;

  @IdRes public static final int snackbar_action = 2131428716;

  @IdRes public static final int snackbar_text = 2131428717;

  @IdRes public static final int spacer = 2131428721;

  @IdRes public static final int spherical_view = 2131428722;

  @IdRes public static final int split_action_bar = 2131428723;

  @IdRes public static final int spread = 2131428724;

  @IdRes public static final int spread_inside = 2131428725;

  @IdRes public static final int src_atop = 2131428726;

  @IdRes public static final int src_in = 2131428727;

  @IdRes public static final int src_over = 2131428728;

  @IdRes public static final int standard = 2131428729;

  @IdRes public static final int start = 2131428730;

  @IdRes
  public static final int status_bar_latest_event_content = 2131428737;

  @IdRes public static final int stretch = 2131428739;

  @IdRes public static final int submenuarrow = 2131428740;

  @IdRes public static final int submit_area = 2131428741;

  @IdRes public static final int surface_view = 2131428751;

  @IdRes public static final int suspicious_activity = 2131428752;

  @IdRes public static final int tabContainer = 2131428756;

  @IdRes public static final int tabMode = 2131428757;

  /**
   * The tag_ fields fill 2131428758 to 2131428765 in one run of eight.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131428758;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131428759;

  @IdRes
  public static final int tag_accessibility_heading = 2131428760;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131428761;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131428762;

  @IdRes
  public static final int tag_transition_group = 2131428763;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131428764;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131428765;

  @IdRes public static final int terrain = 2131428811;

  @IdRes public static final int text = 2131428812;

  @IdRes public static final int text2 = 2131428813;

  @IdRes public static final int textSpacerNoButtons = 2131428819;

  @IdRes public static final int textSpacerNoTitle = 2131428820;

  @IdRes public static final int text_input_password_toggle = 2131428829;

  @IdRes public static final int textinput_counter = 2131428832;

  @IdRes public static final int textinput_error = 2131428833;

  @IdRes public static final int textinput_helper_text = 2131428834;

  @IdRes public static final int texture_view = 2131428835;

  @IdRes public static final int time = 2131428839;

  @IdRes public static final int title = 2131428847;

  @IdRes public static final int titleDividerNoCustom = 2131428848;

  @IdRes public static final int title_template = 2131428849;

  @IdRes public static final int top = 2131428859;

  @IdRes public static final int topPanel = 2131428883;

  @IdRes public static final int touch_outside = 2131428886;

  @IdRes public static final int transition_current_scene = 2131428887;

  @IdRes public static final int transition_layout_save = 2131428888;

  @IdRes public static final int transition_position = 2131428889;

  @IdRes public static final int transition_scene_layoutid_cache = 2131428890;

  @IdRes public static final int transition_transform = 2131428891;

  /**
   * The three tvDominimBadge fields take 2131428931 to 2131428933.
   */
  @IdRes public static final int tvDominimBadgeCount = 2131428931;

  @IdRes public static final int tvDominimBadgeIcon = 2131428932;

  @IdRes public static final int tvDominimBadgeProgress = 2131428933;

  /**
   * The tvTimer fields fill 2131429063 to 2131429070, with each value field followed by its
   * divider or title field in declaration order.
   */
  @IdRes public static final int tvTimerHours = 2131429063;

  @IdRes public static final int tvTimerHoursMinutesDivider = 2131429064;

  @IdRes public static final int tvTimerHoursTitle = 2131429065;

  @IdRes public static final int tvTimerMinutes = 2131429066;

  @IdRes public static final int tvTimerMinutesSecondsDivider = 2131429067;

  @IdRes public static final int tvTimerMinutesTitle = 2131429068;

  @IdRes public static final int tvTimerSeconds = 2131429069;

  @IdRes public static final int tvTimerSecondsTitle = 2131429070;

  @IdRes public static final int tvToolbarTitle = 2131429071;

  @IdRes public static final int tvToolbarTomb = 2131429072;

  @IdRes public static final int tv_drop_down_item_text = 2131429078;

  @IdRes public static final int tv_negative = 2131429079;

  @IdRes public static final int tv_positive = 2131429080;

  @IdRes public static final int tv_question_message_text = 2131429081;

  @IdRes public static final int tv_question_text = 2131429082;

  @IdRes public static final int unchecked = 2131429086;

  @IdRes public static final int uniform = 2131429087;

  @IdRes public static final int unlabeled = 2131429090;

  @IdRes public static final int up = 2131429100;

  @IdRes public static final int useLogo = 2131429101;

  /**
   * The keyboard keys are ordered by the spelling of the digit word, not by digit value.
   * view_keyboard_zero is 2131429270 and view_keyboard_one is 2131429265, while eight is 261 and
   * two is 269. The id for digit n therefore cannot be computed from zero or one; each key must be
   * picked by its own field.
   */
  @IdRes public static final int view_keyboard_bg = 2131429258;

  @IdRes public static final int view_keyboard_clear = 2131429259;

  @IdRes public static final int view_keyboard_close = 2131429260;

  @IdRes public static final int view_keyboard_eight = 2131429261;

  @IdRes public static final int view_keyboard_five = 2131429262;

  @IdRes public static final int view_keyboard_four = 2131429263;

  @IdRes public static final int view_keyboard_nine = 2131429264;

  @IdRes public static final int view_keyboard_one = 2131429265;

  @IdRes public static final int view_keyboard_seven = 2131429266;

  @IdRes public static final int view_keyboard_six = 2131429267;

  @IdRes public static final int view_keyboard_three = 2131429268;

  @IdRes public static final int view_keyboard_two = 2131429269;

  @IdRes public static final int view_keyboard_zero = 2131429270;

  /**
   * Sits at 2131429277, between the keyboard block ending at 270 and view_velvabex_edit_text at
   * 281.
   */
  @IdRes
  public static final int view_model_state_saving_id = 2131429277;

  @IdRes public static final int view_velvabex_edit_text = 2131429281;

  @IdRes
  public static final int view_velvabex_image_ic_cross = 2131429282;

  @IdRes public static final int view_velvabex_text_input = 2131429283;

  /**
   * Follows view_velvabex_text_input (2131429283) at 2131429289, so values still rise even though
   * o sorts before v.
   */
  @IdRes public static final int view_offset_helper = 2131429289;

  @IdRes public static final int visible = 2131429369;

  @IdRes public static final int when_playing = 2131429401;

  @IdRes public static final int wide = 2131429402;

  @IdRes public static final int withText = 2131429404;

  @IdRes public static final int wrap = 2131429405;

  @IdRes public static final int wrap_content = 2131429406;

  /**
   * Highest value in the class, 2131429420. Every other field's id is below it.
   */
  @IdRes public static final int zoom = 2131429420;

  /**
   * Private and empty, so no code outside the class can construct an R$id. The static fields are
   * the only way to use it.
   */
  private R$id() {
  }
}
