/*
 * Int identifiers for the three drawable resources this module references.
 */
package com.beltera.schedule.implementation;

public final class R$drawable {
    public static final int ic_chevron_up = 2131231425;
    public static final int ic_lock = 2131231563;
    public static final int placeholder = 2131232144;
}
