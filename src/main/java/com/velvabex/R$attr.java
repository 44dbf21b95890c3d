/*
 * Supplies named int constants laid out in the Android resource ID form, where the top byte is the
 * package (0x7f), the next byte the type, and the low 16 bits the entry index. Every value here
 * carries the same 0x7f04 prefix, and the entries rise by exactly one per field, from 0x0000 at
 * absoluteMaxValue to 0x0335 at zOrderOnTop. The 822 fields therefore cover entry indices 0
 * through 821 with no gaps or repeats. The fields appear in ascending character-code order of
 * their names, so list position and entry index agree throughout. Nothing is computed at run time,
 * no state is shared and no call order is needed, since the class only exposes constants.
 */
package com.velvabex;

/**
 * Each field is public static final int with a literal initializer, which makes it a Java
 * compile-time constant. A class that reads R$attr.textSize gets the value 0x7f0402d4 copied into
 * its own compiled code rather than a reference to this field, so a changed value here reaches
 * such readers only when they are recompiled as well. Because the values are constant expressions
 * they may serve as case labels in a switch, and the strictly rising values rule out duplicate
 * labels.
 */
public final class R$attr {
	/**
	 * A private no-argument constructor, combined with the final modifier, leaves no way to create
	 * an instance or subclass from outside the class. Every read therefore goes through the static
	 * fields, and there is no per-object state.
	 */
	private R$attr() {}

	/**
	 * The entry index of any field is value & 0xFFFF, or equally value - 0x7f040000, and here both
	 * give 0, the first slot. In decimal this int is 2130968576 (0x7f000000 is 2130706432, plus
	 * 0x040000 which is 262144). Because the top byte 0x7f leaves the sign bit clear, every value
	 * in the class is positive.
	 */
	public final static int absoluteMaxValue = 0x7f040000;
	/**
	 * absoluteMaxValue sorts ahead of absoluteMinValue because at the first differing character
	 * 'a' (0x61) is lower than 'i' (0x69). The ordering follows character codes only, so related
	 * pairs land wherever their spelling puts them.
	 */
	public final static int absoluteMinValue = 0x7f040001;
	public final static int actionBarDivider = 0x7f040002;
	public final static int actionBarItemBackground = 0x7f040003;
	public final static int actionBarPopupTheme = 0x7f040004;
	public final static int actionBarSize = 0x7f040005;
	public final static int actionBarSplitStyle = 0x7f040006;
	public final static int actionBarStyle = 0x7f040007;
	public final static int actionBarTabBarStyle = 0x7f040008;
	public final static int actionBarTabStyle = 0x7f040009;
	public final static int actionBarTabTextStyle = 0x7f04000a;
	/**
	 * actionBarTabTextStyle precedes actionBarTheme because after the common prefix actionBarT the
	 * next characters are 'a' (0x61) and 'h' (0x68). Comparing one character at a time is what
	 * keeps the actionBarTab names together here.
	 */
	public final static int actionBarTheme = 0x7f04000b;
	public final static int actionBarWidgetTheme = 0x7f04000c;
	public final static int actionButtonStyle = 0x7f04000d;
	public final static int actionDropDownStyle = 0x7f04000e;
	public final static int actionLayout = 0x7f04000f;
	public final static int actionMenuTextAppearance = 0x7f040010;
	public final static int actionMenuTextColor = 0x7f040011;
	public final static int actionModeBackground = 0x7f040012;
	public final static int actionModeCloseButtonStyle = 0x7f040013;
	public final static int actionModeCloseDrawable = 0x7f040014;
	public final static int actionModeCopyDrawable = 0x7f040015;
	public final static int actionModeCutDrawable = 0x7f040016;
	public final static int actionModeFindDrawable = 0x7f040017;
	public final static int actionModePasteDrawable = 0x7f040018;
	public final static int actionModePopupWindowStyle = 0x7f040019;
	public final static int actionModeSelectAllDrawable = 0x7f04001a;
	public final static int actionModeShareDrawable = 0x7f04001b;
	public final static int actionModeSplitBackground = 0x7f04001c;
	public final static int actionModeStyle = 0x7f04001d;
	public final static int actionModeWebSearchDrawable = 0x7f04001e;
	public final static int actionOverflowButtonStyle = 0x7f04001f;
	public final static int actionOverflowMenuStyle = 0x7f040020;
	public final static int actionProviderClass = 0x7f040021;
	public final static int actionTitleText = 0x7f040022;
	public final static int actionViewClass = 0x7f040023;
	/**
	 * All names starting with action sort ahead of the activ names because the fifth character 'o'
	 * (0x6f) is lower than 'v' (0x76). This run therefore starts at entry 0x24, which is 36,
	 * directly after actionViewClass at 35.
	 */
	public final static int activateOnDefaultValues = 0x7f040024;
	public final static int activeBadgeIcon = 0x7f040025;
	public final static int activeColor = 0x7f040026;
	public final static int activeIcon = 0x7f040027;
	public final static int activityChooserViewStyle = 0x7f040028;
	public final static int adSize = 0x7f040029;
	/**
	 * A name that is a prefix of a longer one sorts first, so adSize (0x29, entry 41) sits just
	 * before adSizes (0x2a, entry 42). Both are plain ints, so passing one where the other is
	 * meant compiles without complaint, and only the spelling at the call site decides which ID is
	 * used.
	 */
	public final static int adSizes = 0x7f04002a;
	public final static int adUnitId = 0x7f04002b;
	/**
	 * The underscore (0x5F) sorts after every uppercase letter (0x41 to 0x5A) and before every
	 * lowercase letter (0x61 to 0x7A). That places ad_marker_color after adUnitId, whose third
	 * character is 'U'. It comes ahead of alertDialogButtonGroupStyle because that name's second
	 * character 'l' outranks 'd'.
	 */
	public final static int ad_marker_color = 0x7f04002c;
	public final static int ad_marker_width = 0x7f04002d;
	public final static int alertDialogButtonGroupStyle = 0x7f04002e;
	public final static int alertDialogCenterButtons = 0x7f04002f;
	public final static int alertDialogStyle = 0x7f040030;
	public final static int alertDialogTheme = 0x7f040031;
	public final static int allowStacking = 0x7f040032;
	/**
	 * alpha is a prefix of alphabeticModifiers and therefore takes the lower entry, 0x33 (51)
	 * against 0x34 (52). alwaysActive follows because 'w' (0x77) is higher than 'p' (0x70).
	 */
	public final static int alpha = 0x7f040033;
	public final static int alphabeticModifiers = 0x7f040034;
	public final static int alwaysActive = 0x7f040035;
	public final static int ambientEnabled = 0x7f040036;
	public final static int animationCircleColor = 0x7f040037;
	public final static int animationOnStart = 0x7f040038;
	public final static int arrowHeadLength = 0x7f040039;
	public final static int arrowShaftLength = 0x7f04003a;
	public final static int autoCompleteTextViewStyle = 0x7f04003b;
	public final static int autoSizeMaxTextSize = 0x7f04003c;
	public final static int autoSizeMinTextSize = 0x7f04003d;
	public final static int autoSizePresetSizes = 0x7f04003e;
	public final static int autoSizeStepGranularity = 0x7f04003f;
	public final static int autoSizeTextType = 0x7f040040;
	/**
	 * auto_show lands after every autoSize name because '_' (0x5F) outranks uppercase 'S' (0x53).
	 * Anyone scanning for it should look past the camel-case block rather than inside it.
	 */
	public final static int auto_show = 0x7f040041;
	public final static int avatarMargin = 0x7f040042;
	public final static int avatarRadius = 0x7f040043;
	public final static int background = 0x7f040044;
	public final static int backgroundSplit = 0x7f040045;
	public final static int backgroundStacked = 0x7f040046;
	public final static int backgroundTint = 0x7f040047;
	public final static int backgroundTintMode = 0x7f040048;
	/**
	 * barHeight (0x49, entry 73) and bar_height (0x4b, entry 75) are separate constants with
	 * barLength between them, since 'H' and 'L' both sort before '_'. Either one compiles wherever
	 * an int is accepted, so picking the spelling is picking the ID.
	 */
	public final static int barHeight = 0x7f040049;
	public final static int barLength = 0x7f04004a;
	public final static int bar_height = 0x7f04004b;
	public final static int barrierAllowsGoneWidgets = 0x7f04004c;
	public final static int barrierDirection = 0x7f04004d;
	/**
	 * The behavior_ prefix groups six names at entries 0x4e to 0x53 (78 to 83). behavior_hideable
	 * and behavior_peekHeight hold different values from the unprefixed hideable (0x146) and
	 * peekHeight (0x207) further down, so matching on the suffix alone would select the wrong
	 * constant.
	 */
	public final static int behavior_autoHide = 0x7f04004e;
	public final static int behavior_fitToContents = 0x7f04004f;
	public final static int behavior_hideable = 0x7f040050;
	public final static int behavior_overlapTop = 0x7f040051;
	public final static int behavior_peekHeight = 0x7f040052;
	public final static int behavior_skipCollapsed = 0x7f040053;
	public final static int blockchainBg = 0x7f040054;
	public final static int borderColor = 0x7f040055;
	public final static int borderWidth = 0x7f040056;
	/**
	 * borderlessButtonStyle follows borderWidth because uppercase 'W' (0x57) is lower than
	 * lowercase 'l' (0x6c). The case of a letter, not its place in the alphabet, decides this
	 * order.
	 */
	public final static int borderlessButtonStyle = 0x7f040057;
	public final static int bottomAppBarStyle = 0x7f040058;
	public final static int bottomNavigationStyle = 0x7f040059;
	public final static int bottomSheetDialogTheme = 0x7f04005a;
	public final static int bottomSheetStyle = 0x7f04005b;
	public final static int boxBackgroundColor = 0x7f04005c;
	public final static int boxBackgroundMode = 0x7f04005d;
	public final static int boxCollapsedPaddingTop = 0x7f04005e;
	public final static int boxCornerRadiusBottomEnd = 0x7f04005f;
	public final static int boxCornerRadiusBottomStart = 0x7f040060;
	public final static int boxCornerRadiusTopEnd = 0x7f040061;
	public final static int boxCornerRadiusTopStart = 0x7f040062;
	public final static int boxStrokeColor = 0x7f040063;
	public final static int boxStrokeWidth = 0x7f040064;
	public final static int buffered_color = 0x7f040065;
	public final static int buttonBarButtonStyle = 0x7f040066;
	public final static int buttonBarNegativeButtonStyle = 0x7f040067;
	public final static int buttonBarNeutralButtonStyle = 0x7f040068;
	public final static int buttonBarPositiveButtonStyle = 0x7f040069;
	public final static int buttonBarStyle = 0x7f04006a;
	public final static int buttonCompat = 0x7f04006b;
	public final static int buttonGravity = 0x7f04006c;
	public final static int buttonIconDimen = 0x7f04006d;
	public final static int buttonPanelSideLayout = 0x7f04006e;
	public final static int buttonSize = 0x7f04006f;
	public final static int buttonStyle = 0x7f040070;
	public final static int buttonStyleSmall = 0x7f040071;
	public final static int buttonTint = 0x7f040072;
	public final static int buttonTintMode = 0x7f040073;
	public final static int cameraBearing = 0x7f040074;
	public final static int cameraMaxZoomPreference = 0x7f040075;
	public final static int cameraMinZoomPreference = 0x7f040076;
	public final static int cameraTargetLat = 0x7f040077;
	public final static int cameraTargetLng = 0x7f040078;
	public final static int cameraTilt = 0x7f040079;
	public final static int cameraZoom = 0x7f04007a;
	public final static int cardBackgroundColor = 0x7f04007b;
	public final static int cardCornerRadius = 0x7f04007c;
	public final static int cardElevation = 0x7f04007d;
	public final static int cardMaxElevation = 0x7f04007e;
	public final static int cardPreventCornerOverlap = 0x7f04007f;
	public final static int cardUseCompatPadding = 0x7f040080;
	public final static int cardViewStyle = 0x7f040081;
	public final static int chainUseRtl = 0x7f040082;
	public final static int checkboxStyle = 0x7f040083;
	public final static int checkedChip = 0x7f040084;
	public final static int checkedIcon = 0x7f040085;
	public final static int checkedIconEnabled = 0x7f040086;
	public final static int checkedIconVisible = 0x7f040087;
	public final static int checkedTextViewStyle = 0x7f040088;
	public final static int chipBackgroundColor = 0x7f040089;
	public final static int chipCornerRadius = 0x7f04008a;
	public final static int chipEndPadding = 0x7f04008b;
	public final static int chipGroupStyle = 0x7f04008c;
	public final static int chipIcon = 0x7f04008d;
	public final static int chipIconEnabled = 0x7f04008e;
	public final static int chipIconSize = 0x7f04008f;
	public final static int chipIconTint = 0x7f040090;
	public final static int chipIconVisible = 0x7f040091;
	public final static int chipMinHeight = 0x7f040092;
	public final static int chipSpacing = 0x7f040093;
	public final static int chipSpacingHorizontal = 0x7f040094;
	public final static int chipSpacingVertical = 0x7f040095;
	public final static int chipStandaloneStyle = 0x7f040096;
	public final static int chipStartPadding = 0x7f040097;
	public final static int chipStrokeColor = 0x7f040098;
	public final static int chipStrokeWidth = 0x7f040099;
	public final static int chipStyle = 0x7f04009a;
	public final static int circleCrop = 0x7f04009b;
	public final static int closeIcon = 0x7f04009c;
	public final static int closeIconEnabled = 0x7f04009d;
	public final static int closeIconEndPadding = 0x7f04009e;
	public final static int closeIconSize = 0x7f04009f;
	public final static int closeIconStartPadding = 0x7f0400a0;
	public final static int closeIconTint = 0x7f0400a1;
	public final static int closeIconVisible = 0x7f0400a2;
	public final static int closeItemLayout = 0x7f0400a3;
	public final static int codeHiddenMask = 0x7f0400a4;
	public final static int codeHiddenMode = 0x7f0400a5;
	public final static int codeLength = 0x7f0400a6;
	public final static int collapseContentDescription = 0x7f0400a7;
	public final static int collapseIcon = 0x7f0400a8;
	public final static int collapsedTitleGravity = 0x7f0400a9;
	public final static int collapsedTitleTextAppearance = 0x7f0400aa;
	/**
	 * The bare name color takes entry 0xab (171). It is a prefix of the whole run of
	 * color-prefixed camel-case names that follows, up to colorWindow at 0xd4 (212).
	 */
	public final static int color = 0x7f0400ab;
	public final static int colorAccent = 0x7f0400ac;
	public final static int colorAccentAlpha = 0x7f0400ad;
	public final static int colorAlertError = 0x7f0400ae;
	public final static int colorAlertOk = 0x7f0400af;
	public final static int colorBackgroundFloating = 0x7f0400b0;
	public final static int colorBackgroundOverlay = 0x7f0400b1;
	public final static int colorBackgroundStyle1 = 0x7f0400b2;
	public final static int colorBackgroundThumbnail = 0x7f0400b3;
	public final static int colorButton = 0x7f0400b4;
	public final static int colorButtonNormal = 0x7f0400b5;
	public final static int colorButtonReverse = 0x7f0400b6;
	public final static int colorButtonRipple = 0x7f0400b7;
	public final static int colorButtonRippleReverse = 0x7f0400b8;
	public final static int colorButtonText = 0x7f0400b9;
	public final static int colorButtonTextReverse = 0x7f0400ba;
	public final static int colorControlActivated = 0x7f0400bb;
	public final static int colorControlHighlight = 0x7f0400bc;
	public final static int colorControlNormal = 0x7f0400bd;
	public final static int colorError = 0x7f0400be;
	public final static int colorIconTint = 0x7f0400bf;
	public final static int colorIconTintDisabled = 0x7f0400c0;
	public final static int colorIconTintGrey = 0x7f0400c1;
	public final static int colorIconTintReverse = 0x7f0400c2;
	public final static int colorMapMarker = 0x7f0400c3;
	public final static int colorMaxValue = 0x7f0400c4;
	public final static int colorMinValue = 0x7f0400c5;
	public final static int colorNavbar = 0x7f0400c6;
	/**
	 * Worked index: 0x7f0400c7 & 0xFFFF is 0xc7, which is 199, and 0x7f0400c7 - 0x7f040000 gives
	 * the same 199. colorPrimary is therefore the 200th field, counting absoluteMaxValue as the
	 * first.
	 */
	public final static int colorPrimary = 0x7f0400c7;
	public final static int colorPrimaryDark = 0x7f0400c8;
	public final static int colorProgressBarBackground = 0x7f0400c9;
	public final static int colorScheme = 0x7f0400ca;
	public final static int colorSecondary = 0x7f0400cb;
	public final static int colorSeparator = 0x7f0400cc;
	public final static int colorSwitchThumbNormal = 0x7f0400cd;
	/**
	 * Digits compare by code point, '1' (0x31) through '4' (0x34), so colorTextStyle1 to
	 * colorTextStyle4 occupy consecutive entries 0xce to 0xd1 (206 to 209). colorToolbar comes
	 * next because 'e' in Text is lower than 'o' in Toolbar.
	 */
	public final static int colorTextStyle1 = 0x7f0400ce;
	public final static int colorTextStyle2 = 0x7f0400cf;
	public final static int colorTextStyle3 = 0x7f0400d0;
	public final static int colorTextStyle4 = 0x7f0400d1;
	public final static int colorToolbar = 0x7f0400d2;
	public final static int colorWalletBackground = 0x7f0400d3;
	public final static int colorWindow = 0x7f0400d4;
	/**
	 * colors lands after colorWindow rather than right after color because lowercase 's' (0x73) is
	 * higher than every uppercase letter that opens the camel-case names in between.
	 */
	public final static int colors = 0x7f0400d5;
	public final static int commitIcon = 0x7f0400d6;
	public final static int constraintSet = 0x7f0400d7;
	/**
	 * constraintSet (0xd7, entry 215) precedes constraint_referenced_ids (0xd8, entry 216) because
	 * 'S' (0x53) is lower than '_' (0x5F).
	 */
	public final static int constraint_referenced_ids = 0x7f0400d8;
	public final static int content = 0x7f0400d9;
	public final static int contentDescription = 0x7f0400da;
	public final static int contentInsetEnd = 0x7f0400db;
	public final static int contentInsetEndWithActions = 0x7f0400dc;
	public final static int contentInsetLeft = 0x7f0400dd;
	public final static int contentInsetRight = 0x7f0400de;
	public final static int contentInsetStart = 0x7f0400df;
	public final static int contentInsetStartWithNavigation = 0x7f0400e0;
	public final static int contentPadding = 0x7f0400e1;
	public final static int contentPaddingBottom = 0x7f0400e2;
	public final static int contentPaddingLeft = 0x7f0400e3;
	public final static int contentPaddingRight = 0x7f0400e4;
	public final static int contentPaddingTop = 0x7f0400e5;
	public final static int contentScrim = 0x7f0400e6;
	public final static int controlBackground = 0x7f0400e7;
	/**
	 * controlBackground comes before controller_layout_id because after control the next
	 * characters are 'B' (0x42) and 'l' (0x6c). They are unrelated IDs despite the shared stem.
	 */
	public final static int controller_layout_id = 0x7f0400e8;
	public final static int coordinatorLayoutStyle = 0x7f0400e9;
	public final static int cornerRadius = 0x7f0400ea;
	public final static int counterEnabled = 0x7f0400eb;
	public final static int counterMaxLength = 0x7f0400ec;
	public final static int counterOverflowTextAppearance = 0x7f0400ed;
	public final static int counterTextAppearance = 0x7f0400ee;
	public final static int customNavigationLayout = 0x7f0400ef;
	public final static int defaultActive = 0x7f0400f0;
	public final static int defaultColor = 0x7f0400f1;
	public final static int defaultQueryHint = 0x7f0400f2;
	/**
	 * default_artwork is last among the default names because '_' follows the uppercase 'A', 'C'
	 * and 'Q' that continue defaultActive, defaultColor and defaultQueryHint.
	 */
	public final static int default_artwork = 0x7f0400f3;
	public final static int dialogCornerRadius = 0x7f0400f4;
	public final static int dialogPreferredPadding = 0x7f0400f5;
	public final static int dialogTheme = 0x7f0400f6;
	public final static int displayOptions = 0x7f0400f7;
	public final static int divider = 0x7f0400f8;
	public final static int dividerHorizontal = 0x7f0400f9;
	public final static int dividerPadding = 0x7f0400fa;
	public final static int dividerVertical = 0x7f0400fb;
	public final static int drawableBottomCompat = 0x7f0400fc;
	public final static int drawableEndCompat = 0x7f0400fd;
	public final static int drawableLeftCompat = 0x7f0400fe;
	public final static int drawableRightCompat = 0x7f0400ff;
	/**
	 * Going from drawableRightCompat at 0x7f0400ff to drawableSize at 0x7f040100, the entry passes
	 * from 255 to 256. The carry stays inside the low 16 bits, so the 0x7f04 prefix is untouched
	 * and the step is still exactly one.
	 */
	public final static int drawableSize = 0x7f040100;
	public final static int drawableStartCompat = 0x7f040101;
	public final static int drawableTint = 0x7f040102;
	public final static int drawableTintMode = 0x7f040103;
	public final static int drawableTopCompat = 0x7f040104;
	public final static int drawerArrowStyle = 0x7f040105;
	/**
	 * dropDownListViewStyle and dropdownListPreferredItemHeight differ in the case of one letter.
	 * 'D' (0x44) sorts before 'd' (0x64), which fixes them at 0x106 and 0x107 (262 and 263).
	 */
	public final static int dropDownListViewStyle = 0x7f040106;
	public final static int dropdownListPreferredItemHeight = 0x7f040107;
	public final static int editTextBackground = 0x7f040108;
	public final static int editTextColor = 0x7f040109;
	public final static int editTextStyle = 0x7f04010a;
	public final static int elevation = 0x7f04010b;
	public final static int ellipsize_index = 0x7f04010c;
	public final static int ellipsize_text = 0x7f04010d;
	public final static int emptyVisibility = 0x7f04010e;
	public final static int enforceMaterialTheme = 0x7f04010f;
	public final static int enforceTextAppearance = 0x7f040110;
	public final static int errorEnabled = 0x7f040111;
	public final static int errorTextAppearance = 0x7f040112;
	public final static int expandActivityOverflowButtonDrawable = 0x7f040113;
	/**
	 * expanded follows expandActivityOverflowButtonDrawable because after expand the characters
	 * compared are 'A' (0x41) and 'e' (0x65). It is also a prefix of the expandedTitle names, so
	 * it comes before all of them.
	 */
	public final static int expanded = 0x7f040114;
	public final static int expandedTitleGravity = 0x7f040115;
	public final static int expandedTitleMargin = 0x7f040116;
	public final static int expandedTitleMarginBottom = 0x7f040117;
	public final static int expandedTitleMarginEnd = 0x7f040118;
	public final static int expandedTitleMarginStart = 0x7f040119;
	public final static int expandedTitleMarginTop = 0x7f04011a;
	public final static int expandedTitleTextAppearance = 0x7f04011b;
	public final static int fabAlignmentMode = 0x7f04011c;
	public final static int fabCradleMargin = 0x7f04011d;
	public final static int fabCradleRoundedCornerRadius = 0x7f04011e;
	public final static int fabCradleVerticalOffset = 0x7f04011f;
	public final static int fabCustomSize = 0x7f040120;
	public final static int fabSize = 0x7f040121;
	public final static int fastScrollEnabled = 0x7f040122;
	public final static int fastScrollHorizontalThumbDrawable = 0x7f040123;
	public final static int fastScrollHorizontalTrackDrawable = 0x7f040124;
	public final static int fastScrollVerticalThumbDrawable = 0x7f040125;
	public final static int fastScrollVerticalTrackDrawable = 0x7f040126;
	/**
	 * Each fastScroll name sorts ahead of fastforward_increment because uppercase 'S' (0x53) is
	 * lower than lowercase 'f' (0x66).
	 */
	public final static int fastforward_increment = 0x7f040127;
	public final static int finalCornerAngle = 0x7f040128;
	public final static int firstBaselineToTopHeight = 0x7f040129;
	public final static int floatingActionButtonStyle = 0x7f04012a;
	public final static int font = 0x7f04012b;
	public final static int fontFamily = 0x7f04012c;
	public final static int fontProviderAuthority = 0x7f04012d;
	public final static int fontProviderCerts = 0x7f04012e;
	public final static int fontProviderFetchStrategy = 0x7f04012f;
	public final static int fontProviderFetchTimeout = 0x7f040130;
	public final static int fontProviderPackage = 0x7f040131;
	public final static int fontProviderQuery = 0x7f040132;
	public final static int fontStyle = 0x7f040133;
	public final static int fontVariationSettings = 0x7f040134;
	public final static int fontWeight = 0x7f040135;
	/**
	 * font_style (0x136, entry 310) is a different constant from fontStyle (0x133, entry 307).
	 * fontVariationSettings and fontWeight fall between them because 'V' and 'W' both sort below
	 * '_'.
	 */
	public final static int font_style = 0x7f040136;
	public final static int foregroundInsidePadding = 0x7f040137;
	public final static int fullCircleColor = 0x7f040138;
	public final static int gapBetweenBars = 0x7f040139;
	public final static int goIcon = 0x7f04013a;
	public final static int grainSize = 0x7f04013b;
	public final static int headerLayout = 0x7f04013c;
	public final static int height = 0x7f04013d;
	public final static int helperText = 0x7f04013e;
	public final static int helperTextEnabled = 0x7f04013f;
	public final static int helperTextTextAppearance = 0x7f040140;
	public final static int hideMotionSpec = 0x7f040141;
	public final static int hideOnContentScroll = 0x7f040142;
	public final static int hideOnScroll = 0x7f040143;
	public final static int hide_during_ads = 0x7f040144;
	public final static int hide_on_touch = 0x7f040145;
	/**
	 * hideable follows hide_on_touch because '_' (0x5F) is lower than 'a' (0x61), giving entries
	 * 0x145 (325) and 0x146 (326). Both are distinct from behavior_hideable near the start of the
	 * list.
	 */
	public final static int hideable = 0x7f040146;
	public final static int hintAnimationEnabled = 0x7f040147;
	public final static int hintEnabled = 0x7f040148;
	public final static int hintTextAppearance = 0x7f040149;
	public final static int homeAsUpIndicator = 0x7f04014a;
	public final static int homeLayout = 0x7f04014b;
	public final static int hoveredFocusedTranslationZ = 0x7f04014c;
	/**
	 * ic_settings, ic_toolbar_back and ic_toolbar_close come before icon because the third
	 * character '_' (0x5F) is lower than 'o' (0x6f).
	 */
	public final static int ic_settings = 0x7f04014d;
	public final static int ic_toolbar_back = 0x7f04014e;
	public final static int ic_toolbar_close = 0x7f04014f;
	public final static int icon = 0x7f040150;
	public final static int iconEndPadding = 0x7f040151;
	public final static int iconGravity = 0x7f040152;
	public final static int iconPadding = 0x7f040153;
	public final static int iconSize = 0x7f040154;
	public final static int iconStartPadding = 0x7f040155;
	public final static int iconTint = 0x7f040156;
	public final static int iconTintMode = 0x7f040157;
	public final static int iconTitle = 0x7f040158;
	/**
	 * icon_tint (0x159, entry 345) is separate from iconTint (0x156, entry 342). It sits after
	 * iconTitle because 'T' is lower than '_', and before iconifiedByDefault because '_' is lower
	 * than 'i'.
	 */
	public final static int icon_tint = 0x7f040159;
	public final static int iconifiedByDefault = 0x7f04015a;
	public final static int imageAspectRatio = 0x7f04015b;
	public final static int imageAspectRatioAdjust = 0x7f04015c;
	public final static int imageButtonStyle = 0x7f04015d;
	public final static int inactiveBadgeIcon = 0x7f04015e;
	public final static int inactiveIcon = 0x7f04015f;
	public final static int indeterminateProgressStyle = 0x7f040160;
	public final static int indicatorSelector = 0x7f040161;
	public final static int initialActivityCount = 0x7f040162;
	public final static int initialCornerAngle = 0x7f040163;
	public final static int insetForeground = 0x7f040164;
	public final static int internalPadding = 0x7f040165;
	public final static int inviteFriendsBg = 0x7f040166;
	public final static int isDarkTheme = 0x7f040167;
	public final static int isLightTheme = 0x7f040168;
	public final static int itemBackground = 0x7f040169;
	public final static int itemHorizontalPadding = 0x7f04016a;
	public final static int itemHorizontalTranslationEnabled = 0x7f04016b;
	public final static int itemIconPadding = 0x7f04016c;
	public final static int itemIconSize = 0x7f04016d;
	public final static int itemIconTint = 0x7f04016e;
	public final static int itemPadding = 0x7f04016f;
	public final static int itemSpacing = 0x7f040170;
	public final static int itemTextAppearance = 0x7f040171;
	public final static int itemTextAppearanceActive = 0x7f040172;
	public final static int itemTextAppearanceInactive = 0x7f040173;
	public final static int itemTextColor = 0x7f040174;
	public final static int keep_content_on_player_reset = 0x7f040175;
	public final static int keylines = 0x7f040176;
	public final static int labelVisibilityMode = 0x7f040177;
	public final static int lastBaselineToBottomHeight = 0x7f040178;
	public final static int latLngBoundsNorthEastLatitude = 0x7f040179;
	public final static int latLngBoundsNorthEastLongitude = 0x7f04017a;
	public final static int latLngBoundsSouthWestLatitude = 0x7f04017b;
	public final static int latLngBoundsSouthWestLongitude = 0x7f04017c;
	public final static int layout = 0x7f04017d;
	public final static int layoutManager = 0x7f04017e;
	/**
	 * layout (0x17d) and layoutManager (0x17e) precede every layout_ name because a prefix sorts
	 * first and 'M' (0x4d) is lower than '_' (0x5F).
	 */
	public final static int layout_anchor = 0x7f04017f;
	public final static int layout_anchorGravity = 0x7f040180;
	public final static int layout_behavior = 0x7f040181;
	public final static int layout_collapseMode = 0x7f040182;
	public final static int layout_collapseParallaxMultiplier = 0x7f040183;
	public final static int layout_constrainedHeight = 0x7f040184;
	public final static int layout_constrainedWidth = 0x7f040185;
	/**
	 * layout_constraintBaseline_creator follows layout_constrainedWidth because the characters
	 * right after constrain are 'e' (0x65) and 't' (0x74). All constrained names therefore come
	 * before all constraint names.
	 */
	public final static int layout_constraintBaseline_creator = 0x7f040186;
	public final static int layout_constraintBaseline_toBaselineOf = 0x7f040187;
	public final static int layout_constraintBottom_creator = 0x7f040188;
	public final static int layout_constraintBottom_toBottomOf = 0x7f040189;
	/**
	 * Within one edge, the part after the underscore decides the order.
	 * layout_constraintBottom_toBottomOf (0x189) precedes layout_constraintBottom_toTopOf (0x18a)
	 * because 'B' (0x42) is lower than 'T' (0x54).
	 */
	public final static int layout_constraintBottom_toTopOf = 0x7f04018a;
	public final static int layout_constraintCircle = 0x7f04018b;
	public final static int layout_constraintCircleAngle = 0x7f04018c;
	public final static int layout_constraintCircleRadius = 0x7f04018d;
	public final static int layout_constraintDimensionRatio = 0x7f04018e;
	public final static int layout_constraintEnd_toEndOf = 0x7f04018f;
	public final static int layout_constraintEnd_toStartOf = 0x7f040190;
	public final static int layout_constraintGuide_begin = 0x7f040191;
	public final static int layout_constraintGuide_end = 0x7f040192;
	public final static int layout_constraintGuide_percent = 0x7f040193;
	public final static int layout_constraintHeight_default = 0x7f040194;
	public final static int layout_constraintHeight_max = 0x7f040195;
	public final static int layout_constraintHeight_min = 0x7f040196;
	public final static int layout_constraintHeight_percent = 0x7f040197;
	public final static int layout_constraintHorizontal_bias = 0x7f040198;
	public final static int layout_constraintHorizontal_chainStyle = 0x7f040199;
	public final static int layout_constraintHorizontal_weight = 0x7f04019a;
	public final static int layout_constraintLeft_creator = 0x7f04019b;
	public final static int layout_constraintLeft_toLeftOf = 0x7f04019c;
	public final static int layout_constraintLeft_toRightOf = 0x7f04019d;
	public final static int layout_constraintRight_creator = 0x7f04019e;
	public final static int layout_constraintRight_toLeftOf = 0x7f04019f;
	public final static int layout_constraintRight_toRightOf = 0x7f0401a0;
	public final static int layout_constraintStart_toEndOf = 0x7f0401a1;
	public final static int layout_constraintStart_toStartOf = 0x7f0401a2;
	public final static int layout_constraintTop_creator = 0x7f0401a3;
	public final static int layout_constraintTop_toBottomOf = 0x7f0401a4;
	public final static int layout_constraintTop_toTopOf = 0x7f0401a5;
	public final static int layout_constraintVertical_bias = 0x7f0401a6;
	public final static int layout_constraintVertical_chainStyle = 0x7f0401a7;
	public final static int layout_constraintVertical_weight = 0x7f0401a8;
	public final static int layout_constraintWidth_default = 0x7f0401a9;
	public final static int layout_constraintWidth_max = 0x7f0401aa;
	public final static int layout_constraintWidth_min = 0x7f0401ab;
	public final static int layout_constraintWidth_percent = 0x7f0401ac;
	public final static int layout_dodgeInsetEdges = 0x7f0401ad;
	public final static int layout_editor_absoluteX = 0x7f0401ae;
	public final static int layout_editor_absoluteY = 0x7f0401af;
	public final static int layout_goneMarginBottom = 0x7f0401b0;
	public final static int layout_goneMarginEnd = 0x7f0401b1;
	public final static int layout_goneMarginLeft = 0x7f0401b2;
	public final static int layout_goneMarginRight = 0x7f0401b3;
	public final static int layout_goneMarginStart = 0x7f0401b4;
	public final static int layout_goneMarginTop = 0x7f0401b5;
	public final static int layout_insetEdge = 0x7f0401b6;
	public final static int layout_keyline = 0x7f0401b7;
	public final static int layout_optimizationLevel = 0x7f0401b8;
	public final static int layout_scrollFlags = 0x7f0401b9;
	public final static int layout_scrollInterpolator = 0x7f0401ba;
	public final static int leftIcon = 0x7f0401bb;
	public final static int leftProgressBackground = 0x7f0401bc;
	public final static int liftOnScroll = 0x7f0401bd;
	public final static int lineHeight = 0x7f0401be;
	public final static int lineSpacing = 0x7f0401bf;
	public final static int listChoiceBackgroundIndicator = 0x7f0401c0;
	public final static int listChoiceIndicatorMultipleAnimated = 0x7f0401c1;
	public final static int listChoiceIndicatorSingleAnimated = 0x7f0401c2;
	public final static int listDividerAlertDialog = 0x7f0401c3;
	public final static int listItemLayout = 0x7f0401c4;
	public final static int listLayout = 0x7f0401c5;
	public final static int listMenuViewStyle = 0x7f0401c6;
	public final static int listPopupWindowStyle = 0x7f0401c7;
	public final static int listPreferredItemHeight = 0x7f0401c8;
	public final static int listPreferredItemHeightLarge = 0x7f0401c9;
	public final static int listPreferredItemHeightSmall = 0x7f0401ca;
	public final static int listPreferredItemPaddingEnd = 0x7f0401cb;
	public final static int listPreferredItemPaddingLeft = 0x7f0401cc;
	public final static int listPreferredItemPaddingRight = 0x7f0401cd;
	public final static int listPreferredItemPaddingStart = 0x7f0401ce;
	public final static int liteMode = 0x7f0401cf;
	public final static int location = 0x7f0401d0;
	public final static int logo = 0x7f0401d1;
	public final static int logoDescription = 0x7f0401d2;
	/**
	 * The lottie_ prefix covers sixteen consecutive entries, 0x1d3 to 0x1e2 (467 to 482). The run
	 * starts after logoDescription because 'g' sorts below 't', and mapStyle follows it because
	 * 'm' is higher than 'l'.
	 */
	public final static int lottie_autoPlay = 0x7f0401d3;
	public final static int lottie_cacheComposition = 0x7f0401d4;
	public final static int lottie_colorFilter = 0x7f0401d5;
	public final static int lottie_enableMergePathsForKitKatAndAbove = 0x7f0401d6;
	public final static int lottie_fallbackRes = 0x7f0401d7;
	public final static int lottie_fileName = 0x7f0401d8;
	public final static int lottie_imageAssetsFolder = 0x7f0401d9;
	public final static int lottie_loop = 0x7f0401da;
	public final static int lottie_progress = 0x7f0401db;
	public final static int lottie_rawRes = 0x7f0401dc;
	public final static int lottie_renderMode = 0x7f0401dd;
	public final static int lottie_repeatCount = 0x7f0401de;
	public final static int lottie_repeatMode = 0x7f0401df;
	public final static int lottie_scale = 0x7f0401e0;
	public final static int lottie_speed = 0x7f0401e1;
	public final static int lottie_url = 0x7f0401e2;
	public final static int mapStyle = 0x7f0401e3;
	public final static int mapType = 0x7f0401e4;
	public final static int materialButtonStyle = 0x7f0401e5;
	public final static int materialCardViewStyle = 0x7f0401e6;
	/**
	 * max is a prefix of the four max names after it and so comes first at 0x1e7 (487). min
	 * appears seven entries later at 0x1ee (494), after measureWithLargestChild and menu, because
	 * 'a' and 'e' both sort below 'i'.
	 */
	public final static int max = 0x7f0401e7;
	public final static int maxActionInlineWidth = 0x7f0401e8;
	public final static int maxAvatarCount = 0x7f0401e9;
	public final static int maxButtonHeight = 0x7f0401ea;
	public final static int maxImageSize = 0x7f0401eb;
	public final static int measureWithLargestChild = 0x7f0401ec;
	public final static int menu = 0x7f0401ed;
	public final static int min = 0x7f0401ee;
	public final static int minTextSize = 0x7f0401ef;
	public final static int mode = 0x7f0401f0;
	public final static int multiChoiceItemLayout = 0x7f0401f1;
	public final static int navigationContentDescription = 0x7f0401f2;
	public final static int navigationIcon = 0x7f0401f3;
	public final static int navigationMode = 0x7f0401f4;
	public final static int navigationViewStyle = 0x7f0401f5;
	/**
	 * nim_font (0x1f6) and nim_value (0x1f7) sort by the text after the underscore, 'f' before
	 * 'v'.
	 */
	public final static int nim_font = 0x7f0401f6;
	public final static int nim_value = 0x7f0401f7;
	public final static int numberOfItemsInCircle = 0x7f0401f8;
	public final static int numericModifiers = 0x7f0401f9;
	public final static int overlapAnchor = 0x7f0401fa;
	public final static int paddingBottomNoButtons = 0x7f0401fb;
	public final static int paddingEnd = 0x7f0401fc;
	public final static int paddingStart = 0x7f0401fd;
	public final static int paddingTopNoTitle = 0x7f0401fe;
	public final static int panelBackground = 0x7f0401ff;
	public final static int panelMenuListTheme = 0x7f040200;
	public final static int panelMenuListWidth = 0x7f040201;
	public final static int passwordToggleContentDescription = 0x7f040202;
	public final static int passwordToggleDrawable = 0x7f040203;
	public final static int passwordToggleEnabled = 0x7f040204;
	public final static int passwordToggleTint = 0x7f040205;
	public final static int passwordToggleTintMode = 0x7f040206;
	public final static int peekHeight = 0x7f040207;
	public final static int played_ad_marker_color = 0x7f040208;
	public final static int played_color = 0x7f040209;
	/**
	 * player_layout_id follows played_color because at the sixth character 'd' (0x64) is lower
	 * than 'r' (0x72). played_ad_marker_color leads the played pair because 'a' is lower than 'c'.
	 */
	public final static int player_layout_id = 0x7f04020a;
	public final static int popupMenuStyle = 0x7f04020b;
	public final static int popupTheme = 0x7f04020c;
	public final static int popupWindowStyle = 0x7f04020d;
	public final static int precision = 0x7f04020e;
	public final static int preserveIconSpacing = 0x7f04020f;
	public final static int pressedTranslationZ = 0x7f040210;
	/**
	 * precision sorts before preserveIconSpacing ('c' below 's'), which sorts before
	 * pressedTranslationZ ('e' below 's' at the fifth character). The preview_ run then starts
	 * here at 0x211 (529), because 's' (0x73) is lower than 'v' (0x76) at the fourth character.
	 */
	public final static int preview_animateOnReset = 0x7f040211;
	public final static int preview_autoCenter = 0x7f040212;
	public final static int preview_autoResetMode = 0x7f040213;
	public final static int preview_doubleTapToZoom = 0x7f040214;
	public final static int preview_doubleTapToZoomScaleFactor = 0x7f040215;
	public final static int preview_maxScale = 0x7f040216;
	public final static int preview_minScale = 0x7f040217;
	public final static int preview_restrictBounds = 0x7f040218;
	public final static int preview_translatable = 0x7f040219;
	public final static int preview_zoomable = 0x7f04021a;
	public final static int primaryColor = 0x7f04021b;
	public final static int progressAnimationOnStart = 0x7f04021c;
	public final static int progressBarPadding = 0x7f04021d;
	public final static int progressBarStyle = 0x7f04021e;
	public final static int progressOff = 0x7f04021f;
	public final static int progressSize = 0x7f040220;
	public final static int progressTint = 0x7f040221;
	public final static int queryBackground = 0x7f040222;
	public final static int queryHint = 0x7f040223;
	public final static int radioButtonStyle = 0x7f040224;
	public final static int radius = 0x7f040225;
	public final static int ratingBarStyle = 0x7f040226;
	public final static int ratingBarStyleIndicator = 0x7f040227;
	public final static int ratingBarStyleSmall = 0x7f040228;
	public final static int repeat_toggle_modes = 0x7f040229;
	public final static int resize_mode = 0x7f04022a;
	public final static int reverseColor = 0x7f04022b;
	public final static int reverseLayout = 0x7f04022c;
	public final static int rewind_increment = 0x7f04022d;
	public final static int rightIcon = 0x7f04022e;
	public final static int rightProgressBackground = 0x7f04022f;
	public final static int rippleColor = 0x7f040230;
	public final static int scaleType = 0x7f040231;
	public final static int scopeUris = 0x7f040232;
	public final static int scrimAnimationDuration = 0x7f040233;
	public final static int scrimBackground = 0x7f040234;
	public final static int scrimVisibleHeightTrigger = 0x7f040235;
	public final static int scrubber_color = 0x7f040236;
	public final static int scrubber_disabled_size = 0x7f040237;
	public final static int scrubber_dragged_size = 0x7f040238;
	public final static int scrubber_drawable = 0x7f040239;
	public final static int scrubber_enabled_size = 0x7f04023a;
	public final static int searchHintIcon = 0x7f04023b;
	public final static int searchIcon = 0x7f04023c;
	public final static int searchViewStyle = 0x7f04023d;
	public final static int seekBarStyle = 0x7f04023e;
	public final static int selectableItemBackground = 0x7f04023f;
	public final static int selectableItemBackgroundBorderless = 0x7f040240;
	/**
	 * The shimmer_ prefix covers twenty consecutive entries, 0x241 to 0x254 (577 to 596), ordered
	 * by the words after the underscore. So shimmer_highlight_alpha precedes
	 * shimmer_highlight_color, and shimmer_repeat_count precedes shimmer_repeat_delay.
	 */
	public final static int shimmer_auto_start = 0x7f040241;
	public final static int shimmer_base_alpha = 0x7f040242;
	public final static int shimmer_base_color = 0x7f040243;
	public final static int shimmer_clip_to_children = 0x7f040244;
	public final static int shimmer_colored = 0x7f040245;
	public final static int shimmer_direction = 0x7f040246;
	public final static int shimmer_dropoff = 0x7f040247;
	public final static int shimmer_duration = 0x7f040248;
	public final static int shimmer_fixed_height = 0x7f040249;
	public final static int shimmer_fixed_width = 0x7f04024a;
	public final static int shimmer_height_ratio = 0x7f04024b;
	public final static int shimmer_highlight_alpha = 0x7f04024c;
	public final static int shimmer_highlight_color = 0x7f04024d;
	public final static int shimmer_intensity = 0x7f04024e;
	public final static int shimmer_repeat_count = 0x7f04024f;
	public final static int shimmer_repeat_delay = 0x7f040250;
	public final static int shimmer_repeat_mode = 0x7f040251;
	public final static int shimmer_shape = 0x7f040252;
	public final static int shimmer_tilt = 0x7f040253;
	public final static int shimmer_width_ratio = 0x7f040254;
	public final static int showAsAction = 0x7f040255;
	public final static int showDividers = 0x7f040256;
	public final static int showLabels = 0x7f040257;
	public final static int showMotionSpec = 0x7f040258;
	public final static int showText = 0x7f040259;
	public final static int showTitle = 0x7f04025a;
	/**
	 * show_buffering follows showTitle because '_' (0x5F) outranks uppercase 'T' (0x54).
	 * shutter_background_color follows show_timeout because 'u' is higher than 'o'.
	 */
	public final static int show_buffering = 0x7f04025b;
	public final static int show_shuffle_button = 0x7f04025c;
	public final static int show_timeout = 0x7f04025d;
	public final static int shutter_background_color = 0x7f04025e;
	public final static int singleChoiceItemLayout = 0x7f04025f;
	public final static int singleLine = 0x7f040260;
	public final static int singleSelection = 0x7f040261;
	public final static int singleThumb = 0x7f040262;
	/**
	 * size (0x263) is a prefix of sizeToFit (0x264) and takes the lower entry. Both precede the
	 * smaato_sdk names because 'i' is lower than 'm'.
	 */
	public final static int size = 0x7f040263;
	public final static int sizeToFit = 0x7f040264;
	/**
	 * The smaato_sdk_video_cpb_ prefix spans five entries, 0x265 to 0x269 (613 to 617). The
	 * background names come ahead of the label and progressbar names by the first letter after the
	 * prefix.
	 */
	public final static int smaato_sdk_video_cpb_background_progressbar_color = 0x7f040265;
	public final static int smaato_sdk_video_cpb_background_progressbar_width = 0x7f040266;
	public final static int smaato_sdk_video_cpb_label_font_size = 0x7f040267;
	public final static int smaato_sdk_video_cpb_progressbar_color = 0x7f040268;
	public final static int smaato_sdk_video_cpb_progressbar_width = 0x7f040269;
	public final static int snackbarButtonStyle = 0x7f04026a;
	public final static int snackbarStyle = 0x7f04026b;
	public final static int spanCount = 0x7f04026c;
	public final static int spinBars = 0x7f04026d;
	public final static int spinnerDropDownItemStyle = 0x7f04026e;
	public final static int spinnerStyle = 0x7f04026f;
	public final static int spinning_bar_color = 0x7f040270;
	public final static int spinning_bar_padding = 0x7f040271;
	public final static int spinning_bar_width = 0x7f040272;
	public final static int splitTrack = 0x7f040273;
	public final static int srcCompat = 0x7f040274;
	public final static int stackFromEnd = 0x7f040275;
	public final static int state_above_anchor = 0x7f040276;
	public final static int state_collapsed = 0x7f040277;
	public final static int state_collapsible = 0x7f040278;
	public final static int state_liftable = 0x7f040279;
	public final static int state_lifted = 0x7f04027a;
	public final static int statusBarBackground = 0x7f04027b;
	public final static int statusBarScrim = 0x7f04027c;
	public final static int step = 0x7f04027d;
	public final static int stepChange = 0x7f04027e;
	public final static int stepDescription = 0x7f04027f;
	public final static int stepNumber = 0x7f040280;
	/**
	 * stepNumber (0x280, entry 640) precedes stepper_background (0x281, entry 641) because 'N'
	 * (0x4e) is lower than 'p' (0x70). The nine stepper_ names then run through 0x289 (649).
	 */
	public final static int stepper_background = 0x7f040281;
	public final static int stepper_buttonBackground = 0x7f040282;
	public final static int stepper_contentBackground = 0x7f040283;
	public final static int stepper_contentTextColor = 0x7f040284;
	public final static int stepper_contentTextSize = 0x7f040285;
	public final static int stepper_leftButtonBackground = 0x7f040286;
	public final static int stepper_leftButtonResources = 0x7f040287;
	public final static int stepper_rightButtonBackground = 0x7f040288;
	public final static int stepper_rightButtonResources = 0x7f040289;
	public final static int strokeColor = 0x7f04028a;
	public final static int strokeWidth = 0x7f04028b;
	public final static int style = 0x7f04028c;
	public final static int subMenuArrow = 0x7f04028d;
	/**
	 * submitBackground comes after subMenuArrow because uppercase 'M' (0x4d) is lower than
	 * lowercase 'm' (0x6d).
	 */
	public final static int submitBackground = 0x7f04028e;
	public final static int subtitle = 0x7f04028f;
	public final static int subtitleTextAppearance = 0x7f040290;
	public final static int subtitleTextColor = 0x7f040291;
	public final static int subtitleTextStyle = 0x7f040292;
	public final static int suggestionRowLayout = 0x7f040293;
	public final static int surface_type = 0x7f040294;
	public final static int switchMinWidth = 0x7f040295;
	public final static int switchPadding = 0x7f040296;
	public final static int switchStyle = 0x7f040297;
	public final static int switchTextAppearance = 0x7f040298;
	public final static int tabBackground = 0x7f040299;
	public final static int tabContentStart = 0x7f04029a;
	public final static int tabCount = 0x7f04029b;
	public final static int tabGravity = 0x7f04029c;
	public final static int tabIconTint = 0x7f04029d;
	public final static int tabIconTintMode = 0x7f04029e;
	public final static int tabIndicator = 0x7f04029f;
	public final static int tabIndicatorAnimationDuration = 0x7f0402a0;
	public final static int tabIndicatorColor = 0x7f0402a1;
	public final static int tabIndicatorFullWidth = 0x7f0402a2;
	public final static int tabIndicatorGravity = 0x7f0402a3;
	public final static int tabIndicatorHeight = 0x7f0402a4;
	public final static int tabInlineLabel = 0x7f0402a5;
	public final static int tabMaxWidth = 0x7f0402a6;
	public final static int tabMinWidth = 0x7f0402a7;
	public final static int tabMode = 0x7f0402a8;
	public final static int tabPadding = 0x7f0402a9;
	public final static int tabPaddingBottom = 0x7f0402aa;
	public final static int tabPaddingEnd = 0x7f0402ab;
	public final static int tabPaddingStart = 0x7f0402ac;
	public final static int tabPaddingTop = 0x7f0402ad;
	public final static int tabRippleColor = 0x7f0402ae;
	public final static int tabSelectedTextColor = 0x7f0402af;
	public final static int tabStyle = 0x7f0402b0;
	public final static int tabTextAppearance = 0x7f0402b1;
	public final static int tabTextColor = 0x7f0402b2;
	public final static int tabUnboundedRipple = 0x7f0402b3;
	public final static int tagBackgroundColor = 0x7f0402b4;
	/**
	 * text is a prefix of textAboveThumbsColor, textAllCaps, the textAppearance names and every
	 * later text name, so it takes the lowest entry of them, 0x2b5 (693).
	 */
	public final static int text = 0x7f0402b5;
	public final static int textAboveThumbsColor = 0x7f0402b6;
	public final static int textAllCaps = 0x7f0402b7;
	public final static int textAppearanceBody1 = 0x7f0402b8;
	public final static int textAppearanceBody2 = 0x7f0402b9;
	public final static int textAppearanceButton = 0x7f0402ba;
	public final static int textAppearanceCaption = 0x7f0402bb;
	/**
	 * textAppearanceHeadline1 to textAppearanceHeadline6 run from 0x2bc to 0x2c1 (700 to 705),
	 * ordered by the digit at the end.
	 */
	public final static int textAppearanceHeadline1 = 0x7f0402bc;
	public final static int textAppearanceHeadline2 = 0x7f0402bd;
	public final static int textAppearanceHeadline3 = 0x7f0402be;
	public final static int textAppearanceHeadline4 = 0x7f0402bf;
	public final static int textAppearanceHeadline5 = 0x7f0402c0;
	public final static int textAppearanceHeadline6 = 0x7f0402c1;
	public final static int textAppearanceLargePopupMenu = 0x7f0402c2;
	public final static int textAppearanceListItem = 0x7f0402c3;
	public final static int textAppearanceListItemSecondary = 0x7f0402c4;
	public final static int textAppearanceListItemSmall = 0x7f0402c5;
	public final static int textAppearanceOverline = 0x7f0402c6;
	public final static int textAppearancePopupMenuHeader = 0x7f0402c7;
	public final static int textAppearanceSearchResultSubtitle = 0x7f0402c8;
	public final static int textAppearanceSearchResultTitle = 0x7f0402c9;
	public final static int textAppearanceSmallPopupMenu = 0x7f0402ca;
	public final static int textAppearanceSubtitle1 = 0x7f0402cb;
	public final static int textAppearanceSubtitle2 = 0x7f0402cc;
	public final static int textColor = 0x7f0402cd;
	public final static int textColorAlertDialogListItem = 0x7f0402ce;
	public final static int textColorSearchUrl = 0x7f0402cf;
	public final static int textEndPadding = 0x7f0402d0;
	public final static int textGravity = 0x7f0402d1;
	public final static int textInputStyle = 0x7f0402d2;
	public final static int textLocale = 0x7f0402d3;
	/**
	 * Worked index: 0x7f0402d4 & 0xFFFF is 0x2d4, which is 2*256 + 13*16 + 4 = 724.
	 */
	public final static int textSize = 0x7f0402d4;
	public final static int textStartPadding = 0x7f0402d5;
	public final static int theme = 0x7f0402d6;
	public final static int thickness = 0x7f0402d7;
	public final static int thumbDisabled = 0x7f0402d8;
	public final static int thumbNormal = 0x7f0402d9;
	public final static int thumbPressed = 0x7f0402da;
	public final static int thumbShadow = 0x7f0402db;
	public final static int thumbShadowBlur = 0x7f0402dc;
	public final static int thumbShadowColor = 0x7f0402dd;
	public final static int thumbShadowXOffset = 0x7f0402de;
	public final static int thumbShadowYOffset = 0x7f0402df;
	public final static int thumbTextPadding = 0x7f0402e0;
	public final static int thumbTint = 0x7f0402e1;
	public final static int thumbTintMode = 0x7f0402e2;
	public final static int tickMark = 0x7f0402e3;
	public final static int tickMarkTint = 0x7f0402e4;
	public final static int tickMarkTintMode = 0x7f0402e5;
	public final static int time_bar_min_update_interval = 0x7f0402e6;
	/**
	 * tint follows time_bar_min_update_interval because the third characters are 'm' (0x6d) and
	 * 'n' (0x6e). tintMode then follows tint, which is its prefix.
	 */
	public final static int tint = 0x7f0402e7;
	public final static int tintMode = 0x7f0402e8;
	public final static int title = 0x7f0402e9;
	public final static int titleEnabled = 0x7f0402ea;
	public final static int titleFont = 0x7f0402eb;
	public final static int titleMargin = 0x7f0402ec;
	public final static int titleMarginBottom = 0x7f0402ed;
	public final static int titleMarginEnd = 0x7f0402ee;
	public final static int titleMarginStart = 0x7f0402ef;
	public final static int titleMarginTop = 0x7f0402f0;
	/**
	 * titleMargins follows titleMarginTop because uppercase 'T' (0x54) is lower than lowercase 's'
	 * (0x73). The plural name therefore sits after all the titleMargin edge names.
	 */
	public final static int titleMargins = 0x7f0402f1;
	public final static int titleText = 0x7f0402f2;
	public final static int titleTextAppearance = 0x7f0402f3;
	public final static int titleTextColor = 0x7f0402f4;
	public final static int titleTextSize = 0x7f0402f5;
	public final static int titleTextStyle = 0x7f0402f6;
	public final static int toolbarColor = 0x7f0402f7;
	public final static int toolbarId = 0x7f0402f8;
	public final static int toolbarNavigationButtonStyle = 0x7f0402f9;
	public final static int toolbarStyle = 0x7f0402fa;
	public final static int tooltipForegroundColor = 0x7f0402fb;
	public final static int tooltipFrameBackground = 0x7f0402fc;
	public final static int tooltipText = 0x7f0402fd;
	public final static int touch_target_height = 0x7f0402fe;
	public final static int track = 0x7f0402ff;
	public final static int trackTint = 0x7f040300;
	public final static int trackTintMode = 0x7f040301;
	public final static int ttcIndex = 0x7f040302;
	/**
	 * The ucrop_ prefix spans sixteen entries, 0x303 to 0x312 (771 to 786). The ucrop_artv_ names
	 * precede the ucrop_aspect_ names because 'r' is lower than 's'.
	 */
	public final static int ucrop_artv_ratio_title = 0x7f040303;
	public final static int ucrop_artv_ratio_x = 0x7f040304;
	public final static int ucrop_artv_ratio_y = 0x7f040305;
	public final static int ucrop_aspect_ratio_x = 0x7f040306;
	public final static int ucrop_aspect_ratio_y = 0x7f040307;
	public final static int ucrop_circle_dimmed_layer = 0x7f040308;
	public final static int ucrop_dimmed_color = 0x7f040309;
	public final static int ucrop_frame_color = 0x7f04030a;
	public final static int ucrop_frame_stroke_size = 0x7f04030b;
	public final static int ucrop_grid_color = 0x7f04030c;
	public final static int ucrop_grid_column_count = 0x7f04030d;
	public final static int ucrop_grid_row_count = 0x7f04030e;
	public final static int ucrop_grid_stroke_size = 0x7f04030f;
	public final static int ucrop_show_frame = 0x7f040310;
	public final static int ucrop_show_grid = 0x7f040311;
	public final static int ucrop_show_oval_crop_frame = 0x7f040312;
	/**
	 * The ui camel-case names take eight entries, 0x313 to 0x31a (787 to 794). uiScrollGestures
	 * precedes uiScrollGesturesDuringRotateOrZoom because a prefix sorts first.
	 */
	public final static int uiCompass = 0x7f040313;
	public final static int uiMapToolbar = 0x7f040314;
	public final static int uiRotateGestures = 0x7f040315;
	public final static int uiScrollGestures = 0x7f040316;
	public final static int uiScrollGesturesDuringRotateOrZoom = 0x7f040317;
	public final static int uiTiltGestures = 0x7f040318;
	public final static int uiZoomControls = 0x7f040319;
	public final static int uiZoomGestures = 0x7f04031a;
	public final static int underlineBaseColor = 0x7f04031b;
	public final static int underlineCursorColor = 0x7f04031c;
	public final static int underlineCursorEnabled = 0x7f04031d;
	public final static int underlineFilledColor = 0x7f04031e;
	public final static int underlineReductionScale = 0x7f04031f;
	public final static int underlineSelectedColor = 0x7f040320;
	public final static int underlineStroke = 0x7f040321;
	public final static int unplayed_color = 0x7f040322;
	public final static int useCompatPadding = 0x7f040323;
	public final static int useViewLifecycle = 0x7f040324;
	/**
	 * use_artwork and use_controller follow useCompatPadding and useViewLifecycle because '_'
	 * (0x5F) is higher than 'C' and 'V'.
	 */
	public final static int use_artwork = 0x7f040325;
	public final static int use_controller = 0x7f040326;
	public final static int value = 0x7f040327;
	public final static int valuesAboveThumbs = 0x7f040328;
	public final static int viewInflaterClass = 0x7f040329;
	public final static int voiceIcon = 0x7f04032a;
	public final static int windowActionBar = 0x7f04032b;
	public final static int windowActionBarOverlay = 0x7f04032c;
	public final static int windowActionModeOverlay = 0x7f04032d;
	public final static int windowFixedHeightMajor = 0x7f04032e;
	public final static int windowFixedHeightMinor = 0x7f04032f;
	public final static int windowFixedWidthMajor = 0x7f040330;
	public final static int windowFixedWidthMinor = 0x7f040331;
	public final static int windowMinWidthMajor = 0x7f040332;
	public final static int windowMinWidthMinor = 0x7f040333;
	public final static int windowNoTitle = 0x7f040334;
	/**
	 * As the last field, zOrderOnTop holds the highest entry, 0x335 = 3*256 + 3*16 + 5 = 821,
	 * which with entry 0 at absoluteMaxValue gives 822 fields. In decimal it is 2130968576 + 821 =
	 * 2130969397. The 16-bit entry field could reach 0xFFFF, far above this count.
	 */
	public final static int zOrderOnTop = 0x7f040335;
}
