/*
 * Holds the integer resource id of a single navigation graph.
 */
package com.beltera.safemode;

public final class R$navigation {
    public static final int safe_mode_navigation = 2131755032;
}
