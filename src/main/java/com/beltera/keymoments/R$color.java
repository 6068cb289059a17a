/*
 * Integer resource ID constants for four colors; colorTarmac90 holds the same value as the
 * messages package's constant of that name.
 */
package com.beltera.keymoments;

public final class R$color {
    public static final int colorTarmac50 = 2131099909;
    public static final int colorTarmac90 = 2131099914;
    public static final int colorWhite = 2131099916;
    public static final int liveRedIconIndicatorBg = 2131100102;
}
