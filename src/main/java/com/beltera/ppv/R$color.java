/*
 * Holds four int constants under color names, each blank final and given its fixed value by the
 * static initializer.
 */
package com.beltera.ppv;

public final class R$color {
    public static final int colorMarigoldDarkYellow1;
    public static final int colorMarigoldDarkYellow2;
    public static final int colorTarmac60;
    public static final int colorTarmac80;

    static {
        colorMarigoldDarkYellow1 = 2131099826;
        colorMarigoldDarkYellow2 = 2131099827;
        colorTarmac60 = 2131099910;
        colorTarmac80 = 2131099913;
    }
}
