/*
 * Holds int ids of two drawables, which are resolved through Android resources.
 */
package com.beltera.tvapp.presentation.settings;

public final class R$drawable {
  public static final int ic_arrow_right = 0x7f080281;

  public static final int ic_caution = 0x7f0802a7;
}
