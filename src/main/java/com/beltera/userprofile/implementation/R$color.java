/*
 * Integer resource ids for two named colors, held as compile-time constants.
 */
package com.beltera.userprofile.implementation;

public final class R$color {
  public static final int colorChalk = 2131099797;

  public static final int colorTarmac100 = 2131099905;
}
