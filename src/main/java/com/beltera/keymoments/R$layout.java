/*
 * Layout resource IDs for the single tooltip and its container, which the two tooltip bindings
 * inflate.
 */
package com.beltera.keymoments;

public final class R$layout {
    public static final int keymoment_tooltip = 2131558939;
    public static final int keymoment_tooltip_container = 2131558940;
}
