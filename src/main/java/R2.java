import androidx.annotation.StyleableRes;

// This file is one section of a larger class that holds resource identifier constants.
// This section declares the styleable attribute indices for the action bar, app bar,
// and several AppCompat widgets and themes, along with a few bottom sheet and card view entries.
public final class R2 {
    /**
     * Every value shown here is a compile-time constant. That lets these values appear in
     * annotation arguments and switch case labels. It also means javac copies each number into the
     * classes that use it. Changing a value here has no effect on callers until they are
     * recompiled too.
     */
    public static final class styleable {
        /**
         * Although this entry is listed first, its value 3239 comes after the ActionBar_ run (3210
         * to 3238) and just before ActionMenuItemView at 3240. The source order is therefore not
         * the numeric order. Values follow the styleable name, so ActionBar sorts before
         * ActionBarLayout.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 3239;
        /**
         * The ActionBar attributes take 29 consecutive values, 3210 to 3238, in alphabetical order
         * of the attribute part.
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
        /**
         * The elevation attribute also appears as AppBarLayout_elevation (3272) and
         * BottomNavigationView_elevation (3434). Each index is only meaningful with its own
         * styleable, so use the constant whose prefix matches the styleable being read.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 3222;
        @StyleableRes
        public static final int ActionBar_height = 3223;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 3224;
        /**
         * ActionBar_homeAsUpIndicator (3225) and AppCompatTheme_homeAsUpIndicator (3376) name the
         * same attribute under different styleables. They are different numbers and cannot be used
         * in place of each other.
         */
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
         * ActionMenuItemView has a single entry at 3240. The ActionMode group then continues from
         * 3241 to 3246.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 3240;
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
         * Here android_layout takes the lowest value in the AlertDialog group only because it is
         * first alphabetically, not because the android namespace is ordered ahead.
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

        /**
         * The AppBarLayoutStates values (3275 to 3278) sit between AppBarLayout (3269 to 3274) and
         * AppBarLayout_Layout (3279 to 3280). In this numbering, AppBarLayoutStates sorts before
         * AppBarLayout_Layout. Keep that in mind before moving or renumbering any of the three
         * groups.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 3275;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 3276;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 3277;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 3278;

        /**
         * AppBarLayout_Layout is treated as its own styleable name, separate from AppBarLayout.
         * Its two entries get the next two numbers after the states group.
         */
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

        /**
         * AppCompatTextHelper_android_textAppearance (3295) and
         * AppCompatTextView_android_textAppearance (3296) are adjacent but belong to different
         * styleables. Reading one styleable with the other's index picks the wrong slot.
         */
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
         * AppCompatTheme is the largest run in this section. It has 121 entries, from 3307 to
         * 3427, all contiguous.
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
         * Attributes from the android namespace are not grouped apart from the others.
         * android_windowAnimationStyle sorts alphabetically between alertDialogTheme (3341) and
         * autoCompleteTextViewStyle (3344), like any other attribute name.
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
        /**
         * Within a group, values ascend by the attribute part of the name, and the comparison is
         * case-sensitive. dropDownListViewStyle (3371) comes before
         * dropdownListPreferredItemHeight (3372) because an uppercase D sorts before a lowercase
         * d.
         */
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
        /**
         * A name that is a prefix of another sorts first. windowActionBar (3418) comes before
         * windowActionBarOverlay (3419).
         */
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
         * ButtonBarLayout has a single entry at 3448, between the bottom sheet run (3444 to 3447)
         * and CardView (3449 onward).
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3448;

        /**
         * The shown values run without gaps from 3210 to 3452, which is 243 constants, each used
         * once. A new attribute slotted into its sorted place has no free number unless every
         * later value moves up by one.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 3449;
        @StyleableRes
        public static final int CardView_android_minWidth = 3450;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3451;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3452;

    }
}
