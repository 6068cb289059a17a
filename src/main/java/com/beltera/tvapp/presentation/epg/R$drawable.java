/*
 * Holds constant integer resource IDs for four drawables used by code in the epg package.
 */
package com.beltera.tvapp.presentation.epg;

public final class R$drawable {
  public static final int ic_all_sport=0x7f08027a;

  public static final int ic_lock=0x7f08034b;

  public static final int ic_play=0x7f080408;

  public static final int usecheckmark__statedefault=0x7f08071d;
}
