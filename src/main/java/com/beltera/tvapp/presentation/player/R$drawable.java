package com.beltera.tvapp.presentation.player;

// Generated resource-ID holder. Each `public static final int` below is the integer
// reference to one drawable resource.
public final class R$drawable {
  /**
   * These are compile-time constants, so the compiler can copy them into callers. A caller
   * compiled against different values will then point at the wrong drawable, so rebuild callers
   * rather than editing values here.
   */
  public static final int ic_backward = 2131231370;

  public static final int ic_checkmark = 2131231415;

  public static final int ic_chevron_right = 2131231422;

  public static final int ic_forward = 2131231491;

  public static final int ic_icon_pause = 2131231534;

  public static final int ic_icon_play = 2131231535;

  public static final int ic_play_join_live = 2131231756;

  public static final int ic_watch = 2131231877;

  public static final int ic_watching_bars = 2131231882;

  public static final int skip_back_ic = 2131232390;

  public static final int skip_forward_ic = 2131232391;
}
