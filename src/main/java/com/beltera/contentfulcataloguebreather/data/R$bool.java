/*
 * Resource IDs of two boolean resources, isPhone and isTablet.
 */
package com.beltera.contentfulcataloguebreather.data;

public final class R$bool {
  public static final int isPhone = 2131034122;

  public static final int isTablet = 2131034125;
}
