/*
 * Maps one dialog theme style name to its integer style ID.
 */
package com.beltera.tvapp.presentation.tierupgrade;

public final class R$style {
  public static final int DAZN_AppTheme_Dialog = 0x7f140138;
}
