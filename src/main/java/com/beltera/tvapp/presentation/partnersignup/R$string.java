/*
 * Holds integer identifiers for the partner landing screen's strings, covering its background, top
 * and buttons sections, main title, and sign-in and sign-up buttons.
 */
package com.beltera.tvapp.presentation.partnersignup;

public final class R$string {
  public static final int partner_landing_background = 2131952123;

  public static final int partner_landing_buttons_section = 2131952124;

  public static final int partner_landing_main_title = 2131952125;

  public static final int partner_landing_sign_in_button = 2131952126;

  public static final int partner_landing_sign_up_button = 2131952127;

  public static final int partner_landing_top_section = 2131952130;
}
