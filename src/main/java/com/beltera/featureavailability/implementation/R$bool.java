/*
 * Integer resource ids for two boolean values, isLargeTablet and isTablet.
 */
package com.beltera.featureavailability.implementation;

public final class R$bool {
  public static final int isLargeTablet = 2131034120;

  public static final int isTablet = 2131034125;
}
