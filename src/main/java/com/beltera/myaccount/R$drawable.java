/*
 * Holds fixed integer identifiers for three drawable resources; code refers to them by field name.
 */
package com.beltera.myaccount;

public final class R$drawable {
  public static final int dazn_background_logo = 2131231114;

  public static final int subscription_dark_line_divider = 2131232426;

  public static final int subscription_detail_line_divider = 2131232427;
}
