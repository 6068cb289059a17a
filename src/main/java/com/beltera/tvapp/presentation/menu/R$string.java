/*
 * Holds integer identifiers for side-menu container strings: general, closed and opened states.
 */
package com.beltera.tvapp.presentation.menu;

public final class R$string {
  public static final int side_menu_container = 2131952160;

  public static final int side_menu_container_closed = 2131952161;

  public static final int side_menu_container_opened = 2131952162;
}
