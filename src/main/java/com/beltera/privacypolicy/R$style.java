/*
 * Holds one int constant for a dialog theme style, inlined into readers.
 */
package com.beltera.privacypolicy;

public final class R$style {
  public static final int DAZN_AppTheme_Dialog = 2132017464;
}
