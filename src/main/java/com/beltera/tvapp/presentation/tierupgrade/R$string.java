/*
 * Maps five string resource names to their integer IDs so code in this package can look up the
 * landing screen texts.
 */
package com.beltera.tvapp.presentation.tierupgrade;

public final class R$string {
  public static final int landing_main_title = 0x7f13013e;

  public static final int landing_sign_up_button = 0x7f130140;

  public static final int landing_sport_icon_item = 0x7f130141;

  public static final int landing_sport_icons_row = 0x7f130142;

  public static final int landing_top_section = 0x7f130144;
}
