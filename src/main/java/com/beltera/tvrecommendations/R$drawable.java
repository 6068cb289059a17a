/*
 * Holds the integer resource ID of the TV channel logo drawable.
 */
package com.beltera.tvrecommendations;

public final class R$drawable {
  public static final int tv_channel_logo = 2131232477;
}
