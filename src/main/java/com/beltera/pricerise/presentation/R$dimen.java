/*
 * Dimension resource ID constants referenced by the price-rise presentation package.
 */
package com.beltera.pricerise.presentation;

public final class R$dimen {
  public static final int size_12 = 2131166378;

  public static final int size_60 = 2131166437;

  public static final int sport_logo_layout_size = 2131166460;
}
