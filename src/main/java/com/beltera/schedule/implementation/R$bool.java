/*
 * Int identifiers for the module's two boolean resources, isTV and isTablet.
 */
package com.beltera.schedule.implementation;

public final class R$bool {
    public static final int isTV = 2131034124;
    public static final int isTablet = 2131034125;
}
