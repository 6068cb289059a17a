/*
 * Maps one background drawable name to its integer ID.
 */
package com.beltera.tvapp.presentation.welcomeback;

public final class R$drawable {
  public static final int tv_background = 0x7f0806da;
}
