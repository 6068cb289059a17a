/*
 * Holds int constants named for tile, rail and shimmer layouts. decluttered_sport_tile_title,
 * freetoview_label and tile_description share names with id constants but carry different values.
 */
package com.beltera.rails.api;

public final class R$layout {
  public static final int decluttered_sport_tile_title = 2131558502;

  public static final int freetoview_label = 2131558785;

  public static final int linear_tile = 2131558952;

  public static final int portrait_tile_item = 2131559116;

  public static final int rail_shimmer = 2131559137;

  public static final int sport_tile_item = 2131559161;

  public static final int tile = 2131559187;

  public static final int tile_description = 2131559188;

  public static final int tile_shimmer = 2131559190;
}
