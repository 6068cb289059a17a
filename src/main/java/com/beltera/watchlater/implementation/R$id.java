/*
 * Fixed integer ids for two views, assigned once at class initialization.
 */
package com.beltera.watchlater.implementation;

public final class R$id {
  public static final int watch_later;

  public static final int watch_later_icon;

  static {
    watch_later = 2131365456;

    watch_later_icon = 2131365457;
  }
}
