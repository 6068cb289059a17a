/*
 * Holds the view ID that ItemCompetitionImageBinding.bind looks up for the competition image.
 */
package com.beltera.sport.logos;

public final class R$id {
  public static final int tier_competition_image = 2131365061;
}
