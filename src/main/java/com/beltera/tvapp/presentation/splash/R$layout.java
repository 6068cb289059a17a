/*
 * Maps the splash screen layout name to its integer layout ID.
 */
package com.beltera.tvapp.presentation.splash;

public final class R$layout {
  public static final int activity_splash = 0x7f0d0031;
}
