/*
 * Declares the integer identifiers for two id resources, badge_background and count.
 */
package com.beltera.app.resources;

public final class R$id {
    public static final int badge_background = 2131362140;
    public static final int count = 2131362570;
}
