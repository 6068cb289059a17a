/*
 * Resource ID of the boolean resource isPhone for this module.
 */
package com.beltera.core;

public final class R$bool {
  public static final int isPhone = 2131034122;
}
