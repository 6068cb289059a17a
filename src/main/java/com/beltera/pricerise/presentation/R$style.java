/*
 * Style resource ID constant for a dialog theme.
 */
package com.beltera.pricerise.presentation;

public final class R$style {
  public static final int DAZN_AppTheme_Dialog = 2132017464;
}
