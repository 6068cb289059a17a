/*
 * Integer constants naming three related string resources: a base error text plus its header and
 * button variants.
 */
package com.beltera.translatedstrings.implementation;

public final class R$string {
    public static final int error_10000 = 2131951791;
    public static final int error_10000_button = 2131951792;
    public static final int error_10000_header = 2131951793;
}
