/*
 * Integer resource ids for the views that the fixturepage binding classes look up: the collapse
 * and expand buttons and texts, the description, title, subtitle, share, download and the more
 * menu.
 */
package com.beltera.fixturepage;

public final class R$id {
  public static final int collapsable_description = 2131362412;

  public static final int collapse_button = 2131362415;

  public static final int collapsed_text = 2131362417;

  public static final int download = 2131362721;

  public static final int expand_button = 2131362887;

  public static final int expanded_text = 2131362893;

  public static final int more_menu = 2131363863;

  public static final int share = 2131364712;

  public static final int subtitle = 2131364934;

  public static final int title = 2131365134;
}
