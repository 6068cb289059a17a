/*
 * Integer resource IDs of the two bottom sheet menu layouts: the menu and its toolbar.
 */
package com.beltera.bottomsheetmenu;

public final class R$layout {
  public static final int layout_bottom_sheet_menu = 2131558943;

  public static final int layout_bottom_sheet_menu_toolbar = 2131558944;
}
