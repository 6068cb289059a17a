/*
 * Two static final int constants, which compiling callers copy into their own code.
 */
package com.beltera.tvapp.presentation.category;

public final class R$string {
  public static final int competition_tab_background = 2131951756;

  public static final int sport_tab_background = 2131952170;
}
