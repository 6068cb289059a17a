/*
 * Holds integer resource IDs for the height and width of recommendation images.
 */
package com.beltera.tvrecommendations;

public final class R$dimen {
  public static final int recommendation_image_height = 2131166309;

  public static final int recommendation_image_width = 2131166310;
}
