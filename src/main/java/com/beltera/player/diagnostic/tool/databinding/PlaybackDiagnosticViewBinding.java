/*
 * Holds typed references to the seventeen text and chart views of the playback diagnostics layout.
 * inflate adds that layout to a caller-supplied parent and hands the parent to bind. bind looks
 * each view up by id in a fixed order and either builds the binding through the constructor or
 * throws a NullPointerException naming the first id it could not find. All fields are final, so
 * the binding keeps the views found at bind time; a view swapped into the tree later is not picked
 * up.
 */
package com.beltera.player.diagnostic.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.diagnostic.tool.R;
import com.beltera.player.diagnostic.tool.R;
import com.github.mikephil.charting.charts.LineChart;

public final class PlaybackDiagnosticViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when the binding is created through inflate, this is the parent
   * passed in, not a view from the layout itself.
   */
  @NonNull
  public final View rootView;

  /**
   * First of fourteen DaznFontTextView fields. bind assigns each one only after a non-null lookup,
   * so none is null in a binding built by bind.
   */
  @NonNull
  public final DaznFontTextView bufferLabel;

  @NonNull
  public final DaznFontTextView cdnLabel;

  @NonNull
  public final DaznFontTextView connectionSpeedLabel;

  @NonNull
  public final DaznFontTextView currentCdn;

  @NonNull
  public final DaznFontTextView currentManifest;

  @NonNull
  public final DaznFontTextView currentProfile;

  @NonNull
  public final DaznFontTextView currentProfileLabel;

  @NonNull
  public final DaznFontTextView currentRefreshRate;

  @NonNull
  public final DaznFontTextView framesDroppedLabel;

  @NonNull
  public final DaznFontTextView heuristic;

  @NonNull
  public final DaznFontTextView manifestType;

  @NonNull
  public final DaznFontTextView maxProfile;

  /**
   * The three LineChart fields are required like the text views and are assigned once, in bind.
   */
  @NonNull
  public final LineChart playerFramesDroppedChart;

  @NonNull
  public final LineChart playerStatsHealthChart;

  @NonNull
  public final LineChart playerStatsSpeedChart;

  @NonNull
  public final DaznFontTextView preferredRefreshRate;

  @NonNull
  public final DaznFontTextView supportedRefreshRates;

  /**
   * Stores the views without any checks. The parameter order is the one bind uses in its call, so
   * adding a view means changing both together.
   */
  public PlaybackDiagnosticViewBinding(@NonNull View rootView,
      @NonNull DaznFontTextView bufferLabel, @NonNull DaznFontTextView cdnLabel,
      @NonNull DaznFontTextView connectionSpeedLabel, @NonNull DaznFontTextView currentCdn,
      @NonNull DaznFontTextView currentManifest, @NonNull DaznFontTextView currentProfile,
      @NonNull DaznFontTextView currentProfileLabel,
      @NonNull DaznFontTextView currentRefreshRate,
      @NonNull DaznFontTextView framesDroppedLabel, @NonNull DaznFontTextView heuristic,
      @NonNull DaznFontTextView manifestType, @NonNull DaznFontTextView maxProfile,
      @NonNull LineChart playerFramesDroppedChart, @NonNull LineChart playerStatsHealthChart,
      @NonNull LineChart playerStatsSpeedChart, @NonNull DaznFontTextView preferredRefreshRate,
      @NonNull DaznFontTextView supportedRefreshRates) {
    this.rootView = rootView;
    this.bufferLabel = bufferLabel;
    this.cdnLabel = cdnLabel;
    this.connectionSpeedLabel = connectionSpeedLabel;
    this.currentCdn = currentCdn;
    this.currentManifest = currentManifest;
    this.currentProfile = currentProfile;
    this.currentProfileLabel = currentProfileLabel;
    this.currentRefreshRate = currentRefreshRate;
    this.framesDroppedLabel = framesDroppedLabel;
    this.heuristic = heuristic;
    this.manifestType = manifestType;
    this.maxProfile = maxProfile;
    this.playerFramesDroppedChart = playerFramesDroppedChart;
    this.playerStatsHealthChart = playerStatsHealthChart;
    this.playerStatsSpeedChart = playerStatsSpeedChart;
    this.preferredRefreshRate = preferredRefreshRate;
    this.supportedRefreshRates = supportedRefreshRates;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackDiagnosticViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the views end up under parent and
    // bind searches there. Unlike FragmentDiagnosticsBinding, there is no option to skip
    // attaching.
    inflater.inflate(R.layout.playback_diagnostic_view, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all seventeen ids, for example a parent that already
   * holds the inflated layout.
   */
  @NonNull
  public static PlaybackDiagnosticViewBinding bind(@NonNull View rootView) {
    DaznFontTextView bufferLabel;
    DaznFontTextView cdnLabel;
    DaznFontTextView connectionSpeedLabel;
    DaznFontTextView currentCdn;
    DaznFontTextView currentManifest;
    DaznFontTextView currentProfile;
    DaznFontTextView currentProfileLabel;
    DaznFontTextView currentRefreshRate;
    DaznFontTextView framesDroppedLabel;
    DaznFontTextView heuristic;
    DaznFontTextView manifestType;
    DaznFontTextView maxProfile;
    LineChart playerFramesDroppedChart;
    LineChart playerStatsHealthChart;
    LineChart playerStatsSpeedChart;
    DaznFontTextView preferredRefreshRate;
    DaznFontTextView supportedRefreshRates;
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each step sets id, searches rootView's children and breaks out of the block on null. The
    // first missing view ends the search, so later ids are never checked. For example, if
    // current_cdn is absent, the first three lookups succeed, id is left at R.id.current_cdn, and
    // the error names that id.
    missingId: {
      id = R.id.buffer_label;
      bufferLabel = ViewBindings.findChildViewById(rootView, id);
      if (bufferLabel == null) {
        break missingId;
      }

      id = R.id.cdn_label;
      cdnLabel = ViewBindings.findChildViewById(rootView, id);
      if (cdnLabel == null) {
        break missingId;
      }

      id = R.id.connection_speed_label;
      connectionSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectionSpeedLabel == null) {
        break missingId;
      }

      id = R.id.current_cdn;
      currentCdn = ViewBindings.findChildViewById(rootView, id);
      if (currentCdn == null) {
        break missingId;
      }

      id = R.id.current_manifest;
      currentManifest = ViewBindings.findChildViewById(rootView, id);
      if (currentManifest == null) {
        break missingId;
      }

      id = R.id.current_profile;
      currentProfile = ViewBindings.findChildViewById(rootView, id);
      if (currentProfile == null) {
        break missingId;
      }

      id = R.id.current_profile_label;
      currentProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentProfileLabel == null) {
        break missingId;
      }

      id = R.id.current_refresh_rate;
      currentRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (currentRefreshRate == null) {
        break missingId;
      }

      id = R.id.frames_dropped_label;
      framesDroppedLabel = ViewBindings.findChildViewById(rootView, id);
      if (framesDroppedLabel == null) {
        break missingId;
      }

      id = R.id.heuristic;
      heuristic = ViewBindings.findChildViewById(rootView, id);
      if (heuristic == null) {
        break missingId;
      }

      id = R.id.manifest_type;
      manifestType = ViewBindings.findChildViewById(rootView, id);
      if (manifestType == null) {
        break missingId;
      }

      id = R.id.max_profile;
      maxProfile = ViewBindings.findChildViewById(rootView, id);
      if (maxProfile == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so this assignment casts to LineChart. A
      // different view type under this id throws ClassCastException instead of the missing-view
      // error.
      id = R.id.player_frames_dropped_chart;
      playerFramesDroppedChart = ViewBindings.findChildViewById(rootView, id);
      if (playerFramesDroppedChart == null) {
        break missingId;
      }

      id = R.id.player_stats_health_chart;
      playerStatsHealthChart = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHealthChart == null) {
        break missingId;
      }

      id = R.id.player_stats_speed_chart;
      playerStatsSpeedChart = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsSpeedChart == null) {
        break missingId;
      }

      id = R.id.preferred_refresh_rate;
      preferredRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (preferredRefreshRate == null) {
        break missingId;
      }

      // Last check; only after it passes are all seventeen locals definitely assigned, which is
      // what allows the constructor call below.
      id = R.id.supported_refresh_rates;
      supportedRefreshRates = ViewBindings.findChildViewById(rootView, id);
      if (supportedRefreshRates == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, since most share one type and a swap would still compile.
      return new PlaybackDiagnosticViewBinding(rootView, bufferLabel, cdnLabel,
          connectionSpeedLabel, currentCdn, currentManifest, currentProfile, currentProfileLabel,
          currentRefreshRate, framesDroppedLabel, heuristic, manifestType, maxProfile,
          playerFramesDroppedChart, playerStatsHealthChart, playerStatsSpeedChart,
          preferredRefreshRate, supportedRefreshRates);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and can itself throw if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
