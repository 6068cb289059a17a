/*
 * Integer constants naming this module's dimension values, including sizes, spacing and a QR code
 * size.
 */
package com.beltera.tieredpricing.implementation;

public final class R$dimen {
  public static final int size_16 = 2131166388;

  public static final int sport_logo_requested_size = 2131166461;

  public static final int sport_logo_spacing = 2131166462;

  public static final int tiered_pricing_playback_error_qr_code_size = 2131166540;
}
