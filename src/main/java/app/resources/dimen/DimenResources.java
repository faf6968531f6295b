/*
 * Holds a flat table of named int constants that all share the upper half 0x7f07. Their low halves
 * run from 0x0294 to 0x0422 and rise in the same order as the field names, which are alphabetical.
 * Nothing here computes, checks or looks anything up; callers simply read fields by name. Most
 * fields get a literal at declaration, so they are compile-time constants that the Java compiler
 * copies into each caller's class file. A smaller set are blank finals that the static initializer
 * at the bottom assigns once, when the class is first initialized, so reads of those go to this
 * class at run time.
 */
package app.resources.dimen;

/**
 * The class is final, so it cannot be subclassed, and it has only static fields, so every use goes
 * through the class name. The implicit public constructor still allows an instance, but an
 * instance adds nothing.
 */
public final class DimenResources {
    /**
     * This is the first and lowest value, low half 0x0294. Each following abc_ line adds one
     * without a break, so abc_action_bar_content_inset_with_nav is 0x7f070295, and the run ends at
     * abc_text_size_title_material_toolbar with 0x7f0702e1, seventy-eight entries later.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    public static final int abc_config_prefDialogWidth = 0x7f0702ab;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    public static final int abc_search_view_preferred_height = 0x7f0702ca;
    public static final int abc_search_view_preferred_width = 0x7f0702cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_switch_padding = 0x7f0702cf;
    /**
     * The abc_text_size_ entries take 0x7f0702d0 to 0x7f0702e1 in plain alphabetical order, so
     * body_1 comes before body_2, and display_1 through display_4 sit in sequence at 0x7f0702d4 to
     * 0x7f0702d7.
     */
    public static final int abc_text_size_body_1_material = 0x7f0702d0;
    public static final int abc_text_size_body_2_material = 0x7f0702d1;
    public static final int abc_text_size_button_material = 0x7f0702d2;
    public static final int abc_text_size_caption_material = 0x7f0702d3;
    public static final int abc_text_size_display_1_material = 0x7f0702d4;
    public static final int abc_text_size_display_2_material = 0x7f0702d5;
    public static final int abc_text_size_display_3_material = 0x7f0702d6;
    public static final int abc_text_size_display_4_material = 0x7f0702d7;
    public static final int abc_text_size_headline_material = 0x7f0702d8;
    public static final int abc_text_size_large_material = 0x7f0702d9;
    public static final int abc_text_size_medium_material = 0x7f0702da;
    public static final int abc_text_size_menu_header_material = 0x7f0702db;
    public static final int abc_text_size_menu_material = 0x7f0702dc;
    public static final int abc_text_size_small_material = 0x7f0702dd;
    public static final int abc_text_size_subhead_material = 0x7f0702de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
    public static final int abc_text_size_title_material = 0x7f0702e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
    /**
     * This line and the next continue the run at 0x7f0702e2 and 0x7f0702e3, directly after the
     * last abc_ entry.
     */
    public static final int action_bar_size = 0x7f0702e2;
    public static final int appcompat_dialog_background_inset = 0x7f0702e3;
    /**
     * The run resumes at 0x7f0702e6 after 0x7f0702e3 on the line above, so 0x7f0702e4 and
     * 0x7f0702e5 are held by no field in this class.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0702e6;
    public static final int cardview_default_elevation = 0x7f0702e7;
    public static final int cardview_default_radius = 0x7f0702e8;
    /**
     * The compat_ entries start at 0x7f0702f4, a jump from cardview_default_radius at 0x7f0702e8.
     * The eleven values 0x7f0702e9 through 0x7f0702f3 are held by no field here.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702f4;
    public static final int compat_button_inset_vertical_material = 0x7f0702f5;
    public static final int compat_button_padding_horizontal_material = 0x7f0702f6;
    public static final int compat_button_padding_vertical_material = 0x7f0702f7;
    public static final int compat_control_corner_material = 0x7f0702f8;
    public static final int compat_notification_large_icon_max_height = 0x7f0702f9;
    public static final int compat_notification_large_icon_max_width = 0x7f0702fa;
    /**
     * This is the last literal before the first blank final. Its successor, 0x7f0702fc, goes to
     * design_appbar_elevation through the static initializer, not a literal.
     */
    public static final int default_dimension = 0x7f0702fb;
    /**
     * This is a blank final, declared without a value, so the compiler requires the static block
     * to assign it exactly once. It is not a compile-time constant, so unlike its literal
     * neighbours it cannot be a switch case label or annotation element. Each read loads it from
     * this class and initializes the class on first use. Its value, 0x7f0702fc, fits between
     * 0x7f0702fb above and 0x7f0702fd below.
     */
    public static final int design_appbar_elevation;
    /**
     * The design_bottom_navigation_ entries run without a break from 0x7f0702fd to 0x7f070307,
     * eleven values in eleven lines.
     */
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0702fd;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0702fe;
    public static final int design_bottom_navigation_active_text_size = 0x7f0702ff;
    public static final int design_bottom_navigation_elevation = 0x7f070300;
    public static final int design_bottom_navigation_height = 0x7f070301;
    public static final int design_bottom_navigation_icon_size = 0x7f070302;
    public static final int design_bottom_navigation_item_max_width = 0x7f070303;
    public static final int design_bottom_navigation_item_min_width = 0x7f070304;
    public static final int design_bottom_navigation_margin = 0x7f070305;
    public static final int design_bottom_navigation_shadow_height = 0x7f070306;
    public static final int design_bottom_navigation_text_size = 0x7f070307;
    public static final int design_bottom_sheet_elevation = 0x7f070308;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070309;
    /**
     * This blank final gets 0x7f07030a in the static block. The literal fields on either side,
     * 0x7f070309 and 0x7f07030b, mark the slot it fills.
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 0x7f07030b;
    public static final int design_fab_elevation = 0x7f07030c;
    public static final int design_fab_image_size = 0x7f07030d;
    /**
     * design_fab_size_mini and design_fab_size_normal are both blank finals and take 0x7f07030e
     * and 0x7f07030f from the static block. That is why the literals jump from
     * design_fab_image_size at 0x7f07030d straight to 0x7f070310 just after them.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070310;
    public static final int design_fab_translation_z_pressed = 0x7f070311;
    public static final int design_navigation_elevation = 0x7f070312;
    public static final int design_navigation_icon_padding = 0x7f070313;
    /**
     * This blank final is set to 0x7f070314 in the static block, between
     * design_navigation_icon_padding at 0x7f070313 and design_navigation_item_horizontal_padding
     * at 0x7f070315.
     */
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 0x7f070315;
    public static final int design_navigation_item_icon_padding = 0x7f070316;
    public static final int design_navigation_max_width = 0x7f070317;
    public static final int design_navigation_padding_bottom = 0x7f070318;
    public static final int design_navigation_separator_vertical_padding = 0x7f070319;
    public static final int design_snackbar_action_inline_max_width = 0x7f07031a;
    public static final int design_snackbar_action_text_color_alpha = 0x7f07031b;
    public static final int design_snackbar_background_corner_radius = 0x7f07031c;
    public static final int design_snackbar_elevation = 0x7f07031d;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07031e;
    public static final int design_snackbar_max_width = 0x7f07031f;
    public static final int design_snackbar_min_width = 0x7f070320;
    public static final int design_snackbar_padding_horizontal = 0x7f070321;
    /**
     * This line and the next are blank finals assigned 0x7f070322 and 0x7f070323. Because they are
     * not compile-time constants, a change to either value in the static block reaches callers
     * without recompiling them. A change to a literal field such as design_snackbar_text_size
     * reaches callers only when they are rebuilt, since they hold a copied value.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 0x7f070324;
    public static final int design_tab_max_width = 0x7f070325;
    public static final int design_tab_scrollable_min_width = 0x7f070326;
    public static final int design_tab_text_size = 0x7f070327;
    public static final int design_tab_text_size_2line = 0x7f070328;
    /**
     * This is the last design_ entry, a blank final given 0x7f070329. The disabled_alpha_ literals
     * then continue at 0x7f07032a and 0x7f07032b.
     */
    public static final int design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = 0x7f07032a;
    public static final int disabled_alpha_material_light = 0x7f07032b;
    /**
     * The run resumes at 0x7f07032f after 0x7f07032b, so 0x7f07032c through 0x7f07032e are held by
     * no field in this class. The three fastscroll_ entries then run to 0x7f070331.
     */
    public static final int fastscroll_default_thickness = 0x7f07032f;
    public static final int fastscroll_margin = 0x7f070330;
    public static final int fastscroll_minimum_range = 0x7f070331;
    /**
     * After a jump of four unassigned values above 0x7f070331, the seven alpha_material entries
     * run without a break from 0x7f070336 to 0x7f07033c, light and dark variants adjacent because
     * of alphabetical order.
     */
    public static final int highlight_alpha_material_colored = 0x7f070336;
    public static final int highlight_alpha_material_dark = 0x7f070337;
    public static final int highlight_alpha_material_light = 0x7f070338;
    public static final int hint_alpha_material_dark = 0x7f070339;
    public static final int hint_alpha_material_light = 0x7f07033a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07033b;
    public static final int hint_pressed_alpha_material_light = 0x7f07033c;
    /**
     * The item_touch_helper_ entries continue without a break at 0x7f07033d to 0x7f07033f, and the
     * material_ entries follow from 0x7f070340.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07033d;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07033e;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07033f;
    public static final int material_emphasis_disabled = 0x7f070340;
    public static final int material_emphasis_high_type = 0x7f070341;
    public static final int material_emphasis_medium = 0x7f070342;
    public static final int material_text_view_test_line_height = 0x7f070343;
    public static final int material_text_view_test_line_height_override = 0x7f070344;
    /**
     * The mtrl_ entries start at 0x7f070348, three values above the last material_ entry at
     * 0x7f070344. They form the longest run in the table and end at
     * mtrl_transition_shared_axis_slide_distance with 0x7f0703ea. Several blank finals are
     * interleaved with them.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070348;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070349;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07034a;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07034b;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07034c;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f07034d;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07034e;
    public static final int mtrl_badge_radius = 0x7f07034f;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070350;
    public static final int mtrl_badge_text_size = 0x7f070351;
    public static final int mtrl_badge_with_text_radius = 0x7f070352;
    /**
     * Java field names are case-sensitive, so a reference must spell fabOffsetEndMode exactly as
     * here, mixed case included, even though its neighbours use only underscores.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070353;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070354;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070355;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070356;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070357;
    public static final int mtrl_bottomappbar_height = 0x7f070358;
    /**
     * The mtrl_btn_ entries run without a break from 0x7f070359 to 0x7f07036e, twenty-two values
     * in twenty-two lines.
     */
    public static final int mtrl_btn_corner_radius = 0x7f070359;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f07035a;
    public static final int mtrl_btn_disabled_elevation = 0x7f07035b;
    public static final int mtrl_btn_disabled_z = 0x7f07035c;
    public static final int mtrl_btn_elevation = 0x7f07035d;
    public static final int mtrl_btn_focused_z = 0x7f07035e;
    public static final int mtrl_btn_hovered_z = 0x7f07035f;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070360;
    public static final int mtrl_btn_icon_padding = 0x7f070361;
    public static final int mtrl_btn_inset = 0x7f070362;
    public static final int mtrl_btn_letter_spacing = 0x7f070363;
    public static final int mtrl_btn_padding_bottom = 0x7f070364;
    public static final int mtrl_btn_padding_left = 0x7f070365;
    public static final int mtrl_btn_padding_right = 0x7f070366;
    public static final int mtrl_btn_padding_top = 0x7f070367;
    public static final int mtrl_btn_pressed_z = 0x7f070368;
    public static final int mtrl_btn_stroke_size = 0x7f070369;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07036a;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f07036b;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f07036c;
    public static final int mtrl_btn_text_size = 0x7f07036d;
    public static final int mtrl_btn_z = 0x7f07036e;
    /**
     * The mtrl_calendar_ entries start at 0x7f07036f. One of them, mtrl_calendar_day_height, is a
     * blank final, so the literals skip 0x7f070374 between mtrl_calendar_day_corner and
     * mtrl_calendar_day_horizontal_padding.
     */
    public static final int mtrl_calendar_action_height = 0x7f07036f;
    public static final int mtrl_calendar_action_padding = 0x7f070370;
    public static final int mtrl_calendar_bottom_padding = 0x7f070371;
    public static final int mtrl_calendar_content_padding = 0x7f070372;
    public static final int mtrl_calendar_day_corner = 0x7f070373;
    /**
     * This blank final is assigned 0x7f070374 in the static block, one above
     * mtrl_calendar_day_corner at 0x7f070373.
     */
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070375;
    public static final int mtrl_calendar_day_today_stroke = 0x7f070376;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070377;
    public static final int mtrl_calendar_day_width = 0x7f070378;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070379;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f07037a;
    public static final int mtrl_calendar_header_content_padding = 0x7f07037b;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07037c;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f07037d;
    public static final int mtrl_calendar_header_height = 0x7f07037e;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f07037f;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070380;
    public static final int mtrl_calendar_header_text_padding = 0x7f070381;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070382;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070383;
    public static final int mtrl_calendar_landscape_header_width = 0x7f070384;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070385;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070386;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070387;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070388;
    public static final int mtrl_calendar_navigation_height = 0x7f070389;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f07038a;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07038b;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07038c;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07038d;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07038e;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07038f;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070390;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070391;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070392;
    public static final int mtrl_calendar_year_corner = 0x7f070393;
    public static final int mtrl_calendar_year_height = 0x7f070394;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070395;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070396;
    public static final int mtrl_calendar_year_width = 0x7f070397;
    /**
     * The mtrl_card_ entries at 0x7f070398 to 0x7f07039d follow directly after
     * mtrl_calendar_year_width at 0x7f070397, with no unassigned value between the groups.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f070398;
    public static final int mtrl_card_checked_icon_size = 0x7f070399;
    public static final int mtrl_card_corner_radius = 0x7f07039a;
    public static final int mtrl_card_dragged_z = 0x7f07039b;
    public static final int mtrl_card_elevation = 0x7f07039c;
    public static final int mtrl_card_spacing = 0x7f07039d;
    public static final int mtrl_chip_pressed_translation_z = 0x7f07039e;
    public static final int mtrl_chip_text_size = 0x7f07039f;
    /**
     * This line, the next, and mtrl_exposed_dropdown_menu_popup_vertical_padding two lines down
     * are blank finals at 0x7f0703a0, 0x7f0703a1 and 0x7f0703a3. The literal between them holds
     * 0x7f0703a2, so only reading the declarations and the static block together shows that no
     * value repeats here.
     */
    public static final int mtrl_edittext_rectangle_top_offset;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0703a2;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    /**
     * The mtrl_extended_fab_ entries run without a break from 0x7f0703a4 to 0x7f0703b4, seventeen
     * values.
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0703a4;
    public static final int mtrl_extended_fab_corner_radius = 0x7f0703a5;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0703a6;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0703a7;
    public static final int mtrl_extended_fab_elevation = 0x7f0703a8;
    public static final int mtrl_extended_fab_end_padding = 0x7f0703a9;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0703aa;
    public static final int mtrl_extended_fab_icon_size = 0x7f0703ab;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0703ac;
    public static final int mtrl_extended_fab_min_height = 0x7f0703ad;
    public static final int mtrl_extended_fab_min_width = 0x7f0703ae;
    public static final int mtrl_extended_fab_start_padding = 0x7f0703af;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0703b0;
    public static final int mtrl_extended_fab_top_padding = 0x7f0703b1;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0703b2;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703b3;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0703b4;
    public static final int mtrl_fab_elevation = 0x7f0703b5;
    public static final int mtrl_fab_min_touch_target = 0x7f0703b6;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703b7;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0703b8;
    /**
     * The eight ripple alpha entries, high then low, cover 0x7f0703b9 to 0x7f0703c1.
     * mtrl_large_touch_target sits at 0x7f0703bd between the two groups because the names sort
     * alphabetically, not by grouping.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f0703b9;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f0703ba;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0703bb;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0703bc;
    public static final int mtrl_large_touch_target = 0x7f0703bd;
    public static final int mtrl_low_ripple_default_alpha = 0x7f0703be;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f0703bf;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0703c0;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0703c1;
    /**
     * This blank final is at 0x7f0703c2, one above the last low ripple entry at 0x7f0703c1, and is
     * assigned in the static block.
     */
    public static final int mtrl_min_touch_target_size;
    public static final int mtrl_navigation_elevation = 0x7f0703c3;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0703c4;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0703c5;
    public static final int mtrl_navigation_item_icon_size = 0x7f0703c6;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703c7;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0703c8;
    public static final int mtrl_shape_corner_size_large_component = 0x7f0703c9;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0703ca;
    /**
     * This blank final is at 0x7f0703cb and completes the three mtrl_shape_corner_size_ entries,
     * whose literal siblings hold 0x7f0703c9 and 0x7f0703ca.
     */
    public static final int mtrl_shape_corner_size_small_component;
    /**
     * The mtrl_slider_ entries run without a break from 0x7f0703cc to 0x7f0703d5, ten values.
     */
    public static final int mtrl_slider_halo_radius = 0x7f0703cc;
    public static final int mtrl_slider_label_padding = 0x7f0703cd;
    public static final int mtrl_slider_label_radius = 0x7f0703ce;
    public static final int mtrl_slider_label_square_side = 0x7f0703cf;
    public static final int mtrl_slider_thumb_elevation = 0x7f0703d0;
    public static final int mtrl_slider_thumb_radius = 0x7f0703d1;
    public static final int mtrl_slider_track_height = 0x7f0703d2;
    public static final int mtrl_slider_track_side_padding = 0x7f0703d3;
    public static final int mtrl_slider_track_top = 0x7f0703d4;
    public static final int mtrl_slider_widget_height = 0x7f0703d5;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703d6;
    /**
     * This blank final at 0x7f0703d7 sits among mtrl_snackbar_ literals at 0x7f0703d6, 0x7f0703d8
     * and 0x7f0703d9.
     */
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703d8;
    public static final int mtrl_snackbar_margin = 0x7f0703d9;
    public static final int mtrl_switch_thumb_elevation = 0x7f0703da;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703db;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703dc;
    /**
     * This line and the next three are consecutive blank finals taking 0x7f0703dd to 0x7f0703e0
     * from the static block. The literal fields around them hold 0x7f0703dc and 0x7f0703e1.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_counter_margin_start;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703e1;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703e2;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703e3;
    public static final int mtrl_toolbar_default_height = 0x7f0703e4;
    /**
     * The mtrl_tooltip_ names keep mixed-case suffixes such as arrowSize, and they run from
     * 0x7f0703e5 to 0x7f0703e9.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f0703e5;
    public static final int mtrl_tooltip_cornerSize = 0x7f0703e6;
    public static final int mtrl_tooltip_minHeight = 0x7f0703e7;
    public static final int mtrl_tooltip_minWidth = 0x7f0703e8;
    public static final int mtrl_tooltip_padding = 0x7f0703e9;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0703ea;
    /**
     * The notification_ entries run without a break from 0x7f0703eb to 0x7f0703f9, fifteen values.
     */
    public static final int notification_action_icon_size = 0x7f0703eb;
    public static final int notification_action_text_size = 0x7f0703ec;
    public static final int notification_big_circle_margin = 0x7f0703ed;
    public static final int notification_content_margin_start = 0x7f0703ee;
    public static final int notification_large_icon_height = 0x7f0703ef;
    public static final int notification_large_icon_width = 0x7f0703f0;
    public static final int notification_main_column_padding_top = 0x7f0703f1;
    public static final int notification_media_narrow_margin = 0x7f0703f2;
    public static final int notification_right_icon_size = 0x7f0703f3;
    public static final int notification_right_side_padding_top = 0x7f0703f4;
    public static final int notification_small_icon_background_padding = 0x7f0703f5;
    public static final int notification_small_icon_size_as_large = 0x7f0703f6;
    public static final int notification_subtext_size = 0x7f0703f7;
    public static final int notification_top_pad = 0x7f0703f8;
    public static final int notification_top_pad_large_text = 0x7f0703f9;
    /**
     * The sequence jumps here from 0x7f0703f9 to 0x7f07041a, so the thirty-two values 0x7f0703fa
     * through 0x7f070419 are held by no field in this class.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f07041a;
    /**
     * The tooltip_ entries close the table, running from 0x7f07041b to 0x7f070422, the largest
     * value here. Every value stays below 0x7fffffff, so none of these hex int literals becomes
     * negative.
     */
    public static final int tooltip_corner_radius = 0x7f07041b;
    public static final int tooltip_horizontal_padding = 0x7f07041c;
    public static final int tooltip_margin = 0x7f07041d;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07041e;
    public static final int tooltip_precise_anchor_threshold = 0x7f07041f;
    public static final int tooltip_vertical_padding = 0x7f070420;
    public static final int tooltip_y_offset_non_touch = 0x7f070421;
    public static final int tooltip_y_offset_touch = 0x7f070422;

    static {
        // The static block runs once, during class initialization, and gives each blank final its
        // single allowed assignment. Dropping a line here, or assigning the same field twice, is a
        // compile error. No assignment reads another field, so their order does not change any
        // result.
        design_appbar_elevation = 0x7f0702fc;
        design_bottom_sheet_peek_height_min = 0x7f07030a;
        design_fab_size_mini = 0x7f07030e;
        design_fab_size_normal = 0x7f07030f;
        design_navigation_icon_size = 0x7f070314;
        design_snackbar_padding_vertical = 0x7f070322;
        design_snackbar_padding_vertical_2lines = 0x7f070323;
        design_textinput_caption_translate_y = 0x7f070329;
        // From here the values move from the design_ slots to the mtrl_ slots. Each fills a gap
        // exactly one above a literal neighbour; for example, 0x7f070374 follows
        // mtrl_calendar_day_corner at 0x7f070373.
        mtrl_calendar_day_height = 0x7f070374;
        mtrl_edittext_rectangle_top_offset = 0x7f0703a0;
        mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0703a1;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0703a3;
        mtrl_min_touch_target_size = 0x7f0703c2;
        mtrl_shape_corner_size_small_component = 0x7f0703cb;
        mtrl_snackbar_background_corner_radius = 0x7f0703d7;
        mtrl_textinput_box_label_cutout_padding = 0x7f0703dd;
        mtrl_textinput_box_stroke_width_default = 0x7f0703de;
        mtrl_textinput_box_stroke_width_focused = 0x7f0703df;
        // This is the last and highest static-block value, 0x7f0703e0.
        // mtrl_textinput_end_icon_margin_start continues the run as a literal at 0x7f0703e1.
        mtrl_textinput_counter_margin_start = 0x7f0703e0;
    }
}
