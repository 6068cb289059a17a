/*
 * Fixed integer ids for two layouts, assigned once when this class initializes.
 */
package com.beltera.watchlater.implementation;

public final class R$layout {
  public static final int watch_later_button;

  public static final int watch_later_tile_button;

  static {
    watch_later_button = 2131559261;

    watch_later_tile_button = 2131559262;
  }
}
