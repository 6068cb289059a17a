/*
 * Holds three drawable resource identifiers as public int constants for this package.
 */
package com.beltera.watchnext;

public final class R$drawable {
 public static final int ic_close = 2131231431;
 public static final int ic_dazn_icon = 2131231446;
 public static final int placeholder = 2131232144;
}
