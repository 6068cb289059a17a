/*
 * Integer view ids for the diagnostics layouts, used by the binding classes to look views up and,
 * when a lookup fails, to name the missing view in the error message.
 */
package com.beltera.player.diagnostic.tool;

public final class R$id {
  /**
   * Every id here except playback_diagnostics is required by PlaybackDiagnosticViewBinding.bind,
   * which checks them in this same order.
   */
  public static final int buffer_label = 0x7f0a01ba;

  public static final int cdn_label = 0x7f0a0218;

  public static final int connection_speed_label = 0x7f0a02c5;

  public static final int current_cdn = 0x7f0a032b;

  public static final int current_manifest = 0x7f0a0333;

  public static final int current_profile = 0x7f0a0337;

  public static final int current_profile_label = 0x7f0a0338;

  public static final int current_refresh_rate = 0x7f0a0339;

  public static final int frames_dropped_label = 0x7f0a04f2;

  public static final int heuristic = 0x7f0a05a7;

  public static final int manifest_type = 0x7f0a0774;

  public static final int max_profile = 0x7f0a07cd;

  /**
   * The only child that FragmentDiagnosticsBinding.bind requires; the view under this id must be a
   * DiagnosticsView.
   */
  public static final int playback_diagnostics = 0x7f0a099a;

  public static final int player_frames_dropped_chart = 0x7f0a09a2;

  public static final int player_stats_health_chart = 0x7f0a09ad;

  public static final int player_stats_speed_chart = 0x7f0a09ae;

  public static final int preferred_refresh_rate = 0x7f0a09dc;

  public static final int supported_refresh_rates = 0x7f0a0c5a;
}
