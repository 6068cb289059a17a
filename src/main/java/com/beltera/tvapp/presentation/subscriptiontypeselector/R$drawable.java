/*
 * Maps two drawable resource names to their integer IDs for this package.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector;

public final class R$drawable {
  public static final int ic_dazn_icon = 0x7f0802d6;

  public static final int tv_background = 0x7f0806da;
}
