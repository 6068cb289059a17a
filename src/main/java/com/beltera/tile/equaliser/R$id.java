/*
 * Integer constants naming the three view IDs that TileEqualiserBinding looks up when binding.
 */
package com.beltera.tile.equaliser;

public final class R$id {
    public static final int image_equaliser = 2131363297;
    public static final int play_icon_equaliser = 2131364246;
    public static final int text_equaliser = 2131365034;
}
