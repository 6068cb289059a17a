/*
 * Holds two int constants, each identifying a named dimension value.
 */
package com.beltera.favourites.implementation;

public final class R$dimen {
    public static final int managed_favourite_divider_margin_end = 2131165784;
    public static final int size_56 = 2131166435;
}
