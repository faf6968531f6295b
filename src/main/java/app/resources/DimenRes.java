/*
 * Holds int constants listed in alphabetical order of name, with values that rise from each field
 * to the next: one apart inside a run and jumping between runs. Every field is a static final int
 * set from a literal, so Java treats it as a compile-time constant. Code that reads one gets the
 * number copied in when that code is compiled, and can use it as a switch case label. A value
 * changed here only reaches callers once they are rebuilt. The class has no methods or state
 * beside these constants.
 */
package app.resources;

public final class DimenRes {
  /**
   * The first run holds 78 fields, from 2131165844 here to 2131165921 at
   * abc_text_size_title_material_toolbar, each exactly one above the field before it. No two
   * fields in the class share a value, so any of them can label separate cases of one switch
   * without a duplicate-label compile error.
   */
  public static final int abc_action_bar_content_inset_material = 2131165844;
  
  public static final int abc_action_bar_content_inset_with_nav = 2131165845;
  
  public static final int abc_action_bar_default_height_material = 2131165846;
  
  public static final int abc_action_bar_default_padding_end_material = 2131165847;
  
  public static final int abc_action_bar_default_padding_start_material = 2131165848;
  
  public static final int abc_action_bar_elevation_material = 2131165849;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
  
  public static final int abc_action_bar_stacked_max_height = 2131165853;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
  
  public static final int abc_action_button_min_height_material = 2131165857;
  
  public static final int abc_action_button_min_width_material = 2131165858;
  
  public static final int abc_action_button_min_width_overflow_material = 2131165859;
  
  public static final int abc_alert_dialog_button_bar_height = 2131165860;
  
  public static final int abc_alert_dialog_button_dimen = 2131165861;
  
  public static final int abc_button_inset_horizontal_material = 2131165862;
  
  public static final int abc_button_inset_vertical_material = 2131165863;
  
  public static final int abc_button_padding_horizontal_material = 2131165864;
  
  public static final int abc_button_padding_vertical_material = 2131165865;
  
  public static final int abc_cascading_menus_min_smallest_width = 2131165866;
  
  public static final int abc_config_prefDialogWidth = 2131165867;
  
  public static final int abc_control_corner_material = 2131165868;
  
  public static final int abc_control_inset_material = 2131165869;
  
  public static final int abc_control_padding_material = 2131165870;
  
  public static final int abc_dialog_corner_radius_material = 2131165871;
  
  public static final int abc_dialog_fixed_height_major = 2131165872;
  
  public static final int abc_dialog_fixed_height_minor = 2131165873;
  
  public static final int abc_dialog_fixed_width_major = 2131165874;
  
  public static final int abc_dialog_fixed_width_minor = 2131165875;
  
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
  
  public static final int abc_dialog_list_padding_top_no_title = 2131165877;
  
  public static final int abc_dialog_min_width_major = 2131165878;
  
  public static final int abc_dialog_min_width_minor = 2131165879;
  
  public static final int abc_dialog_padding_material = 2131165880;
  
  public static final int abc_dialog_padding_top_material = 2131165881;
  
  public static final int abc_dialog_title_divider_material = 2131165882;
  
  /**
   * This abc_disabled_alpha pair sits at 2131165883 and 2131165884 inside the first run. The same
   * names without the abc_ prefix come later as different numbers, 2131165994 and 2131165995, so
   * the two pairs are not interchangeable.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165883;
  
  public static final int abc_disabled_alpha_material_light = 2131165884;
  
  public static final int abc_dropdownitem_icon_width = 2131165885;
  
  public static final int abc_dropdownitem_text_padding_left = 2131165886;
  
  public static final int abc_dropdownitem_text_padding_right = 2131165887;
  
  public static final int abc_edit_text_inset_bottom_material = 2131165888;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131165889;
  
  public static final int abc_edit_text_inset_top_material = 2131165890;
  
  /**
   * Alphabetical order still decides position here: abc_floating_window_z falls between the
   * abc_edit_text fields and the abc_list_item fields, at 2131165891.
   */
  public static final int abc_floating_window_z = 2131165891;
  
  public static final int abc_list_item_height_large_material = 2131165892;
  
  public static final int abc_list_item_height_material = 2131165893;
  
  public static final int abc_list_item_height_small_material = 2131165894;
  
  public static final int abc_list_item_padding_horizontal_material = 2131165895;
  
  public static final int abc_panel_menu_list_width = 2131165896;
  
  public static final int abc_progress_bar_height_material = 2131165897;
  
  public static final int abc_search_view_preferred_height = 2131165898;
  
  public static final int abc_search_view_preferred_width = 2131165899;
  
  public static final int abc_seekbar_track_background_height_material = 2131165900;
  
  public static final int abc_seekbar_track_progress_height_material = 2131165901;
  
  public static final int abc_select_dialog_padding_start_material = 2131165902;
  
  public static final int abc_switch_padding = 2131165903;
  
  /**
   * The eighteen abc_text_size fields take the last values of the first run, 2131165904 through
   * 2131165921.
   */
  public static final int abc_text_size_body_1_material = 2131165904;
  
  public static final int abc_text_size_body_2_material = 2131165905;
  
  public static final int abc_text_size_button_material = 2131165906;
  
  public static final int abc_text_size_caption_material = 2131165907;
  
  public static final int abc_text_size_display_1_material = 2131165908;
  
  public static final int abc_text_size_display_2_material = 2131165909;
  
  public static final int abc_text_size_display_3_material = 2131165910;
  
  public static final int abc_text_size_display_4_material = 2131165911;
  
  public static final int abc_text_size_headline_material = 2131165912;
  
  public static final int abc_text_size_large_material = 2131165913;
  
  public static final int abc_text_size_medium_material = 2131165914;
  
  public static final int abc_text_size_menu_header_material = 2131165915;
  
  public static final int abc_text_size_menu_material = 2131165916;
  
  public static final int abc_text_size_small_material = 2131165917;
  
  public static final int abc_text_size_subhead_material = 2131165918;
  
  public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
  
  public static final int abc_text_size_title_material = 2131165920;
  
  public static final int abc_text_size_title_material_toolbar = 2131165921;
  
  /**
   * After 2131165921 the values jump by 19 to 2131165940, starting a run of seven compat_ fields
   * that ends at 2131165946.
   */
  public static final int compat_button_inset_horizontal_material = 2131165940;
  
  public static final int compat_button_inset_vertical_material = 2131165941;
  
  public static final int compat_button_padding_horizontal_material = 2131165942;
  
  public static final int compat_button_padding_vertical_material = 2131165943;
  
  public static final int compat_control_corner_material = 2131165944;
  
  public static final int compat_notification_large_icon_max_height = 2131165945;
  
  public static final int compat_notification_large_icon_max_width = 2131165946;
  
  /**
   * The next value, 2131165994, is 48 above the last compat_ field, 2131165946.
   */
  public static final int disabled_alpha_material_dark = 2131165994;
  
  public static final int disabled_alpha_material_light = 2131165995;
  
  /**
   * Values step by two around this field: 2131165995 before it, 2131165997 here, then 2131165999
   * for fastscroll_default_thickness.
   */
  public static final int elevation_shadow_view_shadow_elevation_default_value = 2131165997;
  
  /**
   * The three fastscroll_ fields are consecutive, 2131165999 to 2131166001.
   */
  public static final int fastscroll_default_thickness = 2131165999;
  
  public static final int fastscroll_margin = 2131166000;
  
  public static final int fastscroll_minimum_range = 2131166001;
  
  /**
   * A jump of 5 from 2131166001 leads to 2131166006. Ten consecutive values follow through
   * 2131166015, covering the highlight_, hint_ and item_touch_helper_ fields.
   */
  public static final int highlight_alpha_material_colored = 2131166006;
  
  public static final int highlight_alpha_material_dark = 2131166007;
  
  public static final int highlight_alpha_material_light = 2131166008;
  
  public static final int hint_alpha_material_dark = 2131166009;
  
  public static final int hint_alpha_material_light = 2131166010;
  
  public static final int hint_pressed_alpha_material_dark = 2131166011;
  
  public static final int hint_pressed_alpha_material_light = 2131166012;
  
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166013;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166014;
  
  public static final int item_touch_helper_swipe_escape_velocity = 2131166015;
  
  /**
   * The largest jump in the class, 172, runs from 2131166015 to 2131166187. Fifteen notification_
   * fields follow, one apart, through 2131166201.
   */
  public static final int notification_action_icon_size = 2131166187;
  
  public static final int notification_action_text_size = 2131166188;
  
  public static final int notification_big_circle_margin = 2131166189;
  
  public static final int notification_content_margin_start = 2131166190;
  
  public static final int notification_large_icon_height = 2131166191;
  
  public static final int notification_large_icon_width = 2131166192;
  
  public static final int notification_main_column_padding_top = 2131166193;
  
  public static final int notification_media_narrow_margin = 2131166194;
  
  public static final int notification_right_icon_size = 2131166195;
  
  public static final int notification_right_side_padding_top = 2131166196;
  
  public static final int notification_small_icon_background_padding = 2131166197;
  
  public static final int notification_small_icon_size_as_large = 2131166198;
  
  public static final int notification_subtext_size = 2131166199;
  
  public static final int notification_top_pad = 2131166200;
  
  public static final int notification_top_pad_large_text = 2131166201;
  
  /**
   * A jump of 5 from 2131166201 starts four subtitle_ fields, 2131166206 through 2131166209.
   */
  public static final int subtitle_corner_radius = 2131166206;
  
  public static final int subtitle_outline_width = 2131166207;
  
  public static final int subtitle_shadow_offset = 2131166208;
  
  public static final int subtitle_shadow_radius = 2131166209;
  
  /**
   * A jump of 26 from 2131166209 starts eight tooltip_ fields, 2131166235 through 2131166242.
   */
  public static final int tooltip_corner_radius = 2131166235;
  
  public static final int tooltip_horizontal_padding = 2131166236;
  
  public static final int tooltip_margin = 2131166237;
  
  public static final int tooltip_precise_anchor_extra_offset = 2131166238;
  
  public static final int tooltip_precise_anchor_threshold = 2131166239;
  
  public static final int tooltip_vertical_padding = 2131166240;
  
  public static final int tooltip_y_offset_non_touch = 2131166241;
  
  /**
   * At 2131166242 this is the largest value in the class. It stays 16317405 below
   * Integer.MAX_VALUE of 2147483647, so it fits an int without overflow.
   */
  public static final int tooltip_y_offset_touch = 2131166242;
}
