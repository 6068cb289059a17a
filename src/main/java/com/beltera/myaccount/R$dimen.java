/*
 * Holds fixed integer resource identifiers for three dimension values of this package.
 */
package com.beltera.myaccount;

public final class R$dimen {
  public static final int competition_image_size = 2131165381;

  public static final int size_16 = 2131166388;

  public static final int sport_logo_requested_size = 2131166461;
}
