/*
 * Holds four int compile-time constants, in alphabetical name order, whose values run
 * consecutively from 2131034112 to 2131034115.
 */
package app.resources;

public final class BoolRes {
  public static final int abc_action_bar_embed_tabs = 2131034112;
  
  public static final int abc_allow_stacked_button_bar = 2131034113;
  
  public static final int abc_config_actionMenuItemAllCaps = 2131034114;
  
  public static final int elevation_shadow_view_emulate_parallel_light_default_value = 2131034115;
}
