/*
 * Mirrors the integer constants of the nested R.id type under a flat class named R$id. Each of the
 * 599 public static final int fields copies the R.id member with exactly the same name, so code
 * that reads R$id.x gets the same number as code that reads R.id.x. No import is declared, so the
 * unqualified R resolves to a type in this same package. The class holds no mutable state, has no
 * methods and needs no call order. Its values are fixed once the class is initialized, or at
 * compile time if the R.id members are constant variables.
 */
package com.velvabex.cosmos.presentation;

/**
 * Holds only static constants. It is final and its sole constructor is private, so it can be
 * neither subclassed nor instantiated from outside. Each field name must match an existing R.id
 * member, because the initializer names it directly. Renaming or removing a member in R.id without
 * editing the matching line here stops this file from compiling. Adding a member to R.id does not
 * add one here; it needs its own line. Java identifiers are case-sensitive, so every field must
 * keep R.id's exact spelling and case.
 */
public final class R$id {
  /**
   * These 13 all-caps names come first because in ASCII every uppercase letter (0x41–0x5A) sorts
   * before every lowercase one (0x61–0x7A). ALT through UNDER therefore precede
   * accessibility_action_clickable_span. Within the group, ordinary letter order holds: MEDIUM
   * before META because 'D' (0x44) is less than 'T' (0x54).
   */
  public static final int ALT = R.id.ALT;
  
  /**
   * ALWAYS and the lowercase always further down are two distinct Java identifiers that copy two
   * distinct R.id members. Replacing one with the other compiles but reads a different number.
   * Treat the case pair as two separate names when editing either.
   */
  public static final int ALWAYS = R.id.ALWAYS;
  
  public static final int CTRL = R.id.CTRL;
  
  public static final int FUNCTION = R.id.FUNCTION;
  
  public static final int LEADERBOARD = R.id.LEADERBOARD;
  
  public static final int MEDIUM = R.id.MEDIUM;
  
  public static final int META = R.id.META;
  
  /**
   * NEVER pairs with the lowercase never below the same way ALWAYS pairs with always. Each copies
   * its own R.id member, and neither may stand in for the other.
   */
  public static final int NEVER = R.id.NEVER;
  
  public static final int OVER = R.id.OVER;
  
  public static final int SHIFT = R.id.SHIFT;
  
  /**
   * STANDARD pairs with the lowercase standard further down. Case decides which R.id member is
   * read.
   */
  public static final int STANDARD = R.id.STANDARD;
  
  public static final int SYM = R.id.SYM;
  
  public static final int UNDER = R.id.UNDER;
  
  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
  
  /**
   * These 32 fields cover suffixes 0 through 31, each exactly once, but they run in string order
   * rather than numeric order. After _1 come _10 to _19, then _2, _20 to _29, _3, _30, _31, and
   * finally _4 to _9. A new suffix such as 32 would fall between _31 and _4 under this order. Code
   * that needs the suffix as a number cannot rely on field position and must map names explicitly.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
  
  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
  
  public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
  
  public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
  
  public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
  
  public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
  
  public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
  
  public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
  
  public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
  
  public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
  
  public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
  
  public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
  
  public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
  
  public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
  
  public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
  
  public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
  
  public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
  
  public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
  
  public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
  
  public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
  
  public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
  
  public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
  
  public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
  
  public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
  
  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
  
  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
  
  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
  
  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
  
  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
  
  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
  
  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
  
  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
  
  /**
   * action0 sorts ahead of action_bar because the digit '0' (0x30) is lower than the underscore
   * '_' (0x5F) at the first differing position.
   */
  public static final int action0 = R.id.action0;
  
  public static final int action_bar = R.id.action_bar;
  
  public static final int action_bar_activity_content = R.id.action_bar_activity_content;
  
  public static final int action_bar_container = R.id.action_bar_container;
  
  public static final int action_bar_root = R.id.action_bar_root;
  
  public static final int action_bar_spinner = R.id.action_bar_spinner;
  
  public static final int action_bar_subtitle = R.id.action_bar_subtitle;
  
  public static final int action_bar_title = R.id.action_bar_title;
  
  public static final int action_container = R.id.action_container;
  
  public static final int action_context_bar = R.id.action_context_bar;
  
  public static final int action_divider = R.id.action_divider;
  
  public static final int action_image = R.id.action_image;
  
  public static final int action_menu_divider = R.id.action_menu_divider;
  
  public static final int action_menu_presenter = R.id.action_menu_presenter;
  
  public static final int action_mode_bar = R.id.action_mode_bar;
  
  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
  
  public static final int action_mode_close_button = R.id.action_mode_close_button;
  
  public static final int action_text = R.id.action_text;
  
  public static final int actions = R.id.actions;
  
  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
  
  public static final int ad_controls_view = R.id.ad_controls_view;
  
  public static final int ad_view_action_btn = R.id.ad_view_action_btn;
  
  public static final int ad_view_bottom_shadow = R.id.ad_view_bottom_shadow;
  
  public static final int ad_view_close_icon = R.id.ad_view_close_icon;
  
  public static final int ad_view_product_description = R.id.ad_view_product_description;
  
  public static final int ad_view_product_image = R.id.ad_view_product_image;
  
  public static final int ad_view_product_title = R.id.ad_view_product_title;
  
  public static final int ad_view_progress_bar = R.id.ad_view_progress_bar;
  
  public static final int ad_view_reload_icon = R.id.ad_view_reload_icon;
  
  public static final int ad_view_swipe_out_view = R.id.ad_view_swipe_out_view;
  
  public static final int ad_view_top_shadow = R.id.ad_view_top_shadow;
  
  /**
   * add comes before adjust_height because the names first differ at the third character, where
   * 'd' (0x64) is lower than 'j' (0x6A). adjust_height also precedes adsEventClContainer, since
   * 'j' is lower than 's' (0x73).
   */
  public static final int add = R.id.add;
  
  public static final int adjust_height = R.id.adjust_height;
  
  public static final int adjust_width = R.id.adjust_width;
  
  public static final int adsEventClContainer = R.id.adsEventClContainer;
  
  public static final int adsEventIvClose = R.id.adsEventIvClose;
  
  public static final int adsEventIvProductImage = R.id.adsEventIvProductImage;
  
  public static final int adsEventTvActionBtn = R.id.adsEventTvActionBtn;
  
  public static final int adsEventTvProductDescription = R.id.adsEventTvProductDescription;
  
  public static final int adsEventTvProductTitle = R.id.adsEventTvProductTitle;
  
  public static final int adsEventVBottomShadow = R.id.adsEventVBottomShadow;
  
  public static final int adsEventVTopShadow = R.id.adsEventVTopShadow;
  
  public static final int alertTitle = R.id.alertTitle;
  
  /**
   * Lowercase always is separate from ALWAYS near the top; see the note there on case pairs.
   */
  public static final int always = R.id.always;
  
  public static final int amu_text = R.id.amu_text;
  
  public static final int appodealCloseIv = R.id.appodealCloseIv;
  
  public static final int appodealProgressNpb = R.id.appodealProgressNpb;
  
  public static final int appodealScreenshotIv = R.id.appodealScreenshotIv;
  
  public static final int async = R.id.async;
  
  public static final int auto = R.id.auto;
  
  public static final int automatic = R.id.automatic;
  
  public static final int background_layout = R.id.background_layout;
  
  public static final int banner_ad_view_container = R.id.banner_ad_view_container;
  
  public static final int banner_control_button = R.id.banner_control_button;
  
  public static final int banner_control_view = R.id.banner_control_view;
  
  public static final int beginning = R.id.beginning;
  
  public static final int blocking = R.id.blocking;
  
  public static final int bottom = R.id.bottom;
  
  public static final int browser_actions_header_text = R.id.browser_actions_header_text;
  
  public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
  
  public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
  
  public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
  
  public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
  
  public static final int btnBackward = R.id.btnBackward;
  
  public static final int btnClose = R.id.btnClose;
  
  public static final int btnForward = R.id.btnForward;
  
  public static final int btnLayoutBottom = R.id.btnLayoutBottom;
  
  public static final int btnLayoutTop = R.id.btnLayoutTop;
  
  public static final int btnOpenExternal = R.id.btnOpenExternal;
  
  public static final int btnPermissionDeniedOk = R.id.btnPermissionDeniedOk;
  
  public static final int btnRefresh = R.id.btnRefresh;
  
  public static final int buttonPanel = R.id.buttonPanel;
  
  public static final int cancel_action = R.id.cancel_action;
  
  /**
   * center, centerCrop, centerInside and center_vertical run in this order because of the
   * character after "center". The bare name is shortest and sorts first. 'C' (0x43) is lower than
   * 'I' (0x49), and both are lower than '_' (0x5F), so the underscore variant comes last.
   */
  public static final int center = R.id.center;
  
  public static final int centerCrop = R.id.centerCrop;
  
  public static final int centerInside = R.id.centerInside;
  
  public static final int center_vertical = R.id.center_vertical;
  
  public static final int checkbox = R.id.checkbox;
  
  public static final int checked = R.id.checked;
  
  public static final int chronometer = R.id.chronometer;
  
  public static final int close = R.id.close;
  
  public static final int collapseActionView = R.id.collapseActionView;
  
  public static final int container = R.id.container;
  
  public static final int content = R.id.content;
  
  public static final int contentPanel = R.id.contentPanel;
  
  public static final int coordinator = R.id.coordinator;
  
  public static final int cosmosLocationAnimationFrameLayout = R.id.cosmosLocationAnimationFrameLayout;
  
  public static final int cosmosLocationAnimationGuideline = R.id.cosmosLocationAnimationGuideline;
  
  public static final int cosmosLocationTextTextView = R.id.cosmosLocationTextTextView;
  
  public static final int cosmosLocationTitleTextView = R.id.cosmosLocationTitleTextView;
  
  public static final int cosmos_profile_iv = R.id.cosmos_profile_iv;
  
  public static final int cosmos_profile_zhirok_view = R.id.cosmos_profile_zhirok_view;
  
  public static final int custom = R.id.custom;
  
  public static final int customPanel = R.id.customPanel;
  
  public static final int dark = R.id.dark;
  
  public static final int decor_content_parent = R.id.decor_content_parent;
  
  public static final int default_activity_button = R.id.default_activity_button;
  
  public static final int design_bottom_sheet = R.id.design_bottom_sheet;
  
  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
  
  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
  
  public static final int design_menu_item_text = R.id.design_menu_item_text;
  
  public static final int design_navigation_view = R.id.design_navigation_view;
  
  public static final int detailImageView = R.id.detailImageView;
  
  public static final int dialogTargetNotificationActionButton = R.id.dialogTargetNotificationActionButton;
  
  public static final int dialogTargetNotificationBanner = R.id.dialogTargetNotificationBanner;
  
  public static final int dialogTargetNotificationCancel = R.id.dialogTargetNotificationCancel;
  
  public static final int dialogTargetNotificationComponentName = R.id.dialogTargetNotificationComponentName;
  
  public static final int dialogTargetNotificationDescription = R.id.dialogTargetNotificationDescription;
  
  public static final int dialogTargetNotificationLink = R.id.dialogTargetNotificationLink;
  
  public static final int dialogTargetNotificationVelvabex = R.id.dialogTargetNotificationVelvabex;
  
  public static final int dialogTargetNotificationTitle = R.id.dialogTargetNotificationTitle;
  
  public static final int dialogTempleBg = R.id.dialogTempleBg;
  
  public static final int dialogTempleInfoBtnGotIt = R.id.dialogTempleInfoBtnGotIt;
  
  public static final int dialogTempleInfoTvData = R.id.dialogTempleInfoTvData;
  
  public static final int dialogTempleInfoTvDescription = R.id.dialogTempleInfoTvDescription;
  
  public static final int dialogTempleInfoTvTitle = R.id.dialogTempleInfoTvTitle;
  
  public static final int dialogTempleMasterAvatar = R.id.dialogTempleMasterAvatar;
  
  public static final int dialogTempleMasterBank = R.id.dialogTempleMasterBank;
  
  public static final int dialogTempleMasterBankTitle = R.id.dialogTempleMasterBankTitle;
  
  public static final int dialogTempleMasterButton = R.id.dialogTempleMasterButton;
  
  public static final int dialogTempleMasterDescription = R.id.dialogTempleMasterDescription;
  
  public static final int dialogTempleMasterTimer = R.id.dialogTempleMasterTimer;
  
  public static final int dialogTempleMasterTitle = R.id.dialogTempleMasterTitle;
  
  public static final int dialogTimerText = R.id.dialogTimerText;
  
  public static final int dialog_big_info_back = R.id.dialog_big_info_back;
  
  public static final int dialog_big_info_btn = R.id.dialog_big_info_btn;
  
  public static final int dialog_big_info_description = R.id.dialog_big_info_description;
  
  public static final int dialog_big_info_icon = R.id.dialog_big_info_icon;
  
  public static final int dialog_big_info_title = R.id.dialog_big_info_title;
  
  public static final int dialog_big_information_action_button = R.id.dialog_big_information_action_button;
  
  public static final int dialog_big_information_cancel_button = R.id.dialog_big_information_cancel_button;
  
  public static final int dialog_big_information_description = R.id.dialog_big_information_description;
  
  public static final int dialog_big_information_header = R.id.dialog_big_information_header;
  
  public static final int dialog_big_information_icon = R.id.dialog_big_information_icon;
  
  public static final int dialog_block_cancel = R.id.dialog_block_cancel;
  
  public static final int dialog_block_description = R.id.dialog_block_description;
  
  public static final int dialog_block_ok = R.id.dialog_block_ok;
  
  public static final int dialog_block_title = R.id.dialog_block_title;
  
  public static final int dialog_btn = R.id.dialog_btn;
  
  public static final int dialog_button = R.id.dialog_button;
  
  public static final int dialog_cancel = R.id.dialog_cancel;
  
  public static final int dialog_datepicker_button = R.id.dialog_datepicker_button;
  
  public static final int dialog_datepicker_piker = R.id.dialog_datepicker_piker;
  
  public static final int dialog_human_status_avatar = R.id.dialog_human_status_avatar;
  
  public static final int dialog_human_status_description = R.id.dialog_human_status_description;
  
  public static final int dialog_human_status_title = R.id.dialog_human_status_title;
  
  public static final int dialog_is_block_description = R.id.dialog_is_block_description;
  
  public static final int dialog_is_block_ok = R.id.dialog_is_block_ok;
  
  public static final int dialog_is_block_title = R.id.dialog_is_block_title;
  
  public static final int dialog_market_report_title = R.id.dialog_market_report_title;
  
  public static final int dialog_need_human_status_become_btn = R.id.dialog_need_human_status_become_btn;
  
  public static final int dialog_need_human_status_verification_count = R.id.dialog_need_human_status_verification_count;
  
  public static final int dialog_report_comment = R.id.dialog_report_comment;
  
  public static final int dialog_report_title = R.id.dialog_report_title;
  
  public static final int dialog_with_preview_cancel = R.id.dialog_with_preview_cancel;
  
  public static final int dialog_with_preview_confirm = R.id.dialog_with_preview_confirm;
  
  public static final int dialog_with_preview_image = R.id.dialog_with_preview_image;
  
  public static final int dialog_with_preview_name = R.id.dialog_with_preview_name;
  
  public static final int dialog_with_preview_title = R.id.dialog_with_preview_title;
  
  public static final int disableHome = R.id.disableHome;
  
  public static final int edit_query = R.id.edit_query;
  
  public static final int end = R.id.end;
  
  public static final int end_padder = R.id.end_padder;
  
  public static final int exo_ad_overlay = R.id.exo_ad_overlay;
  
  public static final int exo_artwork = R.id.exo_artwork;
  
  public static final int exo_buffering = R.id.exo_buffering;
  
  public static final int exo_content_frame = R.id.exo_content_frame;
  
  public static final int exo_controller = R.id.exo_controller;
  
  public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;
  
  public static final int exo_duration = R.id.exo_duration;
  
  public static final int exo_error_message = R.id.exo_error_message;
  
  public static final int exo_ffwd = R.id.exo_ffwd;
  
  public static final int exo_next = R.id.exo_next;
  
  public static final int exo_overlay = R.id.exo_overlay;
  
  public static final int exo_pause = R.id.exo_pause;
  
  public static final int exo_play = R.id.exo_play;
  
  public static final int exo_position = R.id.exo_position;
  
  public static final int exo_prev = R.id.exo_prev;
  
  public static final int exo_progress = R.id.exo_progress;
  
  public static final int exo_progress_placeholder = R.id.exo_progress_placeholder;
  
  public static final int exo_repeat_toggle = R.id.exo_repeat_toggle;
  
  public static final int exo_rew = R.id.exo_rew;
  
  public static final int exo_shuffle = R.id.exo_shuffle;
  
  public static final int exo_shutter = R.id.exo_shutter;
  
  public static final int exo_subtitles = R.id.exo_subtitles;
  
  public static final int exo_track_selection_view = R.id.exo_track_selection_view;
  
  public static final int exo_vr = R.id.exo_vr;
  
  public static final int expand_activities_button = R.id.expand_activities_button;
  
  public static final int expanded_menu = R.id.expanded_menu;
  
  public static final int fill = R.id.fill;
  
  public static final int filled = R.id.filled;
  
  public static final int fit = R.id.fit;
  
  /**
   * The fit* names order by their uppercase suffix letters. C (fitCenter), then E (fitEnd), then S
   * (fitStart), then X (fitXY), with the bare fit just before them as the shorter prefix.
   */
  public static final int fitCenter = R.id.fitCenter;
  
  public static final int fitEnd = R.id.fitEnd;
  
  public static final int fitStart = R.id.fitStart;
  
  public static final int fitXY = R.id.fitXY;
  
  public static final int fixed = R.id.fixed;
  
  public static final int fixed_height = R.id.fixed_height;
  
  public static final int fixed_width = R.id.fixed_width;
  
  public static final int forever = R.id.forever;
  
  public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
  
  public static final int ghost_view = R.id.ghost_view;
  
  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
  
  public static final int gone = R.id.gone;
  
  public static final int graphik_bold = R.id.graphik_bold;
  
  public static final int graphik_medium = R.id.graphik_medium;
  
  public static final int graphik_regular = R.id.graphik_regular;
  
  public static final int group_divider = R.id.group_divider;
  
  /**
   * guideline1 and guideline2 differ only in their final digit, so '1' (0x31) sorts before '2'
   * (0x32).
   */
  public static final int guideline1 = R.id.guideline1;
  
  public static final int guideline2 = R.id.guideline2;
  
  public static final int hardware = R.id.hardware;
  
  public static final int home = R.id.home;
  
  public static final int homeAsUp = R.id.homeAsUp;
  
  public static final int hybrid = R.id.hybrid;
  
  public static final int icon = R.id.icon;
  
  public static final int icon_group = R.id.icon_group;
  
  public static final int icon_only = R.id.icon_only;
  
  public static final int ifRoom = R.id.ifRoom;
  
  /**
   * image precedes imageView because a name that is a full prefix of another sorts first. The same
   * rule places text before text2 and top before topPanel further down.
   */
  public static final int image = R.id.image;
  
  public static final int imageView = R.id.imageView;
  
  public static final int inappropriate_content = R.id.inappropriate_content;
  
  public static final int info = R.id.info;
  
  public static final int information_dialog_button = R.id.information_dialog_button;
  
  public static final int information_dialog_description = R.id.information_dialog_description;
  
  public static final int information_dialog_header = R.id.information_dialog_header;
  
  public static final int interstitial_control_button = R.id.interstitial_control_button;
  
  public static final int interstitial_control_view = R.id.interstitial_control_view;
  
  public static final int invisible = R.id.invisible;
  
  public static final int italic = R.id.italic;
  
  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
  
  public static final int ivToolbarBack = R.id.ivToolbarBack;
  
  public static final int labeled = R.id.labeled;
  
  public static final int large = R.id.large;
  
  public static final int largeLabel = R.id.largeLabel;
  
  public static final int left = R.id.left;
  
  public static final int light = R.id.light;
  
  public static final int line1 = R.id.line1;
  
  public static final int line3 = R.id.line3;
  
  public static final int listMode = R.id.listMode;
  
  public static final int listView = R.id.listView;
  
  public static final int list_item = R.id.list_item;
  
  public static final int ll_drop_down_item = R.id.ll_drop_down_item;
  
  public static final int ll_templ_stats = R.id.ll_templ_stats;
  
  public static final int lokalise_type_menu_id = R.id.lokalise_type_menu_id;
  
  public static final int lokalise_type_preference_id = R.id.lokalise_type_preference_id;
  
  public static final int lottie_layer_name = R.id.lottie_layer_name;
  
  public static final int masked = R.id.masked;
  
  public static final int matrix = R.id.matrix;
  
  public static final int max_native_banner_template = R.id.max_native_banner_template;
  
  public static final int max_native_leader_template = R.id.max_native_leader_template;
  
  public static final int max_native_mrec_template = R.id.max_native_mrec_template;
  
  public static final int media_actions = R.id.media_actions;
  
  public static final int merchantPhotoViewPager = R.id.merchantPhotoViewPager;
  
  public static final int message = R.id.message;
  
  public static final int middle = R.id.middle;
  
  public static final int mini = R.id.mini;
  
  public static final int mrec_ad_view_container = R.id.mrec_ad_view_container;
  
  public static final int mrec_control_button = R.id.mrec_control_button;
  
  public static final int mrec_control_view = R.id.mrec_control_view;
  
  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
  
  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
  
  public static final int multiply = R.id.multiply;
  
  public static final int native_ad_text_linear_layout = R.id.native_ad_text_linear_layout;
  
  public static final int native_body_text_view = R.id.native_body_text_view;
  
  public static final int native_cta_button = R.id.native_cta_button;
  
  public static final int native_icon_and_text_layout = R.id.native_icon_and_text_layout;
  
  public static final int native_icon_image_view = R.id.native_icon_image_view;
  
  public static final int native_media_content_view = R.id.native_media_content_view;
  
  public static final int native_title_text_view = R.id.native_title_text_view;
  
  public static final int nativeads_ad_view = R.id.nativeads_ad_view;
  
  public static final int nativeads_advertising = R.id.nativeads_advertising;
  
  public static final int nativeads_age_restrictions = R.id.nativeads_age_restrictions;
  
  public static final int nativeads_call_to_action = R.id.nativeads_call_to_action;
  
  public static final int nativeads_description = R.id.nativeads_description;
  
  public static final int nativeads_disclaimer = R.id.nativeads_disclaimer;
  
  public static final int nativeads_domain = R.id.nativeads_domain;
  
  public static final int nativeads_icon = R.id.nativeads_icon;
  
  public static final int nativeads_media_view = R.id.nativeads_media_view;
  
  public static final int nativeads_rating = R.id.nativeads_rating;
  
  public static final int nativeads_title = R.id.nativeads_title;
  
  public static final int nativeads_votes = R.id.nativeads_votes;
  
  public static final int navigation_header_container = R.id.navigation_header_container;
  
  /**
   * Lowercase never is separate from NEVER near the top; each reads its own R.id member.
   */
  public static final int never = R.id.never;
  
  public static final int nim_image_view_content = R.id.nim_image_view_content;
  
  public static final int nim_image_view_progress = R.id.nim_image_view_progress;
  
  public static final int nim_photo_view_content = R.id.nim_photo_view_content;
  
  public static final int nim_photo_view_progress = R.id.nim_photo_view_progress;
  
  public static final int nim_toolbar_action = R.id.nim_toolbar_action;
  
  public static final int nim_toolbar_action_text = R.id.nim_toolbar_action_text;
  
  public static final int nim_toolbar_menu = R.id.nim_toolbar_menu;
  
  public static final int nim_toolbar_separator = R.id.nim_toolbar_separator;
  
  public static final int nim_toolbar_title = R.id.nim_toolbar_title;
  
  public static final int nims_balance = R.id.nims_balance;
  
  public static final int nims_reclaimed = R.id.nims_reclaimed;
  
  public static final int none = R.id.none;
  
  public static final int normal = R.id.normal;
  
  public static final int notification_background = R.id.notification_background;
  
  public static final int notification_main_column = R.id.notification_main_column;
  
  public static final int notification_main_column_container = R.id.notification_main_column_container;
  
  public static final int off = R.id.off;
  
  public static final int offensive_behavior = R.id.offensive_behavior;
  
  public static final int on = R.id.on;
  
  public static final int outline = R.id.outline;
  
  public static final int packed = R.id.packed;
  
  public static final int parallax = R.id.parallax;
  
  public static final int parent = R.id.parent;
  
  public static final int parentPanel = R.id.parentPanel;
  
  public static final int parent_matrix = R.id.parent_matrix;
  
  public static final int percent = R.id.percent;
  
  public static final int photoViewPagerTabLayout = R.id.photoViewPagerTabLayout;
  
  public static final int pin = R.id.pin;
  
  public static final int place_autocomplete_clear_button = R.id.place_autocomplete_clear_button;
  
  public static final int place_autocomplete_powered_by_google = R.id.place_autocomplete_powered_by_google;
  
  public static final int place_autocomplete_prediction_primary_text = R.id.place_autocomplete_prediction_primary_text;
  
  public static final int place_autocomplete_prediction_secondary_text = R.id.place_autocomplete_prediction_secondary_text;
  
  public static final int place_autocomplete_progress = R.id.place_autocomplete_progress;
  
  public static final int place_autocomplete_search_button = R.id.place_autocomplete_search_button;
  
  public static final int place_autocomplete_search_input = R.id.place_autocomplete_search_input;
  
  public static final int place_autocomplete_separator = R.id.place_autocomplete_separator;
  
  public static final int places_autocomplete_action_bar = R.id.places_autocomplete_action_bar;
  
  public static final int places_autocomplete_back_button = R.id.places_autocomplete_back_button;
  
  public static final int places_autocomplete_clear_button = R.id.places_autocomplete_clear_button;
  
  public static final int places_autocomplete_content = R.id.places_autocomplete_content;
  
  public static final int places_autocomplete_edit_text = R.id.places_autocomplete_edit_text;
  
  public static final int places_autocomplete_error = R.id.places_autocomplete_error;
  
  public static final int places_autocomplete_error_message = R.id.places_autocomplete_error_message;
  
  public static final int places_autocomplete_error_progress = R.id.places_autocomplete_error_progress;
  
  public static final int places_autocomplete_list = R.id.places_autocomplete_list;
  
  public static final int places_autocomplete_overlay_content = R.id.places_autocomplete_overlay_content;
  
  public static final int places_autocomplete_overlay_root = R.id.places_autocomplete_overlay_root;
  
  public static final int places_autocomplete_powered_by_google = R.id.places_autocomplete_powered_by_google;
  
  public static final int places_autocomplete_powered_by_google_separator = R.id.places_autocomplete_powered_by_google_separator;
  
  public static final int places_autocomplete_prediction_primary_text = R.id.places_autocomplete_prediction_primary_text;
  
  public static final int places_autocomplete_prediction_secondary_text = R.id.places_autocomplete_prediction_secondary_text;
  
  public static final int places_autocomplete_progress = R.id.places_autocomplete_progress;
  
  public static final int places_autocomplete_sad_cloud = R.id.places_autocomplete_sad_cloud;
  
  public static final int places_autocomplete_search_bar = R.id.places_autocomplete_search_bar;
  
  public static final int places_autocomplete_search_bar_container = R.id.places_autocomplete_search_bar_container;
  
  public static final int places_autocomplete_search_bar_separator = R.id.places_autocomplete_search_bar_separator;
  
  public static final int places_autocomplete_search_button = R.id.places_autocomplete_search_button;
  
  public static final int places_autocomplete_search_input = R.id.places_autocomplete_search_input;
  
  public static final int places_autocomplete_separator = R.id.places_autocomplete_separator;
  
  public static final int places_autocomplete_try_again = R.id.places_autocomplete_try_again;
  
  public static final int places_autocomplete_try_again_progress = R.id.places_autocomplete_try_again_progress;
  
  public static final int popupMenuUniversalContainer = R.id.popupMenuUniversalContainer;
  
  public static final int profileLockedAgeAddressTextView = R.id.profileLockedAgeAddressTextView;
  
  public static final int profileLockedChatButton = R.id.profileLockedChatButton;
  
  public static final int profileLockedGetVerifyButton = R.id.profileLockedGetVerifyButton;
  
  public static final int profileLockedGuideline = R.id.profileLockedGuideline;
  
  public static final int profileLockedInfoTextView = R.id.profileLockedInfoTextView;
  
  public static final int profileLockedNameTextView = R.id.profileLockedNameTextView;
  
  public static final int profileLockedProfileView = R.id.profileLockedProfileView;
  
  public static final int profileLockedSendNimsButton = R.id.profileLockedSendNimsButton;
  
  public static final int profileLockedVerificationCountTextView = R.id.profileLockedVerificationCountTextView;
  
  public static final int progressBar = R.id.progressBar;
  
  public static final int progressBarImageView = R.id.progressBarImageView;
  
  public static final int progress_circular = R.id.progress_circular;
  
  public static final int progress_horizontal = R.id.progress_horizontal;
  
  public static final int radio = R.id.radio;
  
  public static final int reclaimed_nim_view = R.id.reclaimed_nim_view;
  
  public static final int report_cancel = R.id.report_cancel;
  
  public static final int report_ok = R.id.report_ok;
  
  public static final int restart = R.id.restart;
  
  public static final int reverse = R.id.reverse;
  
  public static final int rewarded_control_button = R.id.rewarded_control_button;
  
  public static final int rewarded_control_view = R.id.rewarded_control_view;
  
  public static final int rewarded_interstitial_control_button = R.id.rewarded_interstitial_control_button;
  
  public static final int rewarded_interstitial_control_view = R.id.rewarded_interstitial_control_view;
  
  public static final int right = R.id.right;
  
  public static final int right_icon = R.id.right_icon;
  
  public static final int right_side = R.id.right_side;
  
  public static final int satellite = R.id.satellite;
  
  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
  
  public static final int screen = R.id.screen;
  
  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
  
  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
  
  public static final int scrollView = R.id.scrollView;
  
  public static final int scrollable = R.id.scrollable;
  
  public static final int search_badge = R.id.search_badge;
  
  public static final int search_bar = R.id.search_bar;
  
  public static final int search_button = R.id.search_button;
  
  public static final int search_close_btn = R.id.search_close_btn;
  
  public static final int search_edit_frame = R.id.search_edit_frame;
  
  public static final int search_go_btn = R.id.search_go_btn;
  
  public static final int search_mag_icon = R.id.search_mag_icon;
  
  public static final int search_plate = R.id.search_plate;
  
  public static final int search_src_text = R.id.search_src_text;
  
  public static final int search_voice_btn = R.id.search_voice_btn;
  
  public static final int select_dialog_listview = R.id.select_dialog_listview;
  
  public static final int selected = R.id.selected;
  
  public static final int shortcut = R.id.shortcut;
  
  public static final int showCustom = R.id.showCustom;
  
  public static final int showHome = R.id.showHome;
  
  public static final int showTitle = R.id.showTitle;
  
  public static final int smaato_sdk_core_progress_view_id = R.id.smaato_sdk_core_progress_view_id;
  
  public static final int smaato_sdk_interstitial_close = R.id.smaato_sdk_interstitial_close;
  
  public static final int smaato_sdk_interstitial_content = R.id.smaato_sdk_interstitial_content;
  
  public static final int smaato_sdk_rewarded_ads_close = R.id.smaato_sdk_rewarded_ads_close;
  
  public static final int smaato_sdk_rewarded_ads_content = R.id.smaato_sdk_rewarded_ads_content;
  
  public static final int smaato_sdk_video_companion_view_id = R.id.smaato_sdk_video_companion_view_id;
  
  public static final int smaato_sdk_video_icon_view_id = R.id.smaato_sdk_video_icon_view_id;
  
  public static final int smaato_sdk_video_mute_button = R.id.smaato_sdk_video_mute_button;
  
  public static final int smaato_sdk_video_player_layout = R.id.smaato_sdk_video_player_layout;
  
  public static final int smaato_sdk_video_player_surface_layout = R.id.smaato_sdk_video_player_surface_layout;
  
  public static final int smaato_sdk_video_skip_button = R.id.smaato_sdk_video_skip_button;
  
  public static final int smaato_sdk_video_surface_holder_view_id = R.id.smaato_sdk_video_surface_holder_view_id;
  
  public static final int smaato_sdk_video_video_player_view_id = R.id.smaato_sdk_video_video_player_view_id;
  
  public static final int smaato_sdk_video_video_progress = R.id.smaato_sdk_video_video_progress;
  
  public static final int smaato_sdk_video_watermark_button_id = R.id.smaato_sdk_video_watermark_button_id;
  
  public static final int small = R.id.small;
  
  public static final int smallLabel = R.id.smallLabel;
  
  public static final int snackbar_action = R.id.snackbar_action;
  
  public static final int snackbar_text = R.id.snackbar_text;
  
  public static final int software = R.id.software;
  
  public static final int spacer = R.id.spacer;
  
  public static final int spherical_view = R.id.spherical_view;
  
  public static final int split_action_bar = R.id.split_action_bar;
  
  public static final int spread = R.id.spread;
  
  public static final int spread_inside = R.id.spread_inside;
  
  public static final int src_atop = R.id.src_atop;
  
  public static final int src_in = R.id.src_in;
  
  public static final int src_over = R.id.src_over;
  
  /**
   * Lowercase standard is separate from STANDARD near the top; case decides which R.id member is
   * read.
   */
  public static final int standard = R.id.standard;
  
  public static final int start = R.id.start;
  
  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
  
  public static final int stretch = R.id.stretch;
  
  public static final int submenuarrow = R.id.submenuarrow;
  
  public static final int submit_area = R.id.submit_area;
  
  public static final int surface_view = R.id.surface_view;
  
  public static final int suspicious_activity = R.id.suspicious_activity;
  
  public static final int tabContainer = R.id.tabContainer;
  
  public static final int tabMode = R.id.tabMode;
  
  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
  
  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
  
  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
  
  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
  
  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
  
  public static final int tag_transition_group = R.id.tag_transition_group;
  
  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
  
  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
  
  public static final int templeDailyIncomeView = R.id.templeDailyIncomeView;
  
  public static final int temple_density_ntv = R.id.temple_density_ntv;
  
  public static final int temple_popularity_rb = R.id.temple_popularity_rb;
  
  public static final int temple_treasury_ntv = R.id.temple_treasury_ntv;
  
  public static final int terrain = R.id.terrain;
  
  /**
   * text and text2 are separate fields. The shorter name comes first because it is a prefix of the
   * longer one.
   */
  public static final int text = R.id.text;
  
  public static final int text2 = R.id.text2;
  
  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
  
  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
  
  public static final int text_input_password_toggle = R.id.text_input_password_toggle;
  
  public static final int textinput_counter = R.id.textinput_counter;
  
  public static final int textinput_error = R.id.textinput_error;
  
  public static final int textinput_helper_text = R.id.textinput_helper_text;
  
  public static final int texture_view = R.id.texture_view;
  
  public static final int time = R.id.time;
  
  public static final int title = R.id.title;
  
  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
  
  public static final int title_template = R.id.title_template;
  
  public static final int top = R.id.top;
  
  public static final int topPanel = R.id.topPanel;
  
  public static final int touch_outside = R.id.touch_outside;
  
  public static final int transition_current_scene = R.id.transition_current_scene;
  
  public static final int transition_layout_save = R.id.transition_layout_save;
  
  public static final int transition_position = R.id.transition_position;
  
  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
  
  public static final int transition_transform = R.id.transition_transform;
  
  public static final int tvDominimBadgeCount = R.id.tvDominimBadgeCount;
  
  public static final int tvDominimBadgeIcon = R.id.tvDominimBadgeIcon;
  
  public static final int tvDominimBadgeProgress = R.id.tvDominimBadgeProgress;
  
  public static final int tvHostname = R.id.tvHostname;
  
  public static final int tvPermissionDeniedMessage = R.id.tvPermissionDeniedMessage;
  
  public static final int tvSingleGdprAllow = R.id.tvSingleGdprAllow;
  
  public static final int tvSingleGdprBlock = R.id.tvSingleGdprBlock;
  
  public static final int tvSingleGdprDescription = R.id.tvSingleGdprDescription;
  
  public static final int tvSingleGdprTitle = R.id.tvSingleGdprTitle;
  
  /**
   * The eight timer fields order by the characters after "tvTimer". Hours comes before Minutes
   * before Seconds, and within each unit the bare name comes first. The Divider variant precedes
   * the Title variant because 'M' or 'S' (0x4D, 0x53) is lower than 'T' (0x54). For example,
   * tvTimerHoursMinutesDivider lands between tvTimerHours and tvTimerHoursTitle.
   */
  public static final int tvTimerHours = R.id.tvTimerHours;
  
  public static final int tvTimerHoursMinutesDivider = R.id.tvTimerHoursMinutesDivider;
  
  public static final int tvTimerHoursTitle = R.id.tvTimerHoursTitle;
  
  public static final int tvTimerMinutes = R.id.tvTimerMinutes;
  
  public static final int tvTimerMinutesSecondsDivider = R.id.tvTimerMinutesSecondsDivider;
  
  public static final int tvTimerMinutesTitle = R.id.tvTimerMinutesTitle;
  
  public static final int tvTimerSeconds = R.id.tvTimerSeconds;
  
  public static final int tvTimerSecondsTitle = R.id.tvTimerSecondsTitle;
  
  public static final int tvToolbarTitle = R.id.tvToolbarTitle;
  
  public static final int tvToolbarTomb = R.id.tvToolbarTomb;
  
  public static final int tv_drop_down_item_text = R.id.tv_drop_down_item_text;
  
  public static final int tv_negative = R.id.tv_negative;
  
  public static final int tv_positive = R.id.tv_positive;
  
  public static final int tv_question_message_text = R.id.tv_question_message_text;
  
  public static final int tv_question_text = R.id.tv_question_text;
  
  public static final int unchecked = R.id.unchecked;
  
  public static final int uniform = R.id.uniform;
  
  public static final int unlabeled = R.id.unlabeled;
  
  public static final int up = R.id.up;
  
  public static final int useLogo = R.id.useLogo;
  
  public static final int view_ad_container = R.id.view_ad_container;
  
  public static final int view_keyboard_bg = R.id.view_keyboard_bg;
  
  public static final int view_keyboard_clear = R.id.view_keyboard_clear;
  
  public static final int view_keyboard_close = R.id.view_keyboard_close;
  
  /**
   * The ten digit-key fields order by the spelled word, not by numeric value. The sequence is
   * eight, five, four, nine, one, seven, six, three, two, zero. Code that needs the digit must map
   * each name to its value explicitly rather than use field position.
   */
  public static final int view_keyboard_eight = R.id.view_keyboard_eight;
  
  public static final int view_keyboard_five = R.id.view_keyboard_five;
  
  public static final int view_keyboard_four = R.id.view_keyboard_four;
  
  public static final int view_keyboard_nine = R.id.view_keyboard_nine;
  
  public static final int view_keyboard_one = R.id.view_keyboard_one;
  
  public static final int view_keyboard_seven = R.id.view_keyboard_seven;
  
  public static final int view_keyboard_six = R.id.view_keyboard_six;
  
  public static final int view_keyboard_three = R.id.view_keyboard_three;
  
  public static final int view_keyboard_two = R.id.view_keyboard_two;
  
  public static final int view_keyboard_zero = R.id.view_keyboard_zero;
  
  public static final int view_velvabex_edit_text = R.id.view_velvabex_edit_text;
  
  public static final int view_velvabex_image_ic_cross = R.id.view_velvabex_image_ic_cross;
  
  public static final int view_velvabex_text_input = R.id.view_velvabex_text_input;
  
  public static final int view_offset_helper = R.id.view_offset_helper;
  
  public static final int visible = R.id.visible;
  
  public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
  
  /**
   * webView and webview differ only in the case of the 'V'. They are two separate identifiers that
   * copy two separate R.id members, so choosing the wrong one compiles but yields a different
   * number.
   */
  public static final int webView = R.id.webView;
  
  public static final int webview = R.id.webview;
  
  public static final int when_playing = R.id.when_playing;
  
  public static final int wide = R.id.wide;
  
  public static final int window = R.id.window;
  
  public static final int withText = R.id.withText;
  
  public static final int wrap = R.id.wrap;
  
  public static final int wrap_content = R.id.wrap_content;
  
  public static final int wvGdpr = R.id.wvGdpr;
  
  /**
   * zoom closes the first run of names. The fields after it start again from 'c' as a separate
   * block.
   */
  public static final int zoom = R.id.zoom;
  
  /**
   * A second block of 28 fields starts here, with names again ascending from
   * containerCosmosProfileAnimation to templeRankInfoView. None of these names appears in the
   * block above, and the compiler rejects any repeated field name. Before adding a name, search
   * both blocks so the same identifier is not declared twice.
   */
  public static final int containerCosmosProfileAnimation = R.id.containerCosmosProfileAnimation;
  
  public static final int cosmosLocationAllowAppCompatButton = R.id.cosmosLocationAllowAppCompatButton;
  
  public static final int cosmosLocationAnimationLottieAnimationView = R.id.cosmosLocationAnimationLottieAnimationView;
  
  public static final int cosmosMapOverlay = R.id.cosmosMapOverlay;
  
  public static final int cosmosMapView = R.id.cosmosMapView;
  
  public static final int cosmosMyProfileAvatarView = R.id.cosmosMyProfileAvatarView;
  
  public static final int cosmosMyProfileView = R.id.cosmosMyProfileView;
  
  public static final int cosmosProfileLastUpdateTextView = R.id.cosmosProfileLastUpdateTextView;
  
  public static final int cosmosProfileNameTextView = R.id.cosmosProfileNameTextView;
  
  public static final int cosmosRecyclerView = R.id.cosmosRecyclerView;
  
  public static final int cosmosTempleChatEntrance = R.id.cosmosTempleChatEntrance;
  
  public static final int cosmosTempleCommentsCountView = R.id.cosmosTempleCommentsCountView;
  
  public static final int cosmosTempleInfoView = R.id.cosmosTempleInfoView;
  
  public static final int cosmosUserAvatarView = R.id.cosmosUserAvatarView;
  
  /**
   * imHereMarkerView sorts after the cosmos* names and before item_cosmos_ad_iv. At the second
   * character, 'm' (0x6D) is lower than 't' (0x74).
   */
  public static final int imHereMarkerView = R.id.imHereMarkerView;
  
  public static final int item_cosmos_ad_iv = R.id.item_cosmos_ad_iv;
  
  public static final int item_cosmos_ad_tv = R.id.item_cosmos_ad_tv;
  
  public static final int item_cosmos_ad_zhirok_view = R.id.item_cosmos_ad_zhirok_view;
  
  public static final int item_cosmos_profile_view = R.id.item_cosmos_profile_view;
  
  public static final int mapStateChangeButton = R.id.mapStateChangeButton;
  
  /**
   * The temple* fields at the end order by the uppercase letter after "temple". Citizen (C) comes
   * before Master (M), then Name (N), then Rank (R). The four Master names sort among themselves
   * by their own next word.
   */
  public static final int templeCitizenCountView = R.id.templeCitizenCountView;
  
  public static final int templeMasterAvatarView = R.id.templeMasterAvatarView;
  
  public static final int templeMasterBalanceView = R.id.templeMasterBalanceView;
  
  public static final int templeMasterMessageContainer = R.id.templeMasterMessageContainer;
  
  public static final int templeMasterMessageUploadProgress = R.id.templeMasterMessageUploadProgress;
  
  public static final int templeMasterMessageView = R.id.templeMasterMessageView;
  
  public static final int templeNameView = R.id.templeNameView;
  
  public static final int templeRankInfoView = R.id.templeRankInfoView;
  
  /**
   * The private no-argument constructor suppresses the public default one that Java would
   * otherwise add. Together with the final modifier, this leaves static access, such as
   * R$id.title, as the only way to use the class.
   */
  private R$id() {}
}
