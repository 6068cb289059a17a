/*
 * Holds int ids of three layouts in the signup package, which are used when inflating those
 * fragment views.
 */
package com.beltera.tvapp.presentation.signup;

public final class R$layout {
  public static final int fragment_promotion_v2_buy_addon = 0x7f0d014f;

  public static final int fragment_reset_password_required = 0x7f0d0151;

  public static final int tv_fragment_acquisition_plan_selector_concurrent_ppv = 0x7f0d0327;
}
