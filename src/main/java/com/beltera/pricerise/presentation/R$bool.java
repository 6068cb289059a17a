/*
 * Boolean resource ID constants for this price-rise presentation package.
 */
package com.beltera.pricerise.presentation;

public final class R$bool {
  public static final int isTV = 2131034124;

  public static final int isTablet = 2131034125;
}
