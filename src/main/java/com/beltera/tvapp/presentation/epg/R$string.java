/*
 * Holds the integer resource ID of one string for the epg package.
 */
package com.beltera.tvapp.presentation.epg;

public final class R$string {
  public static final int home_tile_image=0x7f130133;
}
