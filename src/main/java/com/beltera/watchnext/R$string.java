/*
 * Holds the one string resource identifier of this package as an int constant.
 */
package com.beltera.watchnext;

public final class R$string {
 public static final int watch_next_close_button = 2131952286;
}
