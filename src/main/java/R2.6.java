/**
 * R2 holds only int constants, grouped by resource type in nested classes. Every field is static
 * final with a literal initializer, so Java treats it as a constant expression. Callers compile
 * the number in directly, which means a changed value does not reach classes already compiled
 * against the old one until they are rebuilt. Constant expressions are also allowed as switch case
 * labels and annotation arguments, which a computed or non-final field would not be.
 */
public final class R2 {
    /**
     * attr has 334 entries, numbered 20 through 353 (353 - 20 + 1 = 334). Values rise by exactly
     * one per field, following the character-code order of the field names. No two fields share a
     * value, so any of them can serve as labels in one switch; a duplicate value would make such a
     * switch fail to compile. To add a field and keep this order, every later value must shift up
     * by one.
     */
    public static final class attr {
        @androidx.annotation.AttrRes
        public static final int actionBarDivider = 20;

        @androidx.annotation.AttrRes
        public static final int actionBarItemBackground = 21;

        @androidx.annotation.AttrRes
        public static final int actionBarPopupTheme = 22;

        @androidx.annotation.AttrRes
        public static final int actionBarSize = 23;

        @androidx.annotation.AttrRes
        public static final int actionBarSplitStyle = 24;

        @androidx.annotation.AttrRes
        public static final int actionBarStyle = 25;

        @androidx.annotation.AttrRes
        public static final int actionBarTabBarStyle = 26;

        @androidx.annotation.AttrRes
        public static final int actionBarTabStyle = 27;

        @androidx.annotation.AttrRes
        public static final int actionBarTabTextStyle = 28;

        @androidx.annotation.AttrRes
        public static final int actionBarTheme = 29;

        @androidx.annotation.AttrRes
        public static final int actionBarWidgetTheme = 30;

        @androidx.annotation.AttrRes
        public static final int actionButtonStyle = 31;

        @androidx.annotation.AttrRes
        public static final int actionDropDownStyle = 32;

        @androidx.annotation.AttrRes
        public static final int actionLayout = 33;

        @androidx.annotation.AttrRes
        public static final int actionMenuTextAppearance = 34;

        @androidx.annotation.AttrRes
        public static final int actionMenuTextColor = 35;

        @androidx.annotation.AttrRes
        public static final int actionModeBackground = 36;

        @androidx.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 37;

        @androidx.annotation.AttrRes
        public static final int actionModeCloseDrawable = 38;

        @androidx.annotation.AttrRes
        public static final int actionModeCopyDrawable = 39;

        @androidx.annotation.AttrRes
        public static final int actionModeCutDrawable = 40;

        @androidx.annotation.AttrRes
        public static final int actionModeFindDrawable = 41;

        @androidx.annotation.AttrRes
        public static final int actionModePasteDrawable = 42;

        @androidx.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 43;

        @androidx.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 44;

        @androidx.annotation.AttrRes
        public static final int actionModeShareDrawable = 45;

        @androidx.annotation.AttrRes
        public static final int actionModeSplitBackground = 46;

        @androidx.annotation.AttrRes
        public static final int actionModeStyle = 47;

        @androidx.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 48;

        @androidx.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 49;

        @androidx.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 50;

        @androidx.annotation.AttrRes
        public static final int actionProviderClass = 51;

        @androidx.annotation.AttrRes
        public static final int actionViewClass = 52;

        @androidx.annotation.AttrRes
        public static final int activityChooserViewStyle = 53;

        @androidx.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 54;

        @androidx.annotation.AttrRes
        public static final int alertDialogCenterButtons = 55;

        @androidx.annotation.AttrRes
        public static final int alertDialogStyle = 56;

        @androidx.annotation.AttrRes
        public static final int alertDialogTheme = 57;

        @androidx.annotation.AttrRes
        public static final int allowStacking = 58;

        /**
         * In character-code order, upper case sorts before lower case. So alphaChannelText (60)
         * and alphaChannelVisible (61) come before alphabeticModifiers (62), because 'C' precedes
         * 'b'.
         */
        @androidx.annotation.AttrRes
        public static final int alpha = 59;

        @androidx.annotation.AttrRes
        public static final int alphaChannelText = 60;

        @androidx.annotation.AttrRes
        public static final int alphaChannelVisible = 61;

        @androidx.annotation.AttrRes
        public static final int alphabeticModifiers = 62;

        @androidx.annotation.AttrRes
        public static final int appCalculatorAmountBackgroundColor = 63;

        @androidx.annotation.AttrRes
        public static final int appCalculatorButtonBackground = 64;

        @androidx.annotation.AttrRes
        public static final int appCalculatorFunctionButtonBackground = 65;

        @androidx.annotation.AttrRes
        public static final int appCalculatorSecondaryTextColor = 66;

        @androidx.annotation.AttrRes
        public static final int appCalculatorTextColor = 67;

        @androidx.annotation.AttrRes
        public static final int appDropDownArrowColor = 68;

        @androidx.annotation.AttrRes
        public static final int appPageBackground = 69;

        @androidx.annotation.AttrRes
        public static final int appPageDivider = 70;

        @androidx.annotation.AttrRes
        public static final int appPageSecondaryTextColor = 71;

        @androidx.annotation.AttrRes
        public static final int appPageSpaceDivider = 72;

        @androidx.annotation.AttrRes
        public static final int appPageTextColor = 73;

        @androidx.annotation.AttrRes
        public static final int appSectionBackgroundColor = 74;

        @androidx.annotation.AttrRes
        public static final int appSectionTextColor = 75;

        @androidx.annotation.AttrRes
        public static final int appTabBackgroundColor = 76;

        @androidx.annotation.AttrRes
        public static final int appTabIndicatorColor = 77;

        @androidx.annotation.AttrRes
        public static final int appTabSelectedTextColor = 78;

        @androidx.annotation.AttrRes
        public static final int appTabTextColor = 79;

        @androidx.annotation.AttrRes
        public static final int arrowHeadLength = 80;

        @androidx.annotation.AttrRes
        public static final int arrowShaftLength = 81;

        @androidx.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 82;

        @androidx.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 83;

        @androidx.annotation.AttrRes
        public static final int autoSizeMinTextSize = 84;

        @androidx.annotation.AttrRes
        public static final int autoSizePresetSizes = 85;

        @androidx.annotation.AttrRes
        public static final int autoSizeStepGranularity = 86;

        @androidx.annotation.AttrRes
        public static final int autoSizeTextType = 87;

        @androidx.annotation.AttrRes
        public static final int background = 88;

        @androidx.annotation.AttrRes
        public static final int backgroundSplit = 89;

        @androidx.annotation.AttrRes
        public static final int backgroundStacked = 90;

        @androidx.annotation.AttrRes
        public static final int backgroundTint = 91;

        @androidx.annotation.AttrRes
        public static final int backgroundTintMode = 92;

        @androidx.annotation.AttrRes
        public static final int barLength = 93;

        @androidx.annotation.AttrRes
        public static final int behavior_autoHide = 94;

        @androidx.annotation.AttrRes
        public static final int behavior_fitToContents = 95;

        @androidx.annotation.AttrRes
        public static final int behavior_hideable = 96;

        @androidx.annotation.AttrRes
        public static final int behavior_overlapTop = 97;

        @androidx.annotation.AttrRes
        public static final int behavior_peekHeight = 98;

        @androidx.annotation.AttrRes
        public static final int behavior_skipCollapsed = 99;

        @androidx.annotation.AttrRes
        public static final int borderColor = 100;

        @androidx.annotation.AttrRes
        public static final int borderWidth = 101;

        @androidx.annotation.AttrRes
        public static final int borderlessButtonStyle = 102;

        @androidx.annotation.AttrRes
        public static final int bottomAppBarStyle = 103;

        @androidx.annotation.AttrRes
        public static final int bottomNavigationStyle = 104;

        @androidx.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 105;

        @androidx.annotation.AttrRes
        public static final int bottomSheetStyle = 106;

        @androidx.annotation.AttrRes
        public static final int boxBackgroundColor = 107;

        @androidx.annotation.AttrRes
        public static final int boxBackgroundMode = 108;

        @androidx.annotation.AttrRes
        public static final int boxCollapsedPaddingTop = 109;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomEnd = 110;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomStart = 111;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopEnd = 112;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopStart = 113;

        @androidx.annotation.AttrRes
        public static final int boxStrokeColor = 114;

        @androidx.annotation.AttrRes
        public static final int boxStrokeWidth = 115;

        @androidx.annotation.AttrRes
        public static final int buttonBarButtonStyle = 116;

        @androidx.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 117;

        @androidx.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 118;

        @androidx.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 119;

        @androidx.annotation.AttrRes
        public static final int buttonBarStyle = 120;

        @androidx.annotation.AttrRes
        public static final int buttonGravity = 121;

        @androidx.annotation.AttrRes
        public static final int buttonIconDimen = 122;

        @androidx.annotation.AttrRes
        public static final int buttonPanelSideLayout = 123;

        @androidx.annotation.AttrRes
        public static final int buttonStyle = 124;

        @androidx.annotation.AttrRes
        public static final int buttonStyleSmall = 125;

        @androidx.annotation.AttrRes
        public static final int buttonTint = 126;

        @androidx.annotation.AttrRes
        public static final int buttonTintMode = 127;

        @androidx.annotation.AttrRes
        public static final int cardBackgroundColor = 128;

        @androidx.annotation.AttrRes
        public static final int cardCornerRadius = 129;

        @androidx.annotation.AttrRes
        public static final int cardElevation = 130;

        @androidx.annotation.AttrRes
        public static final int cardMaxElevation = 131;

        @androidx.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 132;

        @androidx.annotation.AttrRes
        public static final int cardUseCompatPadding = 133;

        @androidx.annotation.AttrRes
        public static final int cardViewStyle = 134;

        /**
         * The cciv_ names sit between cardViewStyle (134) and checkboxStyle (141) because "cc"
         * precedes "ch". Their underscores and lower case are kept as they stand and take part in
         * the ordering.
         */
        @androidx.annotation.AttrRes
        public static final int cciv_border = 135;

        @androidx.annotation.AttrRes
        public static final int cciv_border_color = 136;

        @androidx.annotation.AttrRes
        public static final int cciv_border_width = 137;

        @androidx.annotation.AttrRes
        public static final int cciv_shadow = 138;

        @androidx.annotation.AttrRes
        public static final int cciv_shadow_color = 139;

        @androidx.annotation.AttrRes
        public static final int cciv_shadow_radius = 140;

        @androidx.annotation.AttrRes
        public static final int checkboxStyle = 141;

        @androidx.annotation.AttrRes
        public static final int checkedChip = 142;

        @androidx.annotation.AttrRes
        public static final int checkedIcon = 143;

        @androidx.annotation.AttrRes
        public static final int checkedIconEnabled = 144;

        @androidx.annotation.AttrRes
        public static final int checkedIconVisible = 145;

        @androidx.annotation.AttrRes
        public static final int checkedTextViewStyle = 146;

        @androidx.annotation.AttrRes
        public static final int chipBackgroundColor = 147;

        @androidx.annotation.AttrRes
        public static final int chipCornerRadius = 148;

        @androidx.annotation.AttrRes
        public static final int chipEndPadding = 149;

        @androidx.annotation.AttrRes
        public static final int chipGroupStyle = 150;

        @androidx.annotation.AttrRes
        public static final int chipIcon = 151;

        @androidx.annotation.AttrRes
        public static final int chipIconEnabled = 152;

        @androidx.annotation.AttrRes
        public static final int chipIconSize = 153;

        @androidx.annotation.AttrRes
        public static final int chipIconTint = 154;

        @androidx.annotation.AttrRes
        public static final int chipIconVisible = 155;

        @androidx.annotation.AttrRes
        public static final int chipMinHeight = 156;

        @androidx.annotation.AttrRes
        public static final int chipSpacing = 157;

        @androidx.annotation.AttrRes
        public static final int chipSpacingHorizontal = 158;

        @androidx.annotation.AttrRes
        public static final int chipSpacingVertical = 159;

        @androidx.annotation.AttrRes
        public static final int chipStandaloneStyle = 160;

        @androidx.annotation.AttrRes
        public static final int chipStartPadding = 161;

        @androidx.annotation.AttrRes
        public static final int chipStrokeColor = 162;

        @androidx.annotation.AttrRes
        public static final int chipStrokeWidth = 163;

        @androidx.annotation.AttrRes
        public static final int chipStyle = 164;

        /**
         * citv_ (165 to 172) precedes civ_ (173 to 177) because 't' sorts before 'v'. The two
         * groups repeat suffixes such as _border_color but never share a value.
         */
        @androidx.annotation.AttrRes
        public static final int citv_border_color = 165;

        @androidx.annotation.AttrRes
        public static final int citv_border_overlay = 166;

        @androidx.annotation.AttrRes
        public static final int citv_border_width = 167;

        @androidx.annotation.AttrRes
        public static final int citv_fill_color = 168;

        @androidx.annotation.AttrRes
        public static final int citv_image_padding = 169;

        @androidx.annotation.AttrRes
        public static final int citv_text = 170;

        @androidx.annotation.AttrRes
        public static final int citv_text_color = 171;

        @androidx.annotation.AttrRes
        public static final int citv_text_size = 172;

        @androidx.annotation.AttrRes
        public static final int civ_border_color = 173;

        @androidx.annotation.AttrRes
        public static final int civ_border_overlay = 174;

        @androidx.annotation.AttrRes
        public static final int civ_border_width = 175;

        @androidx.annotation.AttrRes
        public static final int civ_fill_color = 176;

        @androidx.annotation.AttrRes
        public static final int civ_image_padding = 177;

        @androidx.annotation.AttrRes
        public static final int closeIcon = 178;

        @androidx.annotation.AttrRes
        public static final int closeIconEnabled = 179;

        @androidx.annotation.AttrRes
        public static final int closeIconEndPadding = 180;

        @androidx.annotation.AttrRes
        public static final int closeIconSize = 181;

        @androidx.annotation.AttrRes
        public static final int closeIconStartPadding = 182;

        @androidx.annotation.AttrRes
        public static final int closeIconTint = 183;

        @androidx.annotation.AttrRes
        public static final int closeIconVisible = 184;

        @androidx.annotation.AttrRes
        public static final int closeItemLayout = 185;

        @androidx.annotation.AttrRes
        public static final int collapseContentDescription = 186;

        @androidx.annotation.AttrRes
        public static final int collapseIcon = 187;

        @androidx.annotation.AttrRes
        public static final int collapsedTitleGravity = 188;

        @androidx.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 189;

        @androidx.annotation.AttrRes
        public static final int color = 190;

        @androidx.annotation.AttrRes
        public static final int colorAccent = 191;

        @androidx.annotation.AttrRes
        public static final int colorBackgroundFloating = 192;

        @androidx.annotation.AttrRes
        public static final int colorButtonNormal = 193;

        @androidx.annotation.AttrRes
        public static final int colorControlActivated = 194;

        @androidx.annotation.AttrRes
        public static final int colorControlHighlight = 195;

        @androidx.annotation.AttrRes
        public static final int colorControlNormal = 196;

        @androidx.annotation.AttrRes
        public static final int colorError = 197;

        @androidx.annotation.AttrRes
        public static final int colorPrimary = 198;

        @androidx.annotation.AttrRes
        public static final int colorPrimaryDark = 199;

        @androidx.annotation.AttrRes
        public static final int colorSecondary = 200;

        @androidx.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 201;

        @androidx.annotation.AttrRes
        public static final int commitIcon = 202;

        @androidx.annotation.AttrRes
        public static final int contentDescription = 203;

        @androidx.annotation.AttrRes
        public static final int contentInsetEnd = 204;

        @androidx.annotation.AttrRes
        public static final int contentInsetEndWithActions = 205;

        @androidx.annotation.AttrRes
        public static final int contentInsetLeft = 206;

        @androidx.annotation.AttrRes
        public static final int contentInsetRight = 207;

        @androidx.annotation.AttrRes
        public static final int contentInsetStart = 208;

        @androidx.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 209;

        @androidx.annotation.AttrRes
        public static final int contentPadding = 210;

        @androidx.annotation.AttrRes
        public static final int contentPaddingBottom = 211;

        @androidx.annotation.AttrRes
        public static final int contentPaddingLeft = 212;

        @androidx.annotation.AttrRes
        public static final int contentPaddingRight = 213;

        @androidx.annotation.AttrRes
        public static final int contentPaddingTop = 214;

        @androidx.annotation.AttrRes
        public static final int contentScrim = 215;

        @androidx.annotation.AttrRes
        public static final int controlBackground = 216;

        @androidx.annotation.AttrRes
        public static final int coordinatorLayoutStyle = 217;

        @androidx.annotation.AttrRes
        public static final int cornerRadius = 218;

        @androidx.annotation.AttrRes
        public static final int counterEnabled = 219;

        @androidx.annotation.AttrRes
        public static final int counterMaxLength = 220;

        @androidx.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 221;

        @androidx.annotation.AttrRes
        public static final int counterTextAppearance = 222;

        @androidx.annotation.AttrRes
        public static final int customNavigationLayout = 223;

        /**
         * The date_ names follow customNavigationLayout (223) and precede debugDraw (235), since
         * "da" sorts before "de". The underscore only matters when the letters before it are
         * equal.
         */
        @androidx.annotation.AttrRes
        public static final int date_day_text_color = 224;

        @androidx.annotation.AttrRes
        public static final int date_month_background_color = 225;

        @androidx.annotation.AttrRes
        public static final int date_month_title_color = 226;

        @androidx.annotation.AttrRes
        public static final int date_picker_done_text_color = 227;

        @androidx.annotation.AttrRes
        public static final int date_picker_line_background = 228;

        @androidx.annotation.AttrRes
        public static final int date_picker_month_year_selector = 229;

        @androidx.annotation.AttrRes
        public static final int date_picker_selector = 230;

        @androidx.annotation.AttrRes
        public static final int date_picker_year_selector = 231;

        @androidx.annotation.AttrRes
        public static final int date_rotated_header_color = 232;

        @androidx.annotation.AttrRes
        public static final int date_time_picker_background = 233;

        @androidx.annotation.AttrRes
        public static final int date_today_text_color = 234;

        @androidx.annotation.AttrRes
        public static final int debugDraw = 235;

        @androidx.annotation.AttrRes
        public static final int defaultQueryHint = 236;

        @androidx.annotation.AttrRes
        public static final int defaultToolbarColor = 237;

        @androidx.annotation.AttrRes
        public static final int dialogCornerRadius = 238;

        @androidx.annotation.AttrRes
        public static final int dialogPreferredPadding = 239;

        @androidx.annotation.AttrRes
        public static final int dialogTheme = 240;

        @androidx.annotation.AttrRes
        public static final int displayOptions = 241;

        @androidx.annotation.AttrRes
        public static final int divider = 242;

        @androidx.annotation.AttrRes
        public static final int dividerHorizontal = 243;

        @androidx.annotation.AttrRes
        public static final int dividerPadding = 244;

        @androidx.annotation.AttrRes
        public static final int dividerVertical = 245;

        @androidx.annotation.AttrRes
        public static final int drawableSize = 246;

        @androidx.annotation.AttrRes
        public static final int drawerArrowStyle = 247;

        @androidx.annotation.AttrRes
        public static final int dropDownListViewStyle = 248;

        @androidx.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 249;

        @androidx.annotation.AttrRes
        public static final int editTextBackground = 250;

        @androidx.annotation.AttrRes
        public static final int editTextColor = 251;

        @androidx.annotation.AttrRes
        public static final int editTextStyle = 252;

        @androidx.annotation.AttrRes
        public static final int elevation = 253;

        @androidx.annotation.AttrRes
        public static final int enforceMaterialTheme = 254;

        @androidx.annotation.AttrRes
        public static final int enforceTextAppearance = 255;

        @androidx.annotation.AttrRes
        public static final int errorEnabled = 256;

        @androidx.annotation.AttrRes
        public static final int errorTextAppearance = 257;

        @androidx.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 258;

        @androidx.annotation.AttrRes
        public static final int expanded = 259;

        @androidx.annotation.AttrRes
        public static final int expandedTitleGravity = 260;

        @androidx.annotation.AttrRes
        public static final int expandedTitleMargin = 261;

        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 262;

        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 263;

        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginStart = 264;

        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginTop = 265;

        @androidx.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 266;

        @androidx.annotation.AttrRes
        public static final int fabAlignmentMode = 267;

        @androidx.annotation.AttrRes
        public static final int fabCradleMargin = 268;

        @androidx.annotation.AttrRes
        public static final int fabCradleRoundedCornerRadius = 269;

        @androidx.annotation.AttrRes
        public static final int fabCradleVerticalOffset = 270;

        @androidx.annotation.AttrRes
        public static final int fabCustomSize = 271;

        @androidx.annotation.AttrRes
        public static final int fabSize = 272;

        @androidx.annotation.AttrRes
        public static final int fastScrollEnabled = 273;

        @androidx.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 274;

        @androidx.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 275;

        @androidx.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 276;

        @androidx.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 277;

        @androidx.annotation.AttrRes
        public static final int firstBaselineToTopHeight = 278;

        @androidx.annotation.AttrRes
        public static final int floatingActionButtonStyle = 279;

        @androidx.annotation.AttrRes
        public static final int font = 280;

        @androidx.annotation.AttrRes
        public static final int fontFamily = 281;

        @androidx.annotation.AttrRes
        public static final int fontProviderAuthority = 282;

        @androidx.annotation.AttrRes
        public static final int fontProviderCerts = 283;

        @androidx.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 284;

        @androidx.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 285;

        @androidx.annotation.AttrRes
        public static final int fontProviderPackage = 286;

        @androidx.annotation.AttrRes
        public static final int fontProviderQuery = 287;

        @androidx.annotation.AttrRes
        public static final int fontStyle = 288;

        @androidx.annotation.AttrRes
        public static final int fontVariationSettings = 289;

        @androidx.annotation.AttrRes
        public static final int fontWeight = 290;

        @androidx.annotation.AttrRes
        public static final int foregroundInsidePadding = 291;

        @androidx.annotation.AttrRes
        public static final int gapBetweenBars = 292;

        @androidx.annotation.AttrRes
        public static final int goIcon = 293;

        @androidx.annotation.AttrRes
        public static final int headerLayout = 294;

        @androidx.annotation.AttrRes
        public static final int height = 295;

        @androidx.annotation.AttrRes
        public static final int helperText = 296;

        @androidx.annotation.AttrRes
        public static final int helperTextEnabled = 297;

        @androidx.annotation.AttrRes
        public static final int helperTextTextAppearance = 298;

        @androidx.annotation.AttrRes
        public static final int hideMotionSpec = 299;

        @androidx.annotation.AttrRes
        public static final int hideOnContentScroll = 300;

        @androidx.annotation.AttrRes
        public static final int hideOnScroll = 301;

        @androidx.annotation.AttrRes
        public static final int hintAnimationEnabled = 302;

        @androidx.annotation.AttrRes
        public static final int hintEnabled = 303;

        @androidx.annotation.AttrRes
        public static final int hintTextAppearance = 304;

        @androidx.annotation.AttrRes
        public static final int homeAsUpIndicator = 305;

        @androidx.annotation.AttrRes
        public static final int homeLayout = 306;

        @androidx.annotation.AttrRes
        public static final int horizontalSpacing = 307;

        @androidx.annotation.AttrRes
        public static final int hoveredFocusedTranslationZ = 308;

        @androidx.annotation.AttrRes
        public static final int hratio = 309;

        @androidx.annotation.AttrRes
        public static final int icon = 310;

        @androidx.annotation.AttrRes
        public static final int iconEndPadding = 311;

        @androidx.annotation.AttrRes
        public static final int iconGravity = 312;

        @androidx.annotation.AttrRes
        public static final int iconMenuSearch = 313;

        @androidx.annotation.AttrRes
        public static final int iconPadding = 314;

        @androidx.annotation.AttrRes
        public static final int iconSize = 315;

        @androidx.annotation.AttrRes
        public static final int iconStartPadding = 316;

        @androidx.annotation.AttrRes
        public static final int iconTint = 317;

        @androidx.annotation.AttrRes
        public static final int iconTintMode = 318;

        @androidx.annotation.AttrRes
        public static final int iconifiedByDefault = 319;

        /**
         * All icv names followed by a capital come first, so icvRepeat (327) is followed by
         * icvmAbout (328): capital 'R' sorts before lowercase 'm'.
         */
        @androidx.annotation.AttrRes
        public static final int icvAddCamera = 320;

        @androidx.annotation.AttrRes
        public static final int icvAlert = 321;

        @androidx.annotation.AttrRes
        public static final int icvCalendar = 322;

        @androidx.annotation.AttrRes
        public static final int icvCamera = 323;

        @androidx.annotation.AttrRes
        public static final int icvNotes = 324;

        @androidx.annotation.AttrRes
        public static final int icvPayee = 325;

        @androidx.annotation.AttrRes
        public static final int icvPhoto = 326;

        @androidx.annotation.AttrRes
        public static final int icvRepeat = 327;

        @androidx.annotation.AttrRes
        public static final int icvmAbout = 328;

        @androidx.annotation.AttrRes
        public static final int icvmCategory = 329;

        @androidx.annotation.AttrRes
        public static final int icvmDatabase = 330;

        @androidx.annotation.AttrRes
        public static final int icvmOverdueBills = 331;

        @androidx.annotation.AttrRes
        public static final int icvmPaidBills = 332;

        @androidx.annotation.AttrRes
        public static final int icvmSetting = 333;

        @androidx.annotation.AttrRes
        public static final int icvmUpcomingBills = 334;

        @androidx.annotation.AttrRes
        public static final int imageButtonStyle = 335;

        @androidx.annotation.AttrRes
        public static final int indeterminateProgressStyle = 336;

        @androidx.annotation.AttrRes
        public static final int initialActivityCount = 337;

        @androidx.annotation.AttrRes
        public static final int insetForeground = 338;

        @androidx.annotation.AttrRes
        public static final int isLightTheme = 339;

        @androidx.annotation.AttrRes
        public static final int itemBackground = 340;

        @androidx.annotation.AttrRes
        public static final int itemHorizontalPadding = 341;

        @androidx.annotation.AttrRes
        public static final int itemHorizontalTranslationEnabled = 342;

        @androidx.annotation.AttrRes
        public static final int itemIconPadding = 343;

        @androidx.annotation.AttrRes
        public static final int itemIconSize = 344;

        @androidx.annotation.AttrRes
        public static final int itemIconTint = 345;

        @androidx.annotation.AttrRes
        public static final int itemPadding = 346;

        @androidx.annotation.AttrRes
        public static final int itemSpacing = 347;

        @androidx.annotation.AttrRes
        public static final int itemTextAppearance = 348;

        @androidx.annotation.AttrRes
        public static final int itemTextAppearanceActive = 349;

        @androidx.annotation.AttrRes
        public static final int itemTextAppearanceInactive = 350;

        @androidx.annotation.AttrRes
        public static final int itemTextColor = 351;

        @androidx.annotation.AttrRes
        public static final int keylines = 352;

        /**
         * labelVisibilityMode (353) is the highest attr value. A field placed after it in name
         * order would take 354.
         */
        @androidx.annotation.AttrRes
        public static final int labelVisibilityMode = 353;

    }

    /**
     * bool has eight entries, 673 through 680, in the same name order with a step of one. Its
     * range does not overlap attr's 20 to 353. So no bool constant is numerically equal to an attr
     * constant, and the two can never collide as switch labels.
     */
    public static final class bool {
        @androidx.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 673;

        @androidx.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 674;

        @androidx.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 675;

        @androidx.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 676;

        @androidx.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 677;

        /**
         * material_responsive_is_tablet (678) follows the abc_ entries because 'm' sorts after
         * 'a'. It precedes mtrl_btn_textappearance_all_caps because 'a' sorts before 't'.
         */
        @androidx.annotation.BoolRes
        public static final int material_responsive_is_tablet = 678;

        @androidx.annotation.BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 679;

        /**
         * tablet (680) is last because 't' sorts after 'm'. It is a separate field from
         * material_responsive_is_tablet (678), with its own value.
         */
        @androidx.annotation.BoolRes
        public static final int tablet = 680;

    }
}
