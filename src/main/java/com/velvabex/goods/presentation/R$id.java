/*
 * Maps each view and tag name to a fixed int identifier in the Android resource scheme, for code
 * that looks views up with findViewById or tags them with setTag. Each field is a public static
 * final int set from a literal, so it is a compile-time constant that javac copies into every
 * class that reads it. Those classes keep the old number until they are recompiled too. Values
 * climb as the list goes down, so any two names have different values and can sit together as case
 * labels in one switch. The class holds no state and has no methods to call.
 */
package com.velvabex.goods.presentation;

/**
 * The class is top-level and its name contains a dollar sign, so callers write R$id.toolbar, not
 * R.id.toolbar. Being final, it cannot be subclassed, and the private constructor at the bottom
 * stops anyone creating an instance. Everything is reached statically.
 */
public final class R$id {
   /**
    * The uppercase names come first because Java strings compare by char code, and 'A' to 'Z' sort
    * before every lowercase letter. ALT is 2131427328, the smallest value in the class. The names
    * after it follow that same code-point order rather than a dictionary order.
    */
   public static final int ALT = 2131427328;
   /**
    * Java identifiers are case-sensitive, so ALWAYS (2131427329) and always (2131427494) are two
    * different constants with different values. Swapping one for the other still compiles but
    * points at a different id, and the mistake only shows up when the app runs.
    */
   public static final int ALWAYS = 2131427329;
   public static final int CTRL = 2131427330;
   public static final int FUNCTION = 2131427331;
   /**
    * The values jump here: FUNCTION is 2131427331 and META is 2131427334. Numbers in this class
    * are not packed one after another, so never work out an id by adding an offset to a
    * neighbouring constant.
    */
   public static final int META = 2131427334;
   /**
    * NEVER (2131427335) and never (2131428330) are separate constants, like the ALWAYS and always
    * pair above. Pick by exact spelling.
    */
   public static final int NEVER = 2131427335;
   public static final int OVER = 2131427336;
   public static final int SHIFT = 2131427337;
   public static final int SYM = 2131427339;
   /**
    * UNDER (2131427340) is the last uppercase name. accessibility_action_clickable_span comes
    * straight after it at 2131427341, with no jump between the two groups.
    */
   public static final int UNDER = 2131427340;
   public static final int accessibility_action_clickable_span = 2131427341;
   /**
    * The accessibility_custom_action_N names are sorted as strings, not as numbers, so the number
    * after the last underscore does not give the offset. For example, _0 is 2131427342 and _1 is
    * 2131427343, but _10 is 2131427344, not 2131427352.
    */
   public static final int accessibility_custom_action_0 = 2131427342;
   public static final int accessibility_custom_action_1 = 2131427343;
   /**
    * A worked case of the string order: accessibility_custom_action_10 is _0 plus 2 (2131427342 +
    * 2 = 2131427344), because "10" sorts straight after "1". Code that needs the id for index n
    * must use an explicit table or switch over these 32 fields, not base plus n.
    */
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
   /**
    * accessibility_custom_action_2 lands at 2131427354, after every _1x name. That puts it twelve
    * places past _0, although its index is 2. This is the second point where index arithmetic
    * would pick the wrong constant.
    */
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
   /**
    * _9 (2131427373) ends the custom-action run. Starting from _0 at 2131427342, the 32 names fill
    * the 32 values up to here with no holes. So the set is contiguous, just not in numeric-index
    * order.
    */
   public static final int accessibility_custom_action_9 = 2131427373;
   /**
    * The sequence jumps from 2131427373 to 2131427383 here. action0 sorts before
    * actionButtonContainer because the digit '0' has a lower char code than 'B'.
    */
   public static final int action0 = 2131427383;
   public static final int actionButtonContainer = 2131427384;
   public static final int action_bar = 2131427385;
   public static final int action_bar_activity_content = 2131427386;
   public static final int action_bar_container = 2131427387;
   public static final int action_bar_root = 2131427388;
   public static final int action_bar_spinner = 2131427389;
   public static final int action_bar_subtitle = 2131427390;
   public static final int action_bar_title = 2131427391;
   /**
    * action_block_user (2131427392) and action_report_user (2131427406) are far apart because of
    * alphabetical placement, even though they read as related actions. Do not expect them to be
    * adjacent.
    */
   public static final int action_block_user = 2131427392;
   public static final int action_container = 2131427393;
   public static final int action_context_bar = 2131427394;
   public static final int action_dialog_open_map = 2131427395;
   public static final int action_dialog_show_route = 2131427396;
   public static final int action_divider = 2131427397;
   public static final int action_image = 2131427398;
   public static final int action_menu_divider = 2131427400;
   public static final int action_menu_presenter = 2131427401;
   public static final int action_merchant_ask_question = 2131427402;
   public static final int action_mode_bar = 2131427403;
   public static final int action_mode_bar_stub = 2131427404;
   public static final int action_mode_close_button = 2131427405;
   public static final int action_report_user = 2131427406;
   public static final int action_text = 2131427407;
   public static final int actions = 2131427408;
   /**
    * activity_chooser_view_content sorts before the activity_conversation_ names because "ch"
    * comes before "co". Its value, 2131427409, is one below activity_conversation_image.
    */
   public static final int activity_chooser_view_content = 2131427409;
   public static final int activity_conversation_image = 2131427410;
   public static final int activity_conversation_message = 2131427411;
   public static final int activity_conversation_recyclerview = 2131427412;
   public static final int activity_conversation_sendBtn = 2131427413;
   /**
    * The values skip from activity_conversation_sendBtn (2131427413) to activity_share_post_back
    * (2131427418). Inside the activity_share_post_ block the eight names run contiguously, from
    * 2131427418 to 2131427425.
    */
   public static final int activity_share_post_back = 2131427418;
   public static final int activity_share_post_cancel = 2131427419;
   public static final int activity_share_post_list_user = 2131427420;
   public static final int activity_share_post_progress = 2131427421;
   public static final int activity_share_post_search = 2131427422;
   public static final int activity_share_post_search_user = 2131427423;
   public static final int activity_share_post_send = 2131427424;
   public static final int activity_share_post_toolbar_container = 2131427425;
   /**
    * Uppercase letters sort before '_', and '_' sorts before lowercase letters. So adapterLottery
    * and adapterPurchasers ('L' and 'P') come before adapter_chat_container ('_'), and values rise
    * in that order: 2131427437 up to 2131427448.
    */
   public static final int adapterLotteryForegroundView = 2131427437;
   public static final int adapterLotteryItemBadge = 2131427438;
   public static final int adapterLotteryItemCount = 2131427439;
   public static final int adapterLotteryItemFiatPrice = 2131427440;
   public static final int adapterLotteryItemImage = 2131427441;
   public static final int adapterLotteryItemTitle = 2131427442;
   public static final int adapterLotterySmallTimerView = 2131427443;
   public static final int adapterLotteryUpcomingTimerView = 2131427444;
   public static final int adapterPurchasersName = 2131427445;
   public static final int adapterPurchasersTime = 2131427446;
   public static final int adapterPurchasersUserImage = 2131427447;
   /**
    * adapter_chat_container is 2131427448. The adapter_message_post_row_ names start at
    * 2131427454, a jump of six.
    */
   public static final int adapter_chat_container = 2131427448;
   public static final int adapter_message_post_row_avatar = 2131427454;
   public static final int adapter_message_post_row_container = 2131427455;
   public static final int adapter_message_post_row_go_post = 2131427456;
   public static final int adapter_message_post_row_image = 2131427457;
   public static final int adapter_message_post_row_name = 2131427458;
   /**
    * add (2131427477) and the adjust_ pair sit close together. adjust_height comes before
    * adjust_width because 'h' sorts before 'w'.
    */
   public static final int add = 2131427477;
   public static final int adjust_height = 2131427480;
   public static final int adjust_width = 2131427481;
   public static final int alertTitle = 2131427490;
   /**
    * This lowercase always is a separate constant from ALWAYS near the top. It sits after
    * alertTitle because "alw" sorts after "ale".
    */
   public static final int always = 2131427494;
   public static final int appBarLayout = 2131427496;
   public static final int appbar_layout = 2131427497;
   public static final int async = 2131427501;
   public static final int auto = 2131427506;
   public static final int background_layout = 2131427510;
   public static final int beginning = 2131427515;
   public static final int bigPhotoImage = 2131427517;
   public static final int blocking = 2131427538;
   public static final int bottom = 2131427541;
   /**
    * The five browser_actions_ names run contiguously, from 2131427547 to 2131427551, ordered by
    * the text after the shared prefix.
    */
   public static final int browser_actions_header_text = 2131427547;
   public static final int browser_actions_menu_item_icon = 2131427548;
   public static final int browser_actions_menu_item_text = 2131427549;
   public static final int browser_actions_menu_items = 2131427550;
   public static final int browser_actions_menu_view = 2131427551;
   /**
    * btnBack begins the btn group. Later names in it compare by their capitalised second word, so
    * btnClear comes before btnCommentSend.
    */
   public static final int btnBack = 2131427552;
   public static final int btnClear = 2131427556;
   /**
    * btnCommentSend (2131427558) and btnCommentsSend (2131427559) differ only by an 's' and are
    * adjacent. They are two distinct ids, so a typo between them still compiles and silently picks
    * the other view.
    */
   public static final int btnCommentSend = 2131427558;
   public static final int btnCommentsSend = 2131427559;
   /**
    * btnGoodsOfferLinearBuy is 2131427578, twenty above btnCommentsSend. Values between names in
    * the same prefix group are not evenly spaced.
    */
   public static final int btnGoodsOfferLinearBuy = 2131427578;
   public static final int btnInviteFriends = 2131427579;
   public static final int btnNegative = 2131427582;
   public static final int btnPermissionDeniedOk = 2131427587;
   public static final int btnPositive = 2131427588;
   public static final int btnSearchAction = 2131427591;
   public static final int buttonPanel = 2131427600;
   public static final int buyOfferTextView = 2131427610;
   public static final int cancel_action = 2131427615;
   /**
    * center, centerCrop, centerInside and center_vertical follow the char-code rule: the bare word
    * first, then the uppercase suffixes, then the '_' suffix. Their values run 2131427641,
    * 2131427642, 2131427643, then jump to 2131427645.
    */
   public static final int center = 2131427641;
   public static final int centerCrop = 2131427642;
   public static final int centerInside = 2131427643;
   public static final int center_vertical = 2131427645;
   /**
    * The chatRoom and chatRooms names interleave by char code. chatRoomUnreadCounter ('U') comes
    * before chatRoomsEmptyView ('s'), because uppercase sorts before lowercase.
    */
   public static final int chatRoomAvatar = 2131427647;
   public static final int chatRoomLastMessage = 2131427648;
   public static final int chatRoomLastUpdateTime = 2131427649;
   public static final int chatRoomName = 2131427650;
   public static final int chatRoomUnreadCounter = 2131427651;
   public static final int chatRoomsEmptyView = 2131427652;
   public static final int chatRoomsProgress = 2131427653;
   public static final int chatRoomsRecyclerView = 2131427654;
   public static final int chatRoomsRefreshLayout = 2131427655;
   public static final int chatRoomsToolbar = 2131427656;
   public static final int chatToolbarLeftButton = 2131427657;
   public static final int chatToolbarRightButton = 2131427658;
   public static final int chatUserSearch = 2131427659;
   public static final int chatUserSearchToolbar = 2131427660;
   /**
    * checkbox (2131427661) and checked (2131427662) are adjacent but unrelated by value.
    * chronometer follows at 2131427665.
    */
   public static final int checkbox = 2131427661;
   public static final int checked = 2131427662;
   public static final int chronometer = 2131427665;
   public static final int collapseActionView = 2131427673;
   public static final int collapsing_toolbar = 2131427674;
   /**
    * container, containerComments and content are three separate ids with similar names.
    * containerComments is container plus one (2131427698 + 1 = 2131427699).
    */
   public static final int container = 2131427698;
   public static final int containerComments = 2131427699;
   public static final int content = 2131427702;
   public static final int contentPanel = 2131427704;
   public static final int conversation_back = 2131427712;
   public static final int conversation_menu = 2131427713;
   public static final int conversation_panel = 2131427714;
   public static final int coordinator = 2131427715;
   public static final int custom = 2131427740;
   public static final int customPanel = 2131427741;
   public static final int customerListSeparatorView = 2131427742;
   public static final int dark = 2131427744;
   public static final int decor_content_parent = 2131427745;
   public static final int default_activity_button = 2131427746;
   /**
    * description_separator (2131427749) is a different id from separator_description further down
    * (2131428631). The words are the same but in reverse order.
    */
   public static final int description_separator = 2131427749;
   public static final int design_bottom_sheet = 2131427750;
   public static final int design_menu_item_action_area = 2131427751;
   public static final int design_menu_item_action_area_stub = 2131427752;
   public static final int design_menu_item_text = 2131427753;
   public static final int design_navigation_view = 2131427754;
   /**
    * dialogLotteryWinner names come first among the dialog ids, then dialogTargetNotification,
    * then dialogTemple. The snake_case dialog_ names follow, since '_' sorts after every uppercase
    * letter.
    */
   public static final int dialogLotteryWinnerMessage = 2131427756;
   public static final int dialogLotteryWinnerOkButton = 2131427757;
   public static final int dialogLotteryWinnerParticipantAvatar = 2131427758;
   public static final int dialogLotteryWinnerTitle = 2131427759;
   public static final int dialogTargetNotificationActionButton = 2131427773;
   public static final int dialogTargetNotificationBanner = 2131427774;
   public static final int dialogTargetNotificationCancel = 2131427775;
   public static final int dialogTargetNotificationComponentName = 2131427776;
   public static final int dialogTargetNotificationDescription = 2131427777;
   public static final int dialogTargetNotificationLink = 2131427778;
   /**
    * dialogTargetNotificationVelvabex (2131427779) comes before dialogTargetNotificationTitle
    * (2131427780), which breaks alphabetical order by name. The values still rise with declaration
    * order, so the numbers, not the spelling, fix where each name sits.
    */
   public static final int dialogTargetNotificationVelvabex = 2131427779;
   public static final int dialogTargetNotificationTitle = 2131427780;
   /**
    * The dialogTemple names run contiguously from 2131427781 to 2131427792, with dialogTimerText
    * right after at 2131427793.
    */
   public static final int dialogTempleBg = 2131427781;
   public static final int dialogTempleInfoBtnGotIt = 2131427782;
   public static final int dialogTempleInfoTvData = 2131427783;
   public static final int dialogTempleInfoTvDescription = 2131427784;
   public static final int dialogTempleInfoTvTitle = 2131427785;
   public static final int dialogTempleMasterAvatar = 2131427786;
   public static final int dialogTempleMasterBank = 2131427787;
   public static final int dialogTempleMasterBankTitle = 2131427788;
   public static final int dialogTempleMasterButton = 2131427789;
   public static final int dialogTempleMasterDescription = 2131427790;
   public static final int dialogTempleMasterTimer = 2131427791;
   public static final int dialogTempleMasterTitle = 2131427792;
   public static final int dialogTimerText = 2131427793;
   /**
    * The dialog_big_info_ names (2131427794 to 2131427798) and the dialog_big_information_ names
    * (2131427799 to 2131427803) are two separate sets. Check the full suffix before using one in
    * place of the other.
    */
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
   /**
    * dialog_block_ and dialog_is_block_ are separate groups. dialog_block_cancel is 2131427804,
    * while dialog_is_block_description is 2131427819.
    */
   public static final int dialog_block_cancel = 2131427804;
   public static final int dialog_block_description = 2131427805;
   public static final int dialog_block_ok = 2131427806;
   public static final int dialog_block_title = 2131427807;
   /**
    * dialog_btn (2131427808), dialog_button (2131427809) and dialog_cancel (2131427810) are three
    * different ids with close names.
    */
   public static final int dialog_btn = 2131427808;
   public static final int dialog_button = 2131427809;
   public static final int dialog_cancel = 2131427810;
   /**
    * The values jump from dialog_datepicker_piker (2131427812) to dialog_human_status_avatar
    * (2131427816). Use the exact field names as spelled.
    */
   public static final int dialog_datepicker_button = 2131427811;
   public static final int dialog_datepicker_piker = 2131427812;
   public static final int dialog_human_status_avatar = 2131427816;
   public static final int dialog_human_status_description = 2131427817;
   public static final int dialog_human_status_title = 2131427818;
   public static final int dialog_is_block_description = 2131427819;
   public static final int dialog_is_block_ok = 2131427820;
   public static final int dialog_is_block_title = 2131427821;
   public static final int dialog_market_report_title = 2131427822;
   /**
    * dialog_need_human_status_verification_count (2131427824) sits just above
    * dialog_need_human_status_become_btn (2131427823), ordered by "b" before "v".
    */
   public static final int dialog_need_human_status_become_btn = 2131427823;
   public static final int dialog_need_human_status_verification_count = 2131427824;
   /**
    * The dialog_report_ names run contiguously, from 2131427825 to 2131427828.
    */
   public static final int dialog_report_comment = 2131427825;
   public static final int dialog_report_merchant = 2131427826;
   public static final int dialog_report_offer = 2131427827;
   public static final int dialog_report_title = 2131427828;
   /**
    * dialog_share_offer_to (2131427829) comes before dialog_share_offer_via (2131427830) because
    * "to" sorts before "via".
    */
   public static final int dialog_share_offer_to = 2131427829;
   public static final int dialog_share_offer_via = 2131427830;
   public static final int dialog_with_preview_cancel = 2131427835;
   public static final int dialog_with_preview_confirm = 2131427836;
   public static final int dialog_with_preview_image = 2131427837;
   public static final int dialog_with_preview_name = 2131427838;
   public static final int dialog_with_preview_title = 2131427839;
   public static final int disableHome = 2131427843;
   public static final int drawProgressView = 2131427872;
   public static final int edit_query = 2131427887;
   public static final int emptyMessageView = 2131427892;
   public static final int end = 2131427900;
   public static final int end_padder = 2131427902;
   /**
    * The five epoxy_ names are contiguous, from 2131427942 to 2131427946. Each is still a separate
    * id, as with every constant here.
    */
   public static final int epoxy_model_group_child_container = 2131427942;
   public static final int epoxy_recycler_view_child_initial_size_id = 2131427943;
   public static final int epoxy_saved_view_style = 2131427944;
   public static final int epoxy_touch_helper_selection_status = 2131427945;
   public static final int epoxy_visibility_tracker = 2131427946;
   public static final int etCommentMessage = 2131427947;
   /**
    * The 24 exo_ names fill 24 consecutive values, 2131427957 to 2131427980. Even in a contiguous
    * run, the order is by name, so exo_ffwd is not next to exo_rew.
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
   /**
    * expand_activities_button (2131427981) follows the exo_ run directly, because "exp" sorts
    * after "exo".
    */
   public static final int expand_activities_button = 2131427981;
   public static final int expanded_menu = 2131427982;
   /**
    * The values jump from 2131427982 to 2131428004. fill and filled are separate constants three
    * apart.
    */
   public static final int fill = 2131428004;
   public static final int filled = 2131428007;
   public static final int fit = 2131428015;
   /**
    * The fit names sort as fit, then the uppercase suffixes (fitCenter, fitEnd, fitStart, fitXY),
    * then fixed. Their values are 2131428015 to 2131428019 for fit through fitXY, then 2131428020.
    */
   public static final int fitCenter = 2131428016;
   public static final int fitEnd = 2131428017;
   public static final int fitStart = 2131428018;
   public static final int fitXY = 2131428019;
   public static final int fixed = 2131428020;
   public static final int fixed_height = 2131428021;
   public static final int fixed_width = 2131428022;
   /**
    * flGoodsOfferGridTint (2131428023) and flGoodsOfferLinearTint (2131428024) differ only in Grid
    * versus Linear.
    */
   public static final int flGoodsOfferGridTint = 2131428023;
   public static final int flGoodsOfferLinearTint = 2131428024;
   public static final int float_toolbar_parallax_view = 2131428028;
   public static final int forever = 2131428029;
   public static final int fragment_container_view_tag = 2131428030;
   public static final int ghost_view = 2131428038;
   /**
    * glide_custom_view_target_tag is at 2131428040. Some names here, like this one and those
    * ending in _tag, read as keys for View.setTag(int, Object) rather than view ids, but both
    * kinds share one int space and neither may repeat a value.
    */
   public static final int glide_custom_view_target_tag = 2131428040;
   public static final int gone = 2131428041;
   /**
    * graphik_bold, graphik_medium and graphik_regular are consecutive, 2131428044 to 2131428046,
    * in alphabetical order of the weight word.
    */
   public static final int graphik_bold = 2131428044;
   public static final int graphik_medium = 2131428045;
   public static final int graphik_regular = 2131428046;
   public static final int group_divider = 2131428047;
   /**
    * guideline1 (2131428051) and guideline2 (2131428052) happen to be one apart. Do not take this
    * as a pattern, as line1 and line3 below show.
    */
   public static final int guideline1 = 2131428051;
   public static final int guideline2 = 2131428052;
   /**
    * guidelineGoodsOfferLinearEnd (2131428054) comes before guidelineGoodsOfferLinearStart
    * (2131428055) because "End" sorts before "Start".
    */
   public static final int guidelineGoodsOfferLinearEnd = 2131428054;
   public static final int guidelineGoodsOfferLinearStart = 2131428055;
   public static final int headerContainer = 2131428059;
   public static final int home = 2131428060;
   public static final int homeAsUp = 2131428061;
   public static final int hybrid = 2131428062;
   public static final int icon = 2131428066;
   public static final int icon_group = 2131428067;
   public static final int icon_only = 2131428068;
   public static final int ifRoom = 2131428069;
   /**
    * imSearchSuggestionsAction (2131428072) sorts before image (2131428073) because the 'S' in
    * "imS" has a lower code than the 'a' in "ima".
    */
   public static final int imSearchSuggestionsAction = 2131428072;
   public static final int image = 2131428073;
   public static final int image_view_crop = 2131428077;
   public static final int image_view_logo = 2131428078;
   public static final int image_view_state_aspect_ratio = 2131428079;
   public static final int image_view_state_rotate = 2131428080;
   public static final int image_view_state_scale = 2131428081;
   public static final int inappropriate_content = 2131428083;
   public static final int info = 2131428084;
   public static final int information_dialog_button = 2131428092;
   public static final int information_dialog_description = 2131428093;
   public static final int information_dialog_header = 2131428094;
   public static final int invisible = 2131428097;
   public static final int italic = 2131428103;
   public static final int item_touch_helper_previous_elevation = 2131428117;
   /**
    * iv2ndSceneLeft starts the iv group because digits sort before letters. The 2nd and 3rd scene
    * names run contiguously, 2131428118 to 2131428121.
    */
   public static final int iv2ndSceneLeft = 2131428118;
   public static final int iv2ndSceneRight = 2131428119;
   public static final int iv3rdSceneLeft = 2131428120;
   public static final int iv3rdSceneRight = 2131428121;
   public static final int ivCommentsAvatar = 2131428124;
   public static final int ivCropMainImage = 2131428133;
   public static final int ivEmptySubtitle = 2131428148;
   /**
    * The ivGoodsOfferGrid and ivGoodsOfferLinear names, like the tv and fl ones elsewhere, use
    * Grid versus Linear to tell apart otherwise matching ids. Check both words when choosing one.
    */
   public static final int ivGoodsOfferGridImage = 2131428156;
   public static final int ivGoodsOfferLinearMenu = 2131428157;
   public static final int ivGoodsOfferLinearMerchantAvatar = 2131428158;
   public static final int ivGoodsOfferLinearPhoto = 2131428159;
   public static final int ivMarketEmptyItem = 2131428165;
   public static final int ivMerchantAvatar = 2131428166;
   public static final int ivParticipantAvatar = 2131428170;
   public static final int ivPhotoPagerNimNotifier = 2131428174;
   public static final int ivSearchAvatar = 2131428180;
   public static final int ivSystemProfileAvatar = 2131428186;
   public static final int ivSystemProfileBack = 2131428187;
   public static final int ivToolbarBack = 2131428194;
   public static final int iv_dot_phone = 2131428198;
   public static final int labeled = 2131428199;
   public static final int large = 2131428200;
   public static final int largeLabel = 2131428201;
   public static final int layout_aspect_ratio = 2131428203;
   public static final int layout_rotate_wheel = 2131428204;
   public static final int layout_scale_wheel = 2131428205;
   public static final int left = 2131428206;
   public static final int light = 2131428208;
   /**
    * line1 (2131428209) and line3 (2131428210) are one apart even though their suffixes differ by
    * two. The number in a name never gives the value.
    */
   public static final int line1 = 2131428209;
   public static final int line3 = 2131428210;
   public static final int listMode = 2131428219;
   public static final int list_item = 2131428221;
   public static final int llParticipantsContainer = 2131428222;
   public static final int ll_buy_offer = 2131428224;
   public static final int ll_drop_down_item = 2131428225;
   public static final int ll_templ_stats = 2131428227;
   public static final int ll_universal_dialog = 2131428228;
   /**
    * lokalise_type_menu_id (2131428234) and lokalise_type_preference_id (2131428235) are
    * consecutive. Their names end in _id, but they are ordinary constants like the rest.
    */
   public static final int lokalise_type_menu_id = 2131428234;
   public static final int lokalise_type_preference_id = 2131428235;
   public static final int lotteryBackView = 2131428236;
   public static final int lotteryInfoView = 2131428237;
   public static final int masked = 2131428241;
   public static final int matrix = 2131428242;
   public static final int media_actions = 2131428246;
   public static final int menu_crop = 2131428251;
   public static final int menu_loader = 2131428252;
   public static final int merchantGridImage = 2131428253;
   public static final int merchantInfoView = 2131428254;
   public static final int merchantOffersQuantity = 2131428255;
   public static final int merchantPhotoViewPager = 2131428256;
   /**
    * merchant_activity_offers_list comes after the camelCase merchant names (merchantGridImage
    * through merchantPhotoViewPager) because '_' sorts after 'G', 'I', 'O' and 'P'.
    */
   public static final int merchant_activity_offers_list = 2131428257;
   public static final int merchant_info_address = 2131428258;
   public static final int merchant_info_description = 2131428259;
   public static final int merchant_info_distance = 2131428260;
   /**
    * merchant_info_infinim_badge_container and merchant_info_infinim_badge_text are 2131428261 and
    * 2131428262, between merchant_info_distance and merchant_info_name.
    */
   public static final int merchant_info_infinim_badge_container = 2131428261;
   public static final int merchant_info_infinim_badge_text = 2131428262;
   public static final int merchant_info_name = 2131428263;
   public static final int merchant_info_phone = 2131428264;
   public static final int merchant_info_photo = 2131428265;
   public static final int merchant_info_website = 2131428266;
   public static final int message = 2131428267;
   /**
    * message_header_row_text (2131428268), message_image_row_ and message_row_ are three separate
    * groups. message itself is 2131428267.
    */
   public static final int message_header_row_text = 2131428268;
   public static final int message_image_row_body = 2131428269;
   public static final int message_image_row_container = 2131428270;
   public static final int message_image_row_time = 2131428271;
   public static final int message_row_container = 2131428272;
   public static final int message_row_container_inner = 2131428273;
   public static final int message_row_text = 2131428274;
   public static final int message_row_time = 2131428275;
   public static final int middle = 2131428276;
   public static final int mini = 2131428277;
   public static final int mtrl_child_content_container = 2131428281;
   public static final int mtrl_internal_children_alpha_tag = 2131428282;
   public static final int multiply = 2131428283;
   /**
    * The myProfile names (2131428284 to 2131428300) and the profile names further down (from
    * 2131428478) are separate ids with matching suffixes. For example, myProfileAboutTextView and
    * profileAboutTextView do not share a value.
    */
   public static final int myProfileAboutTextView = 2131428284;
   public static final int myProfileActionButton = 2131428285;
   public static final int myProfileAgeAddressTextView = 2131428286;
   public static final int myProfileAvatarView = 2131428287;
   public static final int myProfileBackgroundImageView = 2131428288;
   public static final int myProfileBackgroundPlayerView = 2131428289;
   public static final int myProfileDropdownIvAdd = 2131428290;
   public static final int myProfileNameTextView = 2131428291;
   public static final int myProfileNomeesTextView = 2131428292;
   public static final int myProfileNomsTextView = 2131428293;
   public static final int myProfileNomsTitleView = 2131428294;
   public static final int myProfileProgressBar = 2131428295;
   public static final int myProfileRecyclerView = 2131428296;
   public static final int myProfileStatusProgressView = 2131428297;
   public static final int myProfileStatusTextView = 2131428298;
   public static final int myProfileTextCardPreview = 2131428299;
   public static final int myProfileToolbarView = 2131428300;
   /**
    * my_profile_dropdown_item_ comes after every myProfile name because '_' sorts after 'P'. These
    * four names run 2131428301 to 2131428304.
    */
   public static final int my_profile_dropdown_item_iv_avatar = 2131428301;
   public static final int my_profile_dropdown_item_iv_selected = 2131428302;
   public static final int my_profile_dropdown_item_name = 2131428303;
   public static final int my_profile_dropdown_item_status = 2131428304;
   public static final int navigation_header_container = 2131428329;
   public static final int never = 2131428330;
   /**
    * The nim_ group covers 2131428354 to 2131428362. nim_image_view_ comes before nim_photo_view_,
    * and both come before nim_toolbar_.
    */
   public static final int nim_image_view_content = 2131428354;
   public static final int nim_image_view_progress = 2131428355;
   public static final int nim_photo_view_content = 2131428356;
   public static final int nim_photo_view_progress = 2131428357;
   public static final int nim_toolbar_action = 2131428358;
   public static final int nim_toolbar_action_text = 2131428359;
   public static final int nim_toolbar_menu = 2131428360;
   public static final int nim_toolbar_separator = 2131428361;
   public static final int nim_toolbar_title = 2131428362;
   /**
    * none (2131428375) and normal (2131428376) are adjacent. The notification_ names start at
    * 2131428392.
    */
   public static final int none = 2131428375;
   public static final int normal = 2131428376;
   public static final int notification_background = 2131428392;
   public static final int notification_main_column = 2131428393;
   public static final int notification_main_column_container = 2131428394;
   public static final int ntvAnimation = 2131428397;
   public static final int off = 2131428398;
   public static final int offensive_behavior = 2131428399;
   /**
    * The offer names run contiguously from offerCollapsingToolbarLayout (2131428400) to
    * offerViewPager (2131428416).
    */
   public static final int offerCollapsingToolbarLayout = 2131428400;
   public static final int offerCommentsRecyclerView = 2131428401;
   public static final int offerCommentsToolbar = 2131428402;
   public static final int offerCustomerListView = 2131428403;
   public static final int offerDescriptionTextView = 2131428404;
   public static final int offerInfoView = 2131428405;
   public static final int offerNameTextView = 2131428406;
   public static final int offerNestedScrollView = 2131428407;
   public static final int offerPhotoViewPager = 2131428408;
   public static final int offerProgressBar = 2131428409;
   public static final int offerPropositionTextView = 2131428410;
   public static final int offerTimeLeftTextView = 2131428411;
   public static final int offerToolbarAppBar = 2131428412;
   public static final int offerToolbarBack = 2131428413;
   public static final int offerToolbarMenu = 2131428414;
   public static final int offerToolbarTitle = 2131428415;
   public static final int offerViewPager = 2131428416;
   /**
    * on (2131428417) is a separate constant from off (2131428398) further up.
    */
   public static final int on = 2131428417;
   public static final int outline = 2131428420;
   public static final int packed = 2131428421;
   public static final int parallax = 2131428422;
   public static final int parent = 2131428423;
   public static final int parentPanel = 2131428424;
   public static final int parent_matrix = 2131428425;
   public static final int participantsAvatars = 2131428426;
   public static final int participationButtonView = 2131428427;
   public static final int participationDetailsView = 2131428428;
   public static final int pbCropProgress = 2131428429;
   public static final int percent = 2131428431;
   /**
    * photoViewPager, photoViewPagerTabLayout and photoViewToolbar come before photo_pager_toolbar
    * because uppercase and '_' follow the same order as elsewhere.
    */
   public static final int photoViewPager = 2131428432;
   public static final int photoViewPagerTabLayout = 2131428433;
   public static final int photoViewToolbar = 2131428434;
   public static final int photo_pager_toolbar = 2131428435;
   public static final int pin = 2131428437;
   /**
    * The place_autocomplete_ names (2131428438 to 2131428445) and the places_autocomplete_ names
    * (2131428446 to 2131428470) are two different sets. For example,
    * place_autocomplete_clear_button is not places_autocomplete_clear_button.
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
   /**
    * places_autocomplete_powered_by_google (2131428457) and
    * places_autocomplete_powered_by_google_separator (2131428458) are adjacent. A name that is a
    * prefix of another always sorts first.
    */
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
   public static final int playerView = 2131428471;
   public static final int popupMenuUniversalContainer = 2131428472;
   /**
    * The profile group is long and contiguous in stretches, for example profileBalance from
    * 2131428483 to 2131428488. It then jumps to profileMainActionButton at 2131428498.
    */
   public static final int profileAboutTextView = 2131428478;
   public static final int profileAgeAddressTextView = 2131428479;
   public static final int profileAvatarView = 2131428480;
   public static final int profileBackgroundImageView = 2131428481;
   public static final int profileBackgroundPlayerView = 2131428482;
   public static final int profileBalanceDiagramView = 2131428483;
   public static final int profileBalanceDominimTextView = 2131428484;
   public static final int profileBalanceNimTextView = 2131428485;
   public static final int profileBalanceSlashSeparator = 2131428486;
   public static final int profileBalanceTodayIncomeTextView = 2131428487;
   public static final int profileBalanceTodayIncomeTitleView = 2131428488;
   public static final int profileMainActionButton = 2131428498;
   public static final int profileNameTextView = 2131428499;
   public static final int profileNomeesTextView = 2131428500;
   public static final int profileNomsTextView = 2131428501;
   public static final int profileNomsTitleView = 2131428502;
   public static final int profileProgressBar = 2131428503;
   public static final int profileRecyclerView = 2131428504;
   /**
    * profileSecondaryActionButton (2131428505) and profileMainActionButton (2131428498) are
    * separate ids. The names between them fall there by alphabetical order, not by role.
    */
   public static final int profileSecondaryActionButton = 2131428505;
   public static final int profileShowEpisodeCountView = 2131428506;
   public static final int profileShowImageView = 2131428507;
   public static final int profileShowRecyclerView = 2131428508;
   public static final int profileShowsNavBackView = 2131428509;
   public static final int profileStatusImageView = 2131428510;
   public static final int profileStatusProgressBar = 2131428511;
   public static final int profileStatusProgressView = 2131428512;
   public static final int profileStatusTextView = 2131428513;
   public static final int profileTextCardPreview = 2131428514;
   public static final int profileTextCardView = 2131428515;
   public static final int profileToolbarNavBackImage = 2131428516;
   public static final int profileToolbarNavGoodsImage = 2131428517;
   public static final int profileToolbarSettingImage = 2131428518;
   public static final int profileToolbarTempleNameTextView = 2131428519;
   public static final int profileToolbarUserNameTextView = 2131428520;
   public static final int profileToolbarView = 2131428521;
   public static final int profileUnverifiedTextView = 2131428522;
   /**
    * The profileVerification names run 2131428523 to 2131428528. profileVerificationNoButton and
    * profileVerificationYesButton end the run because 'N', 'T' and 'Y' come after 'C' and 'M'.
    */
   public static final int profileVerificationConfirmationsView = 2131428523;
   public static final int profileVerificationCountView = 2131428524;
   public static final int profileVerificationMessageView = 2131428525;
   public static final int profileVerificationNoButton = 2131428526;
   public static final int profileVerificationTitleView = 2131428527;
   public static final int profileVerificationYesButton = 2131428528;
   public static final int progressBar = 2131428529;
   public static final int progressBarImageView = 2131428530;
   public static final int progressGoodsOfferGrid = 2131428531;
   /**
    * progress_circular (2131428533) and progress_horizontal (2131428534) come after the camelCase
    * progress names because '_' sorts after uppercase.
    */
   public static final int progress_circular = 2131428533;
   public static final int progress_horizontal = 2131428534;
   public static final int purchaseCostView = 2131428535;
   public static final int purchaseExpireAtView = 2131428536;
   public static final int purchaseImageView = 2131428537;
   public static final int purchaseLotteryIndicatorView = 2131428538;
   public static final int purchaseNameView = 2131428539;
   /**
    * purchasersListToolbar comes after purchaseNameView because "purchaser" sorts after
    * "purchaseN", since 'r' is greater than 'N'.
    */
   public static final int purchasersListToolbar = 2131428540;
   public static final int purchasersListUserListRecycler = 2131428541;
   public static final int purchasersRecyclerView = 2131428542;
   public static final int radio = 2131428544;
   public static final int refreshLayout = 2131428560;
   /**
    * report_cancel (2131428561) and report_ok (2131428562) are separate from dialog_report_ and
    * from action_report_user.
    */
   public static final int report_cancel = 2131428561;
   public static final int report_ok = 2131428562;
   public static final int right = 2131428570;
   public static final int right_icon = 2131428571;
   public static final int right_side = 2131428572;
   public static final int rlPagerScreenPhoto = 2131428574;
   public static final int rootGoodsOfferGrid = 2131428581;
   public static final int rootGoodsOfferLinear = 2131428582;
   public static final int rotate_scroll_wheel = 2131428583;
   /**
    * rvComments (2131428585), rvResults (2131428591) and rvSearchSuggest (2131428593) are spaced
    * unevenly. Do not derive one from another.
    */
   public static final int rvComments = 2131428585;
   public static final int rvResults = 2131428591;
   public static final int rvSearchSuggest = 2131428593;
   public static final int satellite = 2131428597;
   public static final int save_non_transition_alpha = 2131428598;
   public static final int scale_scroll_wheel = 2131428602;
   public static final int screen = 2131428603;
   public static final int scrollIndicatorDown = 2131428605;
   public static final int scrollIndicatorUp = 2131428606;
   public static final int scrollView = 2131428610;
   public static final int scrollable = 2131428611;
   public static final int searchFieldView = 2131428612;
   public static final int searchSuggestToolbar = 2131428613;
   public static final int searchUserAvatar = 2131428614;
   public static final int searchUserName = 2131428615;
   public static final int searchUserNickName = 2131428616;
   /**
    * The search_ names run contiguously from 2131428617 to 2131428626, after the camelCase search
    * names.
    */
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
   /**
    * The separator_ names are not fully contiguous: separator_address is 2131428629, then the
    * values jump to separator_description at 2131428631.
    */
   public static final int separator_address = 2131428629;
   public static final int separator_description = 2131428631;
   public static final int separator_phone = 2131428632;
   public static final int separator_photo = 2131428633;
   public static final int separator_timer = 2131428634;
   public static final int separator_website = 2131428635;
   /**
    * The values jump from 2131428635 to 2131428661 here. shareUserAvatar and
    * shareUserAvatarSelected are separate ids, one apart.
    */
   public static final int shareUserAvatar = 2131428661;
   public static final int shareUserAvatarSelected = 2131428662;
   public static final int shareUserName = 2131428663;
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
   /**
    * spread (2131428724) and spread_inside (2131428725) are adjacent. The src_ names follow from
    * 2131428726.
    */
   public static final int spread = 2131428724;
   public static final int spread_inside = 2131428725;
   public static final int src_atop = 2131428726;
   public static final int src_in = 2131428727;
   public static final int src_over = 2131428728;
   public static final int standard = 2131428729;
   public static final int start = 2131428730;
   /**
    * state_aspect_ratio, state_rotate and state_scale (2131428734 to 2131428736) are different ids
    * from the image_view_state_ names (2131428079 to 2131428081).
    */
   public static final int state_aspect_ratio = 2131428734;
   public static final int state_rotate = 2131428735;
   public static final int state_scale = 2131428736;
   public static final int status_bar_latest_event_content = 2131428737;
   public static final int stepContainer = 2131428738;
   public static final int stretch = 2131428739;
   public static final int submenuarrow = 2131428740;
   public static final int submit_area = 2131428741;
   public static final int suggestedProfileActionButton = 2131428746;
   public static final int suggestedProfileAvatar = 2131428747;
   public static final int suggestedProfileExtra = 2131428748;
   public static final int suggestedProfileName = 2131428749;
   public static final int surface_view = 2131428751;
   public static final int suspicious_activity = 2131428752;
   public static final int swipeToRefreshLayout = 2131428754;
   public static final int tabContainer = 2131428756;
   public static final int tabMode = 2131428757;
   /**
    * The eight tag_ names are contiguous, 2131428758 to 2131428765, and are spelled like
    * View.setTag keys. Like the other constants, each value is used on its own, never as an offset
    * from another.
    */
   public static final int tag_accessibility_actions = 2131428758;
   public static final int tag_accessibility_clickable_spans = 2131428759;
   public static final int tag_accessibility_heading = 2131428760;
   public static final int tag_accessibility_pane_title = 2131428761;
   public static final int tag_screen_reader_focusable = 2131428762;
   public static final int tag_transition_group = 2131428763;
   public static final int tag_unhandled_key_event_manager = 2131428764;
   public static final int tag_unhandled_key_listeners = 2131428765;
   /**
    * The values jump from 2131428765 to 2131428808. temple_density_ntv, temple_popularity_rb and
    * temple_treasury_ntv are consecutive.
    */
   public static final int temple_density_ntv = 2131428808;
   public static final int temple_popularity_rb = 2131428809;
   public static final int temple_treasury_ntv = 2131428810;
   public static final int terrain = 2131428811;
   /**
    * text (2131428812) and text2 (2131428813) are adjacent, but text2 is not "text plus two".
    */
   public static final int text = 2131428812;
   public static final int text2 = 2131428813;
   public static final int textSpacerNoButtons = 2131428819;
   public static final int textSpacerNoTitle = 2131428820;
   public static final int text_input_password_toggle = 2131428829;
   public static final int text_view_rotate = 2131428830;
   public static final int text_view_scale = 2131428831;
   public static final int textinput_counter = 2131428832;
   public static final int textinput_error = 2131428833;
   public static final int textinput_helper_text = 2131428834;
   /**
    * texture_view (2131428835) is a different constant from surface_view (2131428751).
    */
   public static final int texture_view = 2131428835;
   public static final int time = 2131428839;
   public static final int timerView = 2131428846;
   public static final int title = 2131428847;
   public static final int titleDividerNoCustom = 2131428848;
   public static final int title_template = 2131428849;
   /**
    * toolbar, toolbarView, toolbar_back and toolbar_title are four separate ids. Check the exact
    * name, since the toolbar name goes with many different views.
    */
   public static final int toolbar = 2131428850;
   public static final int toolbarView = 2131428851;
   public static final int toolbar_back = 2131428852;
   public static final int toolbar_parallax_view = 2131428853;
   public static final int toolbar_parallax_view_root = 2131428854;
   public static final int toolbar_parallax_view_subtitle = 2131428855;
   public static final int toolbar_parallax_view_title = 2131428856;
   public static final int toolbar_title = 2131428857;
   public static final int toolbar_user_avatar = 2131428858;
   /**
    * top is 2131428859 and topPanel 2131428883, a jump of 24 between neighbouring names.
    */
   public static final int top = 2131428859;
   public static final int topPanel = 2131428883;
   public static final int totalCountView = 2131428885;
   public static final int touch_outside = 2131428886;
   public static final int transition_current_scene = 2131428887;
   public static final int transition_layout_save = 2131428888;
   public static final int transition_position = 2131428889;
   public static final int transition_scene_layoutid_cache = 2131428890;
   public static final int transition_transform = 2131428891;
   /**
    * The tv group is the largest camelCase block. Its values climb from tvChancesLeft (2131428910)
    * to tvWinnerIndicator (2131429077), with many jumps along the way.
    */
   public static final int tvChancesLeft = 2131428910;
   public static final int tvCommentsName = 2131428916;
   public static final int tvCommentsText = 2131428917;
   public static final int tvCommentsTime = 2131428918;
   public static final int tvCropCancelButton = 2131428927;
   public static final int tvCropNextButton = 2131428928;
   public static final int tvDetailsMessage = 2131428929;
   public static final int tvDollarPrice = 2131428930;
   public static final int tvDominimBadgeCount = 2131428931;
   public static final int tvDominimBadgeIcon = 2131428932;
   public static final int tvDominimBadgeProgress = 2131428933;
   public static final int tvEmptyTitle = 2131428947;
   public static final int tvGoodsLotteryInfoDescription = 2131428969;
   public static final int tvGoodsName = 2131428970;
   public static final int tvGoodsOfferDistance = 2131428971;
   /**
    * tvGoodsOfferGridName and tvGoodsOfferGridPrice (2131428972 and 2131428973) come before the
    * seven tvGoodsOfferLinear names (2131428974 to 2131428980).
    */
   public static final int tvGoodsOfferGridName = 2131428972;
   public static final int tvGoodsOfferGridPrice = 2131428973;
   public static final int tvGoodsOfferLinearDescription = 2131428974;
   public static final int tvGoodsOfferLinearDiscount = 2131428975;
   public static final int tvGoodsOfferLinearMerchantName = 2131428976;
   public static final int tvGoodsOfferLinearName = 2131428977;
   public static final int tvGoodsOfferLinearPrice = 2131428978;
   public static final int tvGoodsOfferLinearTimer = 2131428979;
   public static final int tvGoodsOfferLinearViewsCount = 2131428980;
   public static final int tvIncreaseTitle = 2131428982;
   public static final int tvLotteryDrawMessage = 2131429002;
   public static final int tvLotteryTimerMessage = 2131429003;
   public static final int tvMerchantName = 2131429004;
   public static final int tvOfferCommentsCount = 2131429011;
   public static final int tvOfferCommentsShowMore = 2131429012;
   public static final int tvParticipantName = 2131429013;
   public static final int tvParticipants = 2131429014;
   public static final int tvParticipationIndicator = 2131429015;
   public static final int tvParticipationMessage = 2131429016;
   public static final int tvParticipationTitle = 2131429017;
   public static final int tvPermissionDeniedMessage = 2131429020;
   public static final int tvSearchExtra = 2131429027;
   public static final int tvSearchInviteFriendsTitle = 2131429028;
   public static final int tvSearchMessage = 2131429029;
   public static final int tvSearchSuggestionsTitle = 2131429030;
   public static final int tvSearchUserName = 2131429031;
   public static final int tvShowAll = 2131429032;
   /**
    * The four tvSingleGdpr names are contiguous, 2131429036 to 2131429039, ordered Allow, Block,
    * Description, Title.
    */
   public static final int tvSingleGdprAllow = 2131429036;
   public static final int tvSingleGdprBlock = 2131429037;
   public static final int tvSingleGdprDescription = 2131429038;
   public static final int tvSingleGdprTitle = 2131429039;
   public static final int tvStepDescription = 2131429040;
   public static final int tvStepNumber = 2131429041;
   public static final int tvSystemProfileAbout = 2131429054;
   public static final int tvSystemProfileTitle = 2131429055;
   /**
    * The timer names are ordered by string, not by clock order. Hours, HoursMinutesDivider and
    * HoursTitle come first (2131429063 to 2131429065), then Minutes, then Seconds. A name ending
    * in Title sorts after the shorter name it extends.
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
   public static final int tvWinnerIndicator = 2131429077;
   /**
    * tv_drop_down_item_text and the other tv_ names come after tvWinnerIndicator because '_' sorts
    * after 'W'.
    */
   public static final int tv_drop_down_item_text = 2131429078;
   public static final int tv_negative = 2131429079;
   public static final int tv_positive = 2131429080;
   public static final int tv_question_message_text = 2131429081;
   public static final int tv_question_text = 2131429082;
   /**
    * ucrop, ucrop_frame and ucrop_photobox are consecutive, 2131429083 to 2131429085. unchecked
    * follows at 2131429086.
    */
   public static final int ucrop = 2131429083;
   public static final int ucrop_frame = 2131429084;
   public static final int ucrop_photobox = 2131429085;
   public static final int unchecked = 2131429086;
   public static final int uniform = 2131429087;
   public static final int universalDialogItemLayout = 2131429088;
   public static final int universalDialogItemText = 2131429089;
   public static final int unlabeled = 2131429090;
   /**
    * The unverified names run contiguously, 2131429091 to 2131429099, in alphabetical order by the
    * word after unverified.
    */
   public static final int unverifiedBenefitsHeaderView = 2131429091;
   public static final int unverifiedBenefitsRecycler = 2131429092;
   public static final int unverifiedDescriptionView = 2131429093;
   public static final int unverifiedHeaderView = 2131429094;
   public static final int unverifiedNavBackButton = 2131429095;
   public static final int unverifiedRequestVerificationsButton = 2131429096;
   public static final int unverifiedTitleView = 2131429097;
   public static final int unverifiedVerificationConfirmationsView = 2131429098;
   public static final int unverifiedVerificationCountView = 2131429099;
   public static final int up = 2131429100;
   public static final int useLogo = 2131429101;
   /**
    * The userSearch names run 2131429102 to 2131429109. userSearchCancelImage and userSearchImage
    * are different ids.
    */
   public static final int userSearchCancelImage = 2131429102;
   public static final int userSearchContainer = 2131429103;
   public static final int userSearchEdit = 2131429104;
   public static final int userSearchImage = 2131429105;
   public static final int userSearchNotFoundText = 2131429106;
   public static final int userSearchProgress = 2131429107;
   public static final int userSearchSeparator = 2131429108;
   public static final int userSearchUserListRecycler = 2131429109;
   public static final int vCommentContainer = 2131429111;
   public static final int vLotteryDelimiter = 2131429131;
   public static final int vSearchHeader = 2131429137;
   /**
    * The viewGoods names run 2131429163 to 2131429172. viewPurchasesBack jumps to 2131429184.
    */
   public static final int viewGoodsBack = 2131429163;
   public static final int viewGoodsIvPurchases = 2131429164;
   public static final int viewGoodsIvQr = 2131429165;
   public static final int viewGoodsOfferLinearSeparator = 2131429166;
   public static final int viewGoodsPurchasesContainerView = 2131429167;
   public static final int viewGoodsRv = 2131429168;
   public static final int viewGoodsSwipeRefresh = 2131429169;
   public static final int viewGoodsToolbarPanel = 2131429170;
   public static final int viewGoodsTvPlaceholder = 2131429171;
   public static final int viewGoodsTvTitle = 2131429172;
   public static final int viewPurchasesBack = 2131429184;
   public static final int view_keyboard_bg = 2131429258;
   public static final int view_keyboard_clear = 2131429259;
   public static final int view_keyboard_close = 2131429260;
   /**
    * The view_keyboard_ digits are ordered by the English word, not the digit: eight, five, four,
    * nine, one, seven, six, three, two, zero. For example, one is 2131429265 and two is
    * 2131429269. Mapping a key digit to its id needs an explicit table or switch, not base plus
    * digit.
    */
   public static final int view_keyboard_eight = 2131429261;
   public static final int view_keyboard_five = 2131429262;
   public static final int view_keyboard_four = 2131429263;
   public static final int view_keyboard_nine = 2131429264;
   public static final int view_keyboard_one = 2131429265;
   public static final int view_keyboard_seven = 2131429266;
   public static final int view_keyboard_six = 2131429267;
   public static final int view_keyboard_three = 2131429268;
   public static final int view_keyboard_two = 2131429269;
   /**
    * view_keyboard_zero (2131429270) is the highest keyboard id even though zero is the lowest
    * digit.
    */
   public static final int view_keyboard_zero = 2131429270;
   public static final int view_market_list_empty_title = 2131429272;
   public static final int view_model_state_saving_id = 2131429277;
   public static final int view_nim_list_profile_container = 2131429278;
   public static final int view_nim_list_profile_size = 2131429279;
   public static final int view_nim_list_profile_title = 2131429280;
   /**
    * view_velvabex_edit_text (2131429281) and its two neighbours come before view_offer_error
    * (2131429284), which breaks alphabetical order by name. The values still rise in declaration
    * order.
    */
   public static final int view_velvabex_edit_text = 2131429281;
   public static final int view_velvabex_image_ic_cross = 2131429282;
   public static final int view_velvabex_text_input = 2131429283;
   public static final int view_offer_error = 2131429284;
   public static final int view_offer_error_toolbar_back_image = 2131429285;
   public static final int view_offer_merchant_collapsing_toolbar = 2131429286;
   public static final int view_offer_merchant_nested = 2131429287;
   public static final int view_offer_merchant_progressbar = 2131429288;
   public static final int view_offset_helper = 2131429289;
   public static final int view_overlay = 2131429290;
   /**
    * The values jump from view_overlay (2131429290) to view_purchase_offer_preview (2131429333).
    */
   public static final int view_purchase_offer_preview = 2131429333;
   public static final int view_purchases_list = 2131429334;
   public static final int view_purchases_swipe_refresh_recycler = 2131429335;
   /**
    * The view_receipt_ names run contiguously from 2131429336 to 2131429351.
    * view_receipt_verification_code and view_receipt_verification_code_description are separate
    * ids, one apart.
    */
   public static final int view_receipt_appbar = 2131429336;
   public static final int view_receipt_contact_merchant_button = 2131429337;
   public static final int view_receipt_container = 2131429338;
   public static final int view_receipt_date_of_purchase = 2131429339;
   public static final int view_receipt_history = 2131429340;
   public static final int view_receipt_merchant_address = 2131429341;
   public static final int view_receipt_merchant_distance = 2131429342;
   public static final int view_receipt_merchant_name = 2131429343;
   public static final int view_receipt_merchant_photo = 2131429344;
   public static final int view_receipt_offer_name = 2131429345;
   public static final int view_receipt_qr_code_image = 2131429346;
   public static final int view_receipt_separator = 2131429347;
   public static final int view_receipt_status = 2131429348;
   public static final int view_receipt_toolbar = 2131429349;
   public static final int view_receipt_verification_code = 2131429350;
   public static final int view_receipt_verification_code_description = 2131429351;
   /**
    * visible (2131429369) and visible_removing_fragment_view_tag (2131429370) are adjacent but
    * unrelated.
    */
   public static final int visible = 2131429369;
   public static final int visible_removing_fragment_view_tag = 2131429370;
   public static final int when_playing = 2131429401;
   public static final int wide = 2131429402;
   public static final int withText = 2131429404;
   public static final int wrap = 2131429405;
   public static final int wrap_content = 2131429406;
   /**
    * The wrapper_ names run 2131429407 to 2131429410, ordered controls, reset_rotate,
    * rotate_by_angle, states.
    */
   public static final int wrapper_controls = 2131429407;
   public static final int wrapper_reset_rotate = 2131429408;
   public static final int wrapper_rotate_by_angle = 2131429409;
   public static final int wrapper_states = 2131429410;
   public static final int wvGdpr = 2131429411;
   /**
    * zoom is 2131429420, the largest value. All values here lie between 2131427328 and this, far
    * below Integer.MAX_VALUE (2147483647), so each fits an int and is positive.
    */
   public static final int zoom = 2131429420;

   /**
    * The private constructor means no code outside this class can create an instance.
    */
   private R$id() {
   }
}
