/*
 * Integer identifiers for color resources; each is a key to resolve through Resources.getColor,
 * not a color value itself.
 */
package com.beltera.player;

public final class R$color {
    public static final int colorBlack070 = 2131099781;
    public static final int colorChalk = 2131099797;
    public static final int colorNeonYellow100 = 2131099844;
    public static final int colorTarmac100 = 2131099905;
    public static final int colorWhite = 2131099916;
    public static final int colorWhite035 = 2131099924;
    public static final int liveRedIconIndicatorBg = 2131100102;
}
