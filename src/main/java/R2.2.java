import androidx.annotation.StyleableRes;

/**
 * This class holds only the nested styleable class of int constants. Being final, it cannot be
 * subclassed.
 */
public final class R2 {

  /**
   * Every field here is a public static final int with a literal initializer, which makes it a
   * compile-time constant. The Java compiler copies the number into each class that reads it, so
   * code compiled against an earlier copy of this file keeps the earlier numbers until it is
   * rebuilt as well. The same property lets these fields be used where Java requires constants,
   * such as switch case labels and annotation arguments.
   */
  public static final class styleable {
    /**
     * StyleableRes marks each field as a styleable resource index for Android lint. Handing one of
     * these to a parameter that expects another resource type is flagged at build time. The
     * annotation has no effect on the value at run time.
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
     * Some fields carry android_ after the group prefix while others in the same group do not.
     * Both kinds share one numbered run, and the number alone does not show which kind a field is.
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
    /**
     * Fields with a second segment, such as CollapsingToolbarLayout_Layout_ here and
     * CoordinatorLayout_Layout_, FlowLayout_LayoutParams_ and LinearLayoutCompat_Layout_
     * elsewhere, form groups of their own. They sit directly after the group whose prefix they
     * extend. A search on the shorter prefix alone therefore matches both groups.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=3537;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=3538;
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
    @StyleableRes
    public static final int HRatioButton_hratio=3620;
    @StyleableRes
    public static final int IconButton_iconPadding=3621;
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
    @StyleableRes
    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons=3637;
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
    /**
     * MaterialButton_rippleColor (3651) differs from Chip_rippleColor (3492) and
     * FloatingActionButton_rippleColor (3574). Only the prefix tells them apart. All three carry
     * the same annotation, so using one in place of another compiles and passes lint, yet it names
     * a different index.
     */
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
     * The same rule holds across themes. MaterialComponentsTheme_bottomSheetDialogTheme is 3656,
     * while DesignTheme_bottomSheetDialogTheme is 3554, and the two bottomSheetStyle fields
     * likewise differ (3657 against 3555). Matching the attribute half of a name is not enough to
     * make two constants interchangeable.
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
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior=3700;
    @StyleableRes
    public static final int MenuGroup_android_enabled=3701;
    @StyleableRes
    public static final int MenuGroup_android_id=3702;
  }
}
