/*
 * Integer identifiers for two boolean resources, read through Resources.getBoolean.
 */
package com.beltera.player;

public final class R$bool {
    public static final int isTV = 2131034124;
    public static final int isTablet = 2131034125;
}
