/*
 * Resource ID of this module's string resource named empty.
 */
package com.beltera.common.compose.mobile;

public final class R$string {
  public static final int empty = 2131951784;
}
