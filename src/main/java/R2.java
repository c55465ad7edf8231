/*
 * Defines integer identifiers for Android resources, split into nested classes by kind:
 * animations, theme attributes, booleans, view ids, integers, layouts, styles and styleable
 * entries. Each member is a public static final int with a literal value and an
 * androidx.annotation resource-type annotation, which lets Android lint flag a value passed where
 * another kind is expected. Values rise in sorted-name order inside each class, and the class
 * ranges never overlap: anim 1–19, attr 20–672, bool 673–680, id 2154–2386, integer 2387–2410,
 * layout 2411–2498, style 2577–2784, styleable 3210–3984. No state or code runs here, and javac
 * copies these constants into every class that reads them.
 */
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declares no members of its own, since every constant sits in a nested class and each reference
 * names the kind first, as in R2.layout.md_dialog_basic for 2462. The same simple name can appear
 * in several nested classes with different values, so the qualifying class is what picks the
 * number: R2.attr.title is 631 while R2.id.title is 2366.
 */
public final class R2 {
  public static final class anim {
    /**
     * Values follow the character order of the names: the abc_ entries take 1 to 12,
     * decelerate_cubic 13, the design_ entries 14 to 17, and the plain popup_ names 18 and 19.
     */
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int decelerate_cubic = 13;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 14;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 15;

    @AnimRes
    public static final int design_snackbar_in = 16;

    @AnimRes
    public static final int design_snackbar_out = 17;

    /**
     * popup_enter (18) and popup_exit (19) come last because 'p' is the highest first letter among
     * the animation names.
     */
    @AnimRes
    public static final int popup_enter = 18;

    @AnimRes
    public static final int popup_exit = 19;
  }

    public static final class attr {
        /**
         * Lowest attribute value, 20. Names are ordered by character code, with uppercase letters
         * ahead of lowercase ones, so names that look alphabetically close can land apart.
         */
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
         * alpha (59), alphaChannelText (60), alphaChannelVisible (61) and alphabeticModifiers (62)
         * show the case rule: uppercase C has a lower character code than lowercase b, so the
         * Channel pair sorts ahead of alphabeticModifiers.
         */
        @androidx.annotation.AttrRes
        public static final int alpha = 59;

        @androidx.annotation.AttrRes
        public static final int alphaChannelText = 60;

        @androidx.annotation.AttrRes
        public static final int alphaChannelVisible = 61;

        @androidx.annotation.AttrRes
        public static final int alphabeticModifiers = 62;

        /**
         * The appCalculator, appDropDown, appPage, appSection and appTab names form one contiguous
         * block, 63 to 79, because they share the app prefix. Each int is the identifier of an
         * attribute, not the color or drawable it resolves to.
         */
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

        /**
         * The attribute background is 88. The styleable entries for the same attribute are
         * separate numbers, such as ActionBar_background 3210 and ActionMode_background 3241, and
         * an attr value never stands in for a styleable value.
         */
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
         * The cciv_ (135–140), citv_ (165–172) and civ_ (173–177) families are split by unrelated
         * names. cciv follows cardViewStyle because 'a' < 'c' at the second letter. citv and civ
         * follow chipStyle because 'h' < 'i', and citv precedes civ because 't' < 'v'.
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
         * The citv_ attributes 165–172 match by name the styleable entries
         * CircleImageTextView_citv_* at 3502–3509, a difference of 3337. The mpb_ block differs by
         * 3247 instead, so no single arithmetic rule turns an attr value into a styleable one.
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

        /**
         * The bare name color (190) is distinct from colorAccent and the other color* attributes
         * that follow it. The styleable entry DrawerArrowToggle_color (3559) shares this name but
         * not this value.
         */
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
         * The date_* names (224–234) sit between customNavigationLayout (223) and debugDraw (235).
         * Comparison stops at the second letter, where 'a' < 'e', so the underscores play no part
         * here.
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

        /**
         * font (280) and the fontProvider*, fontStyle, fontVariationSettings and fontWeight names
         * (281–290) reappear in the FontFamily and FontFamilyFont styleable groups at 3587–3602,
         * under different numbers.
         */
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

        /**
         * hratio (309) has the styleable counterpart HRatioButton_hratio (3620), and the two
         * numbers are independent.
         */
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
         * The icv names with an uppercase letter after the prefix (icvAddCamera 320 to icvRepeat
         * 327) sort before the icvm names (328–334) because every uppercase letter has a lower
         * character code than lowercase m.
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
         * Last member written with the fully qualified annotation. The attr class does not close
         * here and continues to windowNoTitle.
         */
        @androidx.annotation.AttrRes
        public static final int labelVisibilityMode = 353;

    @AttrRes
    public static final int lastBaselineToBottomHeight = 354;

    /**
     * The attribute named layout (355) is unrelated to the nested class R2.layout.
     * SearchView_layout (3830) is the styleable entry with the same attribute name.
     */
    @AttrRes
    public static final int layout = 355;

    @AttrRes
    public static final int layoutManager = 356;

    /**
     * layoutManager (356) precedes layout_anchor (357) because uppercase M sorts before the
     * underscore. The layout_* block then runs to layout_widthPercent (379).
     */
    @AttrRes
    public static final int layout_anchor = 357;

    @AttrRes
    public static final int layout_anchorGravity = 358;

    @AttrRes
    public static final int layout_aspectRatio = 359;

    @AttrRes
    public static final int layout_behavior = 360;

    @AttrRes
    public static final int layout_collapseMode = 361;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 362;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 363;

    @AttrRes
    public static final int layout_heightPercent = 364;

    @AttrRes
    public static final int layout_horizontalSpacing = 365;

    @AttrRes
    public static final int layout_insetEdge = 366;

    @AttrRes
    public static final int layout_keyline = 367;

    @AttrRes
    public static final int layout_marginBottomPercent = 368;

    @AttrRes
    public static final int layout_marginEndPercent = 369;

    @AttrRes
    public static final int layout_marginLeftPercent = 370;

    @AttrRes
    public static final int layout_marginPercent = 371;

    @AttrRes
    public static final int layout_marginRightPercent = 372;

    @AttrRes
    public static final int layout_marginStartPercent = 373;

    @AttrRes
    public static final int layout_marginTopPercent = 374;

    @AttrRes
    public static final int layout_newLine = 375;

    @AttrRes
    public static final int layout_scrollFlags = 376;

    @AttrRes
    public static final int layout_scrollInterpolator = 377;

    @AttrRes
    public static final int layout_verticalSpacing = 378;

    @AttrRes
    public static final int layout_widthPercent = 379;

    @AttrRes
    public static final int liftOnScroll = 380;

    @AttrRes
    public static final int lineHeight = 381;

    @AttrRes
    public static final int lineSpacing = 382;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 383;

    @AttrRes
    public static final int listDividerAlertDialog = 384;

    @AttrRes
    public static final int listItemLayout = 385;

    @AttrRes
    public static final int listLayout = 386;

    @AttrRes
    public static final int listMenuViewStyle = 387;

    @AttrRes
    public static final int listPopupWindowStyle = 388;

    @AttrRes
    public static final int listPreferredItemHeight = 389;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 390;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 391;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 392;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 393;

    @AttrRes
    public static final int list_icon_size = 394;

    @AttrRes
    public static final int logo = 395;

    @AttrRes
    public static final int logoDescription = 396;

    @AttrRes
    public static final int materialButtonStyle = 397;

    @AttrRes
    public static final int materialCardViewStyle = 398;

    @AttrRes
    public static final int maxActionInlineWidth = 399;

    @AttrRes
    public static final int maxButtonHeight = 400;

    @AttrRes
    public static final int maxImageSize = 401;

    /**
     * The md_* attributes take 402 to 437 as one block, and md_ follows maxImageSize (401) since
     * 'a' < 'd' at the second letter. They share the prefix of the md_* layouts (2462–2477) but
     * are a different kind, so R2.attr.md_divider is not a layout.
     */
    @AttrRes
    public static final int md_background_color = 402;

    @AttrRes
    public static final int md_btn_negative_selector = 403;

    @AttrRes
    public static final int md_btn_neutral_selector = 404;

    @AttrRes
    public static final int md_btn_positive_selector = 405;

    @AttrRes
    public static final int md_btn_ripple_color = 406;

    @AttrRes
    public static final int md_btn_stacked_selector = 407;

    @AttrRes
    public static final int md_btnstacked_gravity = 408;

    @AttrRes
    public static final int md_buttons_gravity = 409;

    @AttrRes
    public static final int md_content_color = 410;

    @AttrRes
    public static final int md_content_gravity = 411;

    @AttrRes
    public static final int md_dark_theme = 412;

    @AttrRes
    public static final int md_divider = 413;

    @AttrRes
    public static final int md_divider_color = 414;

    @AttrRes
    public static final int md_drawable_left = 415;

    @AttrRes
    public static final int md_drawable_padding = 416;

    @AttrRes
    public static final int md_dropdown_color = 417;

    @AttrRes
    public static final int md_icon = 418;

    @AttrRes
    public static final int md_icon_limit_icon_to_default_size = 419;

    @AttrRes
    public static final int md_icon_max_size = 420;

    @AttrRes
    public static final int md_item_color = 421;

    @AttrRes
    public static final int md_items_gravity = 422;

    @AttrRes
    public static final int md_label_color = 423;

    @AttrRes
    public static final int md_link_color = 424;

    @AttrRes
    public static final int md_list_selector = 425;

    @AttrRes
    public static final int md_medium_font = 426;

    @AttrRes
    public static final int md_negative_color = 427;

    @AttrRes
    public static final int md_neutral_color = 428;

    @AttrRes
    public static final int md_positive_color = 429;

    @AttrRes
    public static final int md_reduce_padding_no_title_no_buttons = 430;

    @AttrRes
    public static final int md_regular_font = 431;

    @AttrRes
    public static final int md_tab_background_color = 432;

    @AttrRes
    public static final int md_tab_indicator_color = 433;

    @AttrRes
    public static final int md_text_color_hint = 434;

    @AttrRes
    public static final int md_title_color = 435;

    @AttrRes
    public static final int md_title_gravity = 436;

    @AttrRes
    public static final int md_widget_color = 437;

    @AttrRes
    public static final int measureWithLargestChild = 438;

    @AttrRes
    public static final int menu = 439;

    @AttrRes
    public static final int minTextSize = 440;

    /**
     * The mpb_* attributes 441–452 line up one for one, in the same order, with the
     * MaterialProgressBar_mpb_* styleable entries 3688–3699. That offset of 3247 holds only for
     * this block.
     */
    @AttrRes
    public static final int mpb_indeterminateTint = 441;

    @AttrRes
    public static final int mpb_indeterminateTintMode = 442;

    @AttrRes
    public static final int mpb_progressBackgroundTint = 443;

    @AttrRes
    public static final int mpb_progressBackgroundTintMode = 444;

    @AttrRes
    public static final int mpb_progressStyle = 445;

    @AttrRes
    public static final int mpb_progressTint = 446;

    @AttrRes
    public static final int mpb_progressTintMode = 447;

    @AttrRes
    public static final int mpb_secondaryProgressTint = 448;

    @AttrRes
    public static final int mpb_secondaryProgressTintMode = 449;

    @AttrRes
    public static final int mpb_setBothDrawables = 450;

    @AttrRes
    public static final int mpb_showProgressBackground = 451;

    @AttrRes
    public static final int mpb_useIntrinsicPadding = 452;

    /**
     * The mts* names 453–458 pair with the MyTextSwitcher_mts* entries 3739–3744. That styleable
     * group also holds MyTextSwitcher_android_layout_gravity (3738), which has no matching name in
     * this class.
     */
    @AttrRes
    public static final int mtsAnimationDelay = 453;

    @AttrRes
    public static final int mtsAnimationInId = 454;

    @AttrRes
    public static final int mtsAnimationOutId = 455;

    @AttrRes
    public static final int mtsData = 456;

    @AttrRes
    public static final int mtsGravity = 457;

    @AttrRes
    public static final int mtsLayoutId = 458;

    @AttrRes
    public static final int multiChoiceItemLayout = 459;

    @AttrRes
    public static final int navigationContentDescription = 460;

    @AttrRes
    public static final int navigationIcon = 461;

    @AttrRes
    public static final int navigationMode = 462;

    @AttrRes
    public static final int navigationViewStyle = 463;

    @AttrRes
    public static final int numericModifiers = 464;

    @AttrRes
    public static final int orientation = 465;

    @AttrRes
    public static final int overlapAnchor = 466;

    @AttrRes
    public static final int paddingBottomNoButtons = 467;

    @AttrRes
    public static final int paddingEnd = 468;

    @AttrRes
    public static final int paddingStart = 469;

    @AttrRes
    public static final int paddingTopNoTitle = 470;

    @AttrRes
    public static final int panelBackground = 471;

    @AttrRes
    public static final int panelMenuListTheme = 472;

    @AttrRes
    public static final int panelMenuListWidth = 473;

    @AttrRes
    public static final int passwordToggleContentDescription = 474;

    @AttrRes
    public static final int passwordToggleDrawable = 475;

    @AttrRes
    public static final int passwordToggleEnabled = 476;

    @AttrRes
    public static final int passwordToggleTint = 477;

    @AttrRes
    public static final int passwordToggleTintMode = 478;

    @AttrRes
    public static final int popupMenuStyle = 479;

    @AttrRes
    public static final int popupTheme = 480;

    @AttrRes
    public static final int popupWindowStyle = 481;

    @AttrRes
    public static final int precision = 482;

    @AttrRes
    public static final int preserveIconSpacing = 483;

    @AttrRes
    public static final int pressedTranslationZ = 484;

    @AttrRes
    public static final int progressBarPadding = 485;

    @AttrRes
    public static final int progressBarStyle = 486;

    @AttrRes
    public static final int qaArrowDown = 487;

    @AttrRes
    public static final int qaArrowUp = 488;

    @AttrRes
    public static final int qaBackground = 489;

    @AttrRes
    public static final int queryBackground = 490;

    @AttrRes
    public static final int queryHint = 491;

    @AttrRes
    public static final int radioButtonStyle = 492;

    @AttrRes
    public static final int ratingBarStyle = 493;

    @AttrRes
    public static final int ratingBarStyleIndicator = 494;

    @AttrRes
    public static final int ratingBarStyleSmall = 495;

    @AttrRes
    public static final int reverseLayout = 496;

    @AttrRes
    public static final int rippleColor = 497;

    /**
     * The riv_* attributes 498–510 match by name the RoundedImageView_riv_* entries (3806–3817),
     * except riv_height_ratio. Its styleable entry, RatioRoundedImageView_riv_height_ratio (3771),
     * belongs to a different group.
     */
    @AttrRes
    public static final int riv_border_color = 498;

    @AttrRes
    public static final int riv_border_width = 499;

    @AttrRes
    public static final int riv_corner_radius = 500;

    @AttrRes
    public static final int riv_corner_radius_bottom_left = 501;

    @AttrRes
    public static final int riv_corner_radius_bottom_right = 502;

    @AttrRes
    public static final int riv_corner_radius_top_left = 503;

    @AttrRes
    public static final int riv_corner_radius_top_right = 504;

    @AttrRes
    public static final int riv_height_ratio = 505;

    @AttrRes
    public static final int riv_mutate_background = 506;

    @AttrRes
    public static final int riv_oval = 507;

    @AttrRes
    public static final int riv_tile_mode = 508;

    @AttrRes
    public static final int riv_tile_mode_x = 509;

    @AttrRes
    public static final int riv_tile_mode_y = 510;

    /**
     * scaleType2 (511) is its own attribute. RoundedImageView has one entry for it,
     * RoundedImageView_scaleType2 (3818), and a separate RoundedImageView_android_scaleType
     * (3805).
     */
    @AttrRes
    public static final int scaleType2 = 511;

    @AttrRes
    public static final int scrimAnimationDuration = 512;

    @AttrRes
    public static final int scrimBackground = 513;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 514;

    @AttrRes
    public static final int searchHintIcon = 515;

    @AttrRes
    public static final int searchIcon = 516;

    @AttrRes
    public static final int searchViewStyle = 517;

    @AttrRes
    public static final int seekBarStyle = 518;

    @AttrRes
    public static final int selectableItemBackground = 519;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 520;

    @AttrRes
    public static final int showAsAction = 521;

    @AttrRes
    public static final int showDividers = 522;

    @AttrRes
    public static final int showMotionSpec = 523;

    @AttrRes
    public static final int showText = 524;

    @AttrRes
    public static final int showTitle = 525;

    @AttrRes
    public static final int singleChoiceItemLayout = 526;

    @AttrRes
    public static final int singleLine = 527;

    @AttrRes
    public static final int singleSelection = 528;

    @AttrRes
    public static final int sizeToFit = 529;

    @AttrRes
    public static final int sliderColor = 530;

    @AttrRes
    public static final int snackbarButtonStyle = 531;

    @AttrRes
    public static final int snackbarStyle = 532;

    @AttrRes
    public static final int spanCount = 533;

    @AttrRes
    public static final int spinBars = 534;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 535;

    @AttrRes
    public static final int spinnerStyle = 536;

    @AttrRes
    public static final int splitTrack = 537;

    @AttrRes
    public static final int srcCompat = 538;

    @AttrRes
    public static final int stackFromEnd = 539;

    /**
     * state_collapsed through state_lifted (541–544) reappear as AppBarLayoutStates entries
     * 3275–3278. state_above_anchor (540) appears as PopupWindowBackgroundState_state_above_anchor
     * (3770).
     */
    @AttrRes
    public static final int state_above_anchor = 540;

    @AttrRes
    public static final int state_collapsed = 541;

    @AttrRes
    public static final int state_collapsible = 542;

    @AttrRes
    public static final int state_liftable = 543;

    @AttrRes
    public static final int state_lifted = 544;

    @AttrRes
    public static final int statusBarBackground = 545;

    @AttrRes
    public static final int statusBarScrim = 546;

    @AttrRes
    public static final int strokeColor = 547;

    @AttrRes
    public static final int strokeWidth = 548;

    @AttrRes
    public static final int subMenuArrow = 549;

    @AttrRes
    public static final int submitBackground = 550;

    @AttrRes
    public static final int subtitle = 551;

    @AttrRes
    public static final int subtitleTextAppearance = 552;

    @AttrRes
    public static final int subtitleTextColor = 553;

    @AttrRes
    public static final int subtitleTextStyle = 554;

    @AttrRes
    public static final int suggestionRowLayout = 555;

    @AttrRes
    public static final int switchMinWidth = 556;

    @AttrRes
    public static final int switchPadding = 557;

    @AttrRes
    public static final int switchStyle = 558;

    @AttrRes
    public static final int switchTextAppearance = 559;

    /**
     * The tab* attributes run 560–585. All except tabStyle are listed again as TabLayout_* entries
     * 3872–3896. tabStyle appears instead as MaterialComponentsTheme_tabStyle (3673).
     */
    @AttrRes
    public static final int tabBackground = 560;

    @AttrRes
    public static final int tabContentStart = 561;

    @AttrRes
    public static final int tabGravity = 562;

    @AttrRes
    public static final int tabIconTint = 563;

    @AttrRes
    public static final int tabIconTintMode = 564;

    @AttrRes
    public static final int tabIndicator = 565;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 566;

    @AttrRes
    public static final int tabIndicatorColor = 567;

    @AttrRes
    public static final int tabIndicatorFullWidth = 568;

    @AttrRes
    public static final int tabIndicatorGravity = 569;

    @AttrRes
    public static final int tabIndicatorHeight = 570;

    @AttrRes
    public static final int tabInlineLabel = 571;

    @AttrRes
    public static final int tabMaxWidth = 572;

    @AttrRes
    public static final int tabMinWidth = 573;

    @AttrRes
    public static final int tabMode = 574;

    @AttrRes
    public static final int tabPadding = 575;

    @AttrRes
    public static final int tabPaddingBottom = 576;

    @AttrRes
    public static final int tabPaddingEnd = 577;

    @AttrRes
    public static final int tabPaddingStart = 578;

    @AttrRes
    public static final int tabPaddingTop = 579;

    @AttrRes
    public static final int tabRippleColor = 580;

    @AttrRes
    public static final int tabSelectedTextColor = 581;

    @AttrRes
    public static final int tabStyle = 582;

    @AttrRes
    public static final int tabTextAppearance = 583;

    @AttrRes
    public static final int tabTextColor = 584;

    @AttrRes
    public static final int tabUnboundedRipple = 585;

    @AttrRes
    public static final int textAllCaps = 586;

    /**
     * The textAppearance* names mix entries found under MaterialComponentsTheme, such as Body1 at
     * 3674, with entries found under AppCompatTheme, such as LargePopupMenu at 3403.
     */
    @AttrRes
    public static final int textAppearanceBody1 = 587;

    @AttrRes
    public static final int textAppearanceBody2 = 588;

    @AttrRes
    public static final int textAppearanceButton = 589;

    @AttrRes
    public static final int textAppearanceCaption = 590;

    @AttrRes
    public static final int textAppearanceHeadline1 = 591;

    @AttrRes
    public static final int textAppearanceHeadline2 = 592;

    @AttrRes
    public static final int textAppearanceHeadline3 = 593;

    @AttrRes
    public static final int textAppearanceHeadline4 = 594;

    @AttrRes
    public static final int textAppearanceHeadline5 = 595;

    @AttrRes
    public static final int textAppearanceHeadline6 = 596;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 597;

    @AttrRes
    public static final int textAppearanceListItem = 598;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 599;

    @AttrRes
    public static final int textAppearanceListItemSmall = 600;

    @AttrRes
    public static final int textAppearanceOverline = 601;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 602;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 603;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 604;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 605;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 606;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 607;

    @AttrRes
    public static final int textColorAlertDialogListItem = 608;

    @AttrRes
    public static final int textColorSearchUrl = 609;

    @AttrRes
    public static final int textEndPadding = 610;

    @AttrRes
    public static final int textInputStyle = 611;

    @AttrRes
    public static final int textStartPadding = 612;

    /**
     * text_extra_large (613) follows textStartPadding (612) because uppercase S sorts before the
     * underscore. The eight text_* names then run to text_xxs (620).
     */
    @AttrRes
    public static final int text_extra_large = 613;

    @AttrRes
    public static final int text_extra_medium = 614;

    @AttrRes
    public static final int text_extra_small = 615;

    @AttrRes
    public static final int text_large = 616;

    @AttrRes
    public static final int text_medium = 617;

    @AttrRes
    public static final int text_small = 618;

    @AttrRes
    public static final int text_xxl = 619;

    @AttrRes
    public static final int text_xxs = 620;

    /**
     * theme (621) shares its name with View_theme (3974), which is a different entry from
     * View_android_theme (3971) in the same styleable group.
     */
    @AttrRes
    public static final int theme = 621;

    @AttrRes
    public static final int thickness = 622;

    @AttrRes
    public static final int thumbTextPadding = 623;

    @AttrRes
    public static final int thumbTint = 624;

    @AttrRes
    public static final int thumbTintMode = 625;

    @AttrRes
    public static final int tickMark = 626;

    @AttrRes
    public static final int tickMarkTint = 627;

    @AttrRes
    public static final int tickMarkTintMode = 628;

    @AttrRes
    public static final int tint = 629;

    @AttrRes
    public static final int tintMode = 630;

    /**
     * title is 631 here. R2.id.title is 2366, and the styleable entries ActionBar_title,
     * CollapsingToolbarLayout_title and Toolbar_title are 3237, 3534 and 3961, so each use needs
     * the constant of its own kind.
     */
    @AttrRes
    public static final int title = 631;

    @AttrRes
    public static final int titleEnabled = 632;

    @AttrRes
    public static final int titleMargin = 633;

    @AttrRes
    public static final int titleMarginBottom = 634;

    @AttrRes
    public static final int titleMarginEnd = 635;

    @AttrRes
    public static final int titleMarginStart = 636;

    @AttrRes
    public static final int titleMarginTop = 637;

    @AttrRes
    public static final int titleMargins = 638;

    @AttrRes
    public static final int titleTextAppearance = 639;

    @AttrRes
    public static final int titleTextColor = 640;

    @AttrRes
    public static final int titleTextStyle = 641;

    @AttrRes
    public static final int toolbarAppTextStyle = 642;

    @AttrRes
    public static final int toolbarBackArrowColor = 643;

    @AttrRes
    public static final int toolbarId = 644;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 645;

    @AttrRes
    public static final int toolbarOverlayStyle = 646;

    @AttrRes
    public static final int toolbarSpinnerDropDownColor = 647;

    @AttrRes
    public static final int toolbarStyle = 648;

    @AttrRes
    public static final int toolbarTextColor = 649;

    @AttrRes
    public static final int toolbarTextColorAlternate = 650;

    @AttrRes
    public static final int tooltipForegroundColor = 651;

    @AttrRes
    public static final int tooltipFrameBackground = 652;

    @AttrRes
    public static final int tooltipText = 653;

    @AttrRes
    public static final int track = 654;

    @AttrRes
    public static final int trackTint = 655;

    @AttrRes
    public static final int trackTintMode = 656;

    @AttrRes
    public static final int ttcIndex = 657;

    @AttrRes
    public static final int typeface = 658;

    @AttrRes
    public static final int useCompatPadding = 659;

    @AttrRes
    public static final int verticalSpacing = 660;

    @AttrRes
    public static final int viewInflaterClass = 661;

    @AttrRes
    public static final int voiceIcon = 662;

    /**
     * The window* attributes 663–672 have AppCompatTheme_window* counterparts 3418–3427 in the
     * same order, an offset of 2755 that applies only to this block.
     */
    @AttrRes
    public static final int windowActionBar = 663;

    @AttrRes
    public static final int windowActionBarOverlay = 664;

    @AttrRes
    public static final int windowActionModeOverlay = 665;

    @AttrRes
    public static final int windowFixedHeightMajor = 666;

    @AttrRes
    public static final int windowFixedHeightMinor = 667;

    @AttrRes
    public static final int windowFixedWidthMajor = 668;

    @AttrRes
    public static final int windowFixedWidthMinor = 669;

    @AttrRes
    public static final int windowMinWidthMajor = 670;

    @AttrRes
    public static final int windowMinWidthMinor = 671;

    /**
     * Highest attr value, 672. The bool class continues at 673.
     */
    @AttrRes
    public static final int windowNoTitle = 672;
    }

    /**
     * Boolean resource identifiers, 673–680. The annotation is written fully qualified because
     * BoolRes is not among the imports. Each int names a boolean resource and is not itself true
     * or false, so testing it for nonzero says nothing about the setting.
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

        @androidx.annotation.BoolRes
        public static final int material_responsive_is_tablet = 678;

        @androidx.annotation.BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 679;

        /**
         * tablet (680) is the identifier of a boolean resource. Its true or false value comes from
         * resolving that resource on the device, not from this number.
         */
        @androidx.annotation.BoolRes
        public static final int tablet = 680;

    }

// Nested resource-identifier classes for layouts, integers and ids; the class's other members
// are declared elsewhere.
  public static final class id {
    /**
     * dataBinding is declared first, but its value 2210 belongs between customViewFrame (2209) and
     * decor_content_parent (2211), which is its sorted-name position rather than its place in the
     * source. The id range itself starts at action0 (2154).
     */
    @IdRes
    public static final int dataBinding = 2210;

    /**
     * Lowest view id, 2154. Every id here is above 2153, so none shares a value with the attr
     * names it resembles.
     */
    @IdRes
    public static final int action0 = 2154;

    @IdRes
    public static final int action_bar = 2155;

    @IdRes
    public static final int action_bar_activity_content = 2156;

    @IdRes
    public static final int action_bar_container = 2157;

    @IdRes
    public static final int action_bar_root = 2158;

    @IdRes
    public static final int action_bar_spinner = 2159;

    @IdRes
    public static final int action_bar_subtitle = 2160;

    @IdRes
    public static final int action_bar_title = 2161;

    @IdRes
    public static final int action_container = 2162;

    @IdRes
    public static final int action_context_bar = 2163;

    @IdRes
    public static final int action_divider = 2164;

    @IdRes
    public static final int action_image = 2165;

    @IdRes
    public static final int action_menu_divider = 2166;

    @IdRes
    public static final int action_menu_presenter = 2167;

    @IdRes
    public static final int action_mode_bar = 2168;

    @IdRes
    public static final int action_mode_bar_stub = 2169;

    @IdRes
    public static final int action_mode_close_button = 2170;

    @IdRes
    public static final int action_text = 2171;

    @IdRes
    public static final int actions = 2172;

    @IdRes
    public static final int activity_chooser_view_content = 2173;

    @IdRes
    public static final int add = 2174;

    @IdRes
    public static final int alertTitle = 2175;

    @IdRes
    public static final int always = 2176;

    @IdRes
    public static final int async = 2177;

    @IdRes
    public static final int auto = 2178;

    @IdRes
    public static final int beginning = 2179;

    @IdRes
    public static final int blocking = 2180;

    @IdRes
    public static final int bottom = 2181;

    @IdRes
    public static final int buttonDefaultNegative = 2182;

    @IdRes
    public static final int buttonDefaultNeutral = 2183;

    @IdRes
    public static final int buttonDefaultPositive = 2184;

    @IdRes
    public static final int buttonPanel = 2185;

    @IdRes
    public static final int cancel_action = 2186;

    @IdRes
    public static final int center = 2187;

    @IdRes
    public static final int centerCrop = 2188;

    @IdRes
    public static final int centerInside = 2189;

    @IdRes
    public static final int checkbox = 2190;

    @IdRes
    public static final int chronometer = 2191;

    @IdRes
    public static final int circular = 2192;

    @IdRes
    public static final int clamp = 2193;

    @IdRes
    public static final int collapseActionView = 2194;

    /**
     * color_value (2195) sorts before colorpickerview__color_panel_new (2196) because the
     * underscore has a lower character code than lowercase p.
     */
    @IdRes
    public static final int color_value = 2195;

    @IdRes
    public static final int colorpickerview__color_panel_new = 2196;

    @IdRes
    public static final int colorpickerview__color_panel_old = 2197;

    @IdRes
    public static final int colorpickerview__color_picker_view = 2198;

    @IdRes
    public static final int container = 2199;

    @IdRes
    public static final int content = 2200;

    @IdRes
    public static final int contentListView = 2201;

    @IdRes
    public static final int contentListViewFrame = 2202;

    @IdRes
    public static final int contentPanel = 2203;

    @IdRes
    public static final int contentScrollView = 2204;

    @IdRes
    public static final int control = 2205;

    @IdRes
    public static final int coordinator = 2206;

    @IdRes
    public static final int custom = 2207;

    @IdRes
    public static final int customPanel = 2208;

    @IdRes
    public static final int customViewFrame = 2209;

    @IdRes
    public static final int decor_content_parent = 2211;

    @IdRes
    public static final int default_activity_button = 2212;

    @IdRes
    public static final int design_bottom_sheet = 2213;

    @IdRes
    public static final int design_menu_item_action_area = 2214;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2215;

    @IdRes
    public static final int design_menu_item_text = 2216;

    @IdRes
    public static final int design_navigation_view = 2217;

    @IdRes
    public static final int disableHome = 2218;

    /**
     * divider is 2219 as a view id, while R2.attr.divider is 242 and LinearLayoutCompat_divider is
     * 3627.
     */
    @IdRes
    public static final int divider = 2219;

    @IdRes
    public static final int done = 2220;

    @IdRes
    public static final int edit_query = 2221;

    @IdRes
    public static final int end = 2222;

    @IdRes
    public static final int end_padder = 2223;

    @IdRes
    public static final int expand_activities_button = 2224;

    @IdRes
    public static final int expanded_menu = 2225;

    @IdRes
    public static final int fill = 2226;

    @IdRes
    public static final int filled = 2227;

    @IdRes
    public static final int fitCenter = 2228;

    @IdRes
    public static final int fitEnd = 2229;

    @IdRes
    public static final int fitStart = 2230;

    @IdRes
    public static final int fitXY = 2231;

    @IdRes
    public static final int fixed = 2232;

    @IdRes
    public static final int forever = 2233;

    @IdRes
    public static final int ghost_view = 2234;

    @IdRes
    public static final int grid = 2235;

    @IdRes
    public static final int group_divider = 2236;

    @IdRes
    public static final int helvetica_bold = 2237;

    @IdRes
    public static final int helvetica_regular = 2238;

    @IdRes
    public static final int home = 2239;

    @IdRes
    public static final int homeAsUp = 2240;

    @IdRes
    public static final int horizontal = 2241;

    /**
     * icon is 2242 as a view id, 310 as an attribute and 3227 as the styleable entry
     * ActionBar_icon.
     */
    @IdRes
    public static final int icon = 2242;

    @IdRes
    public static final int icon_group = 2243;

    @IdRes
    public static final int ifRoom = 2244;

    @IdRes
    public static final int image = 2245;

    @IdRes
    public static final int info = 2246;

    @IdRes
    public static final int input = 2247;

    @IdRes
    public static final int italic = 2248;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2249;

    @IdRes
    public static final int label = 2250;

    @IdRes
    public static final int labeled = 2251;

    @IdRes
    public static final int largeLabel = 2252;

    @IdRes
    public static final int left = 2253;

    @IdRes
    public static final int line1 = 2254;

    @IdRes
    public static final int line3 = 2255;

    @IdRes
    public static final int listMode = 2256;

    @IdRes
    public static final int list_item = 2257;

    @IdRes
    public static final int masked = 2258;

    @IdRes
    public static final int matrix = 2259;

    @IdRes
    public static final int media_actions = 2260;

    @IdRes
    public static final int message = 2261;

    @IdRes
    public static final int middle = 2262;

    @IdRes
    public static final int minMax = 2263;

    @IdRes
    public static final int mini = 2264;

    @IdRes
    public static final int mirror = 2265;

    @IdRes
    public static final int mtrl_child_content_container = 2266;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2267;

    @IdRes
    public static final int multiply = 2268;

    @IdRes
    public static final int navigation_header_container = 2269;

    @IdRes
    public static final int never = 2270;

    @IdRes
    public static final int none = 2271;

    @IdRes
    public static final int normal = 2272;

    @IdRes
    public static final int notification_background = 2273;

    @IdRes
    public static final int notification_main_column = 2274;

    @IdRes
    public static final int notification_main_column_container = 2275;

    @IdRes
    public static final int onAttachStateChangeListener = 2276;

    @IdRes
    public static final int onDateChanged = 2277;

    @IdRes
    public static final int outline = 2278;

    @IdRes
    public static final int pager = 2279;

    @IdRes
    public static final int parallax = 2280;

    @IdRes
    public static final int parentPanel = 2281;

    @IdRes
    public static final int parent_matrix = 2282;

    @IdRes
    public static final int pin = 2283;

    @IdRes
    public static final int progress_circular = 2284;

    @IdRes
    public static final int progress_horizontal = 2285;

    @IdRes
    public static final int radio = 2286;

    @IdRes
    public static final int repeat = 2287;

    @IdRes
    public static final int right = 2288;

    @IdRes
    public static final int right_icon = 2289;

    @IdRes
    public static final int right_side = 2290;

    @IdRes
    public static final int roboto_black = 2291;

    @IdRes
    public static final int roboto_black_italic = 2292;

    @IdRes
    public static final int roboto_bold = 2293;

    @IdRes
    public static final int roboto_bold_italic = 2294;

    @IdRes
    public static final int roboto_condensed_bold = 2295;

    @IdRes
    public static final int roboto_condensed_bold_italic = 2296;

    @IdRes
    public static final int roboto_condensed_italic = 2297;

    @IdRes
    public static final int roboto_condensed_light = 2298;

    @IdRes
    public static final int roboto_condensed_light_italic = 2299;

    @IdRes
    public static final int roboto_condensed_regular = 2300;

    @IdRes
    public static final int roboto_italic = 2301;

    @IdRes
    public static final int roboto_light = 2302;

    @IdRes
    public static final int roboto_light_italic = 2303;

    @IdRes
    public static final int roboto_medium = 2304;

    @IdRes
    public static final int roboto_medium_italic = 2305;

    @IdRes
    public static final int roboto_regular = 2306;

    @IdRes
    public static final int roboto_slab_bold = 2307;

    @IdRes
    public static final int roboto_slab_light = 2308;

    @IdRes
    public static final int roboto_slab_regular = 2309;

    @IdRes
    public static final int roboto_slab_thin = 2310;

    @IdRes
    public static final int roboto_thin = 2311;

    @IdRes
    public static final int roboto_thin_italic = 2312;

    @IdRes
    public static final int root = 2313;

    @IdRes
    public static final int save_image_matrix = 2314;

    @IdRes
    public static final int save_non_transition_alpha = 2315;

    @IdRes
    public static final int save_scale_type = 2316;

    @IdRes
    public static final int screen = 2317;

    @IdRes
    public static final int scrollIndicatorDown = 2318;

    @IdRes
    public static final int scrollIndicatorUp = 2319;

    @IdRes
    public static final int scrollView = 2320;

    @IdRes
    public static final int scrollable = 2321;

    @IdRes
    public static final int search_badge = 2322;

    @IdRes
    public static final int search_bar = 2323;

    @IdRes
    public static final int search_button = 2324;

    @IdRes
    public static final int search_close_btn = 2325;

    @IdRes
    public static final int search_edit_frame = 2326;

    @IdRes
    public static final int search_go_btn = 2327;

    @IdRes
    public static final int search_mag_icon = 2328;

    @IdRes
    public static final int search_plate = 2329;

    @IdRes
    public static final int search_src_text = 2330;

    @IdRes
    public static final int search_voice_btn = 2331;

    @IdRes
    public static final int select_dialog_listview = 2332;

    @IdRes
    public static final int selected = 2333;

    @IdRes
    public static final int shortcut = 2334;

    @IdRes
    public static final int showCustom = 2335;

    @IdRes
    public static final int showHome = 2336;

    /**
     * showTitle is 2337 as an id but 525 as an attribute, and AlertDialog_showTitle (3255) is the
     * styleable entry.
     */
    @IdRes
    public static final int showTitle = 2337;

    @IdRes
    public static final int smallLabel = 2338;

    @IdRes
    public static final int snackbar_action = 2339;

    @IdRes
    public static final int snackbar_text = 2340;

    @IdRes
    public static final int spacer = 2341;

    @IdRes
    public static final int split_action_bar = 2342;

    @IdRes
    public static final int src_atop = 2343;

    @IdRes
    public static final int src_in = 2344;

    @IdRes
    public static final int src_over = 2345;

    @IdRes
    public static final int start = 2346;

    @IdRes
    public static final int status_bar_latest_event_content = 2347;

    @IdRes
    public static final int stretch = 2348;

    @IdRes
    public static final int submenuarrow = 2349;

    @IdRes
    public static final int submit_area = 2350;

    /**
     * tabMode is 2351 as an id and 574 as an attribute, and TabLayout_tabMode is 3886.
     */
    @IdRes
    public static final int tabMode = 2351;

    @IdRes
    public static final int tab_layout = 2352;

    @IdRes
    public static final int tag_transition_group = 2353;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2354;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2355;

    @IdRes
    public static final int text = 2356;

    @IdRes
    public static final int text2 = 2357;

    @IdRes
    public static final int textSpacerNoButtons = 2358;

    @IdRes
    public static final int textSpacerNoTitle = 2359;

    @IdRes
    public static final int textWatcher = 2360;

    @IdRes
    public static final int text_input_password_toggle = 2361;

    @IdRes
    public static final int textinput_counter = 2362;

    @IdRes
    public static final int textinput_error = 2363;

    @IdRes
    public static final int textinput_helper_text = 2364;

    @IdRes
    public static final int time = 2365;

    @IdRes
    public static final int title = 2366;

    @IdRes
    public static final int titleDividerNoCustom = 2367;

    @IdRes
    public static final int titleFrame = 2368;

    @IdRes
    public static final int title_template = 2369;

    @IdRes
    public static final int top = 2370;

    @IdRes
    public static final int topPanel = 2371;

    @IdRes
    public static final int touch_outside = 2372;

    @IdRes
    public static final int transition_current_scene = 2373;

    @IdRes
    public static final int transition_layout_save = 2374;

    @IdRes
    public static final int transition_position = 2375;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2376;

    @IdRes
    public static final int transition_transform = 2377;

    @IdRes
    public static final int uniform = 2378;

    @IdRes
    public static final int unlabeled = 2379;

    @IdRes
    public static final int up = 2380;

    @IdRes
    public static final int useLogo = 2381;

    @IdRes
    public static final int vertical = 2382;

    @IdRes
    public static final int view_offset_helper = 2383;

    @IdRes
    public static final int visible = 2384;

    @IdRes
    public static final int withText = 2385;

    /**
     * Highest id, 2386. The integer identifiers continue at 2387.
     */
    @IdRes
    public static final int wrap_content = 2386;
  }

  /**
   * Integer resource identifiers, 2387–2410. Each names an integer resource, so none of these
   * numbers is itself a count, duration or alpha value.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2387;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2388;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2389;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2390;

    @IntegerRes
    public static final int cancel_button_image_alpha = 2391;

    @IntegerRes
    public static final int config_tooltipAnimTime = 2392;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2393;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2394;

    @IntegerRes
    public static final int font_bold = 2395;

    @IntegerRes
    public static final int font_regular = 2396;

    /**
     * hide_password_duration (2397) and show_password_duration (2409) are identifiers. Reading
     * 2397 as milliseconds would be wrong, because the duration comes from resolving the resource.
     */
    @IntegerRes
    public static final int hide_password_duration = 2397;

    @IntegerRes
    public static final int material_bottom_sheet_margin_horizontal_minimum_increment = 2398;

    @IntegerRes
    public static final int material_bottom_sheet_width_minimum_increment = 2399;

    @IntegerRes
    public static final int material_dialog_width_minimum_increment = 2400;

    @IntegerRes
    public static final int material_menu_simple_width_maximum_increment = 2401;

    @IntegerRes
    public static final int material_menu_simple_width_minimum_increment = 2402;

    @IntegerRes
    public static final int material_responsive_columns = 2403;

    @IntegerRes
    public static final int material_responsive_content_levels = 2404;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2405;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2406;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2407;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2408;

    @IntegerRes
    public static final int show_password_duration = 2409;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2410;
  }

  /**
   * Layout identifiers, 2411–2498, for calls that take a layout resource such as
   * LayoutInflater.inflate.
   */
  public static final class layout {
    @LayoutRes
    public static final int abc_action_bar_title_item = 2411;

    @LayoutRes
    public static final int abc_action_bar_up_container = 2412;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 2413;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 2414;

    @LayoutRes
    public static final int abc_action_menu_layout = 2415;

    @LayoutRes
    public static final int abc_action_mode_bar = 2416;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2417;

    @LayoutRes
    public static final int abc_activity_chooser_view = 2418;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2419;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2420;

    @LayoutRes
    public static final int abc_alert_dialog_material = 2421;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2422;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2423;

    @LayoutRes
    public static final int abc_dialog_title_material = 2424;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 2425;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2426;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 2427;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 2428;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 2429;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2430;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2431;

    @LayoutRes
    public static final int abc_screen_content_include = 2432;

    @LayoutRes
    public static final int abc_screen_simple = 2433;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2434;

    @LayoutRes
    public static final int abc_screen_toolbar = 2435;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2436;

    @LayoutRes
    public static final int abc_search_view = 2437;

    @LayoutRes
    public static final int abc_select_dialog_material = 2438;

    @LayoutRes
    public static final int abc_tooltip = 2439;

    /**
     * The color_picker* layouts 2440–2445 sit between abc_tooltip (2439) and
     * design_bottom_navigation_item (2446) by name order.
     */
    @LayoutRes
    public static final int color_picker = 2440;

    @LayoutRes
    public static final int color_picker_color_item = 2441;

    @LayoutRes
    public static final int color_picker_custom = 2442;

    @LayoutRes
    public static final int color_picker_default = 2443;

    @LayoutRes
    public static final int color_picker_icon_item = 2444;

    @LayoutRes
    public static final int color_picker_main = 2445;

    @LayoutRes
    public static final int design_bottom_navigation_item = 2446;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2447;

    @LayoutRes
    public static final int design_layout_snackbar = 2448;

    @LayoutRes
    public static final int design_layout_snackbar_include = 2449;

    @LayoutRes
    public static final int design_layout_tab_icon = 2450;

    @LayoutRes
    public static final int design_layout_tab_text = 2451;

    @LayoutRes
    public static final int design_menu_item_action_area = 2452;

    @LayoutRes
    public static final int design_navigation_item = 2453;

    @LayoutRes
    public static final int design_navigation_item_header = 2454;

    @LayoutRes
    public static final int design_navigation_item_separator = 2455;

    @LayoutRes
    public static final int design_navigation_item_subheader = 2456;

    @LayoutRes
    public static final int design_navigation_menu = 2457;

    @LayoutRes
    public static final int design_navigation_menu_item = 2458;

    @LayoutRes
    public static final int design_text_input_password_icon = 2459;

    @LayoutRes
    public static final int input_layout = 2460;

    @LayoutRes
    public static final int item_rounded_image = 2461;

    /**
     * The md_dialog_*, md_listitem* and md_stub_* layouts take 2462–2477 as one block.
     * md_dialog_progress_indeterminate_horizontal (2468) follows md_dialog_progress_indeterminate
     * (2467) because a name sorts right after any shorter name that is its prefix.
     */
    @LayoutRes
    public static final int md_dialog_basic = 2462;

    @LayoutRes
    public static final int md_dialog_custom = 2463;

    @LayoutRes
    public static final int md_dialog_input = 2464;

    @LayoutRes
    public static final int md_dialog_list = 2465;

    @LayoutRes
    public static final int md_dialog_progress = 2466;

    @LayoutRes
    public static final int md_dialog_progress_indeterminate = 2467;

    @LayoutRes
    public static final int md_dialog_progress_indeterminate_horizontal = 2468;

    @LayoutRes
    public static final int md_listitem = 2469;

    @LayoutRes
    public static final int md_listitem_multichoice = 2470;

    @LayoutRes
    public static final int md_listitem_singlechoice = 2471;

    @LayoutRes
    public static final int md_stub_actionbuttons = 2472;

    @LayoutRes
    public static final int md_stub_progress = 2473;

    @LayoutRes
    public static final int md_stub_progress_indeterminate = 2474;

    @LayoutRes
    public static final int md_stub_progress_indeterminate_horizontal = 2475;

    @LayoutRes
    public static final int md_stub_titleframe = 2476;

    @LayoutRes
    public static final int md_stub_titleframe_lesspadding = 2477;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 2478;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2479;

    /**
     * The notification_* layouts run 2480–2494.
     */
    @LayoutRes
    public static final int notification_action = 2480;

    @LayoutRes
    public static final int notification_action_tombstone = 2481;

    @LayoutRes
    public static final int notification_media_action = 2482;

    @LayoutRes
    public static final int notification_media_cancel_action = 2483;

    @LayoutRes
    public static final int notification_template_big_media = 2484;

    @LayoutRes
    public static final int notification_template_big_media_custom = 2485;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 2486;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 2487;

    @LayoutRes
    public static final int notification_template_custom_big = 2488;

    @LayoutRes
    public static final int notification_template_icon_group = 2489;

    @LayoutRes
    public static final int notification_template_lines_media = 2490;

    @LayoutRes
    public static final int notification_template_media = 2491;

    @LayoutRes
    public static final int notification_template_media_custom = 2492;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2493;

    @LayoutRes
    public static final int notification_template_part_time = 2494;

    @LayoutRes
    public static final int select_dialog_item_material = 2495;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 2496;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2497;

    /**
     * Highest layout value, 2498. Style identifiers start at 2577.
     */
    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2498;
  }

// Styleable and style resource identifier constants, named after their attributes and themes.
    public static final class style {
      /**
       * Style identifiers, 2577–2784, with underscores separating the name parts. A style value
       * such as AlertDialog_AppCompat (2577) is unrelated to the styleable entries whose names
       * start with AlertDialog_, such as AlertDialog_android_layout (3249).
       */
      @StyleRes
      public static final int AlertDialog_AppCompat = 2577;
      @StyleRes
      public static final int AlertDialog_AppCompat_Light = 2578;
      @StyleRes
      public static final int Animation_AppCompat_Dialog = 2579;
      @StyleRes
      public static final int Animation_AppCompat_DropDownUp = 2580;
      @StyleRes
      public static final int Animation_AppCompat_Tooltip = 2581;
      @StyleRes
      public static final int Animation_Design_BottomSheetDialog = 2582;
      @StyleRes
      public static final int AppCompatAlertDialogStyle = 2583;
      @StyleRes
      public static final int AppCompatAlertDialogStyleDark = 2584;
      /**
       * AppTheme (2585) is followed in order by its variants _Dark, _Light and _Promo (2586–2588),
       * because a name sorts before any longer name it prefixes.
       */
      @StyleRes
      public static final int AppTheme = 2585;
      @StyleRes
      public static final int AppTheme_Dark = 2586;
      @StyleRes
      public static final int AppTheme_Light = 2587;
      @StyleRes
      public static final int AppTheme_Promo = 2588;
      @StyleRes
      public static final int Base_AlertDialog_AppCompat = 2589;
      @StyleRes
      public static final int Base_AlertDialog_AppCompat_Light = 2590;
      @StyleRes
      public static final int Base_Animation_AppCompat_Dialog = 2591;
      @StyleRes
      public static final int Base_Animation_AppCompat_DropDownUp = 2592;
      @StyleRes
      public static final int Base_Animation_AppCompat_Tooltip = 2593;
      @StyleRes
      public static final int Base_CardView = 2594;
      /**
       * Base_DialogWindowTitleBackground_AppCompat (2595) comes before
       * Base_DialogWindowTitle_AppCompat (2596) because, at the first difference, uppercase B has
       * a lower code than the underscore.
       */
      @StyleRes
      public static final int Base_DialogWindowTitleBackground_AppCompat = 2595;
      @StyleRes
      public static final int Base_DialogWindowTitle_AppCompat = 2596;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat = 2597;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Body1 = 2598;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Body2 = 2599;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Button = 2600;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Caption = 2601;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Display1 = 2602;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Display2 = 2603;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Display3 = 2604;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Display4 = 2605;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Headline = 2606;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Inverse = 2607;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Large = 2608;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2609;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2610;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2611;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Medium = 2612;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2613;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Menu = 2614;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_SearchResult = 2615;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2616;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2617;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Small = 2618;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2619;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Subhead = 2620;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2621;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Title = 2622;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2623;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Tooltip = 2624;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2625;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2626;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2627;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2628;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2629;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2630;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2631;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_Button = 2632;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2633;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2634;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2635;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2636;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2637;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2638;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2639;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2640;
      @StyleRes
      public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2641;
      @StyleRes
      public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2642;
      @StyleRes
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2643;
      @StyleRes
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2644;
      /**
       * All the Base_ThemeOverlay_* styles (2645–2653) precede Base_Theme_AppCompat (2654) for the
       * same reason: uppercase O sorts before the underscore.
       */
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat = 2645;
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2646;
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat_Dark = 2647;
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2648;
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat_Dialog = 2649;
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2650;
      @StyleRes
      public static final int Base_ThemeOverlay_AppCompat_Light = 2651;
      @StyleRes
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2652;
      @StyleRes
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2653;
      @StyleRes
      public static final int Base_Theme_AppCompat = 2654;
      @StyleRes
      public static final int Base_Theme_AppCompat_CompactMenu = 2655;
      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog = 2656;
      @StyleRes
      public static final int Base_Theme_AppCompat_DialogWhenLarge = 2657;
      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_Alert = 2658;
      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2659;
      @StyleRes
      public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2660;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light = 2661;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2662;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog = 2663;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2664;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2665;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2666;
      @StyleRes
      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2667;
      @StyleRes
      public static final int Base_Theme_MaterialComponents = 2668;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Bridge = 2669;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_CompactMenu = 2670;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog = 2671;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2672;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2673;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2674;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2675;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light = 2676;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Bridge = 2677;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2678;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2679;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog = 2680;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2681;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2682;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2683;
      @StyleRes
      public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2684;
      /**
       * The versioned Base_V* styles compare digit by digit, not numerically. V11, V12, V14, V21,
       * V22, V23, V26 and V28 take 2685–2712, and Base_V7_* lands last at 2713–2720 because '7' is
       * greater than '2'.
       */
      @StyleRes
      public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2685;
      @StyleRes
      public static final int Base_V11_Theme_AppCompat_Dialog = 2686;
      @StyleRes
      public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2687;
      @StyleRes
      public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2688;
      @StyleRes
      public static final int Base_V12_Widget_AppCompat_EditText = 2689;
      @StyleRes
      public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2690;
      @StyleRes
      public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2691;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents = 2692;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Bridge = 2693;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Dialog = 2694;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light = 2695;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2696;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2697;
      @StyleRes
      public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2698;
      @StyleRes
      public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2699;
      @StyleRes
      public static final int Base_V21_Theme_AppCompat = 2700;
      @StyleRes
      public static final int Base_V21_Theme_AppCompat_Dialog = 2701;
      @StyleRes
      public static final int Base_V21_Theme_AppCompat_Light = 2702;
      @StyleRes
      public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2703;
      @StyleRes
      public static final int Base_V22_Theme_AppCompat = 2704;
      @StyleRes
      public static final int Base_V22_Theme_AppCompat_Light = 2705;
      @StyleRes
      public static final int Base_V23_Theme_AppCompat = 2706;
      @StyleRes
      public static final int Base_V23_Theme_AppCompat_Light = 2707;
      @StyleRes
      public static final int Base_V26_Theme_AppCompat = 2708;
      @StyleRes
      public static final int Base_V26_Theme_AppCompat_Light = 2709;
      @StyleRes
      public static final int Base_V26_Widget_AppCompat_Toolbar = 2710;
      @StyleRes
      public static final int Base_V28_Theme_AppCompat = 2711;
      @StyleRes
      public static final int Base_V28_Theme_AppCompat_Light = 2712;
      @StyleRes
      public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2713;
      @StyleRes
      public static final int Base_V7_Theme_AppCompat = 2714;
      @StyleRes
      public static final int Base_V7_Theme_AppCompat_Dialog = 2715;
      @StyleRes
      public static final int Base_V7_Theme_AppCompat_Light = 2716;
      @StyleRes
      public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2717;
      @StyleRes
      public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2718;
      @StyleRes
      public static final int Base_V7_Widget_AppCompat_EditText = 2719;
      @StyleRes
      public static final int Base_V7_Widget_AppCompat_Toolbar = 2720;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar = 2721;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_Solid = 2722;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2723;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_TabText = 2724;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionBar_TabView = 2725;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionButton = 2726;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2727;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2728;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActionMode = 2729;
      @StyleRes
      public static final int Base_Widget_AppCompat_ActivityChooserView = 2730;
      @StyleRes
      public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2731;
      @StyleRes
      public static final int Base_Widget_AppCompat_Button = 2732;
      @StyleRes
      public static final int Base_Widget_AppCompat_ButtonBar = 2733;
      @StyleRes
      public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2734;
      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Borderless = 2735;
      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2736;
      @StyleRes
      public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2737;
      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Colored = 2738;
      @StyleRes
      public static final int Base_Widget_AppCompat_Button_Small = 2739;
      @StyleRes
      public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2740;
      @StyleRes
      public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2741;
      @StyleRes
      public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2742;
      @StyleRes
      public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2743;
      @StyleRes
      public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2744;
      @StyleRes
      public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2745;
      @StyleRes
      public static final int Base_Widget_AppCompat_EditText = 2746;
      @StyleRes
      public static final int Base_Widget_AppCompat_ImageButton = 2747;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar = 2748;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2749;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2750;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2751;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2752;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2753;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_PopupMenu = 2754;
      @StyleRes
      public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2755;
      @StyleRes
      public static final int Base_Widget_AppCompat_ListMenuView = 2756;
      @StyleRes
      public static final int Base_Widget_AppCompat_ListPopupWindow = 2757;
      @StyleRes
      public static final int Base_Widget_AppCompat_ListView = 2758;
      @StyleRes
      public static final int Base_Widget_AppCompat_ListView_DropDown = 2759;
      @StyleRes
      public static final int Base_Widget_AppCompat_ListView_Menu = 2760;
      @StyleRes
      public static final int Base_Widget_AppCompat_PopupMenu = 2761;
      @StyleRes
      public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2762;
      @StyleRes
      public static final int Base_Widget_AppCompat_PopupWindow = 2763;
      @StyleRes
      public static final int Base_Widget_AppCompat_ProgressBar = 2764;
      @StyleRes
      public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2765;
      @StyleRes
      public static final int Base_Widget_AppCompat_RatingBar = 2766;
      @StyleRes
      public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2767;
      @StyleRes
      public static final int Base_Widget_AppCompat_RatingBar_Small = 2768;
      @StyleRes
      public static final int Base_Widget_AppCompat_SearchView = 2769;
      @StyleRes
      public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2770;
      @StyleRes
      public static final int Base_Widget_AppCompat_SeekBar = 2771;
      @StyleRes
      public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2772;
      @StyleRes
      public static final int Base_Widget_AppCompat_Spinner = 2773;
      @StyleRes
      public static final int Base_Widget_AppCompat_Spinner_Underlined = 2774;
      @StyleRes
      public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2775;
      @StyleRes
      public static final int Base_Widget_AppCompat_Toolbar = 2776;
      @StyleRes
      public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2777;
      @StyleRes
      public static final int Base_Widget_Design_TabLayout = 2778;
      @StyleRes
      public static final int Base_Widget_MaterialComponents_Chip = 2779;
      @StyleRes
      public static final int Base_Widget_MaterialComponents_TextInputEditText = 2780;
      @StyleRes
      public static final int Base_Widget_MaterialComponents_TextInputLayout = 2781;
      /**
       * The style CardView (2782) and its _Dark and _Light variants (2783–2784) are distinct from
       * the styleable CardView_* entries 3449–3461, despite the shared prefix.
       */
      @StyleRes
      public static final int CardView = 2782;
      @StyleRes
      public static final int CardView_Dark = 2783;
      /**
       * Highest style value, 2784. Styleable entries start at 3210.
       */
      @StyleRes
      public static final int CardView_Light = 2784;
    }

// This file is one section of a larger class that holds resource identifier constants.
// This section declares the styleable attribute indices for the action bar, app bar,
// and several AppCompat widgets and themes, along with a few bottom sheet and card view entries.
    public static final class styleable {
        /**
         * Styleable entries, 3210–3984, ordered by group name first and attribute second.
         * ActionBarLayout_android_layout_gravity is declared first, yet its value 3239 comes right
         * after the 29 ActionBar_* entries (3210–3238), because group ActionBar sorts before
         * ActionBarLayout.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 3239;
        /**
         * Lowest styleable value, 3210. It is the first of ActionBar's 29 entries, which end at
         * ActionBar_titleTextStyle (3238).
         */
        @StyleableRes
        public static final int ActionBar_background = 3210;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 3211;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 3212;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 3213;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 3214;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 3215;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 3216;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 3217;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 3218;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 3219;
        @StyleableRes
        public static final int ActionBar_displayOptions = 3220;
        @StyleableRes
        public static final int ActionBar_divider = 3221;
        @StyleableRes
        public static final int ActionBar_elevation = 3222;
        @StyleableRes
        public static final int ActionBar_height = 3223;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 3224;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 3225;
        @StyleableRes
        public static final int ActionBar_homeLayout = 3226;
        @StyleableRes
        public static final int ActionBar_icon = 3227;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 3228;
        @StyleableRes
        public static final int ActionBar_itemPadding = 3229;
        @StyleableRes
        public static final int ActionBar_logo = 3230;
        @StyleableRes
        public static final int ActionBar_navigationMode = 3231;
        @StyleableRes
        public static final int ActionBar_popupTheme = 3232;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 3233;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 3234;
        @StyleableRes
        public static final int ActionBar_subtitle = 3235;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 3236;
        @StyleableRes
        public static final int ActionBar_title = 3237;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 3238;

        /**
         * ActionMenuItemView_android_minWidth (3240) follows ActionBarLayout (3239) because, after
         * the shared Action prefix, 'B' < 'M'.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 3240;
        /**
         * ActionMode takes 3241–3246 and repeats several ActionBar attribute parts with its own
         * numbers: ActionMode_height is 3244 where ActionBar_height is 3223.
         */
        @StyleableRes
        public static final int ActionMode_background = 3241;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 3242;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 3243;
        @StyleableRes
        public static final int ActionMode_height = 3244;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 3245;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 3246;

        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3247;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 3248;

        /**
         * The AlertDialog entries run 3249–3256. AlertDialog_android_layout (3249) sorts first
         * because its android_ part starts with 'a'.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 3249;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 3250;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 3251;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 3252;
        @StyleableRes
        public static final int AlertDialog_listLayout = 3253;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 3254;
        @StyleableRes
        public static final int AlertDialog_showTitle = 3255;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 3256;

        /**
         * Three groups share the AnimatedStateListDrawable prefix and follow each other by group
         * name: Compat takes 3257–3262, Item 3263–3264 and Transition 3265–3268.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3257;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 3258;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3259;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3260;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3261;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 3262;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 3263;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 3264;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3265;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3266;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3267;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 3268;

        /**
         * AppBarLayout (3269–3274), AppBarLayoutStates (3275–3278) and AppBarLayout_Layout
         * (3279–3280) are separate groups compared as whole names. AppBarLayout comes first as a
         * prefix of the others, and States precedes _Layout because 'S' < '_'.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 3269;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3270;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3271;
        @StyleableRes
        public static final int AppBarLayout_elevation = 3272;
        @StyleableRes
        public static final int AppBarLayout_expanded = 3273;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 3274;

        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 3275;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 3276;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 3277;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 3278;

        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3279;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3280;

        @StyleableRes
        public static final int AppCompatImageView_android_src = 3281;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 3282;
        @StyleableRes
        public static final int AppCompatImageView_tint = 3283;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 3284;

        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 3285;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 3286;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 3287;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 3288;

        /**
         * AppCompatTextHelper_android_textAppearance (3295) and
         * AppCompatTextView_android_textAppearance (3296) are neighbours with the same attribute
         * part, so code reading one group's attributes must use that group's constant.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 3289;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 3290;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 3291;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 3292;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 3293;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 3294;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 3295;

        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 3296;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3297;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 3298;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 3299;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 3300;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 3301;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3302;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 3303;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3304;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 3305;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 3306;

        /**
         * AppCompatTheme runs 3307–3427. Its attribute parts match attr names, yet
         * AppCompatTheme_actionBarDivider is 3307 while R2.attr.actionBarDivider is 20.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 3307;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 3308;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 3309;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 3310;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 3311;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 3312;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 3313;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 3314;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 3315;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 3316;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 3317;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 3318;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 3319;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 3320;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 3321;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 3322;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3323;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 3324;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 3325;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 3326;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 3327;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 3328;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3329;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3330;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 3331;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 3332;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 3333;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3334;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3335;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3336;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 3337;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3338;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 3339;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 3340;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 3341;
        /**
         * Entries with the android_ prefix sort among the others by their letters.
         * android_windowAnimationStyle (3342) and android_windowIsFloating (3343) fall between
         * alertDialogTheme (3341) and autoCompleteTextViewStyle (3344).
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 3342;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 3343;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3344;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 3345;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 3346;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3347;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3348;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3349;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 3350;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 3351;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 3352;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 3353;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 3354;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 3355;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 3356;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 3357;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 3358;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 3359;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 3360;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 3361;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 3362;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 3363;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3364;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 3365;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 3366;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 3367;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 3368;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 3369;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 3370;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 3371;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3372;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 3373;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 3374;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 3375;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 3376;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 3377;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3378;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 3379;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 3380;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 3381;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 3382;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3383;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3384;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3385;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3386;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 3387;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 3388;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 3389;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 3390;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 3391;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 3392;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 3393;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3394;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 3395;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 3396;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 3397;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 3398;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3399;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3400;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 3401;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 3402;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3403;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 3404;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3405;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3406;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3407;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3408;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3409;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3410;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3411;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 3412;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3413;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 3414;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 3415;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 3416;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 3417;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 3418;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 3419;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 3420;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 3421;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 3422;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 3423;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 3424;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 3425;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 3426;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 3427;

        /**
         * BottomAppBar (3428–3433), BottomNavigationView (3434–3443) and
         * BottomSheetBehavior_Layout (3444–3447) follow AppCompatTheme in group order.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3428;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3429;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3430;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3431;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3432;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3433;

        @StyleableRes
        public static final int BottomNavigationView_elevation = 3434;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3435;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3436;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3437;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3438;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3439;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3440;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3441;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3442;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3443;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3444;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3445;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3446;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3447;

        /**
         * ButtonBarLayout has a single entry, allowStacking (3448), which shares its name but not
         * its value with attr allowStacking (58).
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3448;

        /**
         * The CardView entries run 3449–3461. android_minHeight and android_minWidth come first
         * because 'a' sorts before the 'c' of cardBackgroundColor.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 3449;
        @StyleableRes
        public static final int CardView_android_minWidth = 3450;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3451;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3452;

    /**
     * The indent and spacing change here, but these fields remain in the styleable class and the
     * count continues from 3452 to 3453.
     */
    @StyleableRes
    public static final int CardView_cardElevation=3453;
    @StyleableRes
    public static final int CardView_cardMaxElevation=3454;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap=3455;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding=3456;
    @StyleableRes
    public static final int CardView_contentPadding=3457;
    @StyleableRes
    public static final int CardView_contentPaddingBottom=3458;
    @StyleableRes
    public static final int CardView_contentPaddingLeft=3459;
    @StyleableRes
    public static final int CardView_contentPaddingRight=3460;
    @StyleableRes
    public static final int CardView_contentPaddingTop=3461;
    /**
     * Chip takes 3462–3495 and ChipGroup follows at 3496–3501, because group names are compared
     * whole and Chip is a prefix of ChipGroup.
     */
    @StyleableRes
    public static final int Chip_android_checkable=3462;
    @StyleableRes
    public static final int Chip_android_ellipsize=3463;
    @StyleableRes
    public static final int Chip_android_maxWidth=3464;
    @StyleableRes
    public static final int Chip_android_text=3465;
    @StyleableRes
    public static final int Chip_android_textAppearance=3466;
    @StyleableRes
    public static final int Chip_checkedIcon=3467;
    @StyleableRes
    public static final int Chip_checkedIconEnabled=3468;
    @StyleableRes
    public static final int Chip_checkedIconVisible=3469;
    @StyleableRes
    public static final int Chip_chipBackgroundColor=3470;
    @StyleableRes
    public static final int Chip_chipCornerRadius=3471;
    @StyleableRes
    public static final int Chip_chipEndPadding=3472;
    @StyleableRes
    public static final int Chip_chipIcon=3473;
    @StyleableRes
    public static final int Chip_chipIconEnabled=3474;
    @StyleableRes
    public static final int Chip_chipIconSize=3475;
    @StyleableRes
    public static final int Chip_chipIconTint=3476;
    @StyleableRes
    public static final int Chip_chipIconVisible=3477;
    @StyleableRes
    public static final int Chip_chipMinHeight=3478;
    @StyleableRes
    public static final int Chip_chipStartPadding=3479;
    @StyleableRes
    public static final int Chip_chipStrokeColor=3480;
    @StyleableRes
    public static final int Chip_chipStrokeWidth=3481;
    @StyleableRes
    public static final int Chip_closeIcon=3482;
    @StyleableRes
    public static final int Chip_closeIconEnabled=3483;
    @StyleableRes
    public static final int Chip_closeIconEndPadding=3484;
    @StyleableRes
    public static final int Chip_closeIconSize=3485;
    @StyleableRes
    public static final int Chip_closeIconStartPadding=3486;
    @StyleableRes
    public static final int Chip_closeIconTint=3487;
    @StyleableRes
    public static final int Chip_closeIconVisible=3488;
    @StyleableRes
    public static final int Chip_hideMotionSpec=3489;
    @StyleableRes
    public static final int Chip_iconEndPadding=3490;
    @StyleableRes
    public static final int Chip_iconStartPadding=3491;
    @StyleableRes
    public static final int Chip_rippleColor=3492;
    @StyleableRes
    public static final int Chip_showMotionSpec=3493;
    @StyleableRes
    public static final int Chip_textEndPadding=3494;
    @StyleableRes
    public static final int Chip_textStartPadding=3495;
    @StyleableRes
    public static final int ChipGroup_checkedChip=3496;
    @StyleableRes
    public static final int ChipGroup_chipSpacing=3497;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal=3498;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical=3499;
    @StyleableRes
    public static final int ChipGroup_singleLine=3500;
    @StyleableRes
    public static final int ChipGroup_singleSelection=3501;
    /**
     * CircleImageTextView (3502–3509), CircleImageView (3510–3514) and CircularImageView
     * (3515–3520) are three groups with similar names. 'T' < 'V' orders the first two, and 'l' <
     * 'u' puts Circular last.
     */
    @StyleableRes
    public static final int CircleImageTextView_citv_border_color=3502;
    @StyleableRes
    public static final int CircleImageTextView_citv_border_overlay=3503;
    @StyleableRes
    public static final int CircleImageTextView_citv_border_width=3504;
    @StyleableRes
    public static final int CircleImageTextView_citv_fill_color=3505;
    @StyleableRes
    public static final int CircleImageTextView_citv_image_padding=3506;
    @StyleableRes
    public static final int CircleImageTextView_citv_text=3507;
    @StyleableRes
    public static final int CircleImageTextView_citv_text_color=3508;
    @StyleableRes
    public static final int CircleImageTextView_citv_text_size=3509;
    @StyleableRes
    public static final int CircleImageView_civ_border_color=3510;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay=3511;
    @StyleableRes
    public static final int CircleImageView_civ_border_width=3512;
    @StyleableRes
    public static final int CircleImageView_civ_fill_color=3513;
    @StyleableRes
    public static final int CircleImageView_civ_image_padding=3514;
    @StyleableRes
    public static final int CircularImageView_cciv_border=3515;
    @StyleableRes
    public static final int CircularImageView_cciv_border_color=3516;
    @StyleableRes
    public static final int CircularImageView_cciv_border_width=3517;
    @StyleableRes
    public static final int CircularImageView_cciv_shadow=3518;
    @StyleableRes
    public static final int CircularImageView_cciv_shadow_color=3519;
    @StyleableRes
    public static final int CircularImageView_cciv_shadow_radius=3520;
    /**
     * CollapsingToolbarLayout (3521–3536) has its own title entry at 3534, distinct from
     * Toolbar_title (3961). Its child-layout group, CollapsingToolbarLayout_Layout, follows at
     * 3537–3538.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity=3521;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=3522;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim=3523;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity=3524;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin=3525;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=3526;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=3527;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=3528;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=3529;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=3530;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration=3531;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=3532;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim=3533;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title=3534;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled=3535;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId=3536;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=3537;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=3538;
    /**
     * ColorStateListItem keeps alpha (3539) and android_alpha (3540) as two entries, so each
     * spelling of the attribute has its own constant.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha=3539;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha=3540;
    @StyleableRes
    public static final int ColorStateListItem_android_color=3541;
    @StyleableRes
    public static final int CompoundButton_android_button=3542;
    @StyleableRes
    public static final int CompoundButton_buttonTint=3543;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode=3544;
    /**
     * CoordinatorLayout (3545–3546) and CoordinatorLayout_Layout (3547–3553) are separate groups.
     * The layout_gravity entry here, 3547, differs from ActionBarLayout's (3239),
     * LinearLayoutCompat_Layout's (3631) and MyTextSwitcher's (3738).
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines=3545;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground=3546;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity=3547;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor=3548;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity=3549;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior=3550;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=3551;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge=3552;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline=3553;
    /**
     * DesignTheme's bottomSheetDialogTheme and bottomSheetStyle (3554–3555) appear again under
     * MaterialComponentsTheme at 3656–3657, with different numbers.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme=3554;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle=3555;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength=3556;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength=3557;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength=3558;
    @StyleableRes
    public static final int DrawerArrowToggle_color=3559;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize=3560;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars=3561;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars=3562;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness=3563;
    /**
     * FloatingActionButton takes 3564–3576. Its behaviour group,
     * FloatingActionButton_Behavior_Layout, has one entry, 3577.
     */
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint=3564;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode=3565;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth=3566;
    @StyleableRes
    public static final int FloatingActionButton_elevation=3567;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize=3568;
    @StyleableRes
    public static final int FloatingActionButton_fabSize=3569;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec=3570;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ=3571;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize=3572;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ=3573;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor=3574;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec=3575;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding=3576;
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=3577;
    /**
     * FlowLayout (3578–3583) and FlowLayout_LayoutParams (3584–3586) are separate groups, and
     * layout_horizontalSpacing (3584) is a different entry from horizontalSpacing (3579).
     */
    @StyleableRes
    public static final int FlowLayout_debugDraw=3578;
    @StyleableRes
    public static final int FlowLayout_horizontalSpacing=3579;
    @StyleableRes
    public static final int FlowLayout_itemSpacing=3580;
    @StyleableRes
    public static final int FlowLayout_lineSpacing=3581;
    @StyleableRes
    public static final int FlowLayout_orientation=3582;
    @StyleableRes
    public static final int FlowLayout_verticalSpacing=3583;
    @StyleableRes
    public static final int FlowLayout_LayoutParams_layout_horizontalSpacing=3584;
    @StyleableRes
    public static final int FlowLayout_LayoutParams_layout_newLine=3585;
    @StyleableRes
    public static final int FlowLayout_LayoutParams_layout_verticalSpacing=3586;
    /**
     * FontFamily (3587–3592) precedes FontFamilyFont (3593–3602) because whole group names are
     * compared and FontFamily is the prefix.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority=3587;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts=3588;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy=3589;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout=3590;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage=3591;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery=3592;
    /**
     * FontFamilyFont holds five pairs, each attribute once with the android_ prefix (3593–3597)
     * and once without (3598–3602). For example, android_fontWeight is 3596 and fontWeight is
     * 3601, and both spellings get separate constants.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font=3593;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle=3594;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings=3595;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight=3596;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex=3597;
    @StyleableRes
    public static final int FontFamilyFont_font=3598;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle=3599;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings=3600;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight=3601;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex=3602;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground=3603;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity=3604;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding=3605;
    /**
     * The GradientColor entries 3606–3617 all carry the android_ prefix. GradientColorItem follows
     * with 3618–3619.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor=3606;
    @StyleableRes
    public static final int GradientColor_android_centerX=3607;
    @StyleableRes
    public static final int GradientColor_android_centerY=3608;
    @StyleableRes
    public static final int GradientColor_android_endColor=3609;
    @StyleableRes
    public static final int GradientColor_android_endX=3610;
    @StyleableRes
    public static final int GradientColor_android_endY=3611;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius=3612;
    @StyleableRes
    public static final int GradientColor_android_startColor=3613;
    @StyleableRes
    public static final int GradientColor_android_startX=3614;
    @StyleableRes
    public static final int GradientColor_android_startY=3615;
    @StyleableRes
    public static final int GradientColor_android_tileMode=3616;
    @StyleableRes
    public static final int GradientColor_android_type=3617;
    @StyleableRes
    public static final int GradientColorItem_android_color=3618;
    @StyleableRes
    public static final int GradientColorItem_android_offset=3619;
    /**
     * HRatioButton_hratio (3620) and IconButton_iconPadding (3621) are single-entry groups.
     * IconButton_iconPadding differs from MaterialButton_iconPadding (3647) even though the
     * attribute part is the same.
     */
    @StyleableRes
    public static final int HRatioButton_hratio=3620;
    @StyleableRes
    public static final int IconButton_iconPadding=3621;
    /**
     * LinearLayoutCompat puts its five android_ entries first (3622–3626), ahead of divider
     * (3627), by letter order. Its LinearLayoutCompat_Layout group follows at 3631–3634.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned=3622;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=3623;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity=3624;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation=3625;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum=3626;
    @StyleableRes
    public static final int LinearLayoutCompat_divider=3627;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding=3628;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild=3629;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers=3630;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=3631;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height=3632;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight=3633;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width=3634;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=3635;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset=3636;
    /**
     * MDRootLayout (3637) comes before MaterialButton (3638) because uppercase D sorts ahead of
     * lowercase a.
     */
    @StyleableRes
    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons=3637;
    /**
     * MaterialButton takes 3638–3653. Its backgroundTint (3642) is separate from
     * FloatingActionButton_backgroundTint (3564) and ViewBackgroundHelper_backgroundTint (3976).
     */
    @StyleableRes
    public static final int MaterialButton_android_insetBottom=3638;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft=3639;
    @StyleableRes
    public static final int MaterialButton_android_insetRight=3640;
    @StyleableRes
    public static final int MaterialButton_android_insetTop=3641;
    @StyleableRes
    public static final int MaterialButton_backgroundTint=3642;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode=3643;
    @StyleableRes
    public static final int MaterialButton_cornerRadius=3644;
    @StyleableRes
    public static final int MaterialButton_icon=3645;
    @StyleableRes
    public static final int MaterialButton_iconGravity=3646;
    @StyleableRes
    public static final int MaterialButton_iconPadding=3647;
    @StyleableRes
    public static final int MaterialButton_iconSize=3648;
    @StyleableRes
    public static final int MaterialButton_iconTint=3649;
    @StyleableRes
    public static final int MaterialButton_iconTintMode=3650;
    @StyleableRes
    public static final int MaterialButton_rippleColor=3651;
    @StyleableRes
    public static final int MaterialButton_strokeColor=3652;
    @StyleableRes
    public static final int MaterialButton_strokeWidth=3653;
    @StyleableRes
    public static final int MaterialCardView_strokeColor=3654;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth=3655;
    /**
     * MaterialComponentsTheme takes 3656–3687 and shares several attribute parts with
     * AppCompatTheme: colorPrimary is 3663 here and 3362 there.
     */
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=3656;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetStyle=3657;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipGroupStyle=3658;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStandaloneStyle=3659;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStyle=3660;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorAccent=3661;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating=3662;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimary=3663;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimaryDark=3664;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorSecondary=3665;
    @StyleableRes
    public static final int MaterialComponentsTheme_editTextStyle=3666;
    @StyleableRes
    public static final int MaterialComponentsTheme_floatingActionButtonStyle=3667;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialButtonStyle=3668;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialCardViewStyle=3669;
    @StyleableRes
    public static final int MaterialComponentsTheme_navigationViewStyle=3670;
    @StyleableRes
    public static final int MaterialComponentsTheme_scrimBackground=3671;
    @StyleableRes
    public static final int MaterialComponentsTheme_snackbarButtonStyle=3672;
    @StyleableRes
    public static final int MaterialComponentsTheme_tabStyle=3673;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody1=3674;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody2=3675;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceButton=3676;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceCaption=3677;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline1=3678;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline2=3679;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline3=3680;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline4=3681;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline5=3682;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline6=3683;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceOverline=3684;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1=3685;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2=3686;
    @StyleableRes
    public static final int MaterialComponentsTheme_textInputStyle=3687;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_indeterminateTint=3688;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_indeterminateTintMode=3689;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_progressBackgroundTint=3690;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_progressBackgroundTintMode=3691;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_progressStyle=3692;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_progressTint=3693;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_progressTintMode=3694;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_secondaryProgressTint=3695;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_secondaryProgressTintMode=3696;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_setBothDrawables=3697;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_showProgressBackground=3698;
    @StyleableRes
    public static final int MaterialProgressBar_mpb_useIntrinsicPadding=3699;
    /**
     * The menu groups follow in name order: MenuGroup 3700–3705, MenuItem 3706–3728 and MenuView
     * 3729–3737.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior=3700;
    @StyleableRes
    public static final int MenuGroup_android_enabled=3701;
    @StyleableRes
    public static final int MenuGroup_android_id=3702;

    /**
     * Formatting changes again here, but the fields stay in styleable and the count continues from
     * 3702 to 3703.
     */
    @StyleableRes 
    public static final int MenuGroup_android_menuCategory = 3703;
    @StyleableRes 
    public static final int MenuGroup_android_orderInCategory = 3704;
    @StyleableRes 
    public static final int MenuGroup_android_visible = 3705;
    @StyleableRes 
    public static final int MenuItem_actionLayout = 3706;
    @StyleableRes 
    public static final int MenuItem_actionProviderClass = 3707;
    @StyleableRes 
    public static final int MenuItem_actionViewClass = 3708;
    @StyleableRes 
    public static final int MenuItem_alphabeticModifiers = 3709;
    @StyleableRes 
    public static final int MenuItem_android_alphabeticShortcut = 3710;
    @StyleableRes 
    public static final int MenuItem_android_checkable = 3711;
    @StyleableRes 
    public static final int MenuItem_android_checked = 3712;
    @StyleableRes 
    public static final int MenuItem_android_enabled = 3713;
    @StyleableRes 
    public static final int MenuItem_android_icon = 3714;
    @StyleableRes 
    public static final int MenuItem_android_id = 3715;
    @StyleableRes 
    public static final int MenuItem_android_menuCategory = 3716;
    @StyleableRes 
    public static final int MenuItem_android_numericShortcut = 3717;
    @StyleableRes 
    public static final int MenuItem_android_onClick = 3718;
    @StyleableRes 
    public static final int MenuItem_android_orderInCategory = 3719;
    @StyleableRes 
    public static final int MenuItem_android_title = 3720;
    @StyleableRes 
    public static final int MenuItem_android_titleCondensed = 3721;
    @StyleableRes 
    public static final int MenuItem_android_visible = 3722;
    @StyleableRes 
    public static final int MenuItem_contentDescription = 3723;
    @StyleableRes 
    public static final int MenuItem_iconTint = 3724;
    @StyleableRes 
    public static final int MenuItem_iconTintMode = 3725;
    @StyleableRes 
    public static final int MenuItem_numericModifiers = 3726;
    @StyleableRes 
    public static final int MenuItem_showAsAction = 3727;
    @StyleableRes 
    public static final int MenuItem_tooltipText = 3728;
    @StyleableRes 
    public static final int MenuView_android_headerBackground = 3729;
    @StyleableRes 
    public static final int MenuView_android_horizontalDivider = 3730;
    @StyleableRes 
    public static final int MenuView_android_itemBackground = 3731;
    @StyleableRes 
    public static final int MenuView_android_itemIconDisabledAlpha = 3732;
    @StyleableRes 
    public static final int MenuView_android_itemTextAppearance = 3733;
    @StyleableRes 
    public static final int MenuView_android_verticalDivider = 3734;
    @StyleableRes 
    public static final int MenuView_android_windowAnimationStyle = 3735;
    @StyleableRes 
    public static final int MenuView_preserveIconSpacing = 3736;
    @StyleableRes 
    public static final int MenuView_subMenuArrow = 3737;
    /**
     * MyTextSwitcher (3738–3744) sorts after MenuView because 'e' < 'y' at the second letter.
     */
    @StyleableRes 
    public static final int MyTextSwitcher_android_layout_gravity = 3738;
    @StyleableRes 
    public static final int MyTextSwitcher_mtsAnimationDelay = 3739;
    @StyleableRes 
    public static final int MyTextSwitcher_mtsAnimationInId = 3740;
    @StyleableRes 
    public static final int MyTextSwitcher_mtsAnimationOutId = 3741;
    @StyleableRes 
    public static final int MyTextSwitcher_mtsData = 3742;
    @StyleableRes 
    public static final int MyTextSwitcher_mtsGravity = 3743;
    @StyleableRes 
    public static final int MyTextSwitcher_mtsLayoutId = 3744;
    @StyleableRes 
    public static final int NavigationView_android_background = 3745;
    @StyleableRes 
    public static final int NavigationView_android_fitsSystemWindows = 3746;
    @StyleableRes 
    public static final int NavigationView_android_maxWidth = 3747;
    @StyleableRes 
    public static final int NavigationView_elevation = 3748;
    @StyleableRes 
    public static final int NavigationView_headerLayout = 3749;
    @StyleableRes 
    public static final int NavigationView_itemBackground = 3750;
    @StyleableRes 
    public static final int NavigationView_itemHorizontalPadding = 3751;
    @StyleableRes 
    public static final int NavigationView_itemIconPadding = 3752;
    @StyleableRes 
    public static final int NavigationView_itemIconTint = 3753;
    @StyleableRes 
    public static final int NavigationView_itemTextAppearance = 3754;
    @StyleableRes 
    public static final int NavigationView_itemTextColor = 3755;
    @StyleableRes 
    public static final int NavigationView_menu = 3756;
    /**
     * PercentLayout_Layout takes 3757–3766. Its entries share names with attr layout_aspectRatio
     * (359), layout_heightPercent (364), the margin percents (368–374) and layout_widthPercent
     * (379).
     */
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_aspectRatio = 3757;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_heightPercent = 3758;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginBottomPercent = 3759;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginEndPercent = 3760;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginLeftPercent = 3761;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginPercent = 3762;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginRightPercent = 3763;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginStartPercent = 3764;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_marginTopPercent = 3765;
    @StyleableRes 
    public static final int PercentLayout_Layout_layout_widthPercent = 3766;
    /**
     * PopupWindow (3767–3769) precedes PopupWindowBackgroundState (3770) because its name is a
     * prefix of the other.
     */
    @StyleableRes 
    public static final int PopupWindow_android_popupAnimationStyle = 3767;
    @StyleableRes 
    public static final int PopupWindow_android_popupBackground = 3768;
    @StyleableRes 
    public static final int PopupWindow_overlapAnchor = 3769;
    @StyleableRes 
    public static final int PopupWindowBackgroundState_state_above_anchor = 3770;
    /**
     * RatioRoundedImageView (3771), RecycleListView (3772–3773) and RecyclerView (3774–3784)
     * follow letter order. RecycleListView comes before RecyclerView because 'L' < 'r'.
     */
    @StyleableRes 
    public static final int RatioRoundedImageView_riv_height_ratio = 3771;
    @StyleableRes 
    public static final int RecycleListView_paddingBottomNoButtons = 3772;
    @StyleableRes 
    public static final int RecycleListView_paddingTopNoTitle = 3773;
    @StyleableRes 
    public static final int RecyclerView_android_descendantFocusability = 3774;
    @StyleableRes 
    public static final int RecyclerView_android_orientation = 3775;
    @StyleableRes 
    public static final int RecyclerView_fastScrollEnabled = 3776;
    @StyleableRes 
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3777;
    @StyleableRes 
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3778;
    @StyleableRes 
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3779;
    @StyleableRes 
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3780;
    @StyleableRes 
    public static final int RecyclerView_layoutManager = 3781;
    @StyleableRes 
    public static final int RecyclerView_reverseLayout = 3782;
    @StyleableRes 
    public static final int RecyclerView_spanCount = 3783;
    @StyleableRes 
    public static final int RecyclerView_stackFromEnd = 3784;
    /**
     * The Roboto* groups that hold a typeface entry each get their own number, from
     * RobotoAutoCompleteTextView_typeface (3785) to RobotoToggleButton_typeface (3804). These
     * entries share the attribute name typeface with attr 658 but not its value.
     */
    @StyleableRes 
    public static final int RobotoAutoCompleteTextView_typeface = 3785;
    @StyleableRes 
    public static final int RobotoAutoFitTextView_minTextSize = 3786;
    @StyleableRes 
    public static final int RobotoAutoFitTextView_precision = 3787;
    @StyleableRes 
    public static final int RobotoAutoFitTextView_sizeToFit = 3788;
    @StyleableRes 
    public static final int RobotoButton_typeface = 3789;
    /**
     * RobotoButtonDrawable (3790–3791) follows RobotoButton (3789), whose name it extends, and
     * holds md_drawable_left and md_drawable_padding rather than typeface.
     */
    @StyleableRes 
    public static final int RobotoButtonDrawable_md_drawable_left = 3790;
    @StyleableRes 
    public static final int RobotoButtonDrawable_md_drawable_padding = 3791;
    @StyleableRes 
    public static final int RobotoCheckBox_typeface = 3792;
    @StyleableRes 
    public static final int RobotoCheckedTextView_typeface = 3793;
    @StyleableRes 
    public static final int RobotoChronometer_typeface = 3794;
    @StyleableRes 
    public static final int RobotoCompoundButton_typeface = 3795;
    @StyleableRes 
    public static final int RobotoDigitalClock_typeface = 3796;
    @StyleableRes 
    public static final int RobotoEditText_typeface = 3797;
    @StyleableRes 
    public static final int RobotoExtractEditText_typeface = 3798;
    @StyleableRes 
    public static final int RobotoMultiAutoCompleteTextView_typeface = 3799;
    @StyleableRes 
    public static final int RobotoRadioButton_typeface = 3800;
    @StyleableRes 
    public static final int RobotoSwitch_typeface = 3801;
    @StyleableRes 
    public static final int RobotoTextClock_typeface = 3802;
    @StyleableRes 
    public static final int RobotoTextView_typeface = 3803;
    @StyleableRes 
    public static final int RobotoToggleButton_typeface = 3804;
    /**
     * RoundedImageView runs 3805–3818. It starts with android_scaleType and ends with scaleType2,
     * with the riv_* entries between them.
     */
    @StyleableRes 
    public static final int RoundedImageView_android_scaleType = 3805;
    @StyleableRes 
    public static final int RoundedImageView_riv_border_color = 3806;
    @StyleableRes 
    public static final int RoundedImageView_riv_border_width = 3807;
    @StyleableRes 
    public static final int RoundedImageView_riv_corner_radius = 3808;
    @StyleableRes 
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 3809;
    @StyleableRes 
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 3810;
    @StyleableRes 
    public static final int RoundedImageView_riv_corner_radius_top_left = 3811;
    @StyleableRes 
    public static final int RoundedImageView_riv_corner_radius_top_right = 3812;
    @StyleableRes 
    public static final int RoundedImageView_riv_mutate_background = 3813;
    @StyleableRes 
    public static final int RoundedImageView_riv_oval = 3814;
    @StyleableRes 
    public static final int RoundedImageView_riv_tile_mode = 3815;
    @StyleableRes 
    public static final int RoundedImageView_riv_tile_mode_x = 3816;
    @StyleableRes 
    public static final int RoundedImageView_riv_tile_mode_y = 3817;
    @StyleableRes 
    public static final int RoundedImageView_scaleType2 = 3818;
    @StyleableRes 
    public static final int ScrimInsetsFrameLayout_insetForeground = 3819;
    @StyleableRes 
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3820;
    /**
     * SearchView takes 3821–3837. Four android_ entries lead, and closeIcon (3825) starts the
     * rest. SearchView_layout (3830) shares its name with attr layout (355).
     */
    @StyleableRes 
    public static final int SearchView_android_focusable = 3821;
    @StyleableRes 
    public static final int SearchView_android_imeOptions = 3822;
    @StyleableRes 
    public static final int SearchView_android_inputType = 3823;
    @StyleableRes 
    public static final int SearchView_android_maxWidth = 3824;
    @StyleableRes 
    public static final int SearchView_closeIcon = 3825;
    @StyleableRes 
    public static final int SearchView_commitIcon = 3826;
    @StyleableRes 
    public static final int SearchView_defaultQueryHint = 3827;
    @StyleableRes 
    public static final int SearchView_goIcon = 3828;
    @StyleableRes 
    public static final int SearchView_iconifiedByDefault = 3829;
    @StyleableRes 
    public static final int SearchView_layout = 3830;
    @StyleableRes 
    public static final int SearchView_queryBackground = 3831;
    @StyleableRes 
    public static final int SearchView_queryHint = 3832;
    @StyleableRes 
    public static final int SearchView_searchHintIcon = 3833;
    @StyleableRes 
    public static final int SearchView_searchIcon = 3834;
    @StyleableRes 
    public static final int SearchView_submitBackground = 3835;
    @StyleableRes 
    public static final int SearchView_suggestionRowLayout = 3836;
    @StyleableRes 
    public static final int SearchView_voiceIcon = 3837;
    /**
     * Snackbar (3838–3839) precedes SnackbarLayout (3840–3842) because its name is a prefix of the
     * other.
     */
    @StyleableRes 
    public static final int Snackbar_snackbarButtonStyle = 3838;
    @StyleableRes 
    public static final int Snackbar_snackbarStyle = 3839;
    @StyleableRes 
    public static final int SnackbarLayout_android_maxWidth = 3840;
    @StyleableRes 
    public static final int SnackbarLayout_elevation = 3841;
    @StyleableRes 
    public static final int SnackbarLayout_maxActionInlineWidth = 3842;
    @StyleableRes 
    public static final int Spinner_android_dropDownWidth = 3843;
    @StyleableRes 
    public static final int Spinner_android_entries = 3844;
    @StyleableRes 
    public static final int Spinner_android_popupBackground = 3845;
    @StyleableRes 
    public static final int Spinner_android_prompt = 3846;
    @StyleableRes 
    public static final int Spinner_popupTheme = 3847;
    /**
     * StateListDrawable (3848–3853) repeats the attribute parts of AnimatedStateListDrawableCompat
     * (3257–3262) with new numbers: android_dither is 3849 here and 3258 there.
     */
    @StyleableRes 
    public static final int StateListDrawable_android_constantSize = 3848;
    @StyleableRes 
    public static final int StateListDrawable_android_dither = 3849;
    @StyleableRes 
    public static final int StateListDrawable_android_enterFadeDuration = 3850;
    @StyleableRes 
    public static final int StateListDrawable_android_exitFadeDuration = 3851;
    @StyleableRes 
    public static final int StateListDrawable_android_variablePadding = 3852;
    @StyleableRes 
    public static final int StateListDrawable_android_visible = 3853;
    @StyleableRes 
    public static final int StateListDrawableItem_android_drawable = 3854;
    /**
     * SwitchCompat takes 3855–3868. Its android_thumb (3857) is separate from
     * AppCompatSeekBar_android_thumb (3285).
     */
    @StyleableRes 
    public static final int SwitchCompat_android_textOff = 3855;
    @StyleableRes 
    public static final int SwitchCompat_android_textOn = 3856;
    @StyleableRes 
    public static final int SwitchCompat_android_thumb = 3857;
    @StyleableRes 
    public static final int SwitchCompat_showText = 3858;
    @StyleableRes 
    public static final int SwitchCompat_splitTrack = 3859;
    @StyleableRes 
    public static final int SwitchCompat_switchMinWidth = 3860;
    @StyleableRes 
    public static final int SwitchCompat_switchPadding = 3861;
    @StyleableRes 
    public static final int SwitchCompat_switchTextAppearance = 3862;
    @StyleableRes 
    public static final int SwitchCompat_thumbTextPadding = 3863;
    @StyleableRes 
    public static final int SwitchCompat_thumbTint = 3864;
    @StyleableRes 
    public static final int SwitchCompat_thumbTintMode = 3865;
    @StyleableRes 
    public static final int SwitchCompat_track = 3866;
    @StyleableRes 
    public static final int SwitchCompat_trackTint = 3867;
    @StyleableRes 
    public static final int SwitchCompat_trackTintMode = 3868;
    /**
     * TabItem (3869–3871) precedes TabLayout (3872–3896) because 'I' < 'L'.
     */
    @StyleableRes 
    public static final int TabItem_android_icon = 3869;
    @StyleableRes 
    public static final int TabItem_android_layout = 3870;
    @StyleableRes 
    public static final int TabItem_android_text = 3871;
    @StyleableRes 
    public static final int TabLayout_tabBackground = 3872;
    @StyleableRes 
    public static final int TabLayout_tabContentStart = 3873;
    @StyleableRes 
    public static final int TabLayout_tabGravity = 3874;
    @StyleableRes 
    public static final int TabLayout_tabIconTint = 3875;
    @StyleableRes 
    public static final int TabLayout_tabIconTintMode = 3876;
    @StyleableRes 
    public static final int TabLayout_tabIndicator = 3877;
    @StyleableRes 
    public static final int TabLayout_tabIndicatorAnimationDuration = 3878;
    @StyleableRes 
    public static final int TabLayout_tabIndicatorColor = 3879;
    @StyleableRes 
    public static final int TabLayout_tabIndicatorFullWidth = 3880;
    @StyleableRes 
    public static final int TabLayout_tabIndicatorGravity = 3881;
    @StyleableRes 
    public static final int TabLayout_tabIndicatorHeight = 3882;
    @StyleableRes 
    public static final int TabLayout_tabInlineLabel = 3883;
    @StyleableRes 
    public static final int TabLayout_tabMaxWidth = 3884;
    @StyleableRes 
    public static final int TabLayout_tabMinWidth = 3885;
    @StyleableRes 
    public static final int TabLayout_tabMode = 3886;
    @StyleableRes 
    public static final int TabLayout_tabPadding = 3887;
    @StyleableRes 
    public static final int TabLayout_tabPaddingBottom = 3888;
    @StyleableRes 
    public static final int TabLayout_tabPaddingEnd = 3889;
    @StyleableRes 
    public static final int TabLayout_tabPaddingStart = 3890;
    @StyleableRes 
    public static final int TabLayout_tabPaddingTop = 3891;
    @StyleableRes 
    public static final int TabLayout_tabRippleColor = 3892;
    @StyleableRes 
    public static final int TabLayout_tabSelectedTextColor = 3893;
    @StyleableRes 
    public static final int TabLayout_tabTextAppearance = 3894;
    @StyleableRes 
    public static final int TabLayout_tabTextColor = 3895;
    @StyleableRes 
    public static final int TabLayout_tabUnboundedRipple = 3896;
    /**
     * TextAppearance keeps android_fontFamily (3897) and fontFamily (3908) apart. Its android_
     * block runs 3897–3907, before the names without the prefix.
     */
    @StyleableRes 
    public static final int TextAppearance_android_fontFamily = 3897;
    @StyleableRes 
    public static final int TextAppearance_android_shadowColor = 3898;
    @StyleableRes 
    public static final int TextAppearance_android_shadowDx = 3899;
    @StyleableRes 
    public static final int TextAppearance_android_shadowDy = 3900;
    @StyleableRes 
    public static final int TextAppearance_android_shadowRadius = 3901;
    @StyleableRes 
    public static final int TextAppearance_android_textColor = 3902;
    @StyleableRes 
    public static final int TextAppearance_android_textColorHint = 3903;
    @StyleableRes 
    public static final int TextAppearance_android_textColorLink = 3904;
    @StyleableRes 
    public static final int TextAppearance_android_textSize = 3905;
    @StyleableRes 
    public static final int TextAppearance_android_textStyle = 3906;
    @StyleableRes 
    public static final int TextAppearance_android_typeface = 3907;
    @StyleableRes 
    public static final int TextAppearance_fontFamily = 3908;
    @StyleableRes 
    public static final int TextAppearance_textAllCaps = 3909;
    /**
     * TextInputLayout takes 3910–3937. android_hint and android_textColorHint (3910–3911) lead,
     * followed in letter order by the box*, counter*, error*, helper*, hint* and passwordToggle*
     * entries.
     */
    @StyleableRes 
    public static final int TextInputLayout_android_hint = 3910;
    @StyleableRes 
    public static final int TextInputLayout_android_textColorHint = 3911;
    @StyleableRes 
    public static final int TextInputLayout_boxBackgroundColor = 3912;
    @StyleableRes 
    public static final int TextInputLayout_boxBackgroundMode = 3913;
    @StyleableRes 
    public static final int TextInputLayout_boxCollapsedPaddingTop = 3914;
    @StyleableRes 
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3915;
    @StyleableRes 
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 3916;
    @StyleableRes 
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 3917;
    @StyleableRes 
    public static final int TextInputLayout_boxCornerRadiusTopStart = 3918;
    @StyleableRes 
    public static final int TextInputLayout_boxStrokeColor = 3919;
    @StyleableRes 
    public static final int TextInputLayout_boxStrokeWidth = 3920;
    @StyleableRes 
    public static final int TextInputLayout_counterEnabled = 3921;
    @StyleableRes 
    public static final int TextInputLayout_counterMaxLength = 3922;
    @StyleableRes 
    public static final int TextInputLayout_counterOverflowTextAppearance = 3923;
    @StyleableRes 
    public static final int TextInputLayout_counterTextAppearance = 3924;
    @StyleableRes 
    public static final int TextInputLayout_errorEnabled = 3925;
    @StyleableRes 
    public static final int TextInputLayout_errorTextAppearance = 3926;
    @StyleableRes 
    public static final int TextInputLayout_helperText = 3927;
    @StyleableRes 
    public static final int TextInputLayout_helperTextEnabled = 3928;
    @StyleableRes 
    public static final int TextInputLayout_helperTextTextAppearance = 3929;
    @StyleableRes 
    public static final int TextInputLayout_hintAnimationEnabled = 3930;
    @StyleableRes 
    public static final int TextInputLayout_hintEnabled = 3931;
    @StyleableRes 
    public static final int TextInputLayout_hintTextAppearance = 3932;
    @StyleableRes 
    public static final int TextInputLayout_passwordToggleContentDescription = 3933;
    @StyleableRes 
    public static final int TextInputLayout_passwordToggleDrawable = 3934;
    @StyleableRes 
    public static final int TextInputLayout_passwordToggleEnabled = 3935;
    @StyleableRes 
    public static final int TextInputLayout_passwordToggleTint = 3936;
    @StyleableRes 
    public static final int TextInputLayout_passwordToggleTintMode = 3937;
    @StyleableRes 
    public static final int ThemeEnforcement_android_textAppearance = 3938;
    @StyleableRes 
    public static final int ThemeEnforcement_enforceMaterialTheme = 3939;
    @StyleableRes 
    public static final int ThemeEnforcement_enforceTextAppearance = 3940;
    /**
     * Toolbar runs 3941–3969, and many of its attribute parts also appear under ActionBar:
     * contentInsetStart is 3950 here and 3217 there.
     */
    @StyleableRes 
    public static final int Toolbar_android_gravity = 3941;
    @StyleableRes 
    public static final int Toolbar_android_minHeight = 3942;
    @StyleableRes 
    public static final int Toolbar_buttonGravity = 3943;
    @StyleableRes 
    public static final int Toolbar_collapseContentDescription = 3944;
    @StyleableRes 
    public static final int Toolbar_collapseIcon = 3945;
    @StyleableRes 
    public static final int Toolbar_contentInsetEnd = 3946;
    @StyleableRes 
    public static final int Toolbar_contentInsetEndWithActions = 3947;
    @StyleableRes 
    public static final int Toolbar_contentInsetLeft = 3948;
    @StyleableRes 
    public static final int Toolbar_contentInsetRight = 3949;
    @StyleableRes 
    public static final int Toolbar_contentInsetStart = 3950;
    @StyleableRes 
    public static final int Toolbar_contentInsetStartWithNavigation = 3951;
    @StyleableRes 
    public static final int Toolbar_logo = 3952;
    @StyleableRes 
    public static final int Toolbar_logoDescription = 3953;
    @StyleableRes 
    public static final int Toolbar_maxButtonHeight = 3954;
    @StyleableRes 
    public static final int Toolbar_navigationContentDescription = 3955;
    @StyleableRes 
    public static final int Toolbar_navigationIcon = 3956;
    @StyleableRes 
    public static final int Toolbar_popupTheme = 3957;
    @StyleableRes 
    public static final int Toolbar_subtitle = 3958;
    @StyleableRes 
    public static final int Toolbar_subtitleTextAppearance = 3959;
    @StyleableRes 
    public static final int Toolbar_subtitleTextColor = 3960;
    @StyleableRes 
    public static final int Toolbar_title = 3961;
    @StyleableRes 
    public static final int Toolbar_titleMargin = 3962;
    @StyleableRes 
    public static final int Toolbar_titleMarginBottom = 3963;
    @StyleableRes 
    public static final int Toolbar_titleMarginEnd = 3964;
    @StyleableRes 
    public static final int Toolbar_titleMarginStart = 3965;

      /**
       * The indent changes again, but the fields are still in styleable and the count continues
       * from 3965 to 3966.
       */
      @StyleableRes
      public static final int Toolbar_titleMarginTop = 3966;
      @StyleableRes
      public static final int Toolbar_titleMargins = 3967;
      @StyleableRes
      public static final int Toolbar_titleTextAppearance = 3968;
      @StyleableRes
      public static final int Toolbar_titleTextColor = 3969;
      /**
       * View (3970–3974), ViewBackgroundHelper (3975–3977) and ViewStubCompat (3978–3980) are the
       * last uppercase groups. View has both android_theme (3971) and theme (3974).
       */
      @StyleableRes
      public static final int View_android_focusable = 3970;
      @StyleableRes
      public static final int View_android_theme = 3971;
      @StyleableRes
      public static final int View_paddingEnd = 3972;
      @StyleableRes
      public static final int View_paddingStart = 3973;
      @StyleableRes
      public static final int View_theme = 3974;
      @StyleableRes
      public static final int ViewBackgroundHelper_android_background = 3975;
      @StyleableRes
      public static final int ViewBackgroundHelper_backgroundTint = 3976;
      @StyleableRes
      public static final int ViewBackgroundHelper_backgroundTintMode = 3977;
      @StyleableRes
      public static final int ViewStubCompat_android_id = 3978;
      @StyleableRes
      public static final int ViewStubCompat_android_inflatedId = 3979;
      @StyleableRes
      public static final int ViewStubCompat_android_layout = 3980;
      /**
       * The colorpickerview__ColorPickerView group starts with a lowercase letter, so it sorts
       * after every uppercase group and takes the highest values, 3981–3984.
       */
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_alphaChannelText = 3981;
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_alphaChannelVisible = 3982;
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_borderColor = 3983;
      /**
       * Highest value in the styleable class, 3984.
       */
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_sliderColor = 3984;
    }
}
