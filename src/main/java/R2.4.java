import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Styleable and style resource identifier constants, named after their attributes and themes.
public final class R2 {
    /**
     * Each constant is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into every class that reads it rather than looking the field up at
     * run time. Changing a value here has no effect on already compiled users until they are
     * rebuilt too. The same property lets these names appear as annotation arguments and as switch
     * case labels, where a non-constant field would not compile.
     */
    public static final class styleable {
      /**
       * The styleable values run without gaps in declaration order, from 3966 for
       * Toolbar_titleMarginTop to 3984 for colorpickerview__ColorPickerView_sliderColor, which is
       * 19 fields. Keeping the run gap-free after an insertion means shifting every later value by
       * one. Any compiled code that still holds an old number would then name a different
       * attribute without any error.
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
       * Entries are grouped by the name before the attribute part: Toolbar, View,
       * ViewBackgroundHelper, ViewStubCompat, then colorpickerview__ColorPickerView. The group
       * order follows character codes, so View comes before ViewBackgroundHelper because its group
       * name is a prefix of the longer one.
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
       * This group sorts after every other group because its lowercase first letter has a higher
       * character code (99) than any uppercase letter (65 to 90). Renaming it to start with an
       * uppercase letter would move it up and change where it belongs in the numbering.
       */
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_alphaChannelText = 3981;
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_alphaChannelVisible = 3982;
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_borderColor = 3983;
      @StyleableRes
      public static final int colorpickerview__ColorPickerView_sliderColor = 3984;
    }
    /**
     * Style values cover 2577 for AlertDialog_AppCompat up to 2784 for CardView_Light with no
     * gaps, which is 208 fields. Nothing in Java ties these numbers to the styleable numbers
     * above. The two ranges do not overlap here, but the compiler would accept a collision, and
     * only the annotations mark a style constant as the wrong kind where a styleable index is
     * expected.
     */
    public static final class style {
      /**
       * Names in this class are ordered by character code, not by word or case-insensitively. The
       * underscore (95) sorts after every uppercase letter (65 to 90) but before every lowercase
       * one (97 to 122). A new name has to be placed by that rule for the values to keep rising
       * with the order.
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
       * Base_DialogWindowTitleBackground_AppCompat precedes Base_DialogWindowTitle_AppCompat.
       * After the shared "Base_DialogWindowTitle", 'B' (66) is compared with '_' (95), and 'B' is
       * lower.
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
       * All Base_ThemeOverlay_ entries come before the Base_Theme_ entries for the same reason:
       * after "Base_Theme", 'O' (79) is lower than '_' (95).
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
       * The Base_V entries compare their numbers as text, not as integers. V11, V12, V14, V21,
       * V22, V23, V26 and V28 come first, and V7 follows them at 2713 because '7' (55) is higher
       * than '2' (50).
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
       * CardView follows every Base_ entry because 'C' (67) is higher than 'B' (66). CardView_Dark
       * and CardView_Light come after plain CardView, since a name that is a prefix of another
       * sorts first. That also makes CardView_Light the last style value at 2784.
       */
      @StyleRes
      public static final int CardView = 2782;
      @StyleRes
      public static final int CardView_Dark = 2783;
      @StyleRes
      public static final int CardView_Light = 2784;
    }
}
