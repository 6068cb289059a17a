/*
 * Holds one drawable resource ID constant used by this package.
 */
package com.beltera.predict;

public final class R$drawable {
  public static final int ic_check_box_green = 2131231408;
}
