import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. It can
 * be used in annotation arguments and switch case labels. javac also copies the number into each
 * class that reads it, so a class compiled against an older value keeps that value until it is
 * recompiled too.
 */
public final class R2 {
 /**
  * The values run from 3703 to 3965 in declaration order, one apart, with no gaps and no repeats.
  * A new entry inside this span has no free number and would collide with a neighbour.
  */
 public static final class styleable {
    @StyleableRes 
    public static final int MenuGroup_android_menuCategory = 3703;
    @StyleableRes 
    public static final int MenuGroup_android_orderInCategory = 3704;
    @StyleableRes 
    public static final int MenuGroup_android_visible = 3705;
    /**
     * The MenuItem group spans 3706 to 3728, which is 23 consecutive entries, directly after the
     * three MenuGroup entries (3703 to 3705).
     */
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
    /**
     * MenuItem_android_menuCategory (3716) and MenuGroup_android_menuCategory (3703) share an
     * attribute name but not a value. The same holds for orderInCategory (3719 against 3704) and
     * visible (3722 against 3705).
     */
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
    /**
     * The MenuView group spans 3729 to 3737, nine entries. Its android_itemBackground (3731) is a
     * different index from NavigationView_itemBackground (3750).
     */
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
     * The MyTextSwitcher group spans 3738 to 3744, seven entries. The mts-prefixed names are used
     * exactly as declared.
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
    /**
     * The NavigationView group spans 3745 to 3756, twelve entries. Its elevation (3748) differs
     * from SnackbarLayout_elevation (3841).
     */
    @StyleableRes 
    public static final int NavigationView_android_background = 3745;
    @StyleableRes 
    public static final int NavigationView_android_fitsSystemWindows = 3746;
    /**
     * The same attribute name maps to a different number in each group: android_maxWidth is 3747
     * here, 3824 under SearchView and 3840 under SnackbarLayout. Always pick the constant whose
     * prefix matches the group being read, never a same-named one from another group.
     */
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
     * The PercentLayout_Layout group spans 3757 to 3766, ten entries. The group name itself
     * contains an underscore, so the attribute part starts after Layout_.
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
    @StyleableRes 
    public static final int PopupWindow_android_popupAnimationStyle = 3767;
    @StyleableRes 
    public static final int PopupWindow_android_popupBackground = 3768;
    @StyleableRes 
    public static final int PopupWindow_overlapAnchor = 3769;
    @StyleableRes 
    public static final int PopupWindowBackgroundState_state_above_anchor = 3770;
    /**
     * This group has a single entry, so nothing else shares its prefix.
     */
    @StyleableRes 
    public static final int RatioRoundedImageView_riv_height_ratio = 3771;
    @StyleableRes 
    public static final int RecycleListView_paddingBottomNoButtons = 3772;
    @StyleableRes 
    public static final int RecycleListView_paddingTopNoTitle = 3773;
    /**
     * The RecyclerView group spans 3774 to 3784, eleven entries. It sits next to, but separate
     * from, the two RecycleListView entries at 3772 and 3773.
     */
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
     * Each Roboto-prefixed group gets its own typeface index, from 3785 through 3804. They are not
     * interchangeable even though the suffix is identical.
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
     * The RoundedImageView group spans 3805 to 3818, fourteen entries. The riv-prefixed names here
     * are distinct from RatioRoundedImageView_riv_height_ratio (3771).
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
    /**
     * scaleType2 is the last RoundedImageView entry. It is a different index from
     * RoundedImageView_android_scaleType (3805).
     */
    @StyleableRes 
    public static final int RoundedImageView_scaleType2 = 3818;
    @StyleableRes 
    public static final int ScrimInsetsFrameLayout_insetForeground = 3819;
    @StyleableRes 
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3820;
    /**
     * The SearchView group spans 3821 to 3837, seventeen entries.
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
    @StyleableRes 
    public static final int Snackbar_snackbarButtonStyle = 3838;
    @StyleableRes 
    public static final int Snackbar_snackbarStyle = 3839;
    /**
     * The SnackbarLayout group spans 3840 to 3842. It is separate from the two Snackbar entries
     * just before it (3838 and 3839).
     */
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
     * The StateListDrawable group spans 3848 to 3853, six entries. StateListDrawableItem follows
     * as its own one-entry group at 3854.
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
     * The SwitchCompat group spans 3855 to 3868, fourteen entries.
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
    @StyleableRes 
    public static final int TabItem_android_icon = 3869;
    @StyleableRes 
    public static final int TabItem_android_layout = 3870;
    @StyleableRes 
    public static final int TabItem_android_text = 3871;
    /**
     * The TabLayout group spans 3872 to 3896, twenty-five entries. It follows the three TabItem
     * entries (3869 to 3871).
     */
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
     * The TextAppearance group spans 3897 to 3909, thirteen entries. The android_-prefixed and
     * plain attributes sit side by side in it.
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
    /**
     * This is a separate index from TextAppearance_android_fontFamily (3897). The two names differ
     * only by the android_ part, so mixing them up reads the wrong slot.
     */
    @StyleableRes 
    public static final int TextAppearance_fontFamily = 3908;
    @StyleableRes 
    public static final int TextAppearance_textAllCaps = 3909;
    /**
     * The TextInputLayout group spans 3910 to 3937, twenty-eight entries. Its
     * android_textColorHint (3911) is a different index from TextAppearance_android_textColorHint
     * (3903).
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
     * The Toolbar entries shown run from 3941 to 3965, twenty-five in all.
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
    /**
     * popupTheme is 3957 here but 3847 under Spinner, so the two cannot be swapped.
     */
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
    /**
     * This is the highest value here, 3965. Anything that relies on the span ending at this point
     * must change if entries are added after it.
     */
    @StyleableRes 
    public static final int Toolbar_titleMarginStart = 3965;
}
}
