/*
 * Holds one integer constant that code uses to refer to a drawable resource.
 */
package com.beltera.tile.equaliser;

public final class R$drawable {
    public static final int rectangle_radius_2dp = 2131232308;
}
