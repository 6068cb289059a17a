/*
 * One static final int constant, which compiling callers copy into their own code.
 */
package com.beltera.tvapp.presentation.comingup;

public final class R$string {
  public static final int coming_up_background = 2131951734;
}
