/*
 * Three color-named int constants, inlined by the compiler into any reader.
 */
package com.beltera.rails.api;

public final class R$color {
  public static final int colorNeonYellow100 = 2131099844;

  public static final int colorTarmac90 = 2131099914;

  public static final int colorWhite090 = 2131099935;
}
