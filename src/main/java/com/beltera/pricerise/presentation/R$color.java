/*
 * Color resource ID constants referenced by the price-rise presentation package.
 */
package com.beltera.pricerise.presentation;

public final class R$color {
  public static final int colorFocusLight = 2131099809;

  public static final int colorMako = 2131099824;

  public static final int colorTarmac100 = 2131099905;
}
