/*
 * Resource IDs of two color resources: a white and a dialog background.
 */
package com.beltera.core;

public final class R$color {
  public static final int colorWhite = 2131099916;

  public static final int dialogBackground = 2131100005;
}
