/*
 * Holds two color resource ids, which are set once when the class initializes.
 */
package com.beltera.youthprotection.implementation;

public final class R$color {
  public static final int colorTarmac100;

  public static final int colorTarmac50;

  static {
    colorTarmac100 = 2131099905;
    colorTarmac50 = 2131099909;
  }
}
