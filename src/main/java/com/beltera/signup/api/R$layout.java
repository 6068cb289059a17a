/*
 * Holds layout resource ids; the binding classes inflate the two acquisition layouts.
 */
package com.beltera.signup.api;

public final class R$layout {
  public static final int acquisition_item_addon = 2131558428;

  public static final int acquisition_item_addon_card = 2131558429;

  public static final int dazn_sign_up_button = 2131558501;
}
