/*
 * Holds the id of the only style resource listed in this class.
 */
package com.beltera.tieredpricing.api;

public final class R$style {
    
    public static final int DAZN_AppTheme_Dialog = 2132017464;
}
