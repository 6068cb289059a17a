/*
 * Layout resource ID constants; fragment_price_rise and fragment_price_rise_bottom_sheet are the
 * two layouts inflated by the binding classes.
 */
package com.beltera.pricerise.presentation;

public final class R$layout {
  public static final int fragment_price_rise = 2131558729;

  public static final int fragment_price_rise_bottom_sheet = 2131558731;

  public static final int fragment_price_rise_selector = 2131558732;

  public static final int item_price_rise_selector = 2131558895;

  public static final int item_price_rise_subscriptions = 2131558896;
}
