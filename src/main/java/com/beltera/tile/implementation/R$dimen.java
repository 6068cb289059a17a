/*
 * Integer constants naming dimension resources for tile widths and heights and for channel logo
 * size, so other code can refer to them by name.
 */
package com.beltera.tile.implementation;

public final class R$dimen {
    public static final int decluttered_sport_tile_height = 2131165397;
    public static final int decluttered_sport_tile_width = 2131165398;
    public static final int portrait_tile_height = 2131166281;
    public static final int tile_channel_logo_height = 2131166550;
    public static final int tile_channel_logo_width = 2131166551;
}
