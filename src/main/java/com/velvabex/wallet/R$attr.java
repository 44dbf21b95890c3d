/*
 * Maps names to fixed int ids, held as public static final fields in a class that cannot be
 * instantiated or subclassed and has no methods beyond a private constructor. Each field is a
 * compile-time constant, so Java copies its number into every class that reads it at build time.
 * Changing a value here without rebuilding those readers leaves them holding the old number. The
 * numbers climb from 2130968576 (0x7F040000) to 2130969397 (0x7F040335) as the names run in ASCII
 * byte order, yet the run skips values in several places, so no id may be computed by adding an
 * offset to another. Since all values differ, any of them can share one switch as case labels.
 */
package com.velvabex.wallet;

/**
 * Marked final and paired with the private constructor below, so the class works only as a
 * namespace and code reaches entries as static fields. Under the Java rules for constant
 * variables, such a read is resolved at build time and does not trigger initialization of this
 * class.
 */
public final class R$attr {

    /**
     * Empty and private, and nothing in the class calls it, so no instance is ever built and every
     * field is read statically.
     */
    private R$attr() {
    }

    /**
     * Lowest value in the table and the base for the offsets quoted in later comments: 2130968576
     * is 0x7F040000 in hex, so an entry written as base + 68 means 2130968644.
     */
    public static final int absoluteMaxValue = 2130968576;

    /**
     * Sits one above absoluteMaxValue because entries follow the spelling of their names and "Ma"
     * sorts before "Mi". The numeric order of this pair is therefore set by spelling alone.
     */
    public static final int absoluteMinValue = 2130968577;

    public static final int actionBarDivider = 2130968578;

    public static final int actionBarItemBackground = 2130968579;

    public static final int actionBarPopupTheme = 2130968580;

    public static final int actionBarSize = 2130968581;

    public static final int actionBarSplitStyle = 2130968582;

    /**
     * Entries sharing a prefix sit together only because the table is ordered by spelling.
     * actionBarStyle at base + 7 and actionBarTheme at base + 11 are separated by the three
     * actionBarTab entries, not grouped by any numeric range.
     */
    public static final int actionBarStyle = 2130968583;

    public static final int actionBarTabBarStyle = 2130968584;

    public static final int actionBarTabStyle = 2130968585;

    public static final int actionBarTabTextStyle = 2130968586;

    public static final int actionBarTheme = 2130968587;

    public static final int actionBarWidgetTheme = 2130968588;

    public static final int actionButtonStyle = 2130968589;

    public static final int actionDropDownStyle = 2130968590;

    public static final int actionLayout = 2130968591;

    public static final int actionMenuTextAppearance = 2130968592;

    public static final int actionMenuTextColor = 2130968593;

    public static final int actionModeBackground = 2130968594;

    public static final int actionModeCloseButtonStyle = 2130968595;

    public static final int actionModeCloseDrawable = 2130968596;

    public static final int actionModeCopyDrawable = 2130968597;

    public static final int actionModeCutDrawable = 2130968598;

    public static final int actionModeFindDrawable = 2130968599;

    public static final int actionModePasteDrawable = 2130968600;

    public static final int actionModePopupWindowStyle = 2130968601;

    public static final int actionModeSelectAllDrawable = 2130968602;

    public static final int actionModeShareDrawable = 2130968603;

    public static final int actionModeSplitBackground = 2130968604;

    public static final int actionModeStyle = 2130968605;

    public static final int actionModeWebSearchDrawable = 2130968606;

    public static final int actionOverflowButtonStyle = 2130968607;

    public static final int actionOverflowMenuStyle = 2130968608;

    public static final int actionProviderClass = 2130968609;

    public static final int actionTitleText = 2130968610;

    public static final int actionViewClass = 2130968611;

    public static final int activateOnDefaultValues = 2130968612;

    public static final int activeBadgeIcon = 2130968613;

    public static final int activeColor = 2130968614;

    public static final int activeIcon = 2130968615;

    public static final int activityChooserViewStyle = 2130968616;

    /**
     * adSize (base + 41) and adSizes (base + 42) differ only by a trailing s. Both are plain ints,
     * so the compiler cannot catch a swap between them.
     */
    public static final int adSize = 2130968617;

    public static final int adSizes = 2130968618;

    public static final int adUnitId = 2130968619;

    /**
     * Comes after adUnitId because ASCII puts '_' (95) after uppercase 'U' (85). With mixed
     * underscore and camel-case names, that byte order, not dictionary order, decides where an
     * entry sits.
     */
    public static final int ad_marker_color = 2130968620;

    public static final int ad_marker_width = 2130968621;

    public static final int alertDialogButtonGroupStyle = 2130968622;

    public static final int alertDialogCenterButtons = 2130968623;

    public static final int alertDialogStyle = 2130968624;

    public static final int alertDialogTheme = 2130968625;

    public static final int allowStacking = 2130968626;

    public static final int alpha = 2130968627;

    public static final int alphabeticModifiers = 2130968628;

    public static final int alwaysActive = 2130968629;

    public static final int ambientEnabled = 2130968630;

    public static final int animationCircleColor = 2130968631;

    public static final int animationOnStart = 2130968632;

    public static final int arrowHeadLength = 2130968633;

    public static final int arrowShaftLength = 2130968634;

    public static final int autoCompleteTextViewStyle = 2130968635;

    public static final int autoSizeMaxTextSize = 2130968636;

    public static final int autoSizeMinTextSize = 2130968637;

    public static final int autoSizePresetSizes = 2130968638;

    public static final int autoSizeStepGranularity = 2130968639;

    public static final int autoSizeTextType = 2130968640;

    public static final int auto_show = 2130968641;

    public static final int avatarMargin = 2130968642;

    public static final int avatarRadius = 2130968643;

    /**
     * 2130968644 is 0x7F040044, or base + 68. It heads backgroundSplit, backgroundStacked,
     * backgroundTint and backgroundTintMode at + 69 through + 72, with no gap between them.
     */
    public static final int background = 2130968644;

    public static final int backgroundSplit = 2130968645;

    public static final int backgroundStacked = 2130968646;

    public static final int backgroundTint = 2130968647;

    public static final int backgroundTintMode = 2130968648;

    public static final int barHeight = 2130968649;

    public static final int barLength = 2130968650;

    /**
     * A separate field from barHeight: 2130968651 here versus 2130968649, two apart with barLength
     * between. The names differ only by case and an underscore, so a typo picks a valid but
     * different id with no compile error.
     */
    public static final int bar_height = 2130968651;

    /**
     * Follows bar_height because '_' (95) sorts below 'r' (114), and 'H' and 'L' sort below both.
     * barHeight, barLength and bar_height therefore land at base + 73, + 74 and + 75, and this one
     * at + 76.
     */
    public static final int barrierAllowsGoneWidgets = 2130968652;

    public static final int barrierDirection = 2130968653;

    public static final int behavior_autoHide = 2130968654;

    public static final int behavior_fitToContents = 2130968655;

    /**
     * Not the same id as the bare hideable entry further down: 2130968656 here against 2130968902
     * there. The prefix is part of the key and cannot be dropped.
     */
    public static final int behavior_hideable = 2130968656;

    public static final int behavior_overlapTop = 2130968657;

    public static final int behavior_peekHeight = 2130968658;

    public static final int behavior_skipCollapsed = 2130968659;

    public static final int blockchainBg = 2130968660;

    public static final int borderColor = 2130968661;

    public static final int borderWidth = 2130968662;

    public static final int borderlessButtonStyle = 2130968663;

    public static final int bottomAppBarStyle = 2130968664;

    public static final int bottomNavigationStyle = 2130968665;

    public static final int bottomSheetDialogTheme = 2130968666;

    public static final int bottomSheetStyle = 2130968667;

    public static final int boxBackgroundColor = 2130968668;

    public static final int boxBackgroundMode = 2130968669;

    public static final int boxCollapsedPaddingTop = 2130968670;

    public static final int boxCornerRadiusBottomEnd = 2130968671;

    public static final int boxCornerRadiusBottomStart = 2130968672;

    public static final int boxCornerRadiusTopEnd = 2130968673;

    public static final int boxCornerRadiusTopStart = 2130968674;

    public static final int boxStrokeColor = 2130968675;

    public static final int boxStrokeWidth = 2130968676;

    public static final int buffered_color = 2130968677;

    public static final int buttonBarButtonStyle = 2130968678;

    public static final int buttonBarNegativeButtonStyle = 2130968679;

    public static final int buttonBarNeutralButtonStyle = 2130968680;

    public static final int buttonBarPositiveButtonStyle = 2130968681;

    public static final int buttonBarStyle = 2130968682;

    public static final int buttonCompat = 2130968683;

    public static final int buttonGravity = 2130968684;

    public static final int buttonIconDimen = 2130968685;

    public static final int buttonPanelSideLayout = 2130968686;

    public static final int buttonSize = 2130968687;

    public static final int buttonStyle = 2130968688;

    public static final int buttonStyleSmall = 2130968689;

    public static final int buttonTint = 2130968690;

    public static final int buttonTintMode = 2130968691;

    /**
     * Starts a run of seven consecutive values, 2130968692 to 2130968698, whose names share the
     * camera prefix. That closeness comes only from spelling, as the breaks elsewhere in the table
     * show.
     */
    public static final int cameraBearing = 2130968692;

    public static final int cameraMaxZoomPreference = 2130968693;

    public static final int cameraMinZoomPreference = 2130968694;

    public static final int cameraTargetLat = 2130968695;

    public static final int cameraTargetLng = 2130968696;

    public static final int cameraTilt = 2130968697;

    public static final int cameraZoom = 2130968698;

    public static final int cardBackgroundColor = 2130968699;

    public static final int cardCornerRadius = 2130968700;

    public static final int cardElevation = 2130968701;

    public static final int cardMaxElevation = 2130968702;

    public static final int cardPreventCornerOverlap = 2130968703;

    public static final int cardUseCompatPadding = 2130968704;

    public static final int cardViewStyle = 2130968705;

    public static final int chainUseRtl = 2130968706;

    public static final int checkboxStyle = 2130968707;

    public static final int checkedChip = 2130968708;

    public static final int checkedIcon = 2130968709;

    public static final int checkedIconEnabled = 2130968710;

    public static final int checkedIconVisible = 2130968711;

    public static final int checkedTextViewStyle = 2130968712;

    public static final int chipBackgroundColor = 2130968713;

    public static final int chipCornerRadius = 2130968714;

    public static final int chipEndPadding = 2130968715;

    public static final int chipGroupStyle = 2130968716;

    public static final int chipIcon = 2130968717;

    public static final int chipIconEnabled = 2130968718;

    public static final int chipIconSize = 2130968719;

    public static final int chipIconTint = 2130968720;

    public static final int chipIconVisible = 2130968721;

    public static final int chipMinHeight = 2130968722;

    public static final int chipSpacing = 2130968723;

    public static final int chipSpacingHorizontal = 2130968724;

    public static final int chipSpacingVertical = 2130968725;

    public static final int chipStandaloneStyle = 2130968726;

    public static final int chipStartPadding = 2130968727;

    public static final int chipStrokeColor = 2130968728;

    public static final int chipStrokeWidth = 2130968729;

    public static final int chipStyle = 2130968730;

    public static final int circleCrop = 2130968731;

    public static final int closeIcon = 2130968732;

    public static final int closeIconEnabled = 2130968733;

    public static final int closeIconEndPadding = 2130968734;

    public static final int closeIconSize = 2130968735;

    public static final int closeIconStartPadding = 2130968736;

    public static final int closeIconTint = 2130968737;

    public static final int closeIconVisible = 2130968738;

    public static final int closeItemLayout = 2130968739;

    /**
     * The sequence jumps here from 2130968739 to 2130968743, so the three numbers in between
     * belong to no field of this class. Code that walks ids by adding one would land on values
     * with no name here.
     */
    public static final int collapseContentDescription = 2130968743;

    public static final int collapseIcon = 2130968744;

    public static final int collapsedTitleGravity = 2130968745;

    public static final int collapsedTitleTextAppearance = 2130968746;

    /**
     * The bare name color, at base + 171, is its own entry and no alias of colorAccent at + 172 or
     * of any later color-prefixed field.
     */
    public static final int color = 2130968747;

    public static final int colorAccent = 2130968748;

    public static final int colorAccentAlpha = 2130968749;

    public static final int colorAlertError = 2130968750;

    public static final int colorAlertOk = 2130968751;

    public static final int colorBackgroundFloating = 2130968752;

    public static final int colorBackgroundOverlay = 2130968753;

    public static final int colorBackgroundStyle1 = 2130968754;

    public static final int colorBackgroundThumbnail = 2130968755;

    public static final int colorButton = 2130968756;

    public static final int colorButtonNormal = 2130968757;

    public static final int colorButtonReverse = 2130968758;

    public static final int colorButtonRipple = 2130968759;

    public static final int colorButtonRippleReverse = 2130968760;

    public static final int colorButtonText = 2130968761;

    public static final int colorButtonTextReverse = 2130968762;

    public static final int colorControlActivated = 2130968763;

    public static final int colorControlHighlight = 2130968764;

    public static final int colorControlNormal = 2130968765;

    public static final int colorError = 2130968766;

    public static final int colorIconTint = 2130968767;

    public static final int colorIconTintDisabled = 2130968768;

    public static final int colorIconTintGrey = 2130968769;

    public static final int colorIconTintReverse = 2130968770;

    public static final int colorMapMarker = 2130968771;

    /**
     * Two values, 2130968772 and 2130968773, are skipped between colorMapMarker and this entry,
     * another break in the run.
     */
    public static final int colorNavbar = 2130968774;

    public static final int colorPrimary = 2130968775;

    public static final int colorPrimaryDark = 2130968776;

    public static final int colorProgressBarBackground = 2130968777;

    public static final int colorScheme = 2130968778;

    public static final int colorSecondary = 2130968779;

    public static final int colorSeparator = 2130968780;

    public static final int colorSwitchThumbNormal = 2130968781;

    public static final int colorTextStyle1 = 2130968782;

    public static final int colorTextStyle2 = 2130968783;

    public static final int colorTextStyle3 = 2130968784;

    public static final int colorTextStyle4 = 2130968785;

    public static final int colorToolbar = 2130968786;

    public static final int colorWalletBackground = 2130968787;

    public static final int colorWindow = 2130968788;

    /**
     * Placed after colorWindow rather than beside color, because uppercase 'W' (87) sorts below
     * lowercase 's' (115). Camel-case humps therefore pull names ahead of plain lowercase
     * continuations.
     */
    public static final int colors = 2130968789;

    public static final int commitIcon = 2130968790;

    public static final int constraintSet = 2130968791;

    public static final int constraint_referenced_ids = 2130968792;

    public static final int content = 2130968793;

    public static final int contentDescription = 2130968794;

    public static final int contentInsetEnd = 2130968795;

    public static final int contentInsetEndWithActions = 2130968796;

    public static final int contentInsetLeft = 2130968797;

    public static final int contentInsetRight = 2130968798;

    public static final int contentInsetStart = 2130968799;

    public static final int contentInsetStartWithNavigation = 2130968800;

    public static final int contentPadding = 2130968801;

    public static final int contentPaddingBottom = 2130968802;

    public static final int contentPaddingLeft = 2130968803;

    public static final int contentPaddingRight = 2130968804;

    public static final int contentPaddingTop = 2130968805;

    public static final int contentScrim = 2130968806;

    public static final int controlBackground = 2130968807;

    public static final int controller_layout_id = 2130968808;

    public static final int coordinatorLayoutStyle = 2130968809;

    public static final int cornerRadius = 2130968810;

    public static final int counterEnabled = 2130968811;

    public static final int counterMaxLength = 2130968812;

    public static final int counterOverflowTextAppearance = 2130968813;

    public static final int counterTextAppearance = 2130968814;

    public static final int customNavigationLayout = 2130968815;

    public static final int defaultActive = 2130968816;

    public static final int defaultColor = 2130968817;

    public static final int defaultQueryHint = 2130968818;

    public static final int default_artwork = 2130968819;

    public static final int dialogCornerRadius = 2130968820;

    public static final int dialogPreferredPadding = 2130968821;

    public static final int dialogTheme = 2130968822;

    public static final int displayOptions = 2130968823;

    public static final int divider = 2130968824;

    public static final int dividerHorizontal = 2130968825;

    public static final int dividerPadding = 2130968826;

    public static final int dividerVertical = 2130968827;

    public static final int drawableBottomCompat = 2130968828;

    public static final int drawableEndCompat = 2130968829;

    public static final int drawableLeftCompat = 2130968830;

    public static final int drawableRightCompat = 2130968831;

    public static final int drawableSize = 2130968832;

    public static final int drawableStartCompat = 2130968833;

    public static final int drawableTint = 2130968834;

    public static final int drawableTintMode = 2130968835;

    public static final int drawableTopCompat = 2130968836;

    public static final int drawerArrowStyle = 2130968837;

    public static final int dropDownListViewStyle = 2130968838;

    public static final int dropdownListPreferredItemHeight = 2130968839;

    public static final int editTextBackground = 2130968840;

    public static final int editTextColor = 2130968841;

    public static final int editTextStyle = 2130968842;

    public static final int elevation = 2130968843;

    public static final int ellipsize_index = 2130968844;

    public static final int ellipsize_text = 2130968845;

    public static final int emptyVisibility = 2130968846;

    public static final int enforceMaterialTheme = 2130968847;

    public static final int enforceTextAppearance = 2130968848;

    public static final int errorEnabled = 2130968849;

    public static final int errorTextAppearance = 2130968850;

    public static final int expandActivityOverflowButtonDrawable = 2130968851;

    public static final int expanded = 2130968852;

    public static final int expandedTitleGravity = 2130968853;

    public static final int expandedTitleMargin = 2130968854;

    public static final int expandedTitleMarginBottom = 2130968855;

    public static final int expandedTitleMarginEnd = 2130968856;

    public static final int expandedTitleMarginStart = 2130968857;

    public static final int expandedTitleMarginTop = 2130968858;

    public static final int expandedTitleTextAppearance = 2130968859;

    public static final int fabAlignmentMode = 2130968860;

    public static final int fabCradleMargin = 2130968861;

    public static final int fabCradleRoundedCornerRadius = 2130968862;

    public static final int fabCradleVerticalOffset = 2130968863;

    public static final int fabCustomSize = 2130968864;

    public static final int fabSize = 2130968865;

    public static final int fastScrollEnabled = 2130968866;

    public static final int fastScrollHorizontalThumbDrawable = 2130968867;

    public static final int fastScrollHorizontalTrackDrawable = 2130968868;

    public static final int fastScrollVerticalThumbDrawable = 2130968869;

    public static final int fastScrollVerticalTrackDrawable = 2130968870;

    public static final int fastforward_increment = 2130968871;

    /**
     * finalCornerAngle (2130968872) and initialCornerAngle (2130968931) are 59 apart and separate
     * ids. Nothing in this class links one to the other.
     */
    public static final int finalCornerAngle = 2130968872;

    public static final int firstBaselineToTopHeight = 2130968873;

    public static final int floatingActionButtonStyle = 2130968874;

    /**
     * font (base + 299) is separate from fontFamily at + 300 and from the fontProvider entries at
     * + 301 to + 306. That group is consecutive only because of spelling.
     */
    public static final int font = 2130968875;

    public static final int fontFamily = 2130968876;

    public static final int fontProviderAuthority = 2130968877;

    public static final int fontProviderCerts = 2130968878;

    public static final int fontProviderFetchStrategy = 2130968879;

    public static final int fontProviderFetchTimeout = 2130968880;

    public static final int fontProviderPackage = 2130968881;

    public static final int fontProviderQuery = 2130968882;

    public static final int fontStyle = 2130968883;

    public static final int fontVariationSettings = 2130968884;

    public static final int fontWeight = 2130968885;

    /**
     * One value, 2130968886, is skipped between fontWeight and this entry.
     */
    public static final int foregroundInsidePadding = 2130968887;

    public static final int fullCircleColor = 2130968888;

    public static final int gapBetweenBars = 2130968889;

    public static final int goIcon = 2130968890;

    /**
     * 2130968891, between goIcon and this entry, is another number that no field here carries.
     */
    public static final int headerLayout = 2130968892;

    public static final int height = 2130968893;

    public static final int helperText = 2130968894;

    public static final int helperTextEnabled = 2130968895;

    public static final int helperTextTextAppearance = 2130968896;

    public static final int hideMotionSpec = 2130968897;

    public static final int hideOnContentScroll = 2130968898;

    public static final int hideOnScroll = 2130968899;

    public static final int hide_during_ads = 2130968900;

    public static final int hide_on_touch = 2130968901;

    /**
     * Comes after hide_during_ads and hide_on_touch since '_' (95) sorts below 'a' (97). Its value
     * 2130968902 is unrelated to behavior_hideable's 2130968656.
     */
    public static final int hideable = 2130968902;

    public static final int hintAnimationEnabled = 2130968903;

    public static final int hintEnabled = 2130968904;

    public static final int hintTextAppearance = 2130968905;

    public static final int homeAsUpIndicator = 2130968906;

    public static final int homeLayout = 2130968907;

    public static final int hoveredFocusedTranslationZ = 2130968908;

    /**
     * Sorts ahead of icon because '_' (95) comes before 'o' (111). The three ic_ entries at base +
     * 333 to + 335 therefore precede icon at + 336.
     */
    public static final int ic_settings = 2130968909;

    public static final int ic_toolbar_back = 2130968910;

    public static final int ic_toolbar_close = 2130968911;

    public static final int icon = 2130968912;

    public static final int iconEndPadding = 2130968913;

    public static final int iconGravity = 2130968914;

    public static final int iconPadding = 2130968915;

    public static final int iconSize = 2130968916;

    public static final int iconStartPadding = 2130968917;

    public static final int iconTint = 2130968918;

    public static final int iconTintMode = 2130968919;

    public static final int iconTitle = 2130968920;

    /**
     * A different field from iconTint a few entries up: 2130968921 here, 2130968918 there. It
     * lands after iconTitle because 'T' (84) sorts below '_' (95), and the near-identical names
     * make a silent mix-up easy.
     */
    public static final int icon_tint = 2130968921;

    public static final int iconifiedByDefault = 2130968922;

    public static final int imageAspectRatio = 2130968923;

    public static final int imageAspectRatioAdjust = 2130968924;

    public static final int imageButtonStyle = 2130968925;

    public static final int inactiveBadgeIcon = 2130968926;

    public static final int inactiveIcon = 2130968927;

    public static final int indeterminateProgressStyle = 2130968928;

    public static final int indicatorSelector = 2130968929;

    public static final int initialActivityCount = 2130968930;

    public static final int initialCornerAngle = 2130968931;

    public static final int insetForeground = 2130968932;

    public static final int internalPadding = 2130968933;

    public static final int inviteFriendsBg = 2130968934;

    /**
     * isDarkTheme and isLightTheme are two independent ids one apart, 2130968935 and 2130968936.
     * Nothing in this class ties one to the other or makes them exclusive.
     */
    public static final int isDarkTheme = 2130968935;

    public static final int isLightTheme = 2130968936;

    public static final int itemBackground = 2130968937;

    public static final int itemHorizontalPadding = 2130968938;

    public static final int itemHorizontalTranslationEnabled = 2130968939;

    public static final int itemIconPadding = 2130968940;

    public static final int itemIconSize = 2130968941;

    public static final int itemIconTint = 2130968942;

    public static final int itemPadding = 2130968943;

    public static final int itemSpacing = 2130968944;

    public static final int itemTextAppearance = 2130968945;

    public static final int itemTextAppearanceActive = 2130968946;

    public static final int itemTextAppearanceInactive = 2130968947;

    public static final int itemTextColor = 2130968948;

    public static final int keep_content_on_player_reset = 2130968949;

    public static final int keylines = 2130968950;

    public static final int labelVisibilityMode = 2130968951;

    public static final int lastBaselineToBottomHeight = 2130968952;

    /**
     * The four latLngBounds entries take 2130968953 through 2130968956 in a row, ordered NorthEast
     * before SouthWest and Latitude before Longitude purely by spelling.
     */
    public static final int latLngBoundsNorthEastLatitude = 2130968953;

    public static final int latLngBoundsNorthEastLongitude = 2130968954;

    public static final int latLngBoundsSouthWestLatitude = 2130968955;

    public static final int latLngBoundsSouthWestLongitude = 2130968956;

    /**
     * The bare name layout (base + 381) precedes layoutManager and every layout_ entry, since a
     * name sorts before any longer name that starts with it.
     */
    public static final int layout = 2130968957;

    public static final int layoutManager = 2130968958;

    public static final int layout_anchor = 2130968959;

    public static final int layout_anchorGravity = 2130968960;

    public static final int layout_behavior = 2130968961;

    public static final int layout_collapseMode = 2130968962;

    public static final int layout_collapseParallaxMultiplier = 2130968963;

    public static final int layout_constrainedHeight = 2130968964;

    public static final int layout_constrainedWidth = 2130968965;

    /**
     * Opens a gap-free block of 39 values, 2130968966 through 2130969004, ending at
     * layout_constraintWidth_percent. Inside it, ids do step by one, but that holds only within
     * this block.
     */
    public static final int layout_constraintBaseline_creator = 2130968966;

    public static final int layout_constraintBaseline_toBaselineOf = 2130968967;

    public static final int layout_constraintBottom_creator = 2130968968;

    public static final int layout_constraintBottom_toBottomOf = 2130968969;

    public static final int layout_constraintBottom_toTopOf = 2130968970;

    public static final int layout_constraintCircle = 2130968971;

    public static final int layout_constraintCircleAngle = 2130968972;

    public static final int layout_constraintCircleRadius = 2130968973;

    public static final int layout_constraintDimensionRatio = 2130968974;

    public static final int layout_constraintEnd_toEndOf = 2130968975;

    public static final int layout_constraintEnd_toStartOf = 2130968976;

    public static final int layout_constraintGuide_begin = 2130968977;

    public static final int layout_constraintGuide_end = 2130968978;

    public static final int layout_constraintGuide_percent = 2130968979;

    public static final int layout_constraintHeight_default = 2130968980;

    public static final int layout_constraintHeight_max = 2130968981;

    public static final int layout_constraintHeight_min = 2130968982;

    public static final int layout_constraintHeight_percent = 2130968983;

    public static final int layout_constraintHorizontal_bias = 2130968984;

    public static final int layout_constraintHorizontal_chainStyle = 2130968985;

    public static final int layout_constraintHorizontal_weight = 2130968986;

    public static final int layout_constraintLeft_creator = 2130968987;

    public static final int layout_constraintLeft_toLeftOf = 2130968988;

    public static final int layout_constraintLeft_toRightOf = 2130968989;

    public static final int layout_constraintRight_creator = 2130968990;

    public static final int layout_constraintRight_toLeftOf = 2130968991;

    public static final int layout_constraintRight_toRightOf = 2130968992;

    public static final int layout_constraintStart_toEndOf = 2130968993;

    public static final int layout_constraintStart_toStartOf = 2130968994;

    public static final int layout_constraintTop_creator = 2130968995;

    public static final int layout_constraintTop_toBottomOf = 2130968996;

    public static final int layout_constraintTop_toTopOf = 2130968997;

    public static final int layout_constraintVertical_bias = 2130968998;

    public static final int layout_constraintVertical_chainStyle = 2130968999;

    public static final int layout_constraintVertical_weight = 2130969000;

    public static final int layout_constraintWidth_default = 2130969001;

    public static final int layout_constraintWidth_max = 2130969002;

    public static final int layout_constraintWidth_min = 2130969003;

    public static final int layout_constraintWidth_percent = 2130969004;

    public static final int layout_dodgeInsetEdges = 2130969005;

    public static final int layout_editor_absoluteX = 2130969006;

    public static final int layout_editor_absoluteY = 2130969007;

    public static final int layout_goneMarginBottom = 2130969008;

    public static final int layout_goneMarginEnd = 2130969009;

    public static final int layout_goneMarginLeft = 2130969010;

    public static final int layout_goneMarginRight = 2130969011;

    public static final int layout_goneMarginStart = 2130969012;

    public static final int layout_goneMarginTop = 2130969013;

    public static final int layout_insetEdge = 2130969014;

    public static final int layout_keyline = 2130969015;

    public static final int layout_optimizationLevel = 2130969016;

    public static final int layout_scrollFlags = 2130969017;

    public static final int layout_scrollInterpolator = 2130969018;

    public static final int leftIcon = 2130969019;

    public static final int leftProgressBackground = 2130969020;

    public static final int liftOnScroll = 2130969021;

    public static final int lineHeight = 2130969022;

    public static final int lineSpacing = 2130969023;

    public static final int listChoiceBackgroundIndicator = 2130969024;

    public static final int listChoiceIndicatorMultipleAnimated = 2130969025;

    public static final int listChoiceIndicatorSingleAnimated = 2130969026;

    public static final int listDividerAlertDialog = 2130969027;

    public static final int listItemLayout = 2130969028;

    public static final int listLayout = 2130969029;

    public static final int listMenuViewStyle = 2130969030;

    public static final int listPopupWindowStyle = 2130969031;

    public static final int listPreferredItemHeight = 2130969032;

    public static final int listPreferredItemHeightLarge = 2130969033;

    public static final int listPreferredItemHeightSmall = 2130969034;

    public static final int listPreferredItemPaddingEnd = 2130969035;

    public static final int listPreferredItemPaddingLeft = 2130969036;

    public static final int listPreferredItemPaddingRight = 2130969037;

    public static final int listPreferredItemPaddingStart = 2130969038;

    public static final int liteMode = 2130969039;

    public static final int location = 2130969040;

    public static final int logo = 2130969041;

    public static final int logoDescription = 2130969042;

    /**
     * Sixteen numbers, 2130969043 to 2130969058, lie between logoDescription and this entry with
     * no field of their own, the widest break up to this point.
     */
    public static final int mapStyle = 2130969059;

    public static final int mapType = 2130969060;

    public static final int materialButtonStyle = 2130969061;

    public static final int materialCardViewStyle = 2130969062;

    public static final int max = 2130969063;

    public static final int maxActionInlineWidth = 2130969064;

    public static final int maxAvatarCount = 2130969065;

    public static final int maxButtonHeight = 2130969066;

    public static final int maxImageSize = 2130969067;

    public static final int measureWithLargestChild = 2130969068;

    public static final int menu = 2130969069;

    /**
     * min comes seven entries after max (2130969070 against 2130969063), as spelling dictates. As
     * with absoluteMaxValue and absoluteMinValue, the order of the ids is set by spelling alone.
     */
    public static final int min = 2130969070;

    /**
     * 2130969071 is skipped between min and mode.
     */
    public static final int mode = 2130969072;

    public static final int multiChoiceItemLayout = 2130969073;

    public static final int navigationContentDescription = 2130969074;

    public static final int navigationIcon = 2130969075;

    public static final int navigationMode = 2130969076;

    public static final int navigationViewStyle = 2130969077;

    /**
     * nim_font and nim_value sit side by side at base + 502 and + 503. nim_value is unrelated to
     * the later bare value entry at + 807.
     */
    public static final int nim_font = 2130969078;

    public static final int nim_value = 2130969079;

    public static final int numberOfItemsInCircle = 2130969080;

    public static final int numericModifiers = 2130969081;

    public static final int overlapAnchor = 2130969082;

    public static final int paddingBottomNoButtons = 2130969083;

    public static final int paddingEnd = 2130969084;

    public static final int paddingStart = 2130969085;

    public static final int paddingTopNoTitle = 2130969086;

    public static final int panelBackground = 2130969087;

    public static final int panelMenuListTheme = 2130969088;

    public static final int panelMenuListWidth = 2130969089;

    public static final int passwordToggleContentDescription = 2130969090;

    public static final int passwordToggleDrawable = 2130969091;

    public static final int passwordToggleEnabled = 2130969092;

    public static final int passwordToggleTint = 2130969093;

    public static final int passwordToggleTintMode = 2130969094;

    public static final int peekHeight = 2130969095;

    public static final int played_ad_marker_color = 2130969096;

    public static final int played_color = 2130969097;

    public static final int player_layout_id = 2130969098;

    public static final int popupMenuStyle = 2130969099;

    public static final int popupTheme = 2130969100;

    public static final int popupWindowStyle = 2130969101;

    /**
     * 2130969102 is skipped between popupWindowStyle and this entry.
     */
    public static final int preserveIconSpacing = 2130969103;

    public static final int pressedTranslationZ = 2130969104;

    /**
     * Starts ten consecutive preview_ ids, 2130969105 to 2130969114. It follows
     * preserveIconSpacing because 's' (115) sorts below 'v' (118) at the fourth letter.
     */
    public static final int preview_animateOnReset = 2130969105;

    public static final int preview_autoCenter = 2130969106;

    public static final int preview_autoResetMode = 2130969107;

    public static final int preview_doubleTapToZoom = 2130969108;

    public static final int preview_doubleTapToZoomScaleFactor = 2130969109;

    public static final int preview_maxScale = 2130969110;

    public static final int preview_minScale = 2130969111;

    public static final int preview_restrictBounds = 2130969112;

    public static final int preview_translatable = 2130969113;

    public static final int preview_zoomable = 2130969114;

    /**
     * Unrelated to colorPrimary despite using the same words: 2130969115 here and 2130968775
     * there, 340 apart. Word order in the name decides the entry.
     */
    public static final int primaryColor = 2130969115;

    public static final int progressAnimationOnStart = 2130969116;

    public static final int progressBarPadding = 2130969117;

    public static final int progressBarStyle = 2130969118;

    public static final int progressOff = 2130969119;

    public static final int progressSize = 2130969120;

    public static final int progressTint = 2130969121;

    public static final int queryBackground = 2130969122;

    public static final int queryHint = 2130969123;

    public static final int radioButtonStyle = 2130969124;

    public static final int radius = 2130969125;

    public static final int ratingBarStyle = 2130969126;

    public static final int ratingBarStyleIndicator = 2130969127;

    public static final int ratingBarStyleSmall = 2130969128;

    public static final int repeat_toggle_modes = 2130969129;

    public static final int resize_mode = 2130969130;

    public static final int reverseColor = 2130969131;

    public static final int reverseLayout = 2130969132;

    public static final int rewind_increment = 2130969133;

    public static final int rightIcon = 2130969134;

    public static final int rightProgressBackground = 2130969135;

    public static final int rippleColor = 2130969136;

    public static final int scaleType = 2130969137;

    public static final int scopeUris = 2130969138;

    public static final int scrimAnimationDuration = 2130969139;

    public static final int scrimBackground = 2130969140;

    public static final int scrimVisibleHeightTrigger = 2130969141;

    public static final int scrubber_color = 2130969142;

    public static final int scrubber_disabled_size = 2130969143;

    public static final int scrubber_dragged_size = 2130969144;

    public static final int scrubber_drawable = 2130969145;

    public static final int scrubber_enabled_size = 2130969146;

    public static final int searchHintIcon = 2130969147;

    public static final int searchIcon = 2130969148;

    public static final int searchViewStyle = 2130969149;

    public static final int seekBarStyle = 2130969150;

    public static final int selectableItemBackground = 2130969151;

    public static final int selectableItemBackgroundBorderless = 2130969152;

    /**
     * Twenty numbers, 2130969153 through 2130969172, separate selectableItemBackgroundBorderless
     * from this entry, the longest break seen so far in the run.
     */
    public static final int showAsAction = 2130969173;

    public static final int showDividers = 2130969174;

    public static final int showLabels = 2130969175;

    public static final int showMotionSpec = 2130969176;

    public static final int showText = 2130969177;

    public static final int showTitle = 2130969178;

    public static final int show_buffering = 2130969179;

    public static final int show_shuffle_button = 2130969180;

    public static final int show_timeout = 2130969181;

    public static final int shutter_background_color = 2130969182;

    public static final int singleChoiceItemLayout = 2130969183;

    public static final int singleLine = 2130969184;

    public static final int singleSelection = 2130969185;

    public static final int singleThumb = 2130969186;

    /**
     * The bare name size (2130969187) is separate from iconSize, progressSize and the other
     * size-suffixed entries. 2130969188, right after it, carries no field here.
     */
    public static final int size = 2130969187;

    public static final int smaato_sdk_video_cpb_background_progressbar_color = 2130969189;

    public static final int smaato_sdk_video_cpb_background_progressbar_width = 2130969190;

    public static final int smaato_sdk_video_cpb_label_font_size = 2130969191;

    public static final int smaato_sdk_video_cpb_progressbar_color = 2130969192;

    public static final int smaato_sdk_video_cpb_progressbar_width = 2130969193;

    public static final int snackbarButtonStyle = 2130969194;

    public static final int snackbarStyle = 2130969195;

    public static final int spanCount = 2130969196;

    public static final int spinBars = 2130969197;

    public static final int spinnerDropDownItemStyle = 2130969198;

    public static final int spinnerStyle = 2130969199;

    public static final int spinning_bar_color = 2130969200;

    public static final int spinning_bar_padding = 2130969201;

    public static final int spinning_bar_width = 2130969202;

    public static final int splitTrack = 2130969203;

    public static final int srcCompat = 2130969204;

    public static final int stackFromEnd = 2130969205;

    public static final int state_above_anchor = 2130969206;

    public static final int state_collapsed = 2130969207;

    public static final int state_collapsible = 2130969208;

    public static final int state_liftable = 2130969209;

    public static final int state_lifted = 2130969210;

    public static final int statusBarBackground = 2130969211;

    public static final int statusBarScrim = 2130969212;

    public static final int step = 2130969213;

    public static final int stepChange = 2130969214;

    /**
     * Two numbers, 2130969215 and 2130969216, are skipped before this entry, which opens nine
     * consecutive stepper_ ids up to 2130969225.
     */
    public static final int stepper_background = 2130969217;

    public static final int stepper_buttonBackground = 2130969218;

    public static final int stepper_contentBackground = 2130969219;

    public static final int stepper_contentTextColor = 2130969220;

    public static final int stepper_contentTextSize = 2130969221;

    public static final int stepper_leftButtonBackground = 2130969222;

    public static final int stepper_leftButtonResources = 2130969223;

    public static final int stepper_rightButtonBackground = 2130969224;

    public static final int stepper_rightButtonResources = 2130969225;

    public static final int strokeColor = 2130969226;

    public static final int strokeWidth = 2130969227;

    /**
     * 2130969228 is skipped between strokeWidth and this entry.
     */
    public static final int subMenuArrow = 2130969229;

    public static final int submitBackground = 2130969230;

    public static final int subtitle = 2130969231;

    public static final int subtitleTextAppearance = 2130969232;

    public static final int subtitleTextColor = 2130969233;

    public static final int subtitleTextStyle = 2130969234;

    public static final int suggestionRowLayout = 2130969235;

    public static final int surface_type = 2130969236;

    public static final int switchMinWidth = 2130969237;

    public static final int switchPadding = 2130969238;

    public static final int switchStyle = 2130969239;

    public static final int switchTextAppearance = 2130969240;

    /**
     * Starts a gap-free run of 27 tab-prefixed ids, 2130969241 to 2130969267. Its members follow
     * spelling, so tabIndicator and its variants sit between tabIconTintMode and tabInlineLabel.
     */
    public static final int tabBackground = 2130969241;

    public static final int tabContentStart = 2130969242;

    public static final int tabCount = 2130969243;

    public static final int tabGravity = 2130969244;

    public static final int tabIconTint = 2130969245;

    public static final int tabIconTintMode = 2130969246;

    public static final int tabIndicator = 2130969247;

    public static final int tabIndicatorAnimationDuration = 2130969248;

    public static final int tabIndicatorColor = 2130969249;

    public static final int tabIndicatorFullWidth = 2130969250;

    public static final int tabIndicatorGravity = 2130969251;

    public static final int tabIndicatorHeight = 2130969252;

    public static final int tabInlineLabel = 2130969253;

    public static final int tabMaxWidth = 2130969254;

    public static final int tabMinWidth = 2130969255;

    public static final int tabMode = 2130969256;

    public static final int tabPadding = 2130969257;

    public static final int tabPaddingBottom = 2130969258;

    public static final int tabPaddingEnd = 2130969259;

    public static final int tabPaddingStart = 2130969260;

    public static final int tabPaddingTop = 2130969261;

    public static final int tabRippleColor = 2130969262;

    public static final int tabSelectedTextColor = 2130969263;

    public static final int tabStyle = 2130969264;

    public static final int tabTextAppearance = 2130969265;

    public static final int tabTextColor = 2130969266;

    public static final int tabUnboundedRipple = 2130969267;

    public static final int tagBackgroundColor = 2130969268;

    public static final int text = 2130969269;

    public static final int textAboveThumbsColor = 2130969270;

    public static final int textAllCaps = 2130969271;

    /**
     * Heads 21 consecutive textAppearance ids, 2130969272 to 2130969292. The digit suffixes sort
     * as characters, so Headline1 to Headline6 fall in numeric order only because each suffix is a
     * single digit.
     */
    public static final int textAppearanceBody1 = 2130969272;

    public static final int textAppearanceBody2 = 2130969273;

    public static final int textAppearanceButton = 2130969274;

    public static final int textAppearanceCaption = 2130969275;

    public static final int textAppearanceHeadline1 = 2130969276;

    public static final int textAppearanceHeadline2 = 2130969277;

    public static final int textAppearanceHeadline3 = 2130969278;

    public static final int textAppearanceHeadline4 = 2130969279;

    public static final int textAppearanceHeadline5 = 2130969280;

    public static final int textAppearanceHeadline6 = 2130969281;

    public static final int textAppearanceLargePopupMenu = 2130969282;

    public static final int textAppearanceListItem = 2130969283;

    public static final int textAppearanceListItemSecondary = 2130969284;

    public static final int textAppearanceListItemSmall = 2130969285;

    public static final int textAppearanceOverline = 2130969286;

    public static final int textAppearancePopupMenuHeader = 2130969287;

    public static final int textAppearanceSearchResultSubtitle = 2130969288;

    public static final int textAppearanceSearchResultTitle = 2130969289;

    public static final int textAppearanceSmallPopupMenu = 2130969290;

    public static final int textAppearanceSubtitle1 = 2130969291;

    public static final int textAppearanceSubtitle2 = 2130969292;

    /**
     * 2130969293 is skipped between textAppearanceSubtitle2 and this entry.
     */
    public static final int textColorAlertDialogListItem = 2130969294;

    public static final int textColorSearchUrl = 2130969295;

    public static final int textEndPadding = 2130969296;

    public static final int textGravity = 2130969297;

    public static final int textInputStyle = 2130969298;

    public static final int textLocale = 2130969299;

    /**
     * 2130969300 is skipped between textLocale and this entry.
     */
    public static final int textStartPadding = 2130969301;

    public static final int theme = 2130969302;

    public static final int thickness = 2130969303;

    public static final int thumbDisabled = 2130969304;

    public static final int thumbNormal = 2130969305;

    public static final int thumbPressed = 2130969306;

    public static final int thumbShadow = 2130969307;

    public static final int thumbShadowBlur = 2130969308;

    public static final int thumbShadowColor = 2130969309;

    public static final int thumbShadowXOffset = 2130969310;

    public static final int thumbShadowYOffset = 2130969311;

    public static final int thumbTextPadding = 2130969312;

    public static final int thumbTint = 2130969313;

    public static final int thumbTintMode = 2130969314;

    public static final int tickMark = 2130969315;

    public static final int tickMarkTint = 2130969316;

    public static final int tickMarkTintMode = 2130969317;

    public static final int time_bar_min_update_interval = 2130969318;

    public static final int tint = 2130969319;

    public static final int tintMode = 2130969320;

    public static final int title = 2130969321;

    public static final int titleEnabled = 2130969322;

    public static final int titleFont = 2130969323;

    public static final int titleMargin = 2130969324;

    public static final int titleMarginBottom = 2130969325;

    public static final int titleMarginEnd = 2130969326;

    public static final int titleMarginStart = 2130969327;

    public static final int titleMarginTop = 2130969328;

    public static final int titleMargins = 2130969329;

    public static final int titleText = 2130969330;

    public static final int titleTextAppearance = 2130969331;

    public static final int titleTextColor = 2130969332;

    public static final int titleTextSize = 2130969333;

    public static final int titleTextStyle = 2130969334;

    /**
     * Distinct from colorToolbar: 2130969335 here against 2130968786, 549 apart, so the two
     * spellings cannot stand in for each other.
     */
    public static final int toolbarColor = 2130969335;

    public static final int toolbarId = 2130969336;

    public static final int toolbarNavigationButtonStyle = 2130969337;

    public static final int toolbarStyle = 2130969338;

    public static final int tooltipForegroundColor = 2130969339;

    public static final int tooltipFrameBackground = 2130969340;

    public static final int tooltipText = 2130969341;

    public static final int touch_target_height = 2130969342;

    public static final int track = 2130969343;

    public static final int trackTint = 2130969344;

    public static final int trackTintMode = 2130969345;

    public static final int ttcIndex = 2130969346;

    /**
     * Sixteen numbers, 2130969347 through 2130969362, are skipped after ttcIndex. This entry opens
     * eight consecutive ui-prefixed ids ending at 2130969370.
     */
    public static final int uiCompass = 2130969363;

    public static final int uiMapToolbar = 2130969364;

    public static final int uiRotateGestures = 2130969365;

    public static final int uiScrollGestures = 2130969366;

    public static final int uiScrollGesturesDuringRotateOrZoom = 2130969367;

    public static final int uiTiltGestures = 2130969368;

    public static final int uiZoomControls = 2130969369;

    public static final int uiZoomGestures = 2130969370;

    /**
     * Seven numbers, 2130969371 through 2130969377, are skipped before this entry. It is not
     * derived from played_color (2130969097), which lies 281 below.
     */
    public static final int unplayed_color = 2130969378;

    public static final int useCompatPadding = 2130969379;

    public static final int useViewLifecycle = 2130969380;

    public static final int use_artwork = 2130969381;

    public static final int use_controller = 2130969382;

    /**
     * value (base + 807) precedes valuesAboveThumbs because a name sorts before any longer name it
     * begins.
     */
    public static final int value = 2130969383;

    /**
     * valuesAboveThumbs (2130969384) and textAboveThumbsColor (2130969270) share wording but are
     * separate ids, 114 apart.
     */
    public static final int valuesAboveThumbs = 2130969384;

    public static final int viewInflaterClass = 2130969385;

    public static final int voiceIcon = 2130969386;

    /**
     * Opens ten consecutive window-prefixed ids, 2130969387 to 2130969396. Only zOrderOnTop
     * follows them.
     */
    public static final int windowActionBar = 2130969387;

    public static final int windowActionBarOverlay = 2130969388;

    public static final int windowActionModeOverlay = 2130969389;

    public static final int windowFixedHeightMajor = 2130969390;

    public static final int windowFixedHeightMinor = 2130969391;

    public static final int windowFixedWidthMajor = 2130969392;

    public static final int windowFixedWidthMinor = 2130969393;

    public static final int windowMinWidthMajor = 2130969394;

    public static final int windowMinWidthMinor = 2130969395;

    public static final int windowNoTitle = 2130969396;

    /**
     * Highest value in the table, 2130969397 or 0x7F040335 (base + 821), so every field lies
     * within that 822-number span. A range check from 0x7F040000 to 0x7F040335 covers them all but
     * also admits the skipped numbers.
     */
    public static final int zOrderOnTop = 2130969397;
}
