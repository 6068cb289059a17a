/*
 * Five int constants named for tile and equaliser dimensions, each inlined into reading classes at
 * compile time.
 */
package com.beltera.rails.api;

public final class R$dimen {
  public static final int last_tile_margin = 2131165603;

  public static final int sport_tile_width = 2131166464;

  public static final int tile_equaliser_padding_horizontal = 2131166558;

  public static final int tile_equaliser_padding_vertical = 2131166559;

  public static final int tile_margin = 2131166565;
}
