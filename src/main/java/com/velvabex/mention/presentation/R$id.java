/*
 * Holds a fixed table of int identifiers under Android-style resource names, which other code
 * reads as static constants. Nothing here runs at run time apart from class loading, and no
 * instance can be made. Values strictly increase from the first field to the last, so no two names
 * in this class share a number. The numbers are not consecutive throughout, so no id should be
 * derived from a neighbour's value or a name's position.
 */
package com.velvabex.mention.presentation;

/**
 * Final with only a private constructor and static fields, so the class serves purely as a
 * namespace. It can be neither subclassed nor instantiated, and every member is read through the
 * class name.
 */
public final class R$id {
   /**
    * Every field is a static final int with a constant initializer, so the Java compiler copies
    * the value into each class that reads it. Editing a number here without recompiling the
    * readers leaves them holding the old value.
    */
   public static final int ALT = 2131427328;
   /**
    * Java names are case-sensitive, so ALWAYS (2131427329) and always (2131427494, further down)
    * are separate constants with different values. NEVER and never likewise differ (2131427335
    * against 2131428330). Picking the wrong case compiles cleanly but yields a different id.
    */
   public static final int ALWAYS = 2131427329;
   public static final int CTRL = 2131427330;
   public static final int FUNCTION = 2131427331;
   public static final int META = 2131427334;
   public static final int NEVER = 2131427335;
   public static final int OVER = 2131427336;
   public static final int SHIFT = 2131427337;
   public static final int SYM = 2131427339;
   public static final int UNDER = 2131427340;
   /**
    * The numbered names are listed and valued in string order, not numeric order, so _10 through
    * _19 sit between _1 and _2. For example, _2 is 2131427354 while _10 is 2131427344. An id for
    * action n therefore cannot be computed as a base value plus n; each one must be read by its
    * name.
    */
   public static final int accessibility_action_clickable_span = 2131427341;
   public static final int accessibility_custom_action_0 = 2131427342;
   public static final int accessibility_custom_action_1 = 2131427343;
   public static final int accessibility_custom_action_10 = 2131427344;
   public static final int accessibility_custom_action_11 = 2131427345;
   public static final int accessibility_custom_action_12 = 2131427346;
   public static final int accessibility_custom_action_13 = 2131427347;
   public static final int accessibility_custom_action_14 = 2131427348;
   public static final int accessibility_custom_action_15 = 2131427349;
   public static final int accessibility_custom_action_16 = 2131427350;
   public static final int accessibility_custom_action_17 = 2131427351;
   public static final int accessibility_custom_action_18 = 2131427352;
   public static final int accessibility_custom_action_19 = 2131427353;
   public static final int accessibility_custom_action_2 = 2131427354;
   public static final int accessibility_custom_action_20 = 2131427355;
   public static final int accessibility_custom_action_21 = 2131427356;
   public static final int accessibility_custom_action_22 = 2131427357;
   public static final int accessibility_custom_action_23 = 2131427358;
   public static final int accessibility_custom_action_24 = 2131427359;
   public static final int accessibility_custom_action_25 = 2131427360;
   public static final int accessibility_custom_action_26 = 2131427361;
   public static final int accessibility_custom_action_27 = 2131427362;
   public static final int accessibility_custom_action_28 = 2131427363;
   public static final int accessibility_custom_action_29 = 2131427364;
   public static final int accessibility_custom_action_3 = 2131427365;
   public static final int accessibility_custom_action_30 = 2131427366;
   public static final int accessibility_custom_action_31 = 2131427367;
   public static final int accessibility_custom_action_4 = 2131427368;
   public static final int accessibility_custom_action_5 = 2131427369;
   public static final int accessibility_custom_action_6 = 2131427370;
   public static final int accessibility_custom_action_7 = 2131427371;
   public static final int accessibility_custom_action_8 = 2131427372;
   public static final int accessibility_custom_action_9 = 2131427373;
   /**
    * The value jumps from 2131427373 on the previous line to 2131427383 here. This is one of many
    * places where consecutive fields are not one apart, which is why arithmetic between
    * neighbouring ids is not reliable.
    */
   public static final int action0 = 2131427383;
   public static final int action_bar = 2131427385;
   public static final int action_bar_activity_content = 2131427386;
   public static final int action_bar_container = 2131427387;
   public static final int action_bar_root = 2131427388;
   public static final int action_bar_spinner = 2131427389;
   public static final int action_bar_subtitle = 2131427390;
   public static final int action_bar_title = 2131427391;
   public static final int action_container = 2131427393;
   public static final int action_context_bar = 2131427394;
   public static final int action_divider = 2131427397;
   public static final int action_image = 2131427398;
   public static final int action_menu_divider = 2131427400;
   public static final int action_menu_presenter = 2131427401;
   public static final int action_mode_bar = 2131427403;
   public static final int action_mode_bar_stub = 2131427404;
   public static final int action_mode_close_button = 2131427405;
   public static final int action_text = 2131427407;
   public static final int actions = 2131427408;
   public static final int activity_chooser_view_content = 2131427409;
   /**
    * Another jump, from 2131427409 to 2131427477. The table keeps only ascending order, not
    * density, so the difference between two ids says nothing about how many names lie between
    * them.
    */
   public static final int add = 2131427477;
   public static final int adjust_height = 2131427480;
   public static final int adjust_width = 2131427481;
   public static final int alertTitle = 2131427490;
   public static final int always = 2131427494;
   public static final int async = 2131427501;
   public static final int auto = 2131427506;
   public static final int beginning = 2131427515;
   public static final int blocking = 2131427538;
   public static final int bottom = 2131427541;
   public static final int browser_actions_header_text = 2131427547;
   public static final int browser_actions_menu_item_icon = 2131427548;
   public static final int browser_actions_menu_item_text = 2131427549;
   public static final int browser_actions_menu_items = 2131427550;
   public static final int browser_actions_menu_view = 2131427551;
   public static final int buttonPanel = 2131427600;
   public static final int cancel_action = 2131427615;
   public static final int center = 2131427641;
   public static final int centerCrop = 2131427642;
   public static final int centerInside = 2131427643;
   public static final int center_vertical = 2131427645;
   public static final int checkbox = 2131427661;
   public static final int checked = 2131427662;
   public static final int chronometer = 2131427665;
   public static final int collapseActionView = 2131427673;
   public static final int commentReplyCloseButton = 2131427675;
   public static final int commentReplyToTitle = 2131427676;
   public static final int commentReplyUserName = 2131427677;
   public static final int container = 2131427698;
   public static final int content = 2131427702;
   public static final int contentPanel = 2131427704;
   public static final int coordinator = 2131427715;
   public static final int custom = 2131427740;
   public static final int customPanel = 2131427741;
   public static final int dark = 2131427744;
   public static final int decor_content_parent = 2131427745;
   public static final int default_activity_button = 2131427746;
   public static final int design_bottom_sheet = 2131427750;
   public static final int design_menu_item_action_area = 2131427751;
   public static final int design_menu_item_action_area_stub = 2131427752;
   public static final int design_menu_item_text = 2131427753;
   public static final int design_navigation_view = 2131427754;
   public static final int dialogTargetNotificationActionButton = 2131427773;
   public static final int dialogTargetNotificationBanner = 2131427774;
   public static final int dialogTargetNotificationCancel = 2131427775;
   public static final int dialogTargetNotificationComponentName = 2131427776;
   public static final int dialogTargetNotificationDescription = 2131427777;
   public static final int dialogTargetNotificationLink = 2131427778;
   /**
    * List order follows value, not spelling. By spelling this name would come after ...Title on
    * the next line, yet its value 2131427779 is one below Title's 2131427780. Ascending value is
    * the only order the whole table keeps.
    */
   public static final int dialogTargetNotificationVelvabex = 2131427779;
   public static final int dialogTargetNotificationTitle = 2131427780;
   public static final int dialogTimerText = 2131427793;
   public static final int dialog_big_info_back = 2131427794;
   public static final int dialog_big_info_btn = 2131427795;
   public static final int dialog_big_info_description = 2131427796;
   public static final int dialog_big_info_icon = 2131427797;
   public static final int dialog_big_info_title = 2131427798;
   public static final int dialog_big_information_action_button = 2131427799;
   public static final int dialog_big_information_cancel_button = 2131427800;
   public static final int dialog_big_information_description = 2131427801;
   public static final int dialog_big_information_header = 2131427802;
   public static final int dialog_big_information_icon = 2131427803;
   public static final int dialog_block_cancel = 2131427804;
   public static final int dialog_block_description = 2131427805;
   public static final int dialog_block_ok = 2131427806;
   public static final int dialog_block_title = 2131427807;
   public static final int dialog_btn = 2131427808;
   public static final int dialog_button = 2131427809;
   public static final int dialog_cancel = 2131427810;
   public static final int dialog_datepicker_button = 2131427811;
   public static final int dialog_datepicker_piker = 2131427812;
   public static final int dialog_human_status_avatar = 2131427816;
   public static final int dialog_human_status_description = 2131427817;
   public static final int dialog_human_status_title = 2131427818;
   public static final int dialog_is_block_description = 2131427819;
   public static final int dialog_is_block_ok = 2131427820;
   public static final int dialog_is_block_title = 2131427821;
   public static final int dialog_market_report_title = 2131427822;
   public static final int dialog_need_human_status_become_btn = 2131427823;
   public static final int dialog_need_human_status_verification_count = 2131427824;
   public static final int dialog_report_comment = 2131427825;
   public static final int dialog_report_title = 2131427828;
   public static final int dialog_with_preview_cancel = 2131427835;
   public static final int dialog_with_preview_confirm = 2131427836;
   public static final int dialog_with_preview_image = 2131427837;
   public static final int dialog_with_preview_name = 2131427838;
   public static final int dialog_with_preview_title = 2131427839;
   public static final int disableHome = 2131427843;
   public static final int edit_query = 2131427887;
   public static final int end = 2131427900;
   public static final int end_padder = 2131427902;
   /**
    * The names from exo_ad_overlay to exo_vr form one run of 24 fields with values 2131427957
    * through 2131427980, each exactly one above the last. Inside this run, neighbours happen to be
    * consecutive, unlike many other places in the table.
    */
   public static final int exo_ad_overlay = 2131427957;
   public static final int exo_artwork = 2131427958;
   public static final int exo_buffering = 2131427959;
   public static final int exo_content_frame = 2131427960;
   public static final int exo_controller = 2131427961;
   public static final int exo_controller_placeholder = 2131427962;
   public static final int exo_duration = 2131427963;
   public static final int exo_error_message = 2131427964;
   public static final int exo_ffwd = 2131427965;
   public static final int exo_next = 2131427966;
   public static final int exo_overlay = 2131427967;
   public static final int exo_pause = 2131427968;
   public static final int exo_play = 2131427969;
   public static final int exo_position = 2131427970;
   public static final int exo_prev = 2131427971;
   public static final int exo_progress = 2131427972;
   public static final int exo_progress_placeholder = 2131427973;
   public static final int exo_repeat_toggle = 2131427974;
   public static final int exo_rew = 2131427975;
   public static final int exo_shuffle = 2131427976;
   public static final int exo_shutter = 2131427977;
   public static final int exo_subtitles = 2131427978;
   public static final int exo_track_selection_view = 2131427979;
   public static final int exo_vr = 2131427980;
   public static final int expand_activities_button = 2131427981;
   public static final int expanded_menu = 2131427982;
   public static final int fill = 2131428004;
   public static final int filled = 2131428007;
   public static final int fit = 2131428015;
   public static final int fitCenter = 2131428016;
   public static final int fitEnd = 2131428017;
   public static final int fitStart = 2131428018;
   public static final int fitXY = 2131428019;
   public static final int fixed = 2131428020;
   public static final int fixed_height = 2131428021;
   public static final int fixed_width = 2131428022;
   public static final int forever = 2131428029;
   public static final int ghost_view = 2131428038;
   public static final int glide_custom_view_target_tag = 2131428040;
   public static final int gone = 2131428041;
   public static final int graphik_bold = 2131428044;
   public static final int graphik_medium = 2131428045;
   public static final int graphik_regular = 2131428046;
   public static final int group_divider = 2131428047;
   public static final int guideline1 = 2131428051;
   public static final int guideline2 = 2131428052;
   public static final int home = 2131428060;
   public static final int homeAsUp = 2131428061;
   public static final int hybrid = 2131428062;
   public static final int icon = 2131428066;
   public static final int icon_group = 2131428067;
   public static final int icon_only = 2131428068;
   public static final int ifRoom = 2131428069;
   public static final int image = 2131428073;
   public static final int inappropriate_content = 2131428083;
   public static final int info = 2131428084;
   public static final int information_dialog_button = 2131428092;
   public static final int information_dialog_description = 2131428093;
   public static final int information_dialog_header = 2131428094;
   public static final int invisible = 2131428097;
   public static final int italic = 2131428103;
   public static final int item_touch_helper_previous_elevation = 2131428117;
   public static final int ivToolbarBack = 2131428194;
   public static final int labeled = 2131428199;
   public static final int large = 2131428200;
   public static final int largeLabel = 2131428201;
   public static final int left = 2131428206;
   public static final int light = 2131428208;
   public static final int line1 = 2131428209;
   public static final int line3 = 2131428210;
   public static final int listMode = 2131428219;
   public static final int list_item = 2131428221;
   public static final int ll_drop_down_item = 2131428225;
   public static final int lokalise_type_menu_id = 2131428234;
   public static final int lokalise_type_preference_id = 2131428235;
   public static final int masked = 2131428241;
   public static final int matrix = 2131428242;
   public static final int media_actions = 2131428246;
   public static final int mentionItemAvatarView = 2131428247;
   public static final int mentionItemNameView = 2131428248;
   public static final int mentionItemNicknameView = 2131428249;
   public static final int mentionItemNimbView = 2131428250;
   public static final int merchantPhotoViewPager = 2131428256;
   public static final int message = 2131428267;
   public static final int middle = 2131428276;
   public static final int mini = 2131428277;
   public static final int mtrl_child_content_container = 2131428281;
   public static final int mtrl_internal_children_alpha_tag = 2131428282;
   public static final int multiply = 2131428283;
   public static final int navigation_header_container = 2131428329;
   public static final int never = 2131428330;
   public static final int nim_image_view_content = 2131428354;
   public static final int nim_image_view_progress = 2131428355;
   public static final int nim_photo_view_content = 2131428356;
   public static final int nim_photo_view_progress = 2131428357;
   public static final int nim_toolbar_action = 2131428358;
   public static final int nim_toolbar_action_text = 2131428359;
   public static final int nim_toolbar_menu = 2131428360;
   public static final int nim_toolbar_separator = 2131428361;
   public static final int nim_toolbar_title = 2131428362;
   public static final int none = 2131428375;
   public static final int normal = 2131428376;
   public static final int notification_background = 2131428392;
   public static final int notification_main_column = 2131428393;
   public static final int notification_main_column_container = 2131428394;
   public static final int off = 2131428398;
   public static final int offensive_behavior = 2131428399;
   public static final int on = 2131428417;
   public static final int outline = 2131428420;
   public static final int packed = 2131428421;
   public static final int parallax = 2131428422;
   public static final int parent = 2131428423;
   public static final int parentPanel = 2131428424;
   public static final int parent_matrix = 2131428425;
   public static final int percent = 2131428431;
   public static final int photoViewPagerTabLayout = 2131428433;
   public static final int pin = 2131428437;
   /**
    * The place_autocomplete_ and places_autocomplete_ names differ by one letter but carry
    * different numbers. For example, place_autocomplete_clear_button is 2131428438 while
    * places_autocomplete_clear_button is 2131428448. Mixing the two prefixes compiles cleanly and
    * silently refers to another id.
    */
   public static final int place_autocomplete_clear_button = 2131428438;
   public static final int place_autocomplete_powered_by_google = 2131428439;
   public static final int place_autocomplete_prediction_primary_text = 2131428440;
   public static final int place_autocomplete_prediction_secondary_text = 2131428441;
   public static final int place_autocomplete_progress = 2131428442;
   public static final int place_autocomplete_search_button = 2131428443;
   public static final int place_autocomplete_search_input = 2131428444;
   public static final int place_autocomplete_separator = 2131428445;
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
   public static final int suggestionsRecyclerView = 2131428750;
   public static final int surface_view = 2131428751;
   public static final int suspicious_activity = 2131428752;
   public static final int tabContainer = 2131428756;
   public static final int tabMode = 2131428757;
   /**
    * The tag_ names take eight consecutive values, 2131428758 through 2131428765. Like every field
    * here, each is just an int and carries no type information, so the compiler cannot catch one
    * being passed where another kind of id is meant.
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
    * This is the widest gap between neighbours in the table, 2131428933 on the previous line to
    * 2131429063 here. The tvTimer names that follow then run consecutively up to tvToolbarTomb at
    * 2131429072.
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
    * The digit keys are named in words and valued in the spelling order of those words, not by
    * digit. Reading down from here: eight 2131429261, five 262, four 263, nine 264, one 265, seven
    * 266, six 267, three 268, two 269, zero 270. So view_keyboard_zero is the highest of the ten,
    * and a key for digit d cannot be found as zero's value plus d.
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
   /**
    * Placed after the view_velvabex_ names even though its spelling would sort earlier. Its value
    * 2131429289 is above view_velvabex_text_input's 2131429283, which keeps the table in value
    * order.
    */
   public static final int view_offset_helper = 2131429289;
   public static final int visible = 2131429369;
   public static final int when_playing = 2131429401;
   public static final int wide = 2131429402;
   public static final int withText = 2131429404;
   public static final int wrap = 2131429405;
   public static final int wrap_content = 2131429406;
   /**
    * This is the largest value in the table, 2131429420. Every constant in R$integer in this
    * package is higher, starting at 2131492864, so no number here equals one in R$integer.
    */
   public static final int zoom = 2131429420;

   /**
    * Private and empty, so no code outside this class can create an instance. The static fields
    * stay reachable through the class name.
    */
   private R$id() {
   }
}
