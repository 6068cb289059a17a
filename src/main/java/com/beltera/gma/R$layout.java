/*
 * Int layout resource id that the native ad binding inflates into its parent.
 */
package com.beltera.gma;

public final class R$layout {
  public static final int layout_simple_native_dazn_ad = 2131558951;
}
