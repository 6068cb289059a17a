/*
 * Integer resource id for the DaznFontTextViewPrimary style.
 */
package com.beltera.font.api;

public final class R$style {
  public static final int DaznFontTextViewPrimary = 2132017747;
}
