/*
 * Holds integer resource IDs for three drawables of the homeofsport package.
 */
package com.beltera.tvapp.presentation.homeofsport;

public final class R$drawable {
  public static final int ic_info=0x7f080331;

  public static final int ic_play=0x7f080408;

  public static final int ic_play_with_outline=0x7f08040f;
}
