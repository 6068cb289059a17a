/*
 * Maps two drawable resource names to their integer IDs for this package.
 */
package com.beltera.tvapp.presentation.tierupgrade;

public final class R$drawable {
  public static final int ic_dazn_icon = 0x7f0802d6;

  public static final int qr_dazn_logo = 0x7f0805ff;
}
