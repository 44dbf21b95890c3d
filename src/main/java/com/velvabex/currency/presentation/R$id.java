/*
 * Maps each name to a fixed int id, with every id held as a compile-time constant of one final
 * class that cannot be instantiated. Callers read the fields directly, and because each is static
 * final with a constant initializer, javac copies the number into the calling class, so a value
 * edited here reaches a caller only once that caller is recompiled. Every value has the same upper
 * half, 0x7f0b, and the lower half rises strictly down the file, from 0x0000 at ALT to 0x082c at
 * zoom. As a result no two names share an id, and none is zero or negative. The class keeps no
 * state and needs no order of calls.
 */
package com.velvabex.currency.presentation;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and all use goes through the static fields. The fields are constant expressions,
 * so they are legal as switch case labels and annotation values, which a plain static field set at
 * runtime would not be.
 */
public final class R$id {
  /**
   * Logs and debuggers often print these ids in decimal. 0x7f0b0000 is 127 × 16777216 + 11 × 65536
   * = 2130706432 + 720896 = 2131427328. Any other constant here is that number plus its lower
   * half. For example, ALWAYS is 2131427329, and zoom at 0x082c is 2131427328 + 2092 = 2131429420.
   * So every id in the class falls between 2131427328 and 2131429420 inclusive.
   */
  public static final int ALT = 0x7f0b0000;

  /**
   * Kept apart from lowercase always further down (0x7f0b00a6). Java names are case-sensitive, so
   * ALWAYS and always are two separate constants with different values. Any code that picks one of
   * them by building or lowercasing a name string would land on the wrong id.
   */
  public static final int ALWAYS = 0x7f0b0001;

  /**
   * CTRL, META, SHIFT, SYM and FUNCTION are each a separate value, not bits of a mask. For
   * example, CTRL is 0x…0002 and SHIFT is 0x…0009, and OR-ing them gives 0x…000b, which is SYM. So
   * combining these ids with bit operations produces another real id rather than a set.
   */
  public static final int CTRL = 0x7f0b0002;

  public static final int FUNCTION = 0x7f0b0003;

  public static final int META = 0x7f0b0006;

  /**
   * Uppercase NEVER is 0x7f0b0007, while lowercase never is 0x7f0b03ea. The same case rule applies
   * as for ALWAYS and always: each spelling is a separate constant.
   */
  public static final int NEVER = 0x7f0b0007;

  public static final int OVER = 0x7f0b0008;

  public static final int SHIFT = 0x7f0b0009;

  public static final int SYM = 0x7f0b000b;

  public static final int UNDER = 0x7f0b000c;

  public static final int accessibility_action_clickable_span = 0x7f0b000d;

  /**
   * The run accessibility_custom_action_0 to _31 fills the 32 consecutive values 0x0e through
   * 0x2d, but the order follows the text of the names, not the number. So _N is not _0 + N. Worked
   * through: _0 + 2 = 0x7f0b0010, which is _10, not _2. Code that maps an index to one of these
   * ids needs an explicit array of the fields.
   */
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
   * _2 sits 12 steps after _0 (0x1a − 0x0e). Ten of those steps are _10 through _19, which come
   * between _1 and _2 because "1…" sorts before "2".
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

  /**
   * _3 is 0x25. It follows _20 through _29 and, with _30 and _31, comes before _4 at 0x28. This is
   * the same text ordering, so again _3 ≠ _0 + 3.
   */
  public static final int accessibility_custom_action_3 = 0x7f0b0025;

  public static final int accessibility_custom_action_30 = 0x7f0b0026;

  public static final int accessibility_custom_action_31 = 0x7f0b0027;

  public static final int accessibility_custom_action_4 = 0x7f0b0028;

  public static final int accessibility_custom_action_5 = 0x7f0b0029;

  public static final int accessibility_custom_action_6 = 0x7f0b002a;

  public static final int accessibility_custom_action_7 = 0x7f0b002b;

  public static final int accessibility_custom_action_8 = 0x7f0b002c;

  /**
   * _9 at 0x2d is the last of the 32 values. Counting 0x2d − 0x0e + 1 gives 32, so the run has no
   * holes even though the index order inside it is mixed.
   */
  public static final int accessibility_custom_action_9 = 0x7f0b002d;

  /**
   * action0 (0x37) and accessibility_custom_action_0 (0x0e) share the digit but nothing else.
   * Neither id can be derived from the other.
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

  public static final int add = 0x7f0b0095;

  public static final int adjust_height = 0x7f0b0098;

  public static final int adjust_width = 0x7f0b0099;

  public static final int alertTitle = 0x7f0b00a2;

  /**
   * Lowercase counterpart of ALWAYS, with a different value (0x00a6 against 0x0001). A lookup must
   * use the exact field, not a name compared without case.
   */
  public static final int always = 0x7f0b00a6;

  public static final int async = 0x7f0b00ad;

  public static final int auto = 0x7f0b00b2;

  public static final int backButton = 0x7f0b00b5;

  public static final int background_layout = 0x7f0b00b6;

  public static final int beginning = 0x7f0b00bb;

  public static final int blocking = 0x7f0b00d2;

  public static final int bottom = 0x7f0b00d5;

  public static final int browser_actions_header_text = 0x7f0b00db;

  public static final int browser_actions_menu_item_icon = 0x7f0b00dc;

  public static final int browser_actions_menu_item_text = 0x7f0b00dd;

  public static final int browser_actions_menu_items = 0x7f0b00de;

  public static final int browser_actions_menu_view = 0x7f0b00df;

  /**
   * The eight Dominim cashout and exchange button ids take the consecutive values 0xe8 to 0xef. A
   * click handler that tells them apart needs one case per constant. They are compile-time
   * constants, so each can be written directly as a case label.
   */
  public static final int btnDominimCashoutCancellationSuccessClose = 0x7f0b00e8;

  public static final int btnDominimCashoutErrorClose = 0x7f0b00e9;

  public static final int btnDominimCashoutPendingClose = 0x7f0b00ea;

  public static final int btnDominimCashoutSuccessCancel = 0x7f0b00eb;

  public static final int btnDominimCashoutSuccessClose = 0x7f0b00ec;

  public static final int btnDominimExchangeConfirm = 0x7f0b00ed;

  public static final int btnDominimExchangeConfirmClose = 0x7f0b00ee;

  public static final int btnDominimExchangeSuccessClose = 0x7f0b00ef;

  public static final int btnExchangeGetMoney = 0x7f0b00f5;

  public static final int btnExchangeInfo = 0x7f0b00f6;

  public static final int btnNotifyMe = 0x7f0b00ff;

  public static final int btnPermissionDeniedOk = 0x7f0b0103;

  public static final int btnSuspendInfo = 0x7f0b010a;

  /**
   * The Again and Close ids here are 0x10d and 0x10e. They are separate from the success Again and
   * Close ids at 0x111 and 0x112 just below, so a handler must match the right pair.
   */
  public static final int buttonCompletePurchaseDominimAgain = 0x7f0b010d;

  public static final int buttonCompletePurchaseDominimClose = 0x7f0b010e;

  public static final int buttonPanel = 0x7f0b0110;

  public static final int buttonTransferCurrencySuccessAgain = 0x7f0b0111;

  public static final int buttonTransferCurrencySuccessClose = 0x7f0b0112;

  public static final int buttonTransferCurrencyTransfer = 0x7f0b0113;

  public static final int buyDominimBuyButton = 0x7f0b0114;

  public static final int buyDominimGradientView = 0x7f0b0115;

  public static final int buyDominimInfoMessageView = 0x7f0b0116;

  public static final int buyDominimInfoTitleView = 0x7f0b0117;

  public static final int buyDominimPickerView = 0x7f0b0118;

  public static final int buyDominimProgressBar = 0x7f0b0119;

  public static final int cancel_action = 0x7f0b011f;

  /**
   * The cashout fields from cashoutChildContainer (0x121) to cashoutSellerName (0x137) form one
   * unbroken run of 23 values. ccTransferRecipientListHeader then takes 0x138, right after the
   * run, so range checks on these bounds would take in that field as well unless they stop at
   * 0x137.
   */
  public static final int cashoutChildContainer = 0x7f0b0121;

  public static final int cashoutLockedAvailableInLocationView = 0x7f0b0122;

  public static final int cashoutLockedAvailableInTitleView = 0x7f0b0123;

  public static final int cashoutLockedImageView = 0x7f0b0124;

  public static final int cashoutLockedNavBackButton = 0x7f0b0125;

  public static final int cashoutLockedOkButton = 0x7f0b0126;

  public static final int cashoutLockedTitleView = 0x7f0b0127;

  public static final int cashoutOrderActionButton = 0x7f0b0128;

  public static final int cashoutOrderAmount = 0x7f0b0129;

  public static final int cashoutOrderBackButton = 0x7f0b012a;

  public static final int cashoutOrderCompletedAt = 0x7f0b012b;

  public static final int cashoutOrderContainer = 0x7f0b012c;

  public static final int cashoutOrderProgressBar = 0x7f0b012d;

  public static final int cashoutOrderReceiptId = 0x7f0b012e;

  public static final int cashoutOrderRefresh = 0x7f0b012f;

  public static final int cashoutOrderSeparator = 0x7f0b0130;

  public static final int cashoutOrderStatus = 0x7f0b0131;

  public static final int cashoutOrderTitle = 0x7f0b0132;

  public static final int cashoutOrdersRecyclerView = 0x7f0b0133;

  public static final int cashoutSellerActionButton = 0x7f0b0134;

  public static final int cashoutSellerAvatar = 0x7f0b0135;

  public static final int cashoutSellerCompletedAt = 0x7f0b0136;

  public static final int cashoutSellerName = 0x7f0b0137;

  public static final int ccTransferRecipientListHeader = 0x7f0b0138;

  /**
   * center, centerCrop and centerInside are 0x139, 0x13a and 0x13b, and center_vertical is 0x13d.
   * Despite the shared stem, they are four separate ids, and code that expects them to be one
   * apart must skip 0x13c.
   */
  public static final int center = 0x7f0b0139;

  public static final int centerCrop = 0x7f0b013a;

  public static final int centerInside = 0x7f0b013b;

  public static final int center_vertical = 0x7f0b013d;

  public static final int checkbox = 0x7f0b014d;

  /**
   * checked is 0x14e and its counterpart unchecked is 0x6de. They are far apart, so a toggle
   * cannot move between them by adding or subtracting one.
   */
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

  public static final int dialogTempleBg = 0x7f0b01c5;

  public static final int dialogTempleInfoBtnGotIt = 0x7f0b01c6;

  public static final int dialogTempleInfoTvData = 0x7f0b01c7;

  public static final int dialogTempleInfoTvDescription = 0x7f0b01c8;

  public static final int dialogTempleInfoTvTitle = 0x7f0b01c9;

  public static final int dialogTempleMasterAvatar = 0x7f0b01ca;

  public static final int dialogTempleMasterBank = 0x7f0b01cb;

  public static final int dialogTempleMasterBankTitle = 0x7f0b01cc;

  public static final int dialogTempleMasterButton = 0x7f0b01cd;

  public static final int dialogTempleMasterDescription = 0x7f0b01ce;

  public static final int dialogTempleMasterTimer = 0x7f0b01cf;

  public static final int dialogTempleMasterTitle = 0x7f0b01d0;

  public static final int dialogTimerText = 0x7f0b01d1;

  /**
   * The dialog_big_info_ set (0x1d2–0x1d6) and the dialog_big_information_ set (0x1d7–0x1db) are
   * two groups with different ids. For example, dialog_big_info_description is 0x1d4 while
   * dialog_big_information_description is 0x1d9, so dropping or adding the "rmation" part changes
   * which id is read.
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

  /**
   * dialog_block_ fields (0x1dc–0x1df) and dialog_is_block_ fields (0x1eb–0x1ed) are separate
   * groups. For example, dialog_block_ok is 0x1de and dialog_is_block_ok is 0x1ec, so the two
   * names must not be swapped.
   */
  public static final int dialog_block_cancel = 0x7f0b01dc;

  public static final int dialog_block_description = 0x7f0b01dd;

  public static final int dialog_block_ok = 0x7f0b01de;

  public static final int dialog_block_title = 0x7f0b01df;

  /**
   * dialog_btn (0x1e0) and dialog_button (0x1e1) sit next to each other. A hard-coded number that
   * is off by one would quietly land on the other name instead of failing, which is one reason to
   * refer to the fields rather than raw values.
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

  public static final int diminimSuspendAvailableTitle = 0x7f0b0201;

  public static final int disableHome = 0x7f0b0203;

  /**
   * The eight dominimCashoutCardBlank fields take 0x204 to 0x20b in a row, and the locked,
   * progress, sellers and timer fields carry on to 0x212. dominimExchangeProgress at 0x213 is the
   * next value, so any range test ending at the cashout fields must stop at 0x212.
   */
  public static final int dominimCashoutCardBlankAmountTitleView = 0x7f0b0204;

  public static final int dominimCashoutCardBlankAmountView = 0x7f0b0205;

  public static final int dominimCashoutCardBlankCancelButton = 0x7f0b0206;

  public static final int dominimCashoutCardBlankEditText = 0x7f0b0207;

  public static final int dominimCashoutCardBlankInputTitleView = 0x7f0b0208;

  public static final int dominimCashoutCardBlankNavBackImage = 0x7f0b0209;

  public static final int dominimCashoutCardBlankTitleView = 0x7f0b020a;

  public static final int dominimCashoutCardBlankTransferButton = 0x7f0b020b;

  public static final int dominimCashoutLockedAlreadySell = 0x7f0b020c;

  public static final int dominimCashoutProgress = 0x7f0b020d;

  public static final int dominimCashoutSellersCollapseBtn = 0x7f0b020e;

  public static final int dominimCashoutSellersList = 0x7f0b020f;

  public static final int dominimCashoutSellersSliderView = 0x7f0b0210;

  public static final int dominimCashoutSellersTitle = 0x7f0b0211;

  public static final int dominimCashoutTimerView = 0x7f0b0212;

  public static final int dominimExchangeProgress = 0x7f0b0213;

  public static final int editTextTransferCurrencyValue = 0x7f0b022e;

  public static final int edit_query = 0x7f0b022f;

  public static final int emptyMessageView = 0x7f0b0234;

  public static final int end = 0x7f0b023c;

  public static final int endGuideline = 0x7f0b023d;

  public static final int end_padder = 0x7f0b023e;

  public static final int epoxy_model_group_child_container = 0x7f0b0266;

  public static final int epoxy_recycler_view_child_initial_size_id = 0x7f0b0267;

  public static final int epoxy_saved_view_style = 0x7f0b0268;

  public static final int epoxy_touch_helper_selection_status = 0x7f0b0269;

  public static final int epoxy_visibility_tracker = 0x7f0b026a;

  public static final int etTransferChooserHeaderInputText = 0x7f0b0272;

  public static final int exchangeChildContainer = 0x7f0b0273;

  /**
   * The fields from exo_ad_overlay (0x275) to exo_vr (0x28c) form one run of 24 values. Inside it,
   * exo_pause is 0x280 and exo_play is 0x281. Code that treats play and pause as a pair must name
   * both fields; the order of the values gives no rule for which is which.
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

  /**
   * fill (0x2a4) and filled (0x2a7) are different ids, as are fit (0x2af) and the fitCenter,
   * fitEnd, fitStart and fitXY group (0x2b0–0x2b3). Matching on a name prefix would mix these
   * fields together.
   */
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

  public static final int fragment_container_view_tag = 0x7f0b02be;

  public static final int ghost_view = 0x7f0b02c6;

  public static final int glide_custom_view_target_tag = 0x7f0b02c8;

  public static final int gone = 0x7f0b02c9;

  public static final int graphik_bold = 0x7f0b02cc;

  public static final int graphik_medium = 0x7f0b02cd;

  public static final int graphik_regular = 0x7f0b02ce;

  public static final int group_divider = 0x7f0b02cf;

  /**
   * guideline1 and guideline2 are 0x2d3 and 0x2d4. Here the digit and the value happen to line up
   * by one, but that does not hold in general, as line1 and line3 below show.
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

  public static final int imItemTransferRecipientIcon = 0x7f0b02e7;

  public static final int image = 0x7f0b02e9;

  public static final int imageViewCompletePurchaseDominimAvatar = 0x7f0b02eb;

  public static final int imageViewTransferCurrencySuccessAvatar = 0x7f0b02ec;

  public static final int inappropriate_content = 0x7f0b02f3;

  public static final int info = 0x7f0b02f4;

  public static final int information_dialog_button = 0x7f0b02fc;

  public static final int information_dialog_description = 0x7f0b02fd;

  public static final int information_dialog_header = 0x7f0b02fe;

  public static final int invisible = 0x7f0b0301;

  public static final int italic = 0x7f0b0307;

  public static final int itemNominatorChooserAvatar = 0x7f0b030c;

  public static final int itemNominatorChooserName = 0x7f0b030d;

  public static final int item_touch_helper_previous_elevation = 0x7f0b0315;

  /**
   * ivCounterDominimMinus and ivCounterDominimPlus (0x31d and 0x31e) form one of three minus and
   * plus pairs here. The others are ivExchangeCounterDominimMinus and ivExchangeCounterDominimPlus
   * (0x339 and 0x33a) and zeroDominimExchangeMinus and zeroDominimExchangePlus (0x828 and 0x82a).
   * All six values are distinct, so a handler must list each one it accepts.
   */
  public static final int ivCounterDominimMinus = 0x7f0b031d;

  public static final int ivCounterDominimPlus = 0x7f0b031e;

  public static final int ivDominimCashoutCancellationSuccess = 0x7f0b0326;

  public static final int ivDominimCashoutError = 0x7f0b0327;

  public static final int ivDominimCashoutPending = 0x7f0b0328;

  public static final int ivDominimCashoutSuccess = 0x7f0b0329;

  public static final int ivDominimExchangeConfirm = 0x7f0b032a;

  public static final int ivDominimExchangeSuccess = 0x7f0b032b;

  public static final int ivExchangeCounterDominimMinus = 0x7f0b0339;

  public static final int ivExchangeCounterDominimPlus = 0x7f0b033a;

  public static final int ivExchangeDominimIcon = 0x7f0b033b;

  public static final int ivItemTransferChooserAvatar = 0x7f0b0343;

  public static final int ivItemTransferHorizontalAvatar = 0x7f0b0344;

  /**
   * ivPurchaseDesFirst, ivPurchaseDesSecond and ivPurchaseDesThird are consecutive (0x34f–0x351).
   * tvPurchaseDesFirst at 0x6a0 has no Second or Third partner fields in this class.
   */
  public static final int ivPurchaseDesFirst = 0x7f0b034f;

  public static final int ivPurchaseDesSecond = 0x7f0b0350;

  public static final int ivPurchaseDesThird = 0x7f0b0351;

  public static final int ivSubscriptionItemSelected = 0x7f0b0358;

  public static final int ivSubscriptionItemUnselected = 0x7f0b0359;

  public static final int ivTempleHeaderAvatar = 0x7f0b035c;

  public static final int ivTempleHeaderBack = 0x7f0b035d;

  public static final int ivToolbarBack = 0x7f0b0362;

  public static final int ivTransferChooserHeaderBack = 0x7f0b0363;

  public static final int ivTransferChooserHeaderSearch = 0x7f0b0364;

  public static final int ivTransferProfileListBack = 0x7f0b0365;

  public static final int labeled = 0x7f0b0367;

  public static final int large = 0x7f0b0368;

  public static final int largeLabel = 0x7f0b0369;

  public static final int layoutTransferChooserRecipientHeader = 0x7f0b036a;

  public static final int left = 0x7f0b036e;

  public static final int light = 0x7f0b0370;

  /**
   * line1 is 0x371 and line3 is 0x372, so line3 = line1 + 1, not + 2. The digits in a name say
   * nothing about the gap between values.
   */
  public static final int line1 = 0x7f0b0371;

  public static final int line3 = 0x7f0b0372;

  public static final int listMode = 0x7f0b037b;

  public static final int list_item = 0x7f0b037d;

  public static final int ll_drop_down_item = 0x7f0b0381;

  public static final int ll_templ_stats = 0x7f0b0383;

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

  /**
   * The myProfile fields (0x3bc–0x3cc) are separate from the profile fields with matching
   * suffixes. For example, myProfileAvatarView is 0x3bf and profileAvatarView is 0x480, so code
   * that serves both screens needs both ids.
   */
  public static final int myProfileAboutTextView = 0x7f0b03bc;

  public static final int myProfileActionButton = 0x7f0b03bd;

  public static final int myProfileAgeAddressTextView = 0x7f0b03be;

  public static final int myProfileAvatarView = 0x7f0b03bf;

  public static final int myProfileBackgroundImageView = 0x7f0b03c0;

  public static final int myProfileBackgroundPlayerView = 0x7f0b03c1;

  public static final int myProfileDropdownIvAdd = 0x7f0b03c2;

  public static final int myProfileNameTextView = 0x7f0b03c3;

  public static final int myProfileNomeesTextView = 0x7f0b03c4;

  public static final int myProfileNomsTextView = 0x7f0b03c5;

  public static final int myProfileNomsTitleView = 0x7f0b03c6;

  public static final int myProfileProgressBar = 0x7f0b03c7;

  public static final int myProfileRecyclerView = 0x7f0b03c8;

  public static final int myProfileStatusProgressView = 0x7f0b03c9;

  public static final int myProfileStatusTextView = 0x7f0b03ca;

  public static final int myProfileTextCardPreview = 0x7f0b03cb;

  public static final int myProfileToolbarView = 0x7f0b03cc;

  /**
   * The my_profile_dropdown_item_ fields (0x3cd–0x3d0) use underscores and sit right after
   * myProfileToolbarView (0x3cc). myProfileDropdownIvAdd (0x3c2) is a separate camel-case field,
   * and each is looked up only by its own spelling.
   */
  public static final int my_profile_dropdown_item_iv_avatar = 0x7f0b03cd;

  public static final int my_profile_dropdown_item_iv_selected = 0x7f0b03ce;

  public static final int my_profile_dropdown_item_name = 0x7f0b03cf;

  public static final int my_profile_dropdown_item_status = 0x7f0b03d0;

  public static final int navigation_header_container = 0x7f0b03e9;

  /**
   * Lowercase counterpart of NEVER, with a value of 0x3ea against 0x007.
   */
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

  public static final int notification_main_column_container = 0x7f0b042a;

  /**
   * off is 0x42e and on is 0x441, 19 apart. No arithmetic leads from one to the other.
   */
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
   * The place_autocomplete_ fields (0x456–0x45d) and the places_autocomplete_ fields (0x45e–0x476)
   * differ by one letter in the name. Their values differ even where the suffix matches:
   * place_autocomplete_search_input is 0x45c and places_autocomplete_search_input is 0x473.
   */
  public static final int place_autocomplete_clear_button = 0x7f0b0456;

  public static final int place_autocomplete_powered_by_google = 0x7f0b0457;

  public static final int place_autocomplete_prediction_primary_text = 0x7f0b0458;

  public static final int place_autocomplete_prediction_secondary_text = 0x7f0b0459;

  public static final int place_autocomplete_progress = 0x7f0b045a;

  public static final int place_autocomplete_search_button = 0x7f0b045b;

  public static final int place_autocomplete_search_input = 0x7f0b045c;

  public static final int place_autocomplete_separator = 0x7f0b045d;

  public static final int places_autocomplete_action_bar = 0x7f0b045e;

  public static final int places_autocomplete_back_button = 0x7f0b045f;

  public static final int places_autocomplete_clear_button = 0x7f0b0460;

  public static final int places_autocomplete_content = 0x7f0b0461;

  public static final int places_autocomplete_edit_text = 0x7f0b0462;

  public static final int places_autocomplete_error = 0x7f0b0463;

  public static final int places_autocomplete_error_message = 0x7f0b0464;

  public static final int places_autocomplete_error_progress = 0x7f0b0465;

  public static final int places_autocomplete_list = 0x7f0b0466;

  public static final int places_autocomplete_overlay_content = 0x7f0b0467;

  public static final int places_autocomplete_overlay_root = 0x7f0b0468;

  public static final int places_autocomplete_powered_by_google = 0x7f0b0469;

  public static final int places_autocomplete_powered_by_google_separator = 0x7f0b046a;

  public static final int places_autocomplete_prediction_primary_text = 0x7f0b046b;

  public static final int places_autocomplete_prediction_secondary_text = 0x7f0b046c;

  public static final int places_autocomplete_progress = 0x7f0b046d;

  public static final int places_autocomplete_sad_cloud = 0x7f0b046e;

  public static final int places_autocomplete_search_bar = 0x7f0b046f;

  public static final int places_autocomplete_search_bar_container = 0x7f0b0470;

  public static final int places_autocomplete_search_bar_separator = 0x7f0b0471;

  public static final int places_autocomplete_search_button = 0x7f0b0472;

  public static final int places_autocomplete_search_input = 0x7f0b0473;

  public static final int places_autocomplete_separator = 0x7f0b0474;

  public static final int places_autocomplete_try_again = 0x7f0b0475;

  public static final int places_autocomplete_try_again_progress = 0x7f0b0476;

  public static final int playerView = 0x7f0b0477;

  public static final int popupMenuUniversalContainer = 0x7f0b0478;

  public static final int profileAboutTextView = 0x7f0b047e;

  public static final int profileAgeAddressTextView = 0x7f0b047f;

  public static final int profileAvatarView = 0x7f0b0480;

  public static final int profileBackgroundImageView = 0x7f0b0481;

  public static final int profileBackgroundPlayerView = 0x7f0b0482;

  /**
   * The profileBalance fields run 0x483 to 0x488 in a row. profileMainActionButton then jumps to
   * 0x492, so these six are the only fields in that stretch.
   */
  public static final int profileBalanceDiagramView = 0x7f0b0483;

  public static final int profileBalanceDominimTextView = 0x7f0b0484;

  public static final int profileBalanceNimTextView = 0x7f0b0485;

  public static final int profileBalanceSlashSeparator = 0x7f0b0486;

  public static final int profileBalanceTodayIncomeTextView = 0x7f0b0487;

  public static final int profileBalanceTodayIncomeTitleView = 0x7f0b0488;

  public static final int profileMainActionButton = 0x7f0b0492;

  public static final int profileNameTextView = 0x7f0b0493;

  public static final int profileNomeesTextView = 0x7f0b0494;

  public static final int profileNomsTextView = 0x7f0b0495;

  public static final int profileNomsTitleView = 0x7f0b0496;

  public static final int profileProgressBar = 0x7f0b0497;

  public static final int profileRecyclerView = 0x7f0b0498;

  public static final int profileSecondaryActionButton = 0x7f0b0499;

  public static final int profileShowEpisodeCountView = 0x7f0b049a;

  public static final int profileShowImageView = 0x7f0b049b;

  public static final int profileShowRecyclerView = 0x7f0b049c;

  public static final int profileShowsNavBackView = 0x7f0b049d;

  public static final int profileStatusImageView = 0x7f0b049e;

  public static final int profileStatusProgressBar = 0x7f0b049f;

  public static final int profileStatusProgressView = 0x7f0b04a0;

  public static final int profileStatusTextView = 0x7f0b04a1;

  public static final int profileTextCardPreview = 0x7f0b04a2;

  public static final int profileTextCardView = 0x7f0b04a3;

  public static final int profileToolbarNavBackImage = 0x7f0b04a4;

  public static final int profileToolbarNavGoodsImage = 0x7f0b04a5;

  public static final int profileToolbarSettingImage = 0x7f0b04a6;

  public static final int profileToolbarTempleNameTextView = 0x7f0b04a7;

  public static final int profileToolbarUserNameTextView = 0x7f0b04a8;

  public static final int profileToolbarView = 0x7f0b04a9;

  public static final int profileUnverifiedTextView = 0x7f0b04aa;

  public static final int profileVerificationConfirmationsView = 0x7f0b04ab;

  public static final int profileVerificationCountView = 0x7f0b04ac;

  public static final int profileVerificationMessageView = 0x7f0b04ad;

  public static final int profileVerificationNoButton = 0x7f0b04ae;

  public static final int profileVerificationTitleView = 0x7f0b04af;

  public static final int profileVerificationYesButton = 0x7f0b04b0;

  public static final int progressBarImageView = 0x7f0b04b2;

  public static final int progressTransferChooserRecipient = 0x7f0b04b4;

  public static final int progress_circular = 0x7f0b04b5;

  public static final int progress_horizontal = 0x7f0b04b6;

  public static final int radio = 0x7f0b04c0;

  /**
   * The eight receipt fields fill 0x4c7 to 0x4ce without a gap. report_cancel and report_ok are at
   * 0x4d1 and 0x4d2, and they are separate from dialog_report_comment (0x1f1) and
   * dialog_report_title (0x1f4).
   */
  public static final int receiptAmountView = 0x7f0b04c7;

  public static final int receiptDateView = 0x7f0b04c8;

  public static final int receiptOkButton = 0x7f0b04c9;

  public static final int receiptOwnerAvatarView = 0x7f0b04ca;

  public static final int receiptOwnerNameView = 0x7f0b04cb;

  public static final int receiptShareButton = 0x7f0b04cc;

  public static final int receiptTitleView = 0x7f0b04cd;

  public static final int receiptUniqueIdView = 0x7f0b04ce;

  public static final int report_cancel = 0x7f0b04d1;

  public static final int report_ok = 0x7f0b04d2;

  public static final int right = 0x7f0b04da;

  public static final int right_icon = 0x7f0b04db;

  public static final int right_side = 0x7f0b04dc;

  public static final int rvCurrencySelectionList = 0x7f0b04ec;

  public static final int rvSearchProfileByName = 0x7f0b04f0;

  public static final int rvTransferChooserRecipient = 0x7f0b04f2;

  public static final int rvTransferChooserRecipientSearch = 0x7f0b04f3;

  public static final int rvTransferRecipientList = 0x7f0b04f4;

  public static final int satellite = 0x7f0b04f5;

  public static final int save_non_transition_alpha = 0x7f0b04f6;

  public static final int screen = 0x7f0b04fb;

  public static final int scrollIndicatorDown = 0x7f0b04fd;

  public static final int scrollIndicatorUp = 0x7f0b04fe;

  public static final int scrollView = 0x7f0b0502;

  public static final int scrollable = 0x7f0b0503;

  /**
   * The search_ fields take 0x509 to 0x512 in a row. select_dialog_listview (0x513) and selected
   * (0x514) come directly after, so a range check meant to cover only search_ must end at 0x512.
   */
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

  /**
   * small and smallLabel are 0x56a and 0x56b. Their counterparts large and largeLabel are 0x368
   * and 0x369, so the large/small pairs share the one-apart spacing but not a common base.
   */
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

  public static final int startGuideline = 0x7f0b057d;

  public static final int status_bar_latest_event_content = 0x7f0b0581;

  public static final int stretch = 0x7f0b0583;

  public static final int submenuarrow = 0x7f0b0584;

  public static final int submit_area = 0x7f0b0585;

  public static final int surface_view = 0x7f0b058f;

  public static final int suspicious_activity = 0x7f0b0590;

  public static final int swipeToRefreshLayout = 0x7f0b0592;

  public static final int tabContainer = 0x7f0b0594;

  public static final int tabMode = 0x7f0b0595;

  /**
   * The tag_ fields fill 0x596 to 0x59d in a row. tabContainer and tabMode take the two values
   * just before them (0x594 and 0x595), so a lower bound of 0x594 would take in those two as well.
   */
  public static final int tag_accessibility_actions = 0x7f0b0596;

  public static final int tag_accessibility_clickable_spans = 0x7f0b0597;

  public static final int tag_accessibility_heading = 0x7f0b0598;

  public static final int tag_accessibility_pane_title = 0x7f0b0599;

  public static final int tag_screen_reader_focusable = 0x7f0b059a;

  public static final int tag_transition_group = 0x7f0b059b;

  public static final int tag_unhandled_key_event_manager = 0x7f0b059c;

  public static final int tag_unhandled_key_listeners = 0x7f0b059d;

  public static final int temple_density_ntv = 0x7f0b05c8;

  public static final int temple_popularity_rb = 0x7f0b05c9;

  public static final int temple_treasury_ntv = 0x7f0b05ca;

  public static final int terrain = 0x7f0b05cb;

  /**
   * text is 0x5cc and text2 is 0x5cd, one apart. There is no text1 field; the unsuffixed name
   * holds the lower value.
   */
  public static final int text = 0x7f0b05cc;

  public static final int text2 = 0x7f0b05cd;

  public static final int textSpacerNoButtons = 0x7f0b05d3;

  public static final int textSpacerNoTitle = 0x7f0b05d4;

  public static final int textViewCompletePurchaseDominimCount = 0x7f0b05d6;

  public static final int textViewCompletePurchaseDominimCurrency = 0x7f0b05d7;

  public static final int textViewTransferCurrencyDescription = 0x7f0b05d8;

  public static final int textViewTransferCurrencySuccessCount = 0x7f0b05d9;

  public static final int textViewTransferCurrencySuccessCurrency = 0x7f0b05da;

  public static final int textViewTransferCurrencySuccessRecipient = 0x7f0b05db;

  public static final int textViewTransferCurrencySuccessTax = 0x7f0b05dc;

  public static final int text_input_password_toggle = 0x7f0b05dd;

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

  public static final int transition_current_scene = 0x7f0b0617;

  public static final int transition_layout_save = 0x7f0b0618;

  public static final int transition_position = 0x7f0b0619;

  public static final int transition_scene_layoutid_cache = 0x7f0b061a;

  public static final int transition_transform = 0x7f0b061b;

  /**
   * The tvBuyDominim fields take 0x626 to 0x62d. buyDominim fields with similar names, such as
   * buyDominimBuyButton at 0x114, are separate ids and are not reached by prefix matching.
   */
  public static final int tvBuyDominimBadge = 0x7f0b0626;

  public static final int tvBuyDominimButton = 0x7f0b0627;

  public static final int tvBuyDominimCurrencyHint = 0x7f0b0628;

  public static final int tvBuyDominimCurrencyInitials = 0x7f0b0629;

  public static final int tvBuyDominimCurrencyText = 0x7f0b062a;

  public static final int tvBuyDominimNotEnough = 0x7f0b062b;

  public static final int tvBuyDominimPrice = 0x7f0b062c;

  public static final int tvBuyDominimSubscriptionButton = 0x7f0b062d;

  public static final int tvCounterDominimCount = 0x7f0b0637;

  public static final int tvCounterDominimTitle = 0x7f0b0638;

  public static final int tvCounterDominimYourDescription = 0x7f0b0639;

  public static final int tvDominimBadgeCount = 0x7f0b0643;

  public static final int tvDominimBadgeIcon = 0x7f0b0644;

  public static final int tvDominimBadgeProgress = 0x7f0b0645;

  public static final int tvDominimCashoutCancellationSuccessDescription = 0x7f0b0646;

  public static final int tvDominimCashoutErrorDescription = 0x7f0b0647;

  public static final int tvDominimCashoutPendingDescription = 0x7f0b0648;

  public static final int tvDominimCashoutSuccessDescription = 0x7f0b0649;

  public static final int tvDominimExchangeConfirmDescription = 0x7f0b064a;

  public static final int tvDominimExchangeConfirmDominimAmount = 0x7f0b064b;

  public static final int tvDominimExchangeConfirmFiatAmount = 0x7f0b064c;

  public static final int tvDominimExchangePrivacy = 0x7f0b064d;

  public static final int tvDominimExchangeSuccessDescription = 0x7f0b064e;

  public static final int tvExchangeCanSell = 0x7f0b0661;

  public static final int tvExchangeCounterDominimCount = 0x7f0b0662;

  public static final int tvExchangeFiatAmount = 0x7f0b0663;

  public static final int tvExchangeSellers = 0x7f0b0664;

  public static final int tvItemTransferChooserBalance = 0x7f0b0685;

  public static final int tvItemTransferChooserDisplayName = 0x7f0b0686;

  public static final int tvItemTransferChooserName = 0x7f0b0687;

  public static final int tvItemTransferHorizontalName = 0x7f0b0688;

  public static final int tvItemTransferRecipientTitle = 0x7f0b0689;

  public static final int tvPermissionDeniedMessage = 0x7f0b069c;

  public static final int tvPurchaseBuy = 0x7f0b069e;

  public static final int tvPurchaseCount = 0x7f0b069f;

  public static final int tvPurchaseDesFirst = 0x7f0b06a0;

  public static final int tvSingleGdprAllow = 0x7f0b06ac;

  public static final int tvSingleGdprBlock = 0x7f0b06ad;

  public static final int tvSingleGdprDescription = 0x7f0b06ae;

  public static final int tvSingleGdprTitle = 0x7f0b06af;

  public static final int tvSubscriptionItemBonusDescription = 0x7f0b06b2;

  public static final int tvSubscriptionItemBonusTitle = 0x7f0b06b3;

  public static final int tvSubscriptionItemCost = 0x7f0b06b4;

  public static final int tvSubscriptionItemDescriptionFirst = 0x7f0b06b5;

  public static final int tvSubscriptionItemDescriptionSecond = 0x7f0b06b6;

  public static final int tvSubscriptionItemExplain = 0x7f0b06b7;

  public static final int tvSubscriptionItemName = 0x7f0b06b8;

  public static final int tvSubscriptionItemSubscribed = 0x7f0b06b9;

  public static final int tvSubscriptionMostPopular = 0x7f0b06ba;

  public static final int tvSuspendSellers = 0x7f0b06bd;

  public static final int tvTempleHeaderDominimBadge = 0x7f0b06c0;

  public static final int tvTempleHeaderTitle = 0x7f0b06c1;

  public static final int tvTempleHeaderTomb = 0x7f0b06c2;

  /**
   * The timer fields 0x6c7 to 0x6ce do not keep one offset from a value to its title. hoursTitle
   * is hours + 2 (0x6c9 − 0x6c7) and minutesTitle is minutes + 2, because a divider sits between
   * each of those pairs, but secondsTitle is seconds + 1 (0x6ce − 0x6cd). Each title must
   * therefore be named directly.
   */
  public static final int tvTimerHours = 0x7f0b06c7;

  public static final int tvTimerHoursMinutesDivider = 0x7f0b06c8;

  public static final int tvTimerHoursTitle = 0x7f0b06c9;

  public static final int tvTimerMinutes = 0x7f0b06ca;

  public static final int tvTimerMinutesSecondsDivider = 0x7f0b06cb;

  public static final int tvTimerMinutesTitle = 0x7f0b06cc;

  public static final int tvTimerSeconds = 0x7f0b06cd;

  public static final int tvTimerSecondsTitle = 0x7f0b06ce;

  public static final int tvToolbarTitle = 0x7f0b06cf;

  public static final int tvToolbarTomb = 0x7f0b06d0;

  public static final int tvTransferChooserHeaderTitle = 0x7f0b06d2;

  public static final int tvTransferChooserHeaderTomb = 0x7f0b06d3;

  public static final int tv_drop_down_item_text = 0x7f0b06d6;

  /**
   * tv_negative and tv_positive are 0x6d7 and 0x6d8. They are separate from the camel-case dialog
   * buttons and from report_ok and report_cancel.
   */
  public static final int tv_negative = 0x7f0b06d7;

  public static final int tv_positive = 0x7f0b06d8;

  public static final int tv_question_message_text = 0x7f0b06d9;

  public static final int tv_question_text = 0x7f0b06da;

  /**
   * The counterpart of checked. 0x6de against 0x14e shows that paired states need not lie close
   * together.
   */
  public static final int unchecked = 0x7f0b06de;

  public static final int uniform = 0x7f0b06df;

  public static final int unlabeled = 0x7f0b06e2;

  public static final int unverifiedBenefitsHeaderView = 0x7f0b06e3;

  public static final int unverifiedBenefitsRecycler = 0x7f0b06e4;

  public static final int unverifiedDescriptionView = 0x7f0b06e5;

  public static final int unverifiedHeaderView = 0x7f0b06e6;

  public static final int unverifiedNavBackButton = 0x7f0b06e7;

  public static final int unverifiedRequestVerificationsButton = 0x7f0b06e8;

  public static final int unverifiedTitleView = 0x7f0b06e9;

  public static final int unverifiedVerificationConfirmationsView = 0x7f0b06ea;

  public static final int unverifiedVerificationCountView = 0x7f0b06eb;

  public static final int up = 0x7f0b06ec;

  public static final int useLogo = 0x7f0b06ed;

  public static final int vBuyDominimHumanSeparate = 0x7f0b06f6;

  /**
   * The vDominim fields from vDominimBottomSheet (0x6fa) to vDominimSubscriptionToolbar (0x704)
   * take 11 values in a row. Purchase and Subscription each have their own Content, Empty,
   * Progress and Toolbar ids.
   */
  public static final int vDominimBottomSheet = 0x7f0b06fa;

  public static final int vDominimPurchaseContent = 0x7f0b06fb;

  public static final int vDominimPurchaseEmpty = 0x7f0b06fc;

  public static final int vDominimPurchaseProgress = 0x7f0b06fd;

  public static final int vDominimPurchaseToolbar = 0x7f0b06fe;

  public static final int vDominimSubscriptionContent = 0x7f0b06ff;

  public static final int vDominimSubscriptionEmpty = 0x7f0b0700;

  public static final int vDominimSubscriptionProgress = 0x7f0b0701;

  public static final int vDominimSubscriptionSubscribe = 0x7f0b0702;

  public static final int vDominimSubscriptionTerms = 0x7f0b0703;

  public static final int vDominimSubscriptionToolbar = 0x7f0b0704;

  public static final int vPurchaseDescriptionContainer = 0x7f0b070f;

  public static final int viewBuyDominimToolbar = 0x7f0b0718;

  public static final int viewCurrencySelectionProgress = 0x7f0b0723;

  public static final int viewCurrencySelectionToolbar = 0x7f0b0724;

  public static final int viewTransferCurrencyKeyBoard = 0x7f0b0748;

  public static final int viewTransferCurrencyTabs = 0x7f0b0749;

  public static final int viewTransferCurrencyToolbar = 0x7f0b074a;

  public static final int view_keyboard_bg = 0x7f0b078a;

  public static final int view_keyboard_clear = 0x7f0b078b;

  public static final int view_keyboard_close = 0x7f0b078c;

  /**
   * The view_keyboard digit ids follow the order of the spelled names, not the digits. eight is
   * 0x78d, five 0x78e, four 0x78f, nine 0x790, one 0x791, seven 0x792, six 0x793, three 0x794, two
   * 0x795 and zero 0x796. Mapping a digit to its id needs an explicit table.
   */
  public static final int view_keyboard_eight = 0x7f0b078d;

  public static final int view_keyboard_five = 0x7f0b078e;

  public static final int view_keyboard_four = 0x7f0b078f;

  public static final int view_keyboard_nine = 0x7f0b0790;

  public static final int view_keyboard_one = 0x7f0b0791;

  public static final int view_keyboard_seven = 0x7f0b0792;

  public static final int view_keyboard_six = 0x7f0b0793;

  public static final int view_keyboard_three = 0x7f0b0794;

  public static final int view_keyboard_two = 0x7f0b0795;

  /**
   * Worked through: zero + 1 = 0x7f0b0797, which matches no constant in this class. Also one + 1 =
   * 0x792, which is seven, not two. So digit arithmetic on these ids gives wrong or unknown
   * results.
   */
  public static final int view_keyboard_zero = 0x7f0b0796;

  public static final int view_model_state_saving_id = 0x7f0b079d;

  /**
   * These three view_ fields are 0x7a1 to 0x7a3. view_offset_helper (0x7a9) comes after them in
   * value even though its name sorts before theirs, so the file is ordered by value, not by name.
   */
  public static final int view_velvabex_edit_text = 0x7f0b07a1;

  public static final int view_velvabex_image_ic_cross = 0x7f0b07a2;

  public static final int view_velvabex_text_input = 0x7f0b07a3;

  public static final int view_offset_helper = 0x7f0b07a9;

  /**
   * visible is 0x7f9, invisible is 0x301 and gone is 0x2c9. They are three unrelated values, so
   * any mapping to another set of states must pair each field by name.
   */
  public static final int visible = 0x7f0b07f9;

  public static final int visible_removing_fragment_view_tag = 0x7f0b07fa;

  public static final int when_playing = 0x7f0b0819;

  public static final int wide = 0x7f0b081a;

  public static final int withText = 0x7f0b081c;

  public static final int wrap = 0x7f0b081d;

  public static final int wrap_content = 0x7f0b081e;

  public static final int wvGdpr = 0x7f0b0823;

  /**
   * The zeroDominimExchange fields take 0x824 to 0x82b, with Minus at 0x828 and Plus at 0x82a.
   * These are the last named values before zoom.
   */
  public static final int zeroDominimExchangeCanSellTitle = 0x7f0b0824;

  public static final int zeroDominimExchangeCount = 0x7f0b0825;

  public static final int zeroDominimExchangeDominimIcon = 0x7f0b0826;

  public static final int zeroDominimExchangeInfoButton = 0x7f0b0827;

  public static final int zeroDominimExchangeMinus = 0x7f0b0828;

  public static final int zeroDominimExchangeOkButton = 0x7f0b0829;

  public static final int zeroDominimExchangePlus = 0x7f0b082a;

  public static final int zeroDominimExchangeSellers = 0x7f0b082b;

  /**
   * zoom holds the highest value in the class, 0x7f0b082c (2131429420), so it marks the upper end
   * of the range stated at ALT.
   */
  public static final int zoom = 0x7f0b082c;

  /**
   * The only constructor is private and empty, so R$id cannot be instantiated from outside the
   * class. Every field is static, so an instance would hold nothing anyway.
   */
  private R$id() {}
}
