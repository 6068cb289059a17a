/*
 * Holds the integer resource ID of the competition_layout_size dimension.
 */
package com.beltera.sport.logos;

public final class R$dimen {
  public static final int competition_layout_size = 2131165382;
}
