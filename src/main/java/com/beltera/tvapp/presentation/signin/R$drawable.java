/*
 * Holds the int id of one background drawable, which is resolved through Android resources.
 */
package com.beltera.tvapp.presentation.signin;

public final class R$drawable {
  public static final int tv_background = 0x7f0806da;
}
