package com.beltera.tvapp.presentation.usermessages;

/**
 * Dialog theme style id used by the user messages package, with the same value as the tier upgrade
 * one.
 */
public final class R$style {
  public static final int DAZN_AppTheme_Dialog = 0x7f140138;
}
