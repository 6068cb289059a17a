/*
 * Holds the integer resource ids of two colours, read by field name.
 */
package com.beltera.safemode;

public final class R$color {
    public static final int colorTarmac100 = 2131099905;
    public static final int colorTarmac90 = 2131099914;
}
