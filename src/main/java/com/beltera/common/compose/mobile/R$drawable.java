/*
 * Holds the integer resource ID of a logo drawable for this module.
 */
package com.beltera.common.compose.mobile;

public final class R$drawable {
  public static final int nfl_game_pass_logo = 2131232063;
}
