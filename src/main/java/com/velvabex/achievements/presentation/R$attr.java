/*
 * Holds a fixed table of 738 public int constants, each pairing a name with a packed 32-bit ID,
 * plus a private constructor so the class is never instantiated. There is no behaviour or mutable
 * state; callers read a field and pass the number on wherever an ID of this form is expected.
 * Every value starts with the bytes 0x7f and 0x03, and only the low 16 bits differ from field to
 * field. Going down the list, names run in ASCII order and the IDs rise with them. The low 16 bits
 * run from 0x0000 to 0x0335, but not every index in that range is used.
 */
package com.velvabex.achievements.presentation;

/**
 * The class is final and has no instance members, so it is only a namespace for the constants
 * below. The dollar sign is an ordinary legal character in a Java identifier, so code in this
 * package names the type as R$attr. Each field is static, final and set from a constant
 * expression, which makes it a compile-time constant under the Java language rules. The compiler
 * copies such values into every class that reads them, so a class compiled against this table
 * keeps the old number until it is recompiled. The same rule lets these fields serve as switch
 * case labels.
 */
public final class R$attr {
  /**
   * Each value follows the packed layout 0xPPTTEEEE. (id >>> 24) & 0xff gives the top byte, (id
   * >>> 16) & 0xff the second byte, and id & 0xffff the entry index. For this first field that
   * gives 0x7f, 0x03 and 0x0000, and the full value in decimal is 2130706432 + 196608 =
   * 2130903040. The top byte 0x7f is below 0x80, so the sign bit is clear: every value here is a
   * positive int, and none can be confused with zero or a negative sentinel.
   */
  public static final int absoluteMaxValue = 0x7f030000;
  /**
   * This entry comes right after absoluteMaxValue because 'a' sorts before 'i', so its entry index
   * is one higher, 0x0001. That shows the table's pattern: IDs go up as names go down the list in
   * ASCII order.
   */
  public static final int absoluteMinValue = 0x7f030001;
  public static final int actionBarDivider = 0x7f030002;
  public static final int actionBarItemBackground = 0x7f030003;
  public static final int actionBarPopupTheme = 0x7f030004;
  public static final int actionBarSize = 0x7f030005;
  public static final int actionBarSplitStyle = 0x7f030006;
  public static final int actionBarStyle = 0x7f030007;
  public static final int actionBarTabBarStyle = 0x7f030008;
  public static final int actionBarTabStyle = 0x7f030009;
  public static final int actionBarTabTextStyle = 0x7f03000a;
  public static final int actionBarTheme = 0x7f03000b;
  public static final int actionBarWidgetTheme = 0x7f03000c;
  public static final int actionButtonStyle = 0x7f03000d;
  public static final int actionDropDownStyle = 0x7f03000e;
  public static final int actionLayout = 0x7f03000f;
  public static final int actionMenuTextAppearance = 0x7f030010;
  public static final int actionMenuTextColor = 0x7f030011;
  public static final int actionModeBackground = 0x7f030012;
  public static final int actionModeCloseButtonStyle = 0x7f030013;
  public static final int actionModeCloseDrawable = 0x7f030014;
  public static final int actionModeCopyDrawable = 0x7f030015;
  public static final int actionModeCutDrawable = 0x7f030016;
  public static final int actionModeFindDrawable = 0x7f030017;
  public static final int actionModePasteDrawable = 0x7f030018;
  public static final int actionModePopupWindowStyle = 0x7f030019;
  public static final int actionModeSelectAllDrawable = 0x7f03001a;
  public static final int actionModeShareDrawable = 0x7f03001b;
  public static final int actionModeSplitBackground = 0x7f03001c;
  public static final int actionModeStyle = 0x7f03001d;
  public static final int actionModeWebSearchDrawable = 0x7f03001e;
  public static final int actionOverflowButtonStyle = 0x7f03001f;
  public static final int actionOverflowMenuStyle = 0x7f030020;
  public static final int actionProviderClass = 0x7f030021;
  public static final int actionTitleText = 0x7f030022;
  public static final int actionViewClass = 0x7f030023;
  public static final int activateOnDefaultValues = 0x7f030024;
  public static final int activeBadgeIcon = 0x7f030025;
  public static final int activeColor = 0x7f030026;
  public static final int activeIcon = 0x7f030027;
  public static final int activityChooserViewStyle = 0x7f030028;
  /**
   * The entry index jumps from 0x28 on the field above to 0x2c here. The values are therefore not
   * a dense run. Code must read each ID from its own field and must not derive one by adding an
   * offset to a neighbour.
   */
  public static final int ad_marker_color = 0x7f03002c;
  public static final int ad_marker_width = 0x7f03002d;
  public static final int alertDialogButtonGroupStyle = 0x7f03002e;
  public static final int alertDialogCenterButtons = 0x7f03002f;
  public static final int alertDialogStyle = 0x7f030030;
  public static final int alertDialogTheme = 0x7f030031;
  public static final int allowStacking = 0x7f030032;
  public static final int alpha = 0x7f030033;
  public static final int alphabeticModifiers = 0x7f030034;
  public static final int alwaysActive = 0x7f030035;
  public static final int ambientEnabled = 0x7f030036;
  public static final int animationCircleColor = 0x7f030037;
  public static final int animationOnStart = 0x7f030038;
  public static final int arrowHeadLength = 0x7f030039;
  public static final int arrowShaftLength = 0x7f03003a;
  public static final int autoCompleteTextViewStyle = 0x7f03003b;
  public static final int autoSizeMaxTextSize = 0x7f03003c;
  public static final int autoSizeMinTextSize = 0x7f03003d;
  public static final int autoSizePresetSizes = 0x7f03003e;
  public static final int autoSizeStepGranularity = 0x7f03003f;
  public static final int autoSizeTextType = 0x7f030040;
  /**
   * The name uses an underscore, and its ID (0x41) is larger than autoSizeTextType's (0x40). In
   * ASCII, uppercase letters (0x41-0x5a) sort before '_' (0x5f), which sorts before lowercase
   * letters (0x61-0x7a). The ordering compares raw character codes, not case-folded text.
   */
  public static final int auto_show = 0x7f030041;
  public static final int avatarMargin = 0x7f030042;
  public static final int avatarRadius = 0x7f030043;
  public static final int background = 0x7f030044;
  public static final int backgroundSplit = 0x7f030045;
  public static final int backgroundStacked = 0x7f030046;
  public static final int backgroundTint = 0x7f030047;
  public static final int backgroundTintMode = 0x7f030048;
  public static final int barHeight = 0x7f030049;
  public static final int barLength = 0x7f03004a;
  /**
   * bar_height and barHeight above are separate fields with separate values, 0x4b and 0x49. Field
   * names are case-sensitive and the underscore counts, so a lookup by name must match the
   * spelling exactly. The ASCII rule explains the order: barLength (0x4a) comes before bar_height
   * (0x4b), which comes before barrierAllowsGoneWidgets (0x4c).
   */
  public static final int bar_height = 0x7f03004b;
  public static final int barrierAllowsGoneWidgets = 0x7f03004c;
  public static final int barrierDirection = 0x7f03004d;
  public static final int behavior_autoHide = 0x7f03004e;
  public static final int behavior_fitToContents = 0x7f03004f;
  /**
   * behavior_hideable (0x50) and the plain hideable field further down (0x146) are different
   * constants. A shared word in two names does not make their IDs interchangeable.
   */
  public static final int behavior_hideable = 0x7f030050;
  public static final int behavior_overlapTop = 0x7f030051;
  public static final int behavior_peekHeight = 0x7f030052;
  public static final int behavior_skipCollapsed = 0x7f030053;
  public static final int blockchainBg = 0x7f030054;
  public static final int borderColor = 0x7f030055;
  public static final int borderWidth = 0x7f030056;
  public static final int borderlessButtonStyle = 0x7f030057;
  public static final int bottomAppBarStyle = 0x7f030058;
  public static final int bottomNavigationStyle = 0x7f030059;
  public static final int bottomSheetDialogTheme = 0x7f03005a;
  public static final int bottomSheetStyle = 0x7f03005b;
  public static final int boxBackgroundColor = 0x7f03005c;
  public static final int boxBackgroundMode = 0x7f03005d;
  public static final int boxCollapsedPaddingTop = 0x7f03005e;
  public static final int boxCornerRadiusBottomEnd = 0x7f03005f;
  public static final int boxCornerRadiusBottomStart = 0x7f030060;
  public static final int boxCornerRadiusTopEnd = 0x7f030061;
  public static final int boxCornerRadiusTopStart = 0x7f030062;
  public static final int boxStrokeColor = 0x7f030063;
  public static final int boxStrokeWidth = 0x7f030064;
  public static final int buffered_color = 0x7f030065;
  public static final int buttonBarButtonStyle = 0x7f030066;
  public static final int buttonBarNegativeButtonStyle = 0x7f030067;
  public static final int buttonBarNeutralButtonStyle = 0x7f030068;
  public static final int buttonBarPositiveButtonStyle = 0x7f030069;
  public static final int buttonBarStyle = 0x7f03006a;
  public static final int buttonCompat = 0x7f03006b;
  public static final int buttonGravity = 0x7f03006c;
  public static final int buttonIconDimen = 0x7f03006d;
  public static final int buttonPanelSideLayout = 0x7f03006e;
  public static final int buttonSize = 0x7f03006f;
  public static final int buttonStyle = 0x7f030070;
  public static final int buttonStyleSmall = 0x7f030071;
  public static final int buttonTint = 0x7f030072;
  public static final int buttonTintMode = 0x7f030073;
  public static final int cameraBearing = 0x7f030074;
  public static final int cameraMaxZoomPreference = 0x7f030075;
  public static final int cameraMinZoomPreference = 0x7f030076;
  public static final int cameraTargetLat = 0x7f030077;
  public static final int cameraTargetLng = 0x7f030078;
  public static final int cameraTilt = 0x7f030079;
  public static final int cameraZoom = 0x7f03007a;
  public static final int cardBackgroundColor = 0x7f03007b;
  public static final int cardCornerRadius = 0x7f03007c;
  public static final int cardElevation = 0x7f03007d;
  public static final int cardMaxElevation = 0x7f03007e;
  public static final int cardPreventCornerOverlap = 0x7f03007f;
  public static final int cardUseCompatPadding = 0x7f030080;
  public static final int cardViewStyle = 0x7f030081;
  public static final int chainUseRtl = 0x7f030082;
  public static final int checkboxStyle = 0x7f030083;
  public static final int checkedChip = 0x7f030084;
  public static final int checkedIcon = 0x7f030085;
  public static final int checkedIconEnabled = 0x7f030086;
  public static final int checkedIconVisible = 0x7f030087;
  public static final int checkedTextViewStyle = 0x7f030088;
  public static final int chipBackgroundColor = 0x7f030089;
  public static final int chipCornerRadius = 0x7f03008a;
  public static final int chipEndPadding = 0x7f03008b;
  public static final int chipGroupStyle = 0x7f03008c;
  public static final int chipIcon = 0x7f03008d;
  public static final int chipIconEnabled = 0x7f03008e;
  public static final int chipIconSize = 0x7f03008f;
  public static final int chipIconTint = 0x7f030090;
  public static final int chipIconVisible = 0x7f030091;
  public static final int chipMinHeight = 0x7f030092;
  public static final int chipSpacing = 0x7f030093;
  public static final int chipSpacingHorizontal = 0x7f030094;
  public static final int chipSpacingVertical = 0x7f030095;
  public static final int chipStandaloneStyle = 0x7f030096;
  public static final int chipStartPadding = 0x7f030097;
  public static final int chipStrokeColor = 0x7f030098;
  public static final int chipStrokeWidth = 0x7f030099;
  public static final int chipStyle = 0x7f03009a;
  public static final int circleCrop = 0x7f03009b;
  public static final int closeIcon = 0x7f03009c;
  public static final int closeIconEnabled = 0x7f03009d;
  public static final int closeIconEndPadding = 0x7f03009e;
  public static final int closeIconSize = 0x7f03009f;
  public static final int closeIconStartPadding = 0x7f0300a0;
  public static final int closeIconTint = 0x7f0300a1;
  public static final int closeIconVisible = 0x7f0300a2;
  public static final int closeItemLayout = 0x7f0300a3;
  /**
   * The index jumps from 0xa3 to 0xa7 between closeItemLayout and this field. This is another
   * break in the run, so the position of a field in the list does not equal its entry index.
   */
  public static final int collapseContentDescription = 0x7f0300a7;
  public static final int collapseIcon = 0x7f0300a8;
  public static final int collapsedTitleGravity = 0x7f0300a9;
  public static final int collapsedTitleTextAppearance = 0x7f0300aa;
  /**
   * color (0xab) and colors (0xd5) differ by one letter but are unrelated values. colorAccent and
   * the other color-prefixed names sort between them because every longer name that starts with
   * "color" falls after the bare word.
   */
  public static final int color = 0x7f0300ab;
  public static final int colorAccent = 0x7f0300ac;
  public static final int colorAccentAlpha = 0x7f0300ad;
  public static final int colorAlertError = 0x7f0300ae;
  public static final int colorAlertOk = 0x7f0300af;
  public static final int colorBackgroundFloating = 0x7f0300b0;
  public static final int colorBackgroundOverlay = 0x7f0300b1;
  public static final int colorBackgroundStyle1 = 0x7f0300b2;
  public static final int colorBackgroundThumbnail = 0x7f0300b3;
  public static final int colorButton = 0x7f0300b4;
  public static final int colorButtonNormal = 0x7f0300b5;
  public static final int colorButtonReverse = 0x7f0300b6;
  public static final int colorButtonRipple = 0x7f0300b7;
  public static final int colorButtonRippleReverse = 0x7f0300b8;
  public static final int colorButtonText = 0x7f0300b9;
  public static final int colorButtonTextReverse = 0x7f0300ba;
  public static final int colorControlActivated = 0x7f0300bb;
  public static final int colorControlHighlight = 0x7f0300bc;
  public static final int colorControlNormal = 0x7f0300bd;
  public static final int colorError = 0x7f0300be;
  public static final int colorIconTint = 0x7f0300bf;
  public static final int colorIconTintDisabled = 0x7f0300c0;
  public static final int colorIconTintGrey = 0x7f0300c1;
  public static final int colorIconTintReverse = 0x7f0300c2;
  public static final int colorMapMarker = 0x7f0300c3;
  /**
   * After colorMapMarker at 0xc3 the next used index is 0xc6. The count of fields up to any point
   * is therefore smaller than the entry index at that point.
   */
  public static final int colorNavbar = 0x7f0300c6;
  public static final int colorPrimary = 0x7f0300c7;
  public static final int colorPrimaryDark = 0x7f0300c8;
  public static final int colorProgressBarBackground = 0x7f0300c9;
  public static final int colorScheme = 0x7f0300ca;
  public static final int colorSecondary = 0x7f0300cb;
  public static final int colorSeparator = 0x7f0300cc;
  public static final int colorSwitchThumbNormal = 0x7f0300cd;
  public static final int colorTextStyle1 = 0x7f0300ce;
  public static final int colorTextStyle2 = 0x7f0300cf;
  public static final int colorTextStyle3 = 0x7f0300d0;
  public static final int colorTextStyle4 = 0x7f0300d1;
  public static final int colorToolbar = 0x7f0300d2;
  public static final int colorWalletBackground = 0x7f0300d3;
  public static final int colorWindow = 0x7f0300d4;
  public static final int colors = 0x7f0300d5;
  public static final int commitIcon = 0x7f0300d6;
  public static final int constraintSet = 0x7f0300d7;
  public static final int constraint_referenced_ids = 0x7f0300d8;
  public static final int content = 0x7f0300d9;
  public static final int contentDescription = 0x7f0300da;
  public static final int contentInsetEnd = 0x7f0300db;
  public static final int contentInsetEndWithActions = 0x7f0300dc;
  public static final int contentInsetLeft = 0x7f0300dd;
  public static final int contentInsetRight = 0x7f0300de;
  public static final int contentInsetStart = 0x7f0300df;
  public static final int contentInsetStartWithNavigation = 0x7f0300e0;
  public static final int contentPadding = 0x7f0300e1;
  public static final int contentPaddingBottom = 0x7f0300e2;
  public static final int contentPaddingLeft = 0x7f0300e3;
  public static final int contentPaddingRight = 0x7f0300e4;
  public static final int contentPaddingTop = 0x7f0300e5;
  public static final int contentScrim = 0x7f0300e6;
  public static final int controlBackground = 0x7f0300e7;
  public static final int controller_layout_id = 0x7f0300e8;
  public static final int coordinatorLayoutStyle = 0x7f0300e9;
  public static final int cornerRadius = 0x7f0300ea;
  public static final int counterEnabled = 0x7f0300eb;
  public static final int counterMaxLength = 0x7f0300ec;
  public static final int counterOverflowTextAppearance = 0x7f0300ed;
  public static final int counterTextAppearance = 0x7f0300ee;
  public static final int customNavigationLayout = 0x7f0300ef;
  public static final int defaultActive = 0x7f0300f0;
  public static final int defaultColor = 0x7f0300f1;
  public static final int defaultQueryHint = 0x7f0300f2;
  public static final int default_artwork = 0x7f0300f3;
  public static final int dialogCornerRadius = 0x7f0300f4;
  public static final int dialogPreferredPadding = 0x7f0300f5;
  public static final int dialogTheme = 0x7f0300f6;
  public static final int displayOptions = 0x7f0300f7;
  public static final int divider = 0x7f0300f8;
  public static final int dividerHorizontal = 0x7f0300f9;
  public static final int dividerPadding = 0x7f0300fa;
  public static final int dividerVertical = 0x7f0300fb;
  public static final int drawableBottomCompat = 0x7f0300fc;
  public static final int drawableEndCompat = 0x7f0300fd;
  public static final int drawableLeftCompat = 0x7f0300fe;
  public static final int drawableRightCompat = 0x7f0300ff;
  public static final int drawableSize = 0x7f030100;
  public static final int drawableStartCompat = 0x7f030101;
  public static final int drawableTint = 0x7f030102;
  public static final int drawableTintMode = 0x7f030103;
  public static final int drawableTopCompat = 0x7f030104;
  public static final int drawerArrowStyle = 0x7f030105;
  public static final int dropDownListViewStyle = 0x7f030106;
  public static final int dropdownListPreferredItemHeight = 0x7f030107;
  public static final int editTextBackground = 0x7f030108;
  public static final int editTextColor = 0x7f030109;
  public static final int editTextStyle = 0x7f03010a;
  public static final int elevation = 0x7f03010b;
  public static final int ellipsize_index = 0x7f03010c;
  public static final int ellipsize_text = 0x7f03010d;
  public static final int emptyVisibility = 0x7f03010e;
  public static final int enforceMaterialTheme = 0x7f03010f;
  public static final int enforceTextAppearance = 0x7f030110;
  public static final int errorEnabled = 0x7f030111;
  public static final int errorTextAppearance = 0x7f030112;
  public static final int expandActivityOverflowButtonDrawable = 0x7f030113;
  public static final int expanded = 0x7f030114;
  public static final int expandedTitleGravity = 0x7f030115;
  public static final int expandedTitleMargin = 0x7f030116;
  public static final int expandedTitleMarginBottom = 0x7f030117;
  public static final int expandedTitleMarginEnd = 0x7f030118;
  public static final int expandedTitleMarginStart = 0x7f030119;
  public static final int expandedTitleMarginTop = 0x7f03011a;
  public static final int expandedTitleTextAppearance = 0x7f03011b;
  public static final int fabAlignmentMode = 0x7f03011c;
  public static final int fabCradleMargin = 0x7f03011d;
  public static final int fabCradleRoundedCornerRadius = 0x7f03011e;
  public static final int fabCradleVerticalOffset = 0x7f03011f;
  public static final int fabCustomSize = 0x7f030120;
  public static final int fabSize = 0x7f030121;
  public static final int fastScrollEnabled = 0x7f030122;
  public static final int fastScrollHorizontalThumbDrawable = 0x7f030123;
  public static final int fastScrollHorizontalTrackDrawable = 0x7f030124;
  public static final int fastScrollVerticalThumbDrawable = 0x7f030125;
  public static final int fastScrollVerticalTrackDrawable = 0x7f030126;
  public static final int fastforward_increment = 0x7f030127;
  public static final int finalCornerAngle = 0x7f030128;
  public static final int firstBaselineToTopHeight = 0x7f030129;
  public static final int floatingActionButtonStyle = 0x7f03012a;
  public static final int font = 0x7f03012b;
  public static final int fontFamily = 0x7f03012c;
  public static final int fontProviderAuthority = 0x7f03012d;
  public static final int fontProviderCerts = 0x7f03012e;
  public static final int fontProviderFetchStrategy = 0x7f03012f;
  public static final int fontProviderFetchTimeout = 0x7f030130;
  public static final int fontProviderPackage = 0x7f030131;
  public static final int fontProviderQuery = 0x7f030132;
  public static final int fontStyle = 0x7f030133;
  public static final int fontVariationSettings = 0x7f030134;
  public static final int fontWeight = 0x7f030135;
  /**
   * Here the index goes from 0x135 on fontWeight to 0x137. This is one more single-step break in
   * the sequence.
   */
  public static final int foregroundInsidePadding = 0x7f030137;
  public static final int fullCircleColor = 0x7f030138;
  public static final int gapBetweenBars = 0x7f030139;
  public static final int goIcon = 0x7f03013a;
  public static final int headerLayout = 0x7f03013c;
  public static final int height = 0x7f03013d;
  public static final int helperText = 0x7f03013e;
  public static final int helperTextEnabled = 0x7f03013f;
  public static final int helperTextTextAppearance = 0x7f030140;
  public static final int hideMotionSpec = 0x7f030141;
  public static final int hideOnContentScroll = 0x7f030142;
  public static final int hideOnScroll = 0x7f030143;
  public static final int hide_during_ads = 0x7f030144;
  public static final int hide_on_touch = 0x7f030145;
  public static final int hideable = 0x7f030146;
  public static final int hintAnimationEnabled = 0x7f030147;
  public static final int hintEnabled = 0x7f030148;
  public static final int hintTextAppearance = 0x7f030149;
  public static final int homeAsUpIndicator = 0x7f03014a;
  public static final int homeLayout = 0x7f03014b;
  public static final int hoveredFocusedTranslationZ = 0x7f03014c;
  public static final int ic_settings = 0x7f03014d;
  public static final int ic_toolbar_back = 0x7f03014e;
  public static final int ic_toolbar_close = 0x7f03014f;
  public static final int icon = 0x7f030150;
  public static final int iconEndPadding = 0x7f030151;
  public static final int iconGravity = 0x7f030152;
  public static final int iconPadding = 0x7f030153;
  public static final int iconSize = 0x7f030154;
  public static final int iconStartPadding = 0x7f030155;
  public static final int iconTint = 0x7f030156;
  public static final int iconTintMode = 0x7f030157;
  public static final int iconTitle = 0x7f030158;
  /**
   * icon_tint (0x159) and iconTint (0x156) are separate constants with different values. Which one
   * a caller needs depends on the name it asks for, since the code treats them as two entries.
   */
  public static final int icon_tint = 0x7f030159;
  public static final int iconifiedByDefault = 0x7f03015a;
  public static final int imageAspectRatio = 0x7f03015b;
  public static final int imageAspectRatioAdjust = 0x7f03015c;
  public static final int imageButtonStyle = 0x7f03015d;
  public static final int inactiveBadgeIcon = 0x7f03015e;
  public static final int inactiveIcon = 0x7f03015f;
  public static final int indeterminateProgressStyle = 0x7f030160;
  public static final int indicatorSelector = 0x7f030161;
  public static final int initialActivityCount = 0x7f030162;
  public static final int initialCornerAngle = 0x7f030163;
  public static final int insetForeground = 0x7f030164;
  public static final int internalPadding = 0x7f030165;
  public static final int inviteFriendsBg = 0x7f030166;
  public static final int isDarkTheme = 0x7f030167;
  public static final int isLightTheme = 0x7f030168;
  public static final int itemBackground = 0x7f030169;
  public static final int itemHorizontalPadding = 0x7f03016a;
  public static final int itemHorizontalTranslationEnabled = 0x7f03016b;
  public static final int itemIconPadding = 0x7f03016c;
  public static final int itemIconSize = 0x7f03016d;
  public static final int itemIconTint = 0x7f03016e;
  public static final int itemPadding = 0x7f03016f;
  public static final int itemSpacing = 0x7f030170;
  public static final int itemTextAppearance = 0x7f030171;
  public static final int itemTextAppearanceActive = 0x7f030172;
  public static final int itemTextAppearanceInactive = 0x7f030173;
  public static final int itemTextColor = 0x7f030174;
  public static final int keep_content_on_player_reset = 0x7f030175;
  public static final int keylines = 0x7f030176;
  public static final int labelVisibilityMode = 0x7f030177;
  public static final int lastBaselineToBottomHeight = 0x7f030178;
  public static final int latLngBoundsNorthEastLatitude = 0x7f030179;
  public static final int latLngBoundsNorthEastLongitude = 0x7f03017a;
  public static final int latLngBoundsSouthWestLatitude = 0x7f03017b;
  public static final int latLngBoundsSouthWestLongitude = 0x7f03017c;
  public static final int layout = 0x7f03017d;
  public static final int layoutManager = 0x7f03017e;
  public static final int layout_anchor = 0x7f03017f;
  public static final int layout_anchorGravity = 0x7f030180;
  public static final int layout_behavior = 0x7f030181;
  public static final int layout_collapseMode = 0x7f030182;
  public static final int layout_collapseParallaxMultiplier = 0x7f030183;
  public static final int layout_constrainedHeight = 0x7f030184;
  public static final int layout_constrainedWidth = 0x7f030185;
  public static final int layout_constraintBaseline_creator = 0x7f030186;
  public static final int layout_constraintBaseline_toBaselineOf = 0x7f030187;
  public static final int layout_constraintBottom_creator = 0x7f030188;
  public static final int layout_constraintBottom_toBottomOf = 0x7f030189;
  public static final int layout_constraintBottom_toTopOf = 0x7f03018a;
  public static final int layout_constraintCircle = 0x7f03018b;
  public static final int layout_constraintCircleAngle = 0x7f03018c;
  public static final int layout_constraintCircleRadius = 0x7f03018d;
  public static final int layout_constraintDimensionRatio = 0x7f03018e;
  public static final int layout_constraintEnd_toEndOf = 0x7f03018f;
  public static final int layout_constraintEnd_toStartOf = 0x7f030190;
  public static final int layout_constraintGuide_begin = 0x7f030191;
  public static final int layout_constraintGuide_end = 0x7f030192;
  public static final int layout_constraintGuide_percent = 0x7f030193;
  public static final int layout_constraintHeight_default = 0x7f030194;
  public static final int layout_constraintHeight_max = 0x7f030195;
  public static final int layout_constraintHeight_min = 0x7f030196;
  public static final int layout_constraintHeight_percent = 0x7f030197;
  public static final int layout_constraintHorizontal_bias = 0x7f030198;
  public static final int layout_constraintHorizontal_chainStyle = 0x7f030199;
  public static final int layout_constraintHorizontal_weight = 0x7f03019a;
  public static final int layout_constraintLeft_creator = 0x7f03019b;
  public static final int layout_constraintLeft_toLeftOf = 0x7f03019c;
  public static final int layout_constraintLeft_toRightOf = 0x7f03019d;
  public static final int layout_constraintRight_creator = 0x7f03019e;
  public static final int layout_constraintRight_toLeftOf = 0x7f03019f;
  public static final int layout_constraintRight_toRightOf = 0x7f0301a0;
  public static final int layout_constraintStart_toEndOf = 0x7f0301a1;
  public static final int layout_constraintStart_toStartOf = 0x7f0301a2;
  public static final int layout_constraintTop_creator = 0x7f0301a3;
  public static final int layout_constraintTop_toBottomOf = 0x7f0301a4;
  public static final int layout_constraintTop_toTopOf = 0x7f0301a5;
  public static final int layout_constraintVertical_bias = 0x7f0301a6;
  public static final int layout_constraintVertical_chainStyle = 0x7f0301a7;
  public static final int layout_constraintVertical_weight = 0x7f0301a8;
  public static final int layout_constraintWidth_default = 0x7f0301a9;
  public static final int layout_constraintWidth_max = 0x7f0301aa;
  public static final int layout_constraintWidth_min = 0x7f0301ab;
  public static final int layout_constraintWidth_percent = 0x7f0301ac;
  public static final int layout_dodgeInsetEdges = 0x7f0301ad;
  public static final int layout_editor_absoluteX = 0x7f0301ae;
  public static final int layout_editor_absoluteY = 0x7f0301af;
  public static final int layout_goneMarginBottom = 0x7f0301b0;
  public static final int layout_goneMarginEnd = 0x7f0301b1;
  public static final int layout_goneMarginLeft = 0x7f0301b2;
  public static final int layout_goneMarginRight = 0x7f0301b3;
  public static final int layout_goneMarginStart = 0x7f0301b4;
  public static final int layout_goneMarginTop = 0x7f0301b5;
  public static final int layout_insetEdge = 0x7f0301b6;
  public static final int layout_keyline = 0x7f0301b7;
  public static final int layout_optimizationLevel = 0x7f0301b8;
  public static final int layout_scrollFlags = 0x7f0301b9;
  public static final int layout_scrollInterpolator = 0x7f0301ba;
  public static final int leftIcon = 0x7f0301bb;
  public static final int leftProgressBackground = 0x7f0301bc;
  public static final int liftOnScroll = 0x7f0301bd;
  public static final int lineHeight = 0x7f0301be;
  public static final int lineSpacing = 0x7f0301bf;
  public static final int listChoiceBackgroundIndicator = 0x7f0301c0;
  public static final int listChoiceIndicatorMultipleAnimated = 0x7f0301c1;
  public static final int listChoiceIndicatorSingleAnimated = 0x7f0301c2;
  public static final int listDividerAlertDialog = 0x7f0301c3;
  public static final int listItemLayout = 0x7f0301c4;
  public static final int listLayout = 0x7f0301c5;
  public static final int listMenuViewStyle = 0x7f0301c6;
  public static final int listPopupWindowStyle = 0x7f0301c7;
  public static final int listPreferredItemHeight = 0x7f0301c8;
  public static final int listPreferredItemHeightLarge = 0x7f0301c9;
  public static final int listPreferredItemHeightSmall = 0x7f0301ca;
  public static final int listPreferredItemPaddingEnd = 0x7f0301cb;
  public static final int listPreferredItemPaddingLeft = 0x7f0301cc;
  public static final int listPreferredItemPaddingRight = 0x7f0301cd;
  public static final int listPreferredItemPaddingStart = 0x7f0301ce;
  public static final int liteMode = 0x7f0301cf;
  /**
   * logo sits at 0x1d1 while liteMode above is 0x1cf, so index 0x1d0 is not used by any field in
   * this table.
   */
  public static final int logo = 0x7f0301d1;
  public static final int logoDescription = 0x7f0301d2;
  /**
   * From logoDescription at 0x1d2 the index jumps to 0x1e3 here, a stride of 17. This is one of
   * the larger breaks in the table.
   */
  public static final int mapStyle = 0x7f0301e3;
  public static final int mapType = 0x7f0301e4;
  public static final int materialButtonStyle = 0x7f0301e5;
  public static final int materialCardViewStyle = 0x7f0301e6;
  /**
   * max (0x1e7), min (0x1ee) and, later, value (0x327) are ordinary ints like the rest. Their
   * short names give them no special meaning in the code; they are still packed IDs, not numeric
   * bounds or data.
   */
  public static final int max = 0x7f0301e7;
  public static final int maxActionInlineWidth = 0x7f0301e8;
  public static final int maxAvatarCount = 0x7f0301e9;
  public static final int maxButtonHeight = 0x7f0301ea;
  public static final int maxImageSize = 0x7f0301eb;
  public static final int measureWithLargestChild = 0x7f0301ec;
  public static final int menu = 0x7f0301ed;
  public static final int min = 0x7f0301ee;
  public static final int mode = 0x7f0301f0;
  public static final int multiChoiceItemLayout = 0x7f0301f1;
  public static final int navigationContentDescription = 0x7f0301f2;
  public static final int navigationIcon = 0x7f0301f3;
  public static final int navigationMode = 0x7f0301f4;
  public static final int navigationViewStyle = 0x7f0301f5;
  public static final int nim_font = 0x7f0301f6;
  public static final int nim_value = 0x7f0301f7;
  public static final int numberOfItemsInCircle = 0x7f0301f8;
  public static final int numericModifiers = 0x7f0301f9;
  public static final int overlapAnchor = 0x7f0301fa;
  public static final int paddingBottomNoButtons = 0x7f0301fb;
  public static final int paddingEnd = 0x7f0301fc;
  public static final int paddingStart = 0x7f0301fd;
  public static final int paddingTopNoTitle = 0x7f0301fe;
  public static final int panelBackground = 0x7f0301ff;
  public static final int panelMenuListTheme = 0x7f030200;
  public static final int panelMenuListWidth = 0x7f030201;
  public static final int passwordToggleContentDescription = 0x7f030202;
  public static final int passwordToggleDrawable = 0x7f030203;
  public static final int passwordToggleEnabled = 0x7f030204;
  public static final int passwordToggleTint = 0x7f030205;
  public static final int passwordToggleTintMode = 0x7f030206;
  public static final int peekHeight = 0x7f030207;
  public static final int played_ad_marker_color = 0x7f030208;
  public static final int played_color = 0x7f030209;
  public static final int player_layout_id = 0x7f03020a;
  public static final int popupMenuStyle = 0x7f03020b;
  public static final int popupTheme = 0x7f03020c;
  public static final int popupWindowStyle = 0x7f03020d;
  public static final int preserveIconSpacing = 0x7f03020f;
  public static final int pressedTranslationZ = 0x7f030210;
  public static final int preview_animateOnReset = 0x7f030211;
  public static final int preview_autoCenter = 0x7f030212;
  public static final int preview_autoResetMode = 0x7f030213;
  public static final int preview_doubleTapToZoom = 0x7f030214;
  public static final int preview_doubleTapToZoomScaleFactor = 0x7f030215;
  public static final int preview_maxScale = 0x7f030216;
  public static final int preview_minScale = 0x7f030217;
  public static final int preview_restrictBounds = 0x7f030218;
  public static final int preview_translatable = 0x7f030219;
  public static final int preview_zoomable = 0x7f03021a;
  public static final int primaryColor = 0x7f03021b;
  public static final int progressAnimationOnStart = 0x7f03021c;
  public static final int progressBarPadding = 0x7f03021d;
  public static final int progressBarStyle = 0x7f03021e;
  public static final int progressOff = 0x7f03021f;
  public static final int progressSize = 0x7f030220;
  public static final int progressTint = 0x7f030221;
  public static final int queryBackground = 0x7f030222;
  public static final int queryHint = 0x7f030223;
  public static final int radioButtonStyle = 0x7f030224;
  public static final int radius = 0x7f030225;
  public static final int ratingBarStyle = 0x7f030226;
  public static final int ratingBarStyleIndicator = 0x7f030227;
  public static final int ratingBarStyleSmall = 0x7f030228;
  public static final int repeat_toggle_modes = 0x7f030229;
  public static final int resize_mode = 0x7f03022a;
  public static final int reverseColor = 0x7f03022b;
  public static final int reverseLayout = 0x7f03022c;
  public static final int rewind_increment = 0x7f03022d;
  public static final int rightIcon = 0x7f03022e;
  public static final int rightProgressBackground = 0x7f03022f;
  public static final int rippleColor = 0x7f030230;
  public static final int scaleType = 0x7f030231;
  public static final int scopeUris = 0x7f030232;
  public static final int scrimAnimationDuration = 0x7f030233;
  public static final int scrimBackground = 0x7f030234;
  public static final int scrimVisibleHeightTrigger = 0x7f030235;
  public static final int scrubber_color = 0x7f030236;
  public static final int scrubber_disabled_size = 0x7f030237;
  public static final int scrubber_dragged_size = 0x7f030238;
  public static final int scrubber_drawable = 0x7f030239;
  public static final int scrubber_enabled_size = 0x7f03023a;
  public static final int searchHintIcon = 0x7f03023b;
  public static final int searchIcon = 0x7f03023c;
  public static final int searchViewStyle = 0x7f03023d;
  public static final int seekBarStyle = 0x7f03023e;
  public static final int selectableItemBackground = 0x7f03023f;
  public static final int selectableItemBackgroundBorderless = 0x7f030240;
  /**
   * The index jumps from 0x240 on the field above to 0x255 here, a gap of 21. Any table or array
   * indexed by the low 16 bits would need room for the unused slots, not just for the number of
   * fields.
   */
  public static final int showAsAction = 0x7f030255;
  public static final int showDividers = 0x7f030256;
  public static final int showLabels = 0x7f030257;
  public static final int showMotionSpec = 0x7f030258;
  public static final int showText = 0x7f030259;
  public static final int showTitle = 0x7f03025a;
  public static final int show_buffering = 0x7f03025b;
  public static final int show_shuffle_button = 0x7f03025c;
  public static final int show_timeout = 0x7f03025d;
  public static final int shutter_background_color = 0x7f03025e;
  public static final int singleChoiceItemLayout = 0x7f03025f;
  public static final int singleLine = 0x7f030260;
  public static final int singleSelection = 0x7f030261;
  public static final int singleThumb = 0x7f030262;
  /**
   * After singleThumb at 0x262 this field is at 0x26a, which leaves eight unused indexes between
   * the two.
   */
  public static final int snackbarButtonStyle = 0x7f03026a;
  public static final int snackbarStyle = 0x7f03026b;
  public static final int spanCount = 0x7f03026c;
  public static final int spinBars = 0x7f03026d;
  public static final int spinnerDropDownItemStyle = 0x7f03026e;
  public static final int spinnerStyle = 0x7f03026f;
  public static final int spinning_bar_color = 0x7f030270;
  public static final int spinning_bar_padding = 0x7f030271;
  public static final int spinning_bar_width = 0x7f030272;
  public static final int splitTrack = 0x7f030273;
  public static final int srcCompat = 0x7f030274;
  public static final int stackFromEnd = 0x7f030275;
  public static final int state_above_anchor = 0x7f030276;
  public static final int state_collapsed = 0x7f030277;
  public static final int state_collapsible = 0x7f030278;
  public static final int state_liftable = 0x7f030279;
  public static final int state_lifted = 0x7f03027a;
  public static final int statusBarBackground = 0x7f03027b;
  public static final int statusBarScrim = 0x7f03027c;
  public static final int step = 0x7f03027d;
  public static final int stepChange = 0x7f03027e;
  /**
   * The stepper_ group starts at 0x281 while stepChange above is 0x27e, so neighbouring names can
   * still be separated by more than one index.
   */
  public static final int stepper_background = 0x7f030281;
  public static final int stepper_buttonBackground = 0x7f030282;
  public static final int stepper_contentBackground = 0x7f030283;
  public static final int stepper_contentTextColor = 0x7f030284;
  public static final int stepper_contentTextSize = 0x7f030285;
  public static final int stepper_leftButtonBackground = 0x7f030286;
  public static final int stepper_leftButtonResources = 0x7f030287;
  public static final int stepper_rightButtonBackground = 0x7f030288;
  public static final int stepper_rightButtonResources = 0x7f030289;
  public static final int strokeColor = 0x7f03028a;
  public static final int strokeWidth = 0x7f03028b;
  public static final int subMenuArrow = 0x7f03028d;
  public static final int submitBackground = 0x7f03028e;
  public static final int subtitle = 0x7f03028f;
  public static final int subtitleTextAppearance = 0x7f030290;
  public static final int subtitleTextColor = 0x7f030291;
  public static final int subtitleTextStyle = 0x7f030292;
  public static final int suggestionRowLayout = 0x7f030293;
  public static final int surface_type = 0x7f030294;
  public static final int switchMinWidth = 0x7f030295;
  public static final int switchPadding = 0x7f030296;
  public static final int switchStyle = 0x7f030297;
  public static final int switchTextAppearance = 0x7f030298;
  public static final int tabBackground = 0x7f030299;
  public static final int tabContentStart = 0x7f03029a;
  public static final int tabCount = 0x7f03029b;
  public static final int tabGravity = 0x7f03029c;
  public static final int tabIconTint = 0x7f03029d;
  public static final int tabIconTintMode = 0x7f03029e;
  public static final int tabIndicator = 0x7f03029f;
  public static final int tabIndicatorAnimationDuration = 0x7f0302a0;
  public static final int tabIndicatorColor = 0x7f0302a1;
  public static final int tabIndicatorFullWidth = 0x7f0302a2;
  public static final int tabIndicatorGravity = 0x7f0302a3;
  public static final int tabIndicatorHeight = 0x7f0302a4;
  public static final int tabInlineLabel = 0x7f0302a5;
  public static final int tabMaxWidth = 0x7f0302a6;
  public static final int tabMinWidth = 0x7f0302a7;
  public static final int tabMode = 0x7f0302a8;
  public static final int tabPadding = 0x7f0302a9;
  public static final int tabPaddingBottom = 0x7f0302aa;
  public static final int tabPaddingEnd = 0x7f0302ab;
  public static final int tabPaddingStart = 0x7f0302ac;
  public static final int tabPaddingTop = 0x7f0302ad;
  public static final int tabRippleColor = 0x7f0302ae;
  public static final int tabSelectedTextColor = 0x7f0302af;
  public static final int tabStyle = 0x7f0302b0;
  public static final int tabTextAppearance = 0x7f0302b1;
  public static final int tabTextColor = 0x7f0302b2;
  public static final int tabUnboundedRipple = 0x7f0302b3;
  public static final int tagBackgroundColor = 0x7f0302b4;
  public static final int text = 0x7f0302b5;
  public static final int textAboveThumbsColor = 0x7f0302b6;
  public static final int textAllCaps = 0x7f0302b7;
  public static final int textAppearanceBody1 = 0x7f0302b8;
  public static final int textAppearanceBody2 = 0x7f0302b9;
  public static final int textAppearanceButton = 0x7f0302ba;
  public static final int textAppearanceCaption = 0x7f0302bb;
  public static final int textAppearanceHeadline1 = 0x7f0302bc;
  public static final int textAppearanceHeadline2 = 0x7f0302bd;
  public static final int textAppearanceHeadline3 = 0x7f0302be;
  public static final int textAppearanceHeadline4 = 0x7f0302bf;
  public static final int textAppearanceHeadline5 = 0x7f0302c0;
  public static final int textAppearanceHeadline6 = 0x7f0302c1;
  public static final int textAppearanceLargePopupMenu = 0x7f0302c2;
  public static final int textAppearanceListItem = 0x7f0302c3;
  public static final int textAppearanceListItemSecondary = 0x7f0302c4;
  public static final int textAppearanceListItemSmall = 0x7f0302c5;
  public static final int textAppearanceOverline = 0x7f0302c6;
  public static final int textAppearancePopupMenuHeader = 0x7f0302c7;
  public static final int textAppearanceSearchResultSubtitle = 0x7f0302c8;
  public static final int textAppearanceSearchResultTitle = 0x7f0302c9;
  public static final int textAppearanceSmallPopupMenu = 0x7f0302ca;
  public static final int textAppearanceSubtitle1 = 0x7f0302cb;
  public static final int textAppearanceSubtitle2 = 0x7f0302cc;
  public static final int textColorAlertDialogListItem = 0x7f0302ce;
  public static final int textColorSearchUrl = 0x7f0302cf;
  public static final int textEndPadding = 0x7f0302d0;
  public static final int textGravity = 0x7f0302d1;
  public static final int textInputStyle = 0x7f0302d2;
  public static final int textLocale = 0x7f0302d3;
  public static final int textStartPadding = 0x7f0302d5;
  public static final int theme = 0x7f0302d6;
  public static final int thickness = 0x7f0302d7;
  public static final int thumbDisabled = 0x7f0302d8;
  public static final int thumbNormal = 0x7f0302d9;
  public static final int thumbPressed = 0x7f0302da;
  public static final int thumbShadow = 0x7f0302db;
  public static final int thumbShadowBlur = 0x7f0302dc;
  public static final int thumbShadowColor = 0x7f0302dd;
  public static final int thumbShadowXOffset = 0x7f0302de;
  /**
   * Fields that share a prefix, such as thumbShadowXOffset and thumbShadowYOffset, get consecutive
   * IDs only because nothing else sorts between them. The values carry no grouping information
   * beyond that.
   */
  public static final int thumbShadowYOffset = 0x7f0302df;
  public static final int thumbTextPadding = 0x7f0302e0;
  public static final int thumbTint = 0x7f0302e1;
  public static final int thumbTintMode = 0x7f0302e2;
  public static final int tickMark = 0x7f0302e3;
  public static final int tickMarkTint = 0x7f0302e4;
  public static final int tickMarkTintMode = 0x7f0302e5;
  public static final int time_bar_min_update_interval = 0x7f0302e6;
  public static final int tint = 0x7f0302e7;
  public static final int tintMode = 0x7f0302e8;
  public static final int title = 0x7f0302e9;
  public static final int titleEnabled = 0x7f0302ea;
  public static final int titleFont = 0x7f0302eb;
  public static final int titleMargin = 0x7f0302ec;
  public static final int titleMarginBottom = 0x7f0302ed;
  public static final int titleMarginEnd = 0x7f0302ee;
  public static final int titleMarginStart = 0x7f0302ef;
  public static final int titleMarginTop = 0x7f0302f0;
  public static final int titleMargins = 0x7f0302f1;
  public static final int titleText = 0x7f0302f2;
  public static final int titleTextAppearance = 0x7f0302f3;
  public static final int titleTextColor = 0x7f0302f4;
  public static final int titleTextSize = 0x7f0302f5;
  public static final int titleTextStyle = 0x7f0302f6;
  public static final int toolbarColor = 0x7f0302f7;
  public static final int toolbarId = 0x7f0302f8;
  public static final int toolbarNavigationButtonStyle = 0x7f0302f9;
  public static final int toolbarStyle = 0x7f0302fa;
  public static final int tooltipForegroundColor = 0x7f0302fb;
  public static final int tooltipFrameBackground = 0x7f0302fc;
  public static final int tooltipText = 0x7f0302fd;
  public static final int touch_target_height = 0x7f0302fe;
  public static final int track = 0x7f0302ff;
  public static final int trackTint = 0x7f030300;
  public static final int trackTintMode = 0x7f030301;
  public static final int ttcIndex = 0x7f030302;
  /**
   * The index goes from 0x302 on ttcIndex to 0x313 here, another stride of 17. The ui-prefixed
   * fields then run consecutively from 0x313 to 0x31a.
   */
  public static final int uiCompass = 0x7f030313;
  public static final int uiMapToolbar = 0x7f030314;
  public static final int uiRotateGestures = 0x7f030315;
  public static final int uiScrollGestures = 0x7f030316;
  public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f030317;
  public static final int uiTiltGestures = 0x7f030318;
  public static final int uiZoomControls = 0x7f030319;
  public static final int uiZoomGestures = 0x7f03031a;
  /**
   * From uiZoomGestures at 0x31a the index jumps to 0x322, leaving seven unused slots before this
   * field.
   */
  public static final int unplayed_color = 0x7f030322;
  public static final int useCompatPadding = 0x7f030323;
  public static final int useViewLifecycle = 0x7f030324;
  public static final int use_artwork = 0x7f030325;
  public static final int use_controller = 0x7f030326;
  public static final int value = 0x7f030327;
  public static final int valuesAboveThumbs = 0x7f030328;
  public static final int viewInflaterClass = 0x7f030329;
  public static final int voiceIcon = 0x7f03032a;
  public static final int windowActionBar = 0x7f03032b;
  public static final int windowActionBarOverlay = 0x7f03032c;
  public static final int windowActionModeOverlay = 0x7f03032d;
  public static final int windowFixedHeightMajor = 0x7f03032e;
  public static final int windowFixedHeightMinor = 0x7f03032f;
  public static final int windowFixedWidthMajor = 0x7f030330;
  public static final int windowFixedWidthMinor = 0x7f030331;
  public static final int windowMinWidthMajor = 0x7f030332;
  public static final int windowMinWidthMinor = 0x7f030333;
  public static final int windowNoTitle = 0x7f030334;
  /**
   * This is the highest value in the table, 0x7f030335, whose entry index 0x335 is 768 + 48 + 5 =
   * 821. Indexes 0 through 821 make 822 slots, but the table holds 738 fields, so 84 indexes in
   * that range have no field here. An array sized by field count could not be indexed directly by
   * entry index.
   */
  public static final int zOrderOnTop = 0x7f030335;

  /**
   * The private, empty constructor stops code outside the class from creating instances. Together
   * with the final modifier, the table can only be read through its static fields.
   */
  private R$attr() {}
}
