/*
 * Holds two int constants, each identifying a named options menu.
 */
package com.beltera.favourites.implementation;

public final class R$menu {
    public static final int alerts_management_menu = 2131623937;
    public static final int favourites_management_menu = 2131623947;
}
