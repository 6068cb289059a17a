/*
 * Resource ID of the drawable named line_divider.
 */
package com.beltera.core;

public final class R$drawable {
  public static final int line_divider = 2131231947;
}
