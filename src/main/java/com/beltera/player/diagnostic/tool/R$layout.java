/*
 * Layout ids: fragment_diagnostics is inflated by FragmentDiagnosticsBinding,
 * playback_diagnostic_view by PlaybackDiagnosticViewBinding.
 */
package com.beltera.player.diagnostic.tool;

public final class R$layout {
  public static final int fragment_diagnostics = 0x7f0d00fc;

  public static final int playback_diagnostic_view = 0x7f0d02ca;
}
