/*
 * Holds two int constants under navigation graph names, each fixed in the static initializer.
 */
package com.beltera.ppv;

public final class R$navigation {
    public static final int ppv_promotion_nav_graph;
    public static final int ppv_promotion_v2_nav_graph;

    static {
        ppv_promotion_nav_graph = 2131755027;
        ppv_promotion_v2_nav_graph = 2131755028;
    }
}
