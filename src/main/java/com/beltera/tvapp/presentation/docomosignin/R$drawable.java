/*
 * One static final int constant, which compiling callers copy into their own code.
 */
package com.beltera.tvapp.presentation.docomosignin;

public final class R$drawable {
  public static final int tv_background = 2131232474;
}
