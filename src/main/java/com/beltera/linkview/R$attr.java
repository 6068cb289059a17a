/*
 * Holds one integer attribute resource ID; the number is only an identifier.
 */
package com.beltera.linkview;

public final class R$attr {
    public static final int linkableTextViewStyle = 2130969416;
}
