/*
 * Defines a flat table of named int constants, one per attribute name, with no methods and no
 * changeable state. Code elsewhere can use these fields by name instead of writing the numbers
 * out. Each field is public, static and final with a constant initializer, so Java copies its
 * value into every class that reads it, and a changed value reaches those classes only when they
 * are recompiled. Down the file the values rise from 0x7f040000 to 0x7f040335, so no two fields
 * share a value and any of them can serve as a switch case label.
 */
package com.velvabex.wallet.tabs;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated. It is used only through its static fields, and none of them can be reassigned.
 */
public final class R$attr
{

    /**
     * The numbers follow list order, not meaning. absoluteMaxValue holds 0x7f040000, one less than
     * absoluteMinValue's 0x7f040001, so comparing these two constants says nothing about which
     * bound is larger.
     */
    public static final int absoluteMaxValue = 0x7f040000;
    public static final int absoluteMinValue = 0x7f040001;
    /**
     * The fields from here through actionViewClass take consecutive values, 0x7f040002 up to
     * 0x7f040023. Use the field name rather than adding an offset to a neighbour, because nothing
     * in the class links a field to its place in the run.
     */
    public static final int actionBarDivider = 0x7f040002;
    public static final int actionBarItemBackground = 0x7f040003;
    public static final int actionBarPopupTheme = 0x7f040004;
    public static final int actionBarSize = 0x7f040005;
    public static final int actionBarSplitStyle = 0x7f040006;
    public static final int actionBarStyle = 0x7f040007;
    public static final int actionBarTabBarStyle = 0x7f040008;
    public static final int actionBarTabStyle = 0x7f040009;
    public static final int actionBarTabTextStyle = 0x7f04000a;
    public static final int actionBarTheme = 0x7f04000b;
    public static final int actionBarWidgetTheme = 0x7f04000c;
    /**
     * actionButtonStyle and actionDropDownStyle look alike but hold different values (0x7f04000d
     * and 0x7f04000e). Using the wrong one still compiles, because both are plain ints, and
     * silently gives a different number.
     */
    public static final int actionButtonStyle = 0x7f04000d;
    public static final int actionDropDownStyle = 0x7f04000e;
    public static final int actionLayout = 0x7f04000f;
    public static final int actionMenuTextAppearance = 0x7f040010;
    public static final int actionMenuTextColor = 0x7f040011;
    public static final int actionModeBackground = 0x7f040012;
    public static final int actionModeCloseButtonStyle = 0x7f040013;
    public static final int actionModeCloseDrawable = 0x7f040014;
    public static final int actionModeCopyDrawable = 0x7f040015;
    public static final int actionModeCutDrawable = 0x7f040016;
    public static final int actionModeFindDrawable = 0x7f040017;
    public static final int actionModePasteDrawable = 0x7f040018;
    public static final int actionModePopupWindowStyle = 0x7f040019;
    public static final int actionModeSelectAllDrawable = 0x7f04001a;
    public static final int actionModeShareDrawable = 0x7f04001b;
    public static final int actionModeSplitBackground = 0x7f04001c;
    /**
     * actionModeStyle ends the actionMode run that began with actionModeBackground at 0x7f040012.
     * All fields in that run are independent constants; the shared prefix groups them by name
     * only.
     */
    public static final int actionModeStyle = 0x7f04001d;
    public static final int actionModeWebSearchDrawable = 0x7f04001e;
    public static final int actionOverflowButtonStyle = 0x7f04001f;
    public static final int actionOverflowMenuStyle = 0x7f040020;
    public static final int actionProviderClass = 0x7f040021;
    public static final int actionTitleText = 0x7f040022;
    public static final int actionViewClass = 0x7f040023;
    /**
     * These names read like flags or values (activateOnDefaultValues, activeColor), but each field
     * is a fixed int identifier from this table. activeColor holds 0x7f040026, not a colour value
     * that could be drawn.
     */
    public static final int activateOnDefaultValues = 0x7f040024;
    public static final int activeBadgeIcon = 0x7f040025;
    public static final int activeColor = 0x7f040026;
    public static final int activeIcon = 0x7f040027;
    public static final int activityChooserViewStyle = 0x7f040028;
    /**
     * adSize (0x7f040029) and adSizes (0x7f04002a) are separate constants with adjacent values. A
     * switch that must handle both needs two case labels, and mixing them up compiles without
     * complaint.
     */
    public static final int adSize = 0x7f040029;
    public static final int adSizes = 0x7f04002a;
    public static final int adUnitId = 0x7f04002b;
    /**
     * Underscore names such as ad_marker_color sit among camel-case ones. Each identifier must be
     * written exactly as declared, and its value has no link to any camel-case field with a
     * similar meaning.
     */
    public static final int ad_marker_color = 0x7f04002c;
    public static final int ad_marker_width = 0x7f04002d;
    public static final int alertDialogButtonGroupStyle = 0x7f04002e;
    public static final int alertDialogCenterButtons = 0x7f04002f;
    public static final int alertDialogStyle = 0x7f040030;
    public static final int alertDialogTheme = 0x7f040031;
    public static final int allowStacking = 0x7f040032;
    /**
     * A static import of this class brings short names such as alpha, color, max and min into
     * scope. A local variable or field with the same name hides them there, so writing
     * R$attr.alpha is clearer where such a clash can occur.
     */
    public static final int alpha = 0x7f040033;
    public static final int alphabeticModifiers = 0x7f040034;
    public static final int alwaysActive = 0x7f040035;
    /**
     * ambientEnabled, alwaysActive and allowStacking are ints, not booleans. Java will not accept
     * them as conditions, so a test such as if (alwaysActive) fails at compile time.
     */
    public static final int ambientEnabled = 0x7f040036;
    public static final int animationCircleColor = 0x7f040037;
    public static final int animationOnStart = 0x7f040038;
    public static final int arrowHeadLength = 0x7f040039;
    public static final int arrowShaftLength = 0x7f04003a;
    /**
     * The autoSize fields form a consecutive run from 0x7f04003b to 0x7f040040 and are ordered
     * alphabetically. Their names mention text sizes, but each value is an identifier, not a size
     * in pixels.
     */
    public static final int autoCompleteTextViewStyle = 0x7f04003b;
    public static final int autoSizeMaxTextSize = 0x7f04003c;
    public static final int autoSizeMinTextSize = 0x7f04003d;
    public static final int autoSizePresetSizes = 0x7f04003e;
    public static final int autoSizeStepGranularity = 0x7f04003f;
    public static final int autoSizeTextType = 0x7f040040;
    public static final int auto_show = 0x7f040041;
    public static final int avatarMargin = 0x7f040042;
    public static final int avatarRadius = 0x7f040043;
    /**
     * Beginning with background, the fields with that prefix run from 0x7f040044 to 0x7f040048.
     * backgroundTint and backgroundTintMode are two separate constants despite sharing a prefix.
     */
    public static final int background = 0x7f040044;
    public static final int backgroundSplit = 0x7f040045;
    public static final int backgroundStacked = 0x7f040046;
    public static final int backgroundTint = 0x7f040047;
    public static final int backgroundTintMode = 0x7f040048;
    /**
     * barHeight (0x7f040049) and bar_height (0x7f04004b) differ only in spelling, yet they hold
     * different values. Swapping one for the other compiles and quietly yields a different number.
     */
    public static final int barHeight = 0x7f040049;
    public static final int barLength = 0x7f04004a;
    public static final int bar_height = 0x7f04004b;
    public static final int barrierAllowsGoneWidgets = 0x7f04004c;
    public static final int barrierDirection = 0x7f04004d;
    /**
     * The behavior_ fields keep an underscore after the prefix. behavior_peekHeight (0x7f040052)
     * is a different constant from peekHeight further down (0x7f040207).
     */
    public static final int behavior_autoHide = 0x7f04004e;
    public static final int behavior_fitToContents = 0x7f04004f;
    public static final int behavior_hideable = 0x7f040050;
    public static final int behavior_overlapTop = 0x7f040051;
    public static final int behavior_peekHeight = 0x7f040052;
    public static final int behavior_skipCollapsed = 0x7f040053;
    /**
     * blockchainBg is one of the few names here that are not part of the common widget vocabulary.
     * Like its neighbours, it is a fixed int with no behaviour of its own.
     */
    public static final int blockchainBg = 0x7f040054;
    public static final int borderColor = 0x7f040055;
    public static final int borderWidth = 0x7f040056;
    public static final int borderlessButtonStyle = 0x7f040057;
    public static final int bottomAppBarStyle = 0x7f040058;
    public static final int bottomNavigationStyle = 0x7f040059;
    public static final int bottomSheetDialogTheme = 0x7f04005a;
    public static final int bottomSheetStyle = 0x7f04005b;
    /**
     * The box fields, from boxBackgroundColor to boxStrokeWidth, run from 0x7f04005c to
     * 0x7f040064. The four corner-radius names differ only in Top/Bottom and Start/End, so check
     * the spelling when picking one.
     */
    public static final int boxBackgroundColor = 0x7f04005c;
    public static final int boxBackgroundMode = 0x7f04005d;
    public static final int boxCollapsedPaddingTop = 0x7f04005e;
    public static final int boxCornerRadiusBottomEnd = 0x7f04005f;
    public static final int boxCornerRadiusBottomStart = 0x7f040060;
    public static final int boxCornerRadiusTopEnd = 0x7f040061;
    public static final int boxCornerRadiusTopStart = 0x7f040062;
    public static final int boxStrokeColor = 0x7f040063;
    public static final int boxStrokeWidth = 0x7f040064;
    public static final int buffered_color = 0x7f040065;
    /**
     * The buttonBar fields and the other button-prefixed names run from 0x7f040066 to 0x7f040073.
     * buttonStyle and buttonStyleSmall are separate constants, one apart.
     */
    public static final int buttonBarButtonStyle = 0x7f040066;
    public static final int buttonBarNegativeButtonStyle = 0x7f040067;
    public static final int buttonBarNeutralButtonStyle = 0x7f040068;
    public static final int buttonBarPositiveButtonStyle = 0x7f040069;
    public static final int buttonBarStyle = 0x7f04006a;
    public static final int buttonCompat = 0x7f04006b;
    public static final int buttonGravity = 0x7f04006c;
    public static final int buttonIconDimen = 0x7f04006d;
    public static final int buttonPanelSideLayout = 0x7f04006e;
    public static final int buttonSize = 0x7f04006f;
    public static final int buttonStyle = 0x7f040070;
    public static final int buttonStyleSmall = 0x7f040071;
    public static final int buttonTint = 0x7f040072;
    public static final int buttonTintMode = 0x7f040073;
    /**
     * The camera fields hold identifiers, not map settings. cameraTargetLat is 0x7f040077 and
     * cameraZoom is 0x7f04007a, so their values carry no latitude or zoom level and must not be
     * used in calculations.
     */
    public static final int cameraBearing = 0x7f040074;
    public static final int cameraMaxZoomPreference = 0x7f040075;
    public static final int cameraMinZoomPreference = 0x7f040076;
    public static final int cameraTargetLat = 0x7f040077;
    public static final int cameraTargetLng = 0x7f040078;
    public static final int cameraTilt = 0x7f040079;
    public static final int cameraZoom = 0x7f04007a;
    /**
     * The card fields run consecutively from 0x7f04007b to 0x7f040081. cardElevation and
     * cardMaxElevation are distinct ints, and their numbers are unrelated to any elevation amount.
     */
    public static final int cardBackgroundColor = 0x7f04007b;
    public static final int cardCornerRadius = 0x7f04007c;
    public static final int cardElevation = 0x7f04007d;
    public static final int cardMaxElevation = 0x7f04007e;
    public static final int cardPreventCornerOverlap = 0x7f04007f;
    public static final int cardUseCompatPadding = 0x7f040080;
    public static final int cardViewStyle = 0x7f040081;
    public static final int chainUseRtl = 0x7f040082;
    public static final int checkboxStyle = 0x7f040083;
    /**
     * checkedChip, checkedIcon and the checkedIcon variants are separate fields, and so are
     * checkboxStyle and checkedTextViewStyle. Each prefix groups names only.
     */
    public static final int checkedChip = 0x7f040084;
    public static final int checkedIcon = 0x7f040085;
    public static final int checkedIconEnabled = 0x7f040086;
    public static final int checkedIconVisible = 0x7f040087;
    public static final int checkedTextViewStyle = 0x7f040088;
    /**
     * The chip fields, from chipBackgroundColor to chipStyle, run from 0x7f040089 to 0x7f04009a.
     * chipSpacing, chipSpacingHorizontal and chipSpacingVertical are three independent constants.
     */
    public static final int chipBackgroundColor = 0x7f040089;
    public static final int chipCornerRadius = 0x7f04008a;
    public static final int chipEndPadding = 0x7f04008b;
    public static final int chipGroupStyle = 0x7f04008c;
    public static final int chipIcon = 0x7f04008d;
    public static final int chipIconEnabled = 0x7f04008e;
    public static final int chipIconSize = 0x7f04008f;
    public static final int chipIconTint = 0x7f040090;
    public static final int chipIconVisible = 0x7f040091;
    public static final int chipMinHeight = 0x7f040092;
    public static final int chipSpacing = 0x7f040093;
    public static final int chipSpacingHorizontal = 0x7f040094;
    public static final int chipSpacingVertical = 0x7f040095;
    public static final int chipStandaloneStyle = 0x7f040096;
    public static final int chipStartPadding = 0x7f040097;
    public static final int chipStrokeColor = 0x7f040098;
    public static final int chipStrokeWidth = 0x7f040099;
    public static final int chipStyle = 0x7f04009a;
    public static final int circleCrop = 0x7f04009b;
    /**
     * The closeIcon group runs from 0x7f04009c to 0x7f0400a2, and closeItemLayout follows at
     * 0x7f0400a3. closeIconEnabled and closeIconVisible are both ints, so they cannot be used
     * directly as conditions.
     */
    public static final int closeIcon = 0x7f04009c;
    public static final int closeIconEnabled = 0x7f04009d;
    public static final int closeIconEndPadding = 0x7f04009e;
    public static final int closeIconSize = 0x7f04009f;
    public static final int closeIconStartPadding = 0x7f0400a0;
    public static final int closeIconTint = 0x7f0400a1;
    public static final int closeIconVisible = 0x7f0400a2;
    public static final int closeItemLayout = 0x7f0400a3;
    public static final int collapseContentDescription = 0x7f0400a7;
    public static final int collapseIcon = 0x7f0400a8;
    public static final int collapsedTitleGravity = 0x7f0400a9;
    public static final int collapsedTitleTextAppearance = 0x7f0400aa;
    /**
     * color (0x7f0400ab) and colors (0x7f0400d5) are two unrelated fields. A missing or extra s
     * still compiles and yields a different value.
     */
    public static final int color = 0x7f0400ab;
    /**
     * The color-prefixed fields fill the range up to colorWindow at 0x7f0400d4. Pairs such as
     * colorButton and colorButtonReverse, or colorIconTint and colorIconTintReverse, are separate
     * constants, and none holds an ARGB colour value.
     */
    public static final int colorAccent = 0x7f0400ac;
    public static final int colorAccentAlpha = 0x7f0400ad;
    public static final int colorAlertError = 0x7f0400ae;
    public static final int colorAlertOk = 0x7f0400af;
    public static final int colorBackgroundFloating = 0x7f0400b0;
    public static final int colorBackgroundOverlay = 0x7f0400b1;
    public static final int colorBackgroundStyle1 = 0x7f0400b2;
    public static final int colorBackgroundThumbnail = 0x7f0400b3;
    public static final int colorButton = 0x7f0400b4;
    public static final int colorButtonNormal = 0x7f0400b5;
    public static final int colorButtonReverse = 0x7f0400b6;
    public static final int colorButtonRipple = 0x7f0400b7;
    public static final int colorButtonRippleReverse = 0x7f0400b8;
    public static final int colorButtonText = 0x7f0400b9;
    public static final int colorButtonTextReverse = 0x7f0400ba;
    public static final int colorControlActivated = 0x7f0400bb;
    public static final int colorControlHighlight = 0x7f0400bc;
    public static final int colorControlNormal = 0x7f0400bd;
    public static final int colorError = 0x7f0400be;
    public static final int colorIconTint = 0x7f0400bf;
    public static final int colorIconTintDisabled = 0x7f0400c0;
    public static final int colorIconTintGrey = 0x7f0400c1;
    public static final int colorIconTintReverse = 0x7f0400c2;
    public static final int colorMapMarker = 0x7f0400c3;
    public static final int colorNavbar = 0x7f0400c6;
    /**
     * colorPrimary and colorPrimaryDark are adjacent (0x7f0400c7 and 0x7f0400c8), but no rule in
     * this class links a dark variant to its base by an offset of one. Always name the field
     * directly.
     */
    public static final int colorPrimary = 0x7f0400c7;
    public static final int colorPrimaryDark = 0x7f0400c8;
    public static final int colorProgressBarBackground = 0x7f0400c9;
    public static final int colorScheme = 0x7f0400ca;
    public static final int colorSecondary = 0x7f0400cb;
    public static final int colorSeparator = 0x7f0400cc;
    public static final int colorSwitchThumbNormal = 0x7f0400cd;
    public static final int colorTextStyle1 = 0x7f0400ce;
    public static final int colorTextStyle2 = 0x7f0400cf;
    public static final int colorTextStyle3 = 0x7f0400d0;
    public static final int colorTextStyle4 = 0x7f0400d1;
    public static final int colorToolbar = 0x7f0400d2;
    public static final int colorWalletBackground = 0x7f0400d3;
    public static final int colorWindow = 0x7f0400d4;
    public static final int colors = 0x7f0400d5;
    public static final int commitIcon = 0x7f0400d6;
    /**
     * constraintSet and constraint_referenced_ids differ in case style and hold 0x7f0400d7 and
     * 0x7f0400d8. Both are plain ints.
     */
    public static final int constraintSet = 0x7f0400d7;
    public static final int constraint_referenced_ids = 0x7f0400d8;
    public static final int content = 0x7f0400d9;
    public static final int contentDescription = 0x7f0400da;
    /**
     * The contentInset and contentPadding fields run from 0x7f0400db to 0x7f0400e5. contentPadding
     * and its four directional variants are five distinct constants.
     */
    public static final int contentInsetEnd = 0x7f0400db;
    public static final int contentInsetEndWithActions = 0x7f0400dc;
    public static final int contentInsetLeft = 0x7f0400dd;
    public static final int contentInsetRight = 0x7f0400de;
    public static final int contentInsetStart = 0x7f0400df;
    public static final int contentInsetStartWithNavigation = 0x7f0400e0;
    public static final int contentPadding = 0x7f0400e1;
    public static final int contentPaddingBottom = 0x7f0400e2;
    public static final int contentPaddingLeft = 0x7f0400e3;
    public static final int contentPaddingRight = 0x7f0400e4;
    public static final int contentPaddingTop = 0x7f0400e5;
    public static final int contentScrim = 0x7f0400e6;
    public static final int controlBackground = 0x7f0400e7;
    /**
     * controller_layout_id ends in _id, but it is just another int in this table, no different in
     * kind from its neighbours.
     */
    public static final int controller_layout_id = 0x7f0400e8;
    public static final int coordinatorLayoutStyle = 0x7f0400e9;
    public static final int cornerRadius = 0x7f0400ea;
    /**
     * counterEnabled and counterMaxLength hold 0x7f0400eb and 0x7f0400ec. Neither is a flag or a
     * length; each identifies one named entry.
     */
    public static final int counterEnabled = 0x7f0400eb;
    public static final int counterMaxLength = 0x7f0400ec;
    public static final int counterOverflowTextAppearance = 0x7f0400ed;
    public static final int counterTextAppearance = 0x7f0400ee;
    public static final int customNavigationLayout = 0x7f0400ef;
    public static final int defaultActive = 0x7f0400f0;
    public static final int defaultColor = 0x7f0400f1;
    public static final int defaultQueryHint = 0x7f0400f2;
    public static final int default_artwork = 0x7f0400f3;
    public static final int dialogCornerRadius = 0x7f0400f4;
    public static final int dialogPreferredPadding = 0x7f0400f5;
    public static final int dialogTheme = 0x7f0400f6;
    public static final int displayOptions = 0x7f0400f7;
    public static final int divider = 0x7f0400f8;
    public static final int dividerHorizontal = 0x7f0400f9;
    public static final int dividerPadding = 0x7f0400fa;
    public static final int dividerVertical = 0x7f0400fb;
    /**
     * The drawable-prefixed fields run from 0x7f0400fc to 0x7f040104. drawableSize sits between
     * drawableRightCompat and drawableStartCompat because the names are ordered alphabetically.
     */
    public static final int drawableBottomCompat = 0x7f0400fc;
    public static final int drawableEndCompat = 0x7f0400fd;
    public static final int drawableLeftCompat = 0x7f0400fe;
    public static final int drawableRightCompat = 0x7f0400ff;
    public static final int drawableSize = 0x7f040100;
    public static final int drawableStartCompat = 0x7f040101;
    public static final int drawableTint = 0x7f040102;
    public static final int drawableTintMode = 0x7f040103;
    public static final int drawableTopCompat = 0x7f040104;
    public static final int drawerArrowStyle = 0x7f040105;
    public static final int dropDownListViewStyle = 0x7f040106;
    public static final int dropdownListPreferredItemHeight = 0x7f040107;
    public static final int editTextBackground = 0x7f040108;
    public static final int editTextColor = 0x7f040109;
    public static final int editTextStyle = 0x7f04010a;
    public static final int elevation = 0x7f04010b;
    /**
     * ellipsize_index and ellipsize_text are adjacent underscore-named constants, 0x7f04010c and
     * 0x7f04010d.
     */
    public static final int ellipsize_index = 0x7f04010c;
    public static final int ellipsize_text = 0x7f04010d;
    public static final int emptyVisibility = 0x7f04010e;
    public static final int enforceMaterialTheme = 0x7f04010f;
    public static final int enforceTextAppearance = 0x7f040110;
    public static final int errorEnabled = 0x7f040111;
    public static final int errorTextAppearance = 0x7f040112;
    public static final int expandActivityOverflowButtonDrawable = 0x7f040113;
    public static final int expanded = 0x7f040114;
    /**
     * The expandedTitle fields run from 0x7f040115 to 0x7f04011b. expandedTitleMargin and its four
     * directional variants are separate values.
     */
    public static final int expandedTitleGravity = 0x7f040115;
    public static final int expandedTitleMargin = 0x7f040116;
    public static final int expandedTitleMarginBottom = 0x7f040117;
    public static final int expandedTitleMarginEnd = 0x7f040118;
    public static final int expandedTitleMarginStart = 0x7f040119;
    public static final int expandedTitleMarginTop = 0x7f04011a;
    public static final int expandedTitleTextAppearance = 0x7f04011b;
    /**
     * The fab fields hold identifiers from 0x7f04011c to 0x7f040121. fabCradleMargin and
     * fabCradleVerticalOffset are not distances.
     */
    public static final int fabAlignmentMode = 0x7f04011c;
    public static final int fabCradleMargin = 0x7f04011d;
    public static final int fabCradleRoundedCornerRadius = 0x7f04011e;
    public static final int fabCradleVerticalOffset = 0x7f04011f;
    public static final int fabCustomSize = 0x7f040120;
    public static final int fabSize = 0x7f040121;
    public static final int fastScrollEnabled = 0x7f040122;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f040123;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f040124;
    public static final int fastScrollVerticalThumbDrawable = 0x7f040125;
    public static final int fastScrollVerticalTrackDrawable = 0x7f040126;
    /**
     * fastforward_increment, like rewind_increment further down, is an identifier, not a step
     * size. Its value 0x7f040127 must not be added to a playback position.
     */
    public static final int fastforward_increment = 0x7f040127;
    public static final int finalCornerAngle = 0x7f040128;
    public static final int firstBaselineToTopHeight = 0x7f040129;
    public static final int floatingActionButtonStyle = 0x7f04012a;
    /**
     * The font fields run from 0x7f04012b to 0x7f040135. fontProviderFetchTimeout holds
     * 0x7f040130, which is not a duration, so it must not be passed where a number of milliseconds
     * is expected.
     */
    public static final int font = 0x7f04012b;
    public static final int fontFamily = 0x7f04012c;
    public static final int fontProviderAuthority = 0x7f04012d;
    public static final int fontProviderCerts = 0x7f04012e;
    public static final int fontProviderFetchStrategy = 0x7f04012f;
    public static final int fontProviderFetchTimeout = 0x7f040130;
    public static final int fontProviderPackage = 0x7f040131;
    public static final int fontProviderQuery = 0x7f040132;
    public static final int fontStyle = 0x7f040133;
    public static final int fontVariationSettings = 0x7f040134;
    public static final int fontWeight = 0x7f040135;
    public static final int foregroundInsidePadding = 0x7f040137;
    public static final int fullCircleColor = 0x7f040138;
    public static final int gapBetweenBars = 0x7f040139;
    public static final int goIcon = 0x7f04013a;
    /**
     * The entries between headerLayout and hoveredFocusedTranslationZ cover header, helper-text,
     * hide and hint names. hide_during_ads, hide_on_touch and hideable are three distinct ints
     * despite their similar meaning.
     */
    public static final int headerLayout = 0x7f04013c;
    public static final int height = 0x7f04013d;
    public static final int helperText = 0x7f04013e;
    public static final int helperTextEnabled = 0x7f04013f;
    public static final int helperTextTextAppearance = 0x7f040140;
    public static final int hideMotionSpec = 0x7f040141;
    public static final int hideOnContentScroll = 0x7f040142;
    public static final int hideOnScroll = 0x7f040143;
    public static final int hide_during_ads = 0x7f040144;
    public static final int hide_on_touch = 0x7f040145;
    public static final int hideable = 0x7f040146;
    public static final int hintAnimationEnabled = 0x7f040147;
    public static final int hintEnabled = 0x7f040148;
    public static final int hintTextAppearance = 0x7f040149;
    public static final int homeAsUpIndicator = 0x7f04014a;
    public static final int homeLayout = 0x7f04014b;
    public static final int hoveredFocusedTranslationZ = 0x7f04014c;
    /**
     * ic_settings, ic_toolbar_back and ic_toolbar_close are underscore-named constants here. Their
     * values 0x7f04014d to 0x7f04014f are identifiers in this table, separate from any other class
     * of drawables.
     */
    public static final int ic_settings = 0x7f04014d;
    public static final int ic_toolbar_back = 0x7f04014e;
    public static final int ic_toolbar_close = 0x7f04014f;
    public static final int icon = 0x7f040150;
    public static final int iconEndPadding = 0x7f040151;
    public static final int iconGravity = 0x7f040152;
    public static final int iconPadding = 0x7f040153;
    public static final int iconSize = 0x7f040154;
    public static final int iconStartPadding = 0x7f040155;
    public static final int iconTint = 0x7f040156;
    public static final int iconTintMode = 0x7f040157;
    public static final int iconTitle = 0x7f040158;
    /**
     * icon_tint (0x7f040159) and iconTint (0x7f040156) differ only in spelling. They are distinct
     * constants, and one cannot stand in for the other.
     */
    public static final int icon_tint = 0x7f040159;
    public static final int iconifiedByDefault = 0x7f04015a;
    public static final int imageAspectRatio = 0x7f04015b;
    public static final int imageAspectRatioAdjust = 0x7f04015c;
    public static final int imageButtonStyle = 0x7f04015d;
    public static final int inactiveBadgeIcon = 0x7f04015e;
    public static final int inactiveIcon = 0x7f04015f;
    public static final int indeterminateProgressStyle = 0x7f040160;
    public static final int indicatorSelector = 0x7f040161;
    /**
     * initialActivityCount holds 0x7f040162 and is not a count. Using it as a loop bound or array
     * size would give a very large number.
     */
    public static final int initialActivityCount = 0x7f040162;
    public static final int initialCornerAngle = 0x7f040163;
    public static final int insetForeground = 0x7f040164;
    public static final int internalPadding = 0x7f040165;
    public static final int inviteFriendsBg = 0x7f040166;
    /**
     * isDarkTheme and isLightTheme are ints, not booleans. Java rejects if (isDarkTheme), and both
     * values (0x7f040167 and 0x7f040168) are nonzero, so a test such as != 0 cannot tell the two
     * themes apart.
     */
    public static final int isDarkTheme = 0x7f040167;
    public static final int isLightTheme = 0x7f040168;
    /**
     * The item fields run from 0x7f040169 to 0x7f040174. itemTextAppearance,
     * itemTextAppearanceActive and itemTextAppearanceInactive are three separate constants.
     */
    public static final int itemBackground = 0x7f040169;
    public static final int itemHorizontalPadding = 0x7f04016a;
    public static final int itemHorizontalTranslationEnabled = 0x7f04016b;
    public static final int itemIconPadding = 0x7f04016c;
    public static final int itemIconSize = 0x7f04016d;
    public static final int itemIconTint = 0x7f04016e;
    public static final int itemPadding = 0x7f04016f;
    public static final int itemSpacing = 0x7f040170;
    public static final int itemTextAppearance = 0x7f040171;
    public static final int itemTextAppearanceActive = 0x7f040172;
    public static final int itemTextAppearanceInactive = 0x7f040173;
    public static final int itemTextColor = 0x7f040174;
    public static final int keep_content_on_player_reset = 0x7f040175;
    public static final int keylines = 0x7f040176;
    public static final int labelVisibilityMode = 0x7f040177;
    public static final int lastBaselineToBottomHeight = 0x7f040178;
    /**
     * The four latLngBounds fields are identifiers, not coordinates. Their values 0x7f040179 to
     * 0x7f04017c carry no latitude or longitude.
     */
    public static final int latLngBoundsNorthEastLatitude = 0x7f040179;
    public static final int latLngBoundsNorthEastLongitude = 0x7f04017a;
    public static final int latLngBoundsSouthWestLatitude = 0x7f04017b;
    public static final int latLngBoundsSouthWestLongitude = 0x7f04017c;
    /**
     * layout and layoutManager begin the largest group, which runs through
     * layout_scrollInterpolator at 0x7f0401ba. Within it the names are sorted alphabetically, so
     * related Top/Bottom or Start/End pairs may be far apart.
     */
    public static final int layout = 0x7f04017d;
    public static final int layoutManager = 0x7f04017e;
    public static final int layout_anchor = 0x7f04017f;
    public static final int layout_anchorGravity = 0x7f040180;
    public static final int layout_behavior = 0x7f040181;
    public static final int layout_collapseMode = 0x7f040182;
    public static final int layout_collapseParallaxMultiplier = 0x7f040183;
    public static final int layout_constrainedHeight = 0x7f040184;
    public static final int layout_constrainedWidth = 0x7f040185;
    /**
     * The layout_constraint fields take consecutive values from 0x7f040186 to 0x7f0401ac. Names
     * such as layout_constraintHorizontal_bias and layout_constraintVertical_bias differ in one
     * word, so check the axis when picking one.
     */
    public static final int layout_constraintBaseline_creator = 0x7f040186;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f040187;
    public static final int layout_constraintBottom_creator = 0x7f040188;
    public static final int layout_constraintBottom_toBottomOf = 0x7f040189;
    public static final int layout_constraintBottom_toTopOf = 0x7f04018a;
    public static final int layout_constraintCircle = 0x7f04018b;
    public static final int layout_constraintCircleAngle = 0x7f04018c;
    public static final int layout_constraintCircleRadius = 0x7f04018d;
    public static final int layout_constraintDimensionRatio = 0x7f04018e;
    public static final int layout_constraintEnd_toEndOf = 0x7f04018f;
    public static final int layout_constraintEnd_toStartOf = 0x7f040190;
    public static final int layout_constraintGuide_begin = 0x7f040191;
    public static final int layout_constraintGuide_end = 0x7f040192;
    public static final int layout_constraintGuide_percent = 0x7f040193;
    public static final int layout_constraintHeight_default = 0x7f040194;
    public static final int layout_constraintHeight_max = 0x7f040195;
    public static final int layout_constraintHeight_min = 0x7f040196;
    public static final int layout_constraintHeight_percent = 0x7f040197;
    public static final int layout_constraintHorizontal_bias = 0x7f040198;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040199;
    public static final int layout_constraintHorizontal_weight = 0x7f04019a;
    public static final int layout_constraintLeft_creator = 0x7f04019b;
    public static final int layout_constraintLeft_toLeftOf = 0x7f04019c;
    public static final int layout_constraintLeft_toRightOf = 0x7f04019d;
    public static final int layout_constraintRight_creator = 0x7f04019e;
    public static final int layout_constraintRight_toLeftOf = 0x7f04019f;
    public static final int layout_constraintRight_toRightOf = 0x7f0401a0;
    public static final int layout_constraintStart_toEndOf = 0x7f0401a1;
    public static final int layout_constraintStart_toStartOf = 0x7f0401a2;
    public static final int layout_constraintTop_creator = 0x7f0401a3;
    public static final int layout_constraintTop_toBottomOf = 0x7f0401a4;
    public static final int layout_constraintTop_toTopOf = 0x7f0401a5;
    public static final int layout_constraintVertical_bias = 0x7f0401a6;
    public static final int layout_constraintVertical_chainStyle = 0x7f0401a7;
    public static final int layout_constraintVertical_weight = 0x7f0401a8;
    public static final int layout_constraintWidth_default = 0x7f0401a9;
    public static final int layout_constraintWidth_max = 0x7f0401aa;
    public static final int layout_constraintWidth_min = 0x7f0401ab;
    public static final int layout_constraintWidth_percent = 0x7f0401ac;
    public static final int layout_dodgeInsetEdges = 0x7f0401ad;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY are identifiers, not positions. Their
     * values 0x7f0401ae and 0x7f0401af are not pixel offsets.
     */
    public static final int layout_editor_absoluteX = 0x7f0401ae;
    public static final int layout_editor_absoluteY = 0x7f0401af;
    /**
     * The six layout_goneMargin fields run from 0x7f0401b0 to 0x7f0401b5, one for each of Bottom,
     * End, Left, Right, Start and Top.
     */
    public static final int layout_goneMarginBottom = 0x7f0401b0;
    public static final int layout_goneMarginEnd = 0x7f0401b1;
    public static final int layout_goneMarginLeft = 0x7f0401b2;
    public static final int layout_goneMarginRight = 0x7f0401b3;
    public static final int layout_goneMarginStart = 0x7f0401b4;
    public static final int layout_goneMarginTop = 0x7f0401b5;
    public static final int layout_insetEdge = 0x7f0401b6;
    public static final int layout_keyline = 0x7f0401b7;
    public static final int layout_optimizationLevel = 0x7f0401b8;
    public static final int layout_scrollFlags = 0x7f0401b9;
    public static final int layout_scrollInterpolator = 0x7f0401ba;
    public static final int leftIcon = 0x7f0401bb;
    public static final int leftProgressBackground = 0x7f0401bc;
    public static final int liftOnScroll = 0x7f0401bd;
    public static final int lineHeight = 0x7f0401be;
    public static final int lineSpacing = 0x7f0401bf;
    /**
     * The list fields run from 0x7f0401c0 to 0x7f0401ce. listPreferredItemPaddingLeft/Right and
     * listPreferredItemPaddingStart/End are four separate constants, and none of them equals
     * another.
     */
    public static final int listChoiceBackgroundIndicator = 0x7f0401c0;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f0401c1;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f0401c2;
    public static final int listDividerAlertDialog = 0x7f0401c3;
    public static final int listItemLayout = 0x7f0401c4;
    public static final int listLayout = 0x7f0401c5;
    public static final int listMenuViewStyle = 0x7f0401c6;
    public static final int listPopupWindowStyle = 0x7f0401c7;
    public static final int listPreferredItemHeight = 0x7f0401c8;
    public static final int listPreferredItemHeightLarge = 0x7f0401c9;
    public static final int listPreferredItemHeightSmall = 0x7f0401ca;
    public static final int listPreferredItemPaddingEnd = 0x7f0401cb;
    public static final int listPreferredItemPaddingLeft = 0x7f0401cc;
    public static final int listPreferredItemPaddingRight = 0x7f0401cd;
    public static final int listPreferredItemPaddingStart = 0x7f0401ce;
    public static final int liteMode = 0x7f0401cf;
    public static final int location = 0x7f0401d0;
    public static final int logo = 0x7f0401d1;
    public static final int logoDescription = 0x7f0401d2;
    /**
     * mapStyle and mapType are adjacent, at 0x7f0401e3 and 0x7f0401e4. Both are plain ints with no
     * link to any map state.
     */
    public static final int mapStyle = 0x7f0401e3;
    public static final int mapType = 0x7f0401e4;
    public static final int materialButtonStyle = 0x7f0401e5;
    public static final int materialCardViewStyle = 0x7f0401e6;
    /**
     * max holds 0x7f0401e7 and min holds 0x7f0401ee, so min is numerically larger than max. These
     * numbers are identifiers and say nothing about bounds.
     */
    public static final int max = 0x7f0401e7;
    public static final int maxActionInlineWidth = 0x7f0401e8;
    public static final int maxAvatarCount = 0x7f0401e9;
    public static final int maxButtonHeight = 0x7f0401ea;
    public static final int maxImageSize = 0x7f0401eb;
    public static final int measureWithLargestChild = 0x7f0401ec;
    public static final int menu = 0x7f0401ed;
    public static final int min = 0x7f0401ee;
    public static final int mode = 0x7f0401f0;
    public static final int multiChoiceItemLayout = 0x7f0401f1;
    public static final int navigationContentDescription = 0x7f0401f2;
    public static final int navigationIcon = 0x7f0401f3;
    public static final int navigationMode = 0x7f0401f4;
    public static final int navigationViewStyle = 0x7f0401f5;
    /**
     * nim_font and nim_value are underscore-named fields with adjacent values, 0x7f0401f6 and
     * 0x7f0401f7.
     */
    public static final int nim_font = 0x7f0401f6;
    public static final int nim_value = 0x7f0401f7;
    /**
     * numberOfItemsInCircle holds 0x7f0401f8 and is not a count, so it must not size a loop or an
     * array.
     */
    public static final int numberOfItemsInCircle = 0x7f0401f8;
    public static final int numericModifiers = 0x7f0401f9;
    public static final int overlapAnchor = 0x7f0401fa;
    public static final int paddingBottomNoButtons = 0x7f0401fb;
    public static final int paddingEnd = 0x7f0401fc;
    public static final int paddingStart = 0x7f0401fd;
    public static final int paddingTopNoTitle = 0x7f0401fe;
    public static final int panelBackground = 0x7f0401ff;
    public static final int panelMenuListTheme = 0x7f040200;
    public static final int panelMenuListWidth = 0x7f040201;
    /**
     * The five passwordToggle fields run from 0x7f040202 to 0x7f040206. passwordToggleEnabled is
     * an int, so it cannot act as a boolean condition.
     */
    public static final int passwordToggleContentDescription = 0x7f040202;
    public static final int passwordToggleDrawable = 0x7f040203;
    public static final int passwordToggleEnabled = 0x7f040204;
    public static final int passwordToggleTint = 0x7f040205;
    public static final int passwordToggleTintMode = 0x7f040206;
    public static final int peekHeight = 0x7f040207;
    /**
     * played_ad_marker_color, played_color and player_layout_id are separate fields. played_color
     * differs from unplayed_color further down (0x7f040322).
     */
    public static final int played_ad_marker_color = 0x7f040208;
    public static final int played_color = 0x7f040209;
    public static final int player_layout_id = 0x7f04020a;
    public static final int popupMenuStyle = 0x7f04020b;
    public static final int popupTheme = 0x7f04020c;
    public static final int popupWindowStyle = 0x7f04020d;
    public static final int preserveIconSpacing = 0x7f04020f;
    public static final int pressedTranslationZ = 0x7f040210;
    /**
     * The preview_ fields run from 0x7f040211 to 0x7f04021a. preview_maxScale (0x7f040216) is
     * numerically smaller than preview_minScale (0x7f040217), so these values cannot be used as
     * scale limits.
     */
    public static final int preview_animateOnReset = 0x7f040211;
    public static final int preview_autoCenter = 0x7f040212;
    public static final int preview_autoResetMode = 0x7f040213;
    public static final int preview_doubleTapToZoom = 0x7f040214;
    public static final int preview_doubleTapToZoomScaleFactor = 0x7f040215;
    public static final int preview_maxScale = 0x7f040216;
    public static final int preview_minScale = 0x7f040217;
    public static final int preview_restrictBounds = 0x7f040218;
    public static final int preview_translatable = 0x7f040219;
    public static final int preview_zoomable = 0x7f04021a;
    public static final int primaryColor = 0x7f04021b;
    /**
     * progressAnimationOnStart and the other progress-prefixed fields are distinct ints.
     * progressSize is not a size, and progressOff is not a flag.
     */
    public static final int progressAnimationOnStart = 0x7f04021c;
    public static final int progressBarPadding = 0x7f04021d;
    public static final int progressBarStyle = 0x7f04021e;
    public static final int progressOff = 0x7f04021f;
    public static final int progressSize = 0x7f040220;
    public static final int progressTint = 0x7f040221;
    public static final int queryBackground = 0x7f040222;
    public static final int queryHint = 0x7f040223;
    public static final int radioButtonStyle = 0x7f040224;
    /**
     * radius (0x7f040225) is a separate constant from cornerRadius (0x7f0400ea) and the box and
     * chip corner-radius fields.
     */
    public static final int radius = 0x7f040225;
    public static final int ratingBarStyle = 0x7f040226;
    public static final int ratingBarStyleIndicator = 0x7f040227;
    public static final int ratingBarStyleSmall = 0x7f040228;
    public static final int repeat_toggle_modes = 0x7f040229;
    public static final int resize_mode = 0x7f04022a;
    public static final int reverseColor = 0x7f04022b;
    public static final int reverseLayout = 0x7f04022c;
    public static final int rewind_increment = 0x7f04022d;
    public static final int rightIcon = 0x7f04022e;
    public static final int rightProgressBackground = 0x7f04022f;
    public static final int rippleColor = 0x7f040230;
    public static final int scaleType = 0x7f040231;
    public static final int scopeUris = 0x7f040232;
    public static final int scrimAnimationDuration = 0x7f040233;
    public static final int scrimBackground = 0x7f040234;
    public static final int scrimVisibleHeightTrigger = 0x7f040235;
    /**
     * The scrubber_ fields run from 0x7f040236 to 0x7f04023a. scrubber_disabled_size,
     * scrubber_dragged_size and scrubber_enabled_size are three distinct identifiers, not sizes.
     */
    public static final int scrubber_color = 0x7f040236;
    public static final int scrubber_disabled_size = 0x7f040237;
    public static final int scrubber_dragged_size = 0x7f040238;
    public static final int scrubber_drawable = 0x7f040239;
    public static final int scrubber_enabled_size = 0x7f04023a;
    public static final int searchHintIcon = 0x7f04023b;
    public static final int searchIcon = 0x7f04023c;
    public static final int searchViewStyle = 0x7f04023d;
    public static final int seekBarStyle = 0x7f04023e;
    public static final int selectableItemBackground = 0x7f04023f;
    public static final int selectableItemBackgroundBorderless = 0x7f040240;
    /**
     * The show-prefixed fields run from showAsAction at 0x7f040255 to show_timeout at 0x7f04025d.
     * show_timeout is not a time value.
     */
    public static final int showAsAction = 0x7f040255;
    public static final int showDividers = 0x7f040256;
    public static final int showLabels = 0x7f040257;
    public static final int showMotionSpec = 0x7f040258;
    public static final int showText = 0x7f040259;
    public static final int showTitle = 0x7f04025a;
    public static final int show_buffering = 0x7f04025b;
    public static final int show_shuffle_button = 0x7f04025c;
    public static final int show_timeout = 0x7f04025d;
    public static final int shutter_background_color = 0x7f04025e;
    public static final int singleChoiceItemLayout = 0x7f04025f;
    public static final int singleLine = 0x7f040260;
    public static final int singleSelection = 0x7f040261;
    public static final int singleThumb = 0x7f040262;
    public static final int size = 0x7f040263;
    /**
     * The five fields with this long shared prefix take consecutive values from 0x7f040265 to
     * 0x7f040269. Each must be named in full, because the prefix is not a namespace.
     */
    public static final int smaato_sdk_video_cpb_background_progressbar_color = 0x7f040265;
    public static final int smaato_sdk_video_cpb_background_progressbar_width = 0x7f040266;
    public static final int smaato_sdk_video_cpb_label_font_size = 0x7f040267;
    public static final int smaato_sdk_video_cpb_progressbar_color = 0x7f040268;
    public static final int smaato_sdk_video_cpb_progressbar_width = 0x7f040269;
    public static final int snackbarButtonStyle = 0x7f04026a;
    public static final int snackbarStyle = 0x7f04026b;
    public static final int spanCount = 0x7f04026c;
    public static final int spinBars = 0x7f04026d;
    public static final int spinnerDropDownItemStyle = 0x7f04026e;
    public static final int spinnerStyle = 0x7f04026f;
    public static final int spinning_bar_color = 0x7f040270;
    public static final int spinning_bar_padding = 0x7f040271;
    public static final int spinning_bar_width = 0x7f040272;
    public static final int splitTrack = 0x7f040273;
    public static final int srcCompat = 0x7f040274;
    public static final int stackFromEnd = 0x7f040275;
    /**
     * The state_ fields run from 0x7f040276 to 0x7f04027a. Each is a fixed identifier and does not
     * change at run time, whatever state the name suggests.
     */
    public static final int state_above_anchor = 0x7f040276;
    public static final int state_collapsed = 0x7f040277;
    public static final int state_collapsible = 0x7f040278;
    public static final int state_liftable = 0x7f040279;
    public static final int state_lifted = 0x7f04027a;
    public static final int statusBarBackground = 0x7f04027b;
    public static final int statusBarScrim = 0x7f04027c;
    /**
     * step (0x7f04027d) and stepChange (0x7f04027e) are separate from the stepper_ group, which
     * starts at 0x7f040281.
     */
    public static final int step = 0x7f04027d;
    public static final int stepChange = 0x7f04027e;
    /**
     * The nine stepper_ fields run from 0x7f040281 to 0x7f040289. The left and right button fields
     * come in Background and Resources pairs.
     */
    public static final int stepper_background = 0x7f040281;
    public static final int stepper_buttonBackground = 0x7f040282;
    public static final int stepper_contentBackground = 0x7f040283;
    public static final int stepper_contentTextColor = 0x7f040284;
    public static final int stepper_contentTextSize = 0x7f040285;
    public static final int stepper_leftButtonBackground = 0x7f040286;
    public static final int stepper_leftButtonResources = 0x7f040287;
    public static final int stepper_rightButtonBackground = 0x7f040288;
    public static final int stepper_rightButtonResources = 0x7f040289;
    public static final int strokeColor = 0x7f04028a;
    public static final int strokeWidth = 0x7f04028b;
    public static final int subMenuArrow = 0x7f04028d;
    public static final int submitBackground = 0x7f04028e;
    public static final int subtitle = 0x7f04028f;
    public static final int subtitleTextAppearance = 0x7f040290;
    public static final int subtitleTextColor = 0x7f040291;
    public static final int subtitleTextStyle = 0x7f040292;
    public static final int suggestionRowLayout = 0x7f040293;
    public static final int surface_type = 0x7f040294;
    public static final int switchMinWidth = 0x7f040295;
    public static final int switchPadding = 0x7f040296;
    public static final int switchStyle = 0x7f040297;
    public static final int switchTextAppearance = 0x7f040298;
    /**
     * The tab fields run from 0x7f040299 to 0x7f0402b3. tabCount holds 0x7f04029b and is not a
     * number of tabs, and tabIndicatorAnimationDuration is not a duration.
     */
    public static final int tabBackground = 0x7f040299;
    public static final int tabContentStart = 0x7f04029a;
    public static final int tabCount = 0x7f04029b;
    public static final int tabGravity = 0x7f04029c;
    public static final int tabIconTint = 0x7f04029d;
    public static final int tabIconTintMode = 0x7f04029e;
    public static final int tabIndicator = 0x7f04029f;
    public static final int tabIndicatorAnimationDuration = 0x7f0402a0;
    public static final int tabIndicatorColor = 0x7f0402a1;
    public static final int tabIndicatorFullWidth = 0x7f0402a2;
    public static final int tabIndicatorGravity = 0x7f0402a3;
    public static final int tabIndicatorHeight = 0x7f0402a4;
    public static final int tabInlineLabel = 0x7f0402a5;
    public static final int tabMaxWidth = 0x7f0402a6;
    public static final int tabMinWidth = 0x7f0402a7;
    public static final int tabMode = 0x7f0402a8;
    public static final int tabPadding = 0x7f0402a9;
    public static final int tabPaddingBottom = 0x7f0402aa;
    public static final int tabPaddingEnd = 0x7f0402ab;
    public static final int tabPaddingStart = 0x7f0402ac;
    public static final int tabPaddingTop = 0x7f0402ad;
    public static final int tabRippleColor = 0x7f0402ae;
    public static final int tabSelectedTextColor = 0x7f0402af;
    public static final int tabStyle = 0x7f0402b0;
    public static final int tabTextAppearance = 0x7f0402b1;
    public static final int tabTextColor = 0x7f0402b2;
    public static final int tabUnboundedRipple = 0x7f0402b3;
    public static final int tagBackgroundColor = 0x7f0402b4;
    /**
     * text (0x7f0402b5) is separate from the textAppearance run that starts just after it.
     * textAppearanceHeadline1 to textAppearanceHeadline6 take consecutive values, 0x7f0402bc to
     * 0x7f0402c1.
     */
    public static final int text = 0x7f0402b5;
    public static final int textAboveThumbsColor = 0x7f0402b6;
    public static final int textAllCaps = 0x7f0402b7;
    public static final int textAppearanceBody1 = 0x7f0402b8;
    public static final int textAppearanceBody2 = 0x7f0402b9;
    public static final int textAppearanceButton = 0x7f0402ba;
    public static final int textAppearanceCaption = 0x7f0402bb;
    public static final int textAppearanceHeadline1 = 0x7f0402bc;
    public static final int textAppearanceHeadline2 = 0x7f0402bd;
    public static final int textAppearanceHeadline3 = 0x7f0402be;
    public static final int textAppearanceHeadline4 = 0x7f0402bf;
    public static final int textAppearanceHeadline5 = 0x7f0402c0;
    public static final int textAppearanceHeadline6 = 0x7f0402c1;
    public static final int textAppearanceLargePopupMenu = 0x7f0402c2;
    public static final int textAppearanceListItem = 0x7f0402c3;
    public static final int textAppearanceListItemSecondary = 0x7f0402c4;
    public static final int textAppearanceListItemSmall = 0x7f0402c5;
    public static final int textAppearanceOverline = 0x7f0402c6;
    public static final int textAppearancePopupMenuHeader = 0x7f0402c7;
    public static final int textAppearanceSearchResultSubtitle = 0x7f0402c8;
    public static final int textAppearanceSearchResultTitle = 0x7f0402c9;
    public static final int textAppearanceSmallPopupMenu = 0x7f0402ca;
    public static final int textAppearanceSubtitle1 = 0x7f0402cb;
    public static final int textAppearanceSubtitle2 = 0x7f0402cc;
    public static final int textColorAlertDialogListItem = 0x7f0402ce;
    public static final int textColorSearchUrl = 0x7f0402cf;
    public static final int textEndPadding = 0x7f0402d0;
    public static final int textGravity = 0x7f0402d1;
    public static final int textInputStyle = 0x7f0402d2;
    public static final int textLocale = 0x7f0402d3;
    public static final int textStartPadding = 0x7f0402d5;
    /**
     * theme holds 0x7f0402d6. It is a single constant and is unrelated to isDarkTheme or
     * isLightTheme.
     */
    public static final int theme = 0x7f0402d6;
    public static final int thickness = 0x7f0402d7;
    /**
     * The thumb fields run from 0x7f0402d8 to 0x7f0402e2. thumbShadowXOffset and
     * thumbShadowYOffset are identifiers, not offsets.
     */
    public static final int thumbDisabled = 0x7f0402d8;
    public static final int thumbNormal = 0x7f0402d9;
    public static final int thumbPressed = 0x7f0402da;
    public static final int thumbShadow = 0x7f0402db;
    public static final int thumbShadowBlur = 0x7f0402dc;
    public static final int thumbShadowColor = 0x7f0402dd;
    public static final int thumbShadowXOffset = 0x7f0402de;
    public static final int thumbShadowYOffset = 0x7f0402df;
    public static final int thumbTextPadding = 0x7f0402e0;
    public static final int thumbTint = 0x7f0402e1;
    public static final int thumbTintMode = 0x7f0402e2;
    public static final int tickMark = 0x7f0402e3;
    public static final int tickMarkTint = 0x7f0402e4;
    public static final int tickMarkTintMode = 0x7f0402e5;
    /**
     * time_bar_min_update_interval holds 0x7f0402e6 and is not an interval, so it must not be
     * passed as a delay.
     */
    public static final int time_bar_min_update_interval = 0x7f0402e6;
    public static final int tint = 0x7f0402e7;
    public static final int tintMode = 0x7f0402e8;
    /**
     * The title fields run from 0x7f0402e9 to 0x7f0402f6. titleMargin and titleMargins are two
     * distinct constants (0x7f0402ec and 0x7f0402f1), so a missing s changes the value.
     */
    public static final int title = 0x7f0402e9;
    public static final int titleEnabled = 0x7f0402ea;
    public static final int titleFont = 0x7f0402eb;
    public static final int titleMargin = 0x7f0402ec;
    public static final int titleMarginBottom = 0x7f0402ed;
    public static final int titleMarginEnd = 0x7f0402ee;
    public static final int titleMarginStart = 0x7f0402ef;
    public static final int titleMarginTop = 0x7f0402f0;
    public static final int titleMargins = 0x7f0402f1;
    public static final int titleText = 0x7f0402f2;
    public static final int titleTextAppearance = 0x7f0402f3;
    public static final int titleTextColor = 0x7f0402f4;
    public static final int titleTextSize = 0x7f0402f5;
    public static final int titleTextStyle = 0x7f0402f6;
    public static final int toolbarColor = 0x7f0402f7;
    /**
     * toolbarId ends in Id, but it is an ordinary constant of this table like toolbarColor just
     * above it.
     */
    public static final int toolbarId = 0x7f0402f8;
    public static final int toolbarNavigationButtonStyle = 0x7f0402f9;
    public static final int toolbarStyle = 0x7f0402fa;
    public static final int tooltipForegroundColor = 0x7f0402fb;
    public static final int tooltipFrameBackground = 0x7f0402fc;
    public static final int tooltipText = 0x7f0402fd;
    public static final int touch_target_height = 0x7f0402fe;
    public static final int track = 0x7f0402ff;
    public static final int trackTint = 0x7f040300;
    public static final int trackTintMode = 0x7f040301;
    public static final int ttcIndex = 0x7f040302;
    /**
     * The eight ui fields run from 0x7f040313 to 0x7f04031a. Their names read like switches, but
     * they are ints and cannot be used as booleans.
     */
    public static final int uiCompass = 0x7f040313;
    public static final int uiMapToolbar = 0x7f040314;
    public static final int uiRotateGestures = 0x7f040315;
    public static final int uiScrollGestures = 0x7f040316;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f040317;
    public static final int uiTiltGestures = 0x7f040318;
    public static final int uiZoomControls = 0x7f040319;
    public static final int uiZoomGestures = 0x7f04031a;
    public static final int unplayed_color = 0x7f040322;
    public static final int useCompatPadding = 0x7f040323;
    public static final int useViewLifecycle = 0x7f040324;
    public static final int use_artwork = 0x7f040325;
    public static final int use_controller = 0x7f040326;
    /**
     * value and valuesAboveThumbs are separate fields, 0x7f040327 and 0x7f040328. Neither holds a
     * value in the everyday sense.
     */
    public static final int value = 0x7f040327;
    public static final int valuesAboveThumbs = 0x7f040328;
    public static final int viewInflaterClass = 0x7f040329;
    public static final int voiceIcon = 0x7f04032a;
    /**
     * The window fields run from 0x7f04032b to 0x7f040333. The Major/Minor pairs for fixed height,
     * fixed width and min width are six independent constants.
     */
    public static final int windowActionBar = 0x7f04032b;
    public static final int windowActionBarOverlay = 0x7f04032c;
    public static final int windowActionModeOverlay = 0x7f04032d;
    public static final int windowFixedHeightMajor = 0x7f04032e;
    public static final int windowFixedHeightMinor = 0x7f04032f;
    public static final int windowFixedWidthMajor = 0x7f040330;
    public static final int windowFixedWidthMinor = 0x7f040331;
    public static final int windowMinWidthMajor = 0x7f040332;
    public static final int windowMinWidthMinor = 0x7f040333;
    public static final int windowNoTitle = 0x7f040334;
    /**
     * zOrderOnTop holds the largest value in the class, 0x7f040335. That is below
     * Integer.MAX_VALUE, so every field is positive and signed comparison orders them the same way
     * as their hex values.
     */
    public static final int zOrderOnTop = 0x7f040335;

    /**
     * The empty private constructor blocks instantiation from outside the class. It is the only
     * constructor, so no instance holds any state, and the fields above are reached only through
     * the class name.
     */
    private R$attr()
    {
    }
}
