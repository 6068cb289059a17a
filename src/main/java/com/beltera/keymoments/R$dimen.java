/*
 * Integer resource ID constants for the dimension resources behind key-moment markers, bars,
 * borders, selection lines and touch areas. The numbers are only identifiers and carry no size
 * themselves.
 */
package com.beltera.keymoments;

public final class R$dimen {
    public static final int keymoments_default_bar_height = 2131165584;
    public static final int keymoments_default_circle_border_size = 2131165585;
    public static final int keymoments_default_merge_width = 2131165586;
    public static final int keymoments_default_rect_border_size = 2131165587;
    public static final int keymoments_marker_circle_radius = 2131165588;
    public static final int keymoments_marker_divider_width = 2131165589;
    public static final int keymoments_selection_line_width = 2131165590;
    public static final int keymoments_touch_area_offset = 2131165591;
}
