import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * R2 holds int constants grouped by resource kind in nested classes. Every field is static final
 * with a literal initializer, so each one is a constant expression. That lets it appear in
 * annotation arguments and switch case labels. It also means javac copies the number into every
 * class that reads it. A class compiled against an older R2 keeps the old numbers until it is
 * recompiled, so any change here has to be followed by rebuilding every user.
 */
public final class R2 {
  /**
   * Animation constants run from 1 through 19 with no gaps, and the numbers rise in ASCII order of
   * the names, from abc_fade_in = 1 to popup_exit = 19. Keeping that sorted, gap-free numbering
   * means a new name that sorts in the middle cannot just be appended. For example, abc_scale
   * would take 6 and push the fourteen entries from abc_shrink_fade_out_from_bottom onward up by
   * one.
   */
  public static final class anim {
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    /**
     * The popup and tooltip pairs sit next to each other only because their names sort together.
     * Order here carries no meaning beyond the name sort.
     */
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
     * Unprefixed names such as popup_enter sort after every abc_, decelerate_ and design_ name,
     * which is why they get the highest anim values.
     */
    @AnimRes
    public static final int popup_enter = 18;

    @AnimRes
    public static final int popup_exit = 19;
  }

  /**
   * Attribute constants run contiguously from 354 through 672, which makes 319 entries, in the
   * same ASCII name order as anim. Uppercase letters sort before the underscore. So layoutManager
   * (356) comes before layout_anchor (357), and listPreferredItemPaddingRight (393) comes before
   * list_icon_size (394). This range does not overlap anim's 1 to 19. A bare int carries no type,
   * so keeping the ranges apart is what lets a stored value still point to a single entry in this
   * file.
   */
  public static final class attr {
    @AttrRes
    public static final int lastBaselineToBottomHeight = 354;

    @AttrRes
    public static final int layout = 355;

    @AttrRes
    public static final int layoutManager = 356;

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
     * The md_ block (402 to 437) sorts between maxImageSize and measureWithLargestChild because
     * 'd' precedes 'e'. Adding or removing an md_ name shifts every value from
     * measureWithLargestChild on.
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
     * The mpb_, mts and multi names share the "m" prefix and are sorted purely by character.
     * mpb_useIntrinsicPadding (452) is followed directly by mtsAnimationDelay (453).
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
     * The riv_ entries (498 to 510) keep the same underscore rule. riv_corner_radius (500) comes
     * before riv_corner_radius_bottom_left (501) because the shorter name is a prefix of the
     * longer one.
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
     * The text_ size names follow textStartPadding because '_' sorts after every uppercase letter.
     * Their relative order, from text_extra_large through text_xxs, is alphabetical, not by size.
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
     * This is the highest value in the file. Only an entry whose name sorts after windowNoTitle
     * can be added without renumbering, and it would take 673.
     */
    @AttrRes
    public static final int windowNoTitle = 672;
  }
}
