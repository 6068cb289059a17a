/*
 * Holds three int constants, each identifying a named drawable: a settings icon and two line
 * dividers.
 */
package com.beltera.favourites.implementation;

public final class R$drawable {
    public static final int followable_management_line_divider = 2131231260;
    public static final int ic_settings = 2131231808;
    public static final int managed_favourite_line_divider = 2131231968;
}
