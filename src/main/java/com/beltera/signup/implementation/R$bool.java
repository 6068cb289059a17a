/*
 * Holds the two boolean resource identifiers, isTV and isTablet, as int keys for Android resource
 * lookups.
 */
package com.beltera.signup.implementation;

public final class R$bool {
    public static final int isTV = 2131034124;
    public static final int isTablet = 2131034125;
}
