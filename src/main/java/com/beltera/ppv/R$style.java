/*
 * Holds one int style constant, set in the static initializer.
 */
package com.beltera.ppv;

public final class R$style {
    public static final int DAZN_AppTheme_Dialog;

    static {
        DAZN_AppTheme_Dialog = 2132017464;
    }
}
