/*
 * Holds integer resource IDs for two colors used by the home package.
 */
package com.beltera.tvapp.presentation.home;

public final class R$color {
  public static final int colorBlack020=0x7f06007b;

  public static final int colorBlack075=0x7f060086;
}
