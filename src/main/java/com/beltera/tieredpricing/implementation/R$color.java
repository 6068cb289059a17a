/*
 * Integer constants naming colours of this module, read by name.
 */
package com.beltera.tieredpricing.implementation;

public final class R$color {
  public static final int colorChalk = 2131099797;

  public static final int colorTarmac80 = 2131099913;

  public static final int colorWhite = 2131099916;
}
