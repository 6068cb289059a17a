/*
 * Holds the layout resource IDs that the three binding classes pass to LayoutInflater.inflate.
 */
package com.beltera.sport.logos;

public final class R$layout {
  public static final int item_competition_image = 2131558821;
  public static final int sport_icon_layout = 2131559159;
  public static final int sport_icon_more_layout = 2131559160;
}
