/*
 * Maps the splash progress view's name to its integer view ID, which the splash binding looks up.
 */
package com.beltera.tvapp.presentation.splash;

public final class R$id {
  public static final int splash_progress = 0x7f0a0bc5;
}
