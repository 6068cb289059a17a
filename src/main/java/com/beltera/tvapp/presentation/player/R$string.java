package com.beltera.tvapp.presentation.player;

// Generated resource-ID holder. Each `public static final int` below is the integer
// reference to one string resource.
public final class R$string {
  /**
   * This is a compile-time constant that callers may have copied at compile time, so callers must
   * be rebuilt if the value changes.
   */
  public static final int seek_arrow = 2131952158;
}
