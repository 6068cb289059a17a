/*
 * Integer ids of three color resources, resolved through Resources when used.
 */
package com.beltera.tieredpricing.api;

public final class R$color {
    
    public static final int colorChalk = 2131099797;
    public static final int colorTarmac100 = 2131099905;
    public static final int colorTarmac80 = 2131099913;
}
