/*
 * Integer resource ID constants for two drawables in the key-moments package.
 */
package com.beltera.keymoments;

public final class R$drawable {
    public static final int exo_controls_thumb = 2131231183;
    public static final int tooltip_divider_drawable = 2131232467;
}
