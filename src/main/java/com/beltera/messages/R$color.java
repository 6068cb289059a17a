/*
 * Integer resource ID constants for three colors; colorTarmac90 matches the key-moments package's
 * value.
 */
package com.beltera.messages;

public final class R$color {
    public static final int colorBlack = 2131099766;
    public static final int colorGlovesUltraLight = 2131099813;
    public static final int colorTarmac90 = 2131099914;
}
