/*
 * Integer constants naming two colour resources of the equaliser tile module.
 */
package com.beltera.tile.equaliser;

public final class R$color {
    public static final int colorNeonYellow50 = 2131099850;
    public static final int liveRedIconIndicatorBg = 2131100102;
}
