/*
 * Holds int ids of string resources for the sign-in and dual sign-in texts, which are passed to
 * resource lookups such as getString rather than used as numbers.
 */
package com.beltera.tvapp.presentation.signin;

public final class R$string {
  public static final int dual_sign_in_forgot_your_password_text = 0x7f13009f;

  public static final int dual_sign_in_go_to_dazn_text = 0x7f1300a0;

  public static final int dual_sign_in_subtitle = 0x7f1300a1;

  public static final int dual_sign_in_title = 0x7f1300a2;

  public static final int dual_sign_in_with_dazn_button = 0x7f1300a3;

  public static final int dual_sign_in_with_docomo_button = 0x7f1300a4;

  /**
   * The sign_in_ ids name the texts of the single sign-in form: its title, email and password
   * inputs, button and QR image.
   */
  public static final int sign_in_button = 0x7f130223;

  public static final int sign_in_email_input = 0x7f130225;

  public static final int sign_in_password_input = 0x7f130226;

  public static final int sign_in_qrcode_image = 0x7f130227;

  public static final int sign_in_title = 0x7f130228;
}
