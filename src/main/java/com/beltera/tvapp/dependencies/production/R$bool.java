/*
 * Holds two int resource identifiers for boolean resources, named isTV and isTablet.
 */
package com.beltera.tvapp.dependencies.production;

public final class R$bool {
    public static final int isTV = 2131034124;

    public static final int isTablet = 2131034125;

}
