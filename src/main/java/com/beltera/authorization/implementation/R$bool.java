/*
 * Holds integer IDs for two boolean resources, assigned in a static block.
 */
package com.beltera.authorization.implementation;

public final class R$bool {
    public static final int isTV;
    public static final int isTablet;
    
    static {
        isTV = 2131034124;
        isTablet = 2131034125;
    }
}
