package com.beltera.tvapp.presentation.usermessages;

/**
 * Drawable ids for the user messages package.
 */
public final class R$drawable {
  public static final int dazn_logo_transparent = 0x7f08018f;
}
