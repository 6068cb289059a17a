/*
 * Holds the layout resource ID that TileEqualiserBinding.inflate passes to the LayoutInflater.
 */
package com.beltera.tile.equaliser;

public final class R$layout {
    public static final int tile_equaliser = 2131559189;
}
