/*
 * Holds the integer resource ID of one drawable for the landing package.
 */
package com.beltera.tvapp.presentation.landing;

public final class R$drawable {
  public static final int tv_background=0x7f0806da;
}
