/*
 * Maps layout names to integer resource IDs that an inflater accepts. Being compile-time
 * constants, these values are copied into any class that reads them.
 */
package com.beltera.authorization.implementation;

public final class R$layout {
    public static final int activity_authorization = 2131558434;
    public static final int fragment_forgotten_password = 2131558671;
    public static final int fragment_reset_password_required = 2131558737;
    public static final int fragment_sign_in = 2131558746;
    public static final int fragment_sign_in_dazn_freemium = 2131558747;
}
