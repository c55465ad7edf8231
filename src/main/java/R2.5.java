import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

// Nested resource-identifier classes for layouts, integers and ids; the class's other members
// are declared elsewhere.
public final class R2 {
  /**
   * Ids run from 2154 to 2386 with no gaps or repeats, one value per name. Values are assigned in
   * case-sensitive name order, where uppercase letters sort before '_' and '_' sorts before
   * lowercase. Inserting a name keeps that order only if every later value moves up by one, both
   * here and in integer and layout.
   */
  public static final class id {
    /**
     * dataBinding is declared first, yet its value 2210 sits between customViewFrame (2209) and
     * decor_content_parent (2211). The numbers follow the names, not the declaration order. Moving
     * this declaration changes nothing, but giving it another value would break the run and can
     * collide with a neighbour.
     */
    @IdRes
    public static final int dataBinding = 2210;

    /**
     * Each constant is static final with a literal value, so it is a compile-time constant. The
     * compiler copies the number into every class that uses it, which lets it appear in switch
     * labels and annotation arguments. Changing a value here takes effect elsewhere only after
     * those classes are recompiled.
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

    /**
     * always, never and none are view ids like any other entry here. Their values 2176, 2270 and
     * 2271 carry no flag meaning.
     */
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

    /**
     * center (2187) precedes centerCrop (2188) and centerInside (2189) because a shorter prefix
     * sorts first. home (2239) and homeAsUp (2240) follow the same pattern.
     */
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

    @IdRes
    public static final int color_value = 2195;

    /**
     * The double underscore still sorts after color_value (2195), since 'p' follows 'v' only after
     * the shared "color" prefix breaks at '_' versus 'p'.
     */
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

    /**
     * The jump from 2209 here to 2211 on decor_content_parent is not a free slot. 2210 belongs to
     * dataBinding at the top of this class and must not be reused.
     */
    @IdRes
    public static final int customViewFrame = 2209;

    @IdRes
    public static final int decor_content_parent = 2211;

    @IdRes
    public static final int default_activity_button = 2212;

    @IdRes
    public static final int design_bottom_sheet = 2213;

    /**
     * The same simple name also appears in layout with 2452. The two are told apart only by the
     * nested class, so callers must say id or layout explicitly.
     */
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

    /**
     * Though named after typefaces, helvetica_bold and helvetica_regular are view ids here. The
     * integer class holds separate font_bold (2395) and font_regular (2396) references.
     */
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

    /**
     * There is no line2 here, so line3 takes 2255 right after line1's 2254. The digit in a name
     * affects only its sort position, not a fixed slot.
     */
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

    /**
     * The roboto_ names take 22 consecutive ids, 2291 to 2312, ordered by the same rule. For
     * example, roboto_condensed_bold (2295) precedes roboto_condensed_bold_italic (2296) because a
     * name sorts before any longer name it is a prefix of.
     */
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

    /**
     * scrollView (2320) comes before scrollable (2321) because 'V' sorts before 'a'. The same rule
     * puts tabMode (2351) ahead of tab_layout (2352), and textWatcher (2360) ahead of
     * text_input_password_toggle (2361).
     */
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

    /**
     * text (2356) and text2 (2357) are adjacent because '2' sorts before any letter. This keeps
     * text2 ahead of textSpacerNoButtons (2358).
     */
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

    /**
     * title (2366), titleDividerNoCustom (2367), titleFrame (2368) and title_template (2369) show
     * the full order in one place: prefix first, then uppercase, then '_'.
     */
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

    @IdRes
    public static final int wrap_content = 2386;
  }

  /**
   * Integer references continue the numbering at 2387, one past the last id, and end at 2410. The
   * three nested classes therefore share one range with no overlap, so a single value points to
   * exactly one name of one kind.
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

    /**
     * 2393 refers to a max-lines setting; it is not a line count.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2393;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2394;

    @IntegerRes
    public static final int font_bold = 2395;

    @IntegerRes
    public static final int font_regular = 2396;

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

    /**
     * Like the duration below it, 2405 is a reference, not a delay in milliseconds.
     */
    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2405;

    /**
     * 2406 refers to a duration; it is not a duration of 2406 milliseconds.
     */
    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2406;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2407;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2408;

    @IntegerRes
    public static final int show_password_duration = 2409;

    /**
     * 2410 is the last integer reference; the layout numbering picks up at 2411.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2410;
  }

  /**
   * Layout references start at 2411, right after the last integer, and end at 2498, the highest
   * value in R2. A new layout added after the last one would take 2499.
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

    /**
     * Within the abc_ layouts, abc_alert_dialog_button_bar_material (2420) comes before
     * abc_alert_dialog_material (2421) because 'b' sorts before 'm'.
     */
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
     * The md_ layouts occupy 2462 to 2477. Adding one in the middle means renumbering every layout
     * after it, up to 2498.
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

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2498;
  }
}
