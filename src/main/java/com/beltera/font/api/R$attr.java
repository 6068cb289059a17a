/*
 * Integer resource ids for three theme attributes: two default font families and a
 * DaznFontTextView style.
 */
package com.beltera.font.api;

public final class R$attr {
  public static final int daznDefaultFontFamilyPrimary = 2130969008;

  public static final int daznDefaultFontFamilySecondary = 2130969009;

  public static final int daznFontTextViewStyle = 2130969011;
}
