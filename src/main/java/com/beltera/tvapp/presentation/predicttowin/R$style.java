/*
 * Holds the integer resource ID of the dialog theme style for this package.
 */
package com.beltera.tvapp.presentation.predicttowin;

public final class R$style {
    public static final int DAZN_AppTheme_Dialog = 2132017464;
}
