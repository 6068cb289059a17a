/*
 * Integer resource IDs for the close icon, subtitle, title and toolbar views of the bottom sheet
 * menu.
 */
package com.beltera.bottomsheetmenu;

public final class R$id {
  public static final int menu_close = 2131363813;

  public static final int menu_sub_title = 2131363819;

  public static final int menu_title = 2131363820;

  public static final int menu_toolbar = 2131363822;
}
