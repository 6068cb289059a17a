/*
 * Holds one int constant, tip_bullet, assigned once in the static initializer.
 */
package com.beltera.playerconnectionsupport;

public final class R$string {
    public static final int tip_bullet;

    static {
        tip_bullet = 2131952199;
    }
}
