/*
 * Holds integer resource IDs for ten strings of the landing package. They cover the background,
 * the main and top titles, the sign-in, sign-up and explore buttons, the sections, and the sport
 * icon row and its items.
 */
package com.beltera.tvapp.presentation.landing;

public final class R$string {
  public static final int landing_background=0x7f13013b;

  public static final int landing_buttons_section=0x7f13013c;

  public static final int landing_explore_button=0x7f13013d;

  public static final int landing_main_title=0x7f13013e;

  public static final int landing_sign_in_button=0x7f13013f;

  public static final int landing_sign_up_button=0x7f130140;

  public static final int landing_sport_icon_item=0x7f130141;

  public static final int landing_sport_icons_row=0x7f130142;

  public static final int landing_top_section=0x7f130144;

  public static final int landing_top_title=0x7f130145;
}
