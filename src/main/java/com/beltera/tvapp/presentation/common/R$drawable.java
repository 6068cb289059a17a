/*
 * Static final int constants, one per drawable name, which other code uses instead of writing the
 * numbers. Because they are compile-time constants, callers embed the values, so a changed value
 * reaches only callers that are recompiled.
 */
package com.beltera.tvapp.presentation.common;

public final class R$drawable {
  public static final int dazn_for_docomo = 2131231116;

  public static final int dazn_logo_transparent = 2131231119;

  public static final int dazn_tv_placeholder_logo = 2131231122;

  public static final int ic_aeroplane = 2131231345;

  public static final int ic_bookmark = 2131231375;

  public static final int ic_lock = 2131231563;

  public static final int ic_play = 2131231752;

  public static final int placeholder = 2131232144;

  public static final int remotely_sign_out_frame = 2131232331;

  public static final int tv_dazn_background_playback_error = 2131232479;

  public static final int tv_dazn_portability_new = 2131232480;

  public static final int world_map = 2131232581;
}
