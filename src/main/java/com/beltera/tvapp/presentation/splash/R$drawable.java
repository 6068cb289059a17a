/*
 * Maps one drawable resource name to its integer ID for code in this package.
 */
package com.beltera.tvapp.presentation.splash;

public final class R$drawable {
  public static final int dazn_rubicube_logo = 0x7f080191;
}
