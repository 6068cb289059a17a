/*
 * Holds one int constant, placeholder, inlined wherever it is read.
 */
package com.beltera.rails.api;

public final class R$drawable {
  public static final int placeholder = 2131232144;
}
