/*
 * Integer identifiers for dimension resources such as sizes, paddings and heights; resolve them
 * with Resources.getDimensionPixelSize to get pixels, since each constant is only a key.
 */
package com.beltera.player;

public final class R$dimen {
    public static final int divider_height = 2131165461;
    public static final int metadata_margin = 2131165889;
    public static final int playback_control_side_padding = 2131166275;
    public static final int small_playback_button_size = 2131166455;
    public static final int tile_height = 2131166563;
    public static final int tile_width = 2131166568;
    public static final int transparent_divider_height = 2131166580;
}
