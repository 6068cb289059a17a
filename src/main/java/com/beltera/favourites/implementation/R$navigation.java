/*
 * Holds two int constants, each identifying a named navigation graph.
 */
package com.beltera.favourites.implementation;

public final class R$navigation {
    public static final int favourites_navigation = 2131755017;
    public static final int follow_management_nav_graph = 2131755021;
}
