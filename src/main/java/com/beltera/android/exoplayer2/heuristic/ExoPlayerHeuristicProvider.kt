/*
 * Builds a ready-to-use heuristic: it creates the heuristic first, then builds an ExoPlayer around
 * the heuristic's track selector and bandwidth meter, applies the bitrate and profile limits, and
 * finally attaches the player and plugins. Callers then open media on the returned heuristic.
 */
package com.beltera.android.exoplayer2.heuristic

import android.content.Context
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.conviva.api.CustomAnalyticsCollectorFactory
import com.beltera.variables.api.CommonVariableApi
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Assertions
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can build any number of independent heuristics.
 */
class ExoPlayerHeuristicProvider @Inject constructor() {

  /**
   * This call creates a new heuristic instance.
   *
   * @param context the current android Context.
   * @param userAgent the userAgent to use during HTTP requests.
   * @param renderersFactory the renderers factory.
   * @param loadControl the load control of the player.
   * @param plugins the plugins to initialise on the heuristic.
   */
  fun build(
    silentLogger: SilentLogger,
    context: Context,
    userAgent: String,
    renderersFactory: RenderersFactory,
    loadControl: LoadControl,
    mediaSourceEventListener: MediaSourceEventListener? = null,
    plugins: List<IPlugin> = emptyList(),
    transferListener: TransferListener,
    httpRequestMonitor: IHttpRequestMonitor,
    bandwidthEstimation: IBandwidthEstimation,
    minVideoBitrate: Int = Format.NO_VALUE,
    maxVideoBitrate: Int = Format.NO_VALUE,
    maxVideoProfileLevel: Int = Format.NO_VALUE,
    commonVariableApi: CommonVariableApi,
    customAnalyticsCollectorFactory: CustomAnalyticsCollectorFactory
  ): ExoPlayerHeuristic {
    // An empty user agent fails here, before any heuristic or player is created.
    Assertions.checkNotEmpty(userAgent)
    val heuristic = ExoPlayerHeuristic(
      silentLogger, context, userAgent, transferListener, httpRequestMonitor, bandwidthEstimation, commonVariableApi
    )

    val player = ExoPlayer.Builder(context, renderersFactory)
      .setTrackSelector(heuristic.trackSelector)
      .setLoadControl(loadControl)
      .setBandwidthMeter(heuristic.bandwidthMeter)
      .setAnalyticsCollector(customAnalyticsCollectorFactory.create())
      .build()

    // Limits left at their defaults are passed to the ABR manager as NO_VALUE.
    heuristic.setMinVideoBitrate(minVideoBitrate)
    heuristic.setMaxVideoBitrate(maxVideoBitrate)
    heuristic.setMaxVideoProfileLevel(maxVideoProfileLevel)

    // The listener is stored before any media is opened, so DASH sources created later by openDash
    // get it.
    if (mediaSourceEventListener != null) {
      heuristic.setMediaSourceEventListener(mediaSourceEventListener)
    }

    // The player is attached before the plugins are initialised, so the heuristic already has its
    // player when the plugins start.
    heuristic.init(player)
    heuristic.initPlugins(plugins.toTypedArray())

    return heuristic
  }

}
