/*
 * Integer constants naming this module's two navigation graphs, for upgrade and for playback
 * error.
 */
package com.beltera.tieredpricing.implementation;

public final class R$navigation {
  public static final int tiered_pricing_playback_error_nav_graph = 2131755034;

  public static final int tiered_pricing_upgrade_nav_graph = 2131755035;
}
