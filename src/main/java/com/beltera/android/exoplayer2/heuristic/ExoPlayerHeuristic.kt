/*
 * Connects ExoPlayer playback of DASH or progressive media to an adaptive-bitrate manager that is
 * driven by a state machine with rebuffer, steady and panic-mode states. The constructor builds
 * the state machine, retry logic, ABR manager, bandwidth meter and track selector, and registers
 * this object for the HTTP monitor's bandwidth estimates. After construction, init must receive
 * the player before any open, seek or release call, because those calls dereference it with !!.
 * Each bandwidth estimate becomes a metrics snapshot (position, buffer, bandwidth) that goes to
 * every metrics listener, including the ABR manager. Video track groups reported by the player are
 * handed to the ABR manager.
 */
package com.beltera.android.exoplayer2.heuristic

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.beltera.analytics.api.SilentLogger
import com.beltera.variables.api.CommonVariableApi
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource.Resolver
import com.google.android.exoplayer2.upstream.TransferListener

class ExoPlayerHeuristic internal constructor(
        private val silentLogger: SilentLogger,
        private val context: Context,
        private val userAgent: String,
        val transferListener: TransferListener,
        private val httpRequestMonitor: IHttpRequestMonitor,
        private val bandwidthEstimation: IBandwidthEstimation,
        commonVariableApi: CommonVariableApi
) : IBandwidthEstimateListener {
  /**
   * DASH media source events are delivered on the main thread through this handler.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Receives every metrics snapshot; the ABR manager is added in the constructor and others
   * through addMetricsListener.
   */
  private val metricsListeners: ArrayList<IMetricsListener>
  private val timeoutFactory: TimeoutFactory
  private val stateFactory: StateFactory
  private val stateMachine: StateMachine
  private val random: IRandom
  private val retry: Retry

  private val abrManager: AbrManager
  val bandwidthMeter: BandwidthMeter

  var player: ExoPlayer? = null
    private set

  /**
   * Stays null until initPlugins runs, and release dereferences it, so initPlugins must come
   * first.
   */
  private var plugins: Array<IPlugin>? = null

  private var mediaSourceEventListener: MediaSourceEventListener? = null
  val trackSelector: DefaultTrackSelector
  /**
   * Holds the latest estimate: seeded from the estimation at construction, replaced on each
   * onBandwidthEstimate, and passed into metrics without scaling.
   */
  private var bandwidthEstimate: Long = 0

  init {
    metricsListeners = ArrayList()
    timeoutFactory = TimeoutFactory()
    this.stateFactory = StateFactory(commonVariableApi)
    this.stateMachine = StateMachine(timeoutFactory)
    // The three states are registered before the ABR manager is told to start in "rebuffer", so
    // that name already refers to a state in the machine.
    stateMachine.addState(stateFactory.newStateRebuffer())
    stateMachine.addState(stateFactory.newStateSteady())
    stateMachine.addState(stateFactory.newStatePanicMode())

    this.random = ExoPlayerHeuristicRandom()
    this.retry = Retry(timeoutFactory, random)
    this.abrManager = AbrManager(stateMachine, httpRequestMonitor, retry)
    abrManager.setInitialState("rebuffer")
    // The player is built with this meter in the provider, so player bandwidth readings come from
    // the shared estimation.
    this.bandwidthMeter = BandwidthMeterDazn(this.bandwidthEstimation, transferListener)
    val adaptiveTrackSelectionFactory = AdaptiveTrackSelectionFactory(abrManager)
    // The adaptive selection factory is backed by the ABR manager, so video quality choices go
    // through it instead of ExoPlayer's default logic.
    this.trackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)
    val config = HttpRequestMonitor.createConfig(10000, 10000, 500)
    httpRequestMonitor.configure(config)

    addMetricsListener(abrManager)

    httpRequestMonitor.addBandwidthEstimateListener(this)
    // Reads the current estimate so that metrics sent before the first callback carry a value
    // rather than zero.
    this.bandwidthEstimate = this.bandwidthEstimation.getBandwidthEstimate()
  }

  /**
   * Sends one metrics snapshot right away so listeners start with the player's initial position
   * and buffer. The attached listener passes each video group to the ABR manager; with several
   * video groups, the last one passed wins.
   */
  fun init(player: ExoPlayer) {
    this.player = player

    emitMetrics()

    player.addListener(object : Player.Listener {
      override fun onTracksChanged(tracks: Tracks) {
        for (i in 0 until tracks.groups.size) {
          val trackGroup = tracks.groups[i]
          if (isVideoTrackGroup(trackGroup)) {
            abrManager.setTrackGroup(trackGroup)
          }
        }
      }

    })
  }

  /**
   * A group counts as video when its first format has a width; audio and text formats leave width
   * as NO_VALUE, and an empty group returns false.
   */
  private fun isVideoTrackGroup(trackGroup: Tracks.Group): Boolean {
    return trackGroup.length > 0 && trackGroup.getTrackFormat(0).width != Format.NO_VALUE
  }

  /**
   * Every plugin gets the same parameters object holding the ABR manager, monitor and state
   * machine, and the array is kept so release can shut the plugins down.
   */
  fun initPlugins(plugins: Array<IPlugin>) {
    val pluginParams = PluginParams(abrManager, httpRequestMonitor, stateMachine)

    for (plugin in plugins) {
      plugin.initPlugin(pluginParams)
    }

    this.plugins = plugins
  }

  fun openDash(
          manifestUri: String,
          presentationDelayMs: Long,
          drmSessionManager: DrmSessionManager,
          resolver: Resolver
  ) {
    val mediaSource = createMediaSourceDASH(
            manifestUri,
            presentationDelayMs,
            drmSessionManager,
            resolver
    )

    // Only DASH sources get the media source event listener; openProgressive does not attach it.
    if (mediaSourceEventListener != null) {
      mediaSource.addEventListener(handler, mediaSourceEventListener!!)
    }

    player!!.setMediaSource(mediaSource)
    player!!.prepare()
  }

  /**
   * Uses a plain HTTP data source with the user agent, without the request type, transfer listener
   * or resolver that DASH loads go through.
   */
  fun openProgressive(url: Uri){
    val mediaSource = createMediaSourceProgressive(url)
    player!!.setMediaSource(mediaSource)
    player!!.prepare()
  }

  fun seekTo(milliseconds: Long) {
    try {
      // If the state machine has no "rebuffer" state, the exception is ignored and the seek still
      // happens.
      abrManager.setState("rebuffer", 500)
    } catch (e: StateMachine.UnknownStateException) {
    }

    player!!.seekTo(milliseconds)
  }

  /**
   * Plugins shut down first, while the ABR manager, monitor and state machine they were given are
   * still running; the player is released before the monitor and state machine.
   */
  fun release() {
    val pluginParams = PluginParams(abrManager, httpRequestMonitor, stateMachine)

    for (plugin in plugins!!) {
      plugin.shutdownPlugin(pluginParams)
    }

    timeoutFactory.release()
    abrManager.shutdown()

    player!!.release()
    httpRequestMonitor.shutdown()
    stateMachine.shutdown()
    httpRequestMonitor.removeBandwidthEstimateListener(this)
  }

  fun addMetricsListener(listener: IMetricsListener) {
    metricsListeners.add(listener)
  }

  fun removeMetricsListener(listener: IMetricsListener) {
    metricsListeners.remove(listener)
  }

  fun addHttpRequestListener(listener: IHttpRequestListener) {
    httpRequestMonitor.addHttpRequestListener(listener)
  }

  fun removeHttpRequestListener(listener: IHttpRequestListener) {
    httpRequestMonitor.removeHttpRequestListener(listener)
  }

  override fun onBandwidthEstimate(bandwidthEstimate: Long) {
    this.bandwidthEstimate = bandwidthEstimate
    emitMetrics()
  }

  /**
   * Sends the position in the window, the buffered time ahead and the bandwidth estimate (the
   * times in seconds) to every metrics listener.
   */
  private fun emitMetrics() {
    // Example: currentPosition 12000 ms with a period positionInWindowMs of 2000 gives position
    // 10.0 s; bufferedPosition 20000 gives buffer 8.0 s. With an empty timeline, the window start
    // is taken as 0.
    if (player == null) {
      return
    }

    val playbackPosition = player!!.currentPosition.toDouble()
    val timeline = player!!.getCurrentTimeline()
    val startOfWindow: Double

    if (!timeline.isEmpty) {
      val period = Timeline.Period()
      val periodIndex = player!!.getCurrentPeriodIndex()
      val realStartOfWindow = timeline.getPeriod(periodIndex, period).positionInWindowMs
      startOfWindow = realStartOfWindow.toDouble()
    } else {
      startOfWindow = 0.0
    }
    val position = (playbackPosition - startOfWindow) / 1000

    val bufferedPosition = player!!.bufferedPosition
    // If the buffered position is behind the playback position, the difference is clamped to 0
    // rather than reported as negative.
    val buffer = Math.max(0L, bufferedPosition - player!!.currentPosition) / 1000.0
    val metrics = Metrics(position, buffer, bandwidthEstimate.toDouble())

    for (metricsListener in metricsListeners) {
      metricsListener.onMetrics(metrics)
    }
  }

  /**
   * The value is written into the shared estimation before the monitor is asked to emit, so the
   * emit has it to report.
   */
  fun setBandwidthEstimate(bandwidthEstimate: Long) {
    this.bandwidthEstimation.setBandwidthEstimate(bandwidthEstimate)
    httpRequestMonitor.emitBandwidthEstimate()
  }

  fun setMediaSourceEventListener(mediaSourceEventListener: MediaSourceEventListener?) {
    this.mediaSourceEventListener = mediaSourceEventListener
  }

  fun setMaxVideoBitrate(bitrate: Int) {
    abrManager.setMaxVideoBitrate(bitrate)
  }

  fun setMinVideoBitrate(bitrate: Int) {
    abrManager.setMinVideoBitrate(bitrate)
  }

  fun setMaxVideoProfileLevel(level: Int) {
    abrManager.setMaxVideoProfileLevel(level)
  }

  fun setAudioTrack(language: String?) {
    // A null language clears the preferred audio language in the selector's parameters.
    trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredAudioLanguage(language).build())
  }

  fun setClosedCaptions(language: String?) {
    trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredTextLanguage(language).build())
  }

  val filteredFormats: List<Format>
    get() = abrManager.filteredFormats.toList()

  val allFormats: List<Format>
    get() = abrManager.sortedFormats.toList()

  private fun createMediaSourceProgressive(uri: Uri): ProgressiveMediaSource {
    val progressiveMediaSourceFactory = ProgressiveMediaSource
            .Factory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))

    return progressiveMediaSourceFactory
            .createMediaSource(MediaItem.fromUri(uri))
  }

  private fun createMediaSourceDASH(
          manifestUri: String,
          presentationDelayMs: Long,
          drmSessionManager: DrmSessionManager,
          resolver: Resolver
  ): MediaSource {
    val uri = Uri.parse(manifestUri)
    val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setLiveConfiguration(
                    MediaItem.LiveConfiguration.Builder()
                            .setTargetOffsetMs(presentationDelayMs)
                            .build()
            )
            .build()

    val segmentDataSourceFactory = buildDataSourceFactory(HttpRequestType.SEGMENT, transferListener, resolver)
    // Segments load through the SEGMENT-tagged factory, and the chunk source gets the ABR manager
    // for its decisions.
    val xDashChunkSourceFactory = DashChunkSourceDazn.Factory(
            segmentDataSourceFactory, abrManager
    )
    val manifestDataSourceFactory = buildDataSourceFactory(HttpRequestType.MANIFEST, transferListener, resolver)
    val dashMediaSourceFactory = DashMediaSource
            .Factory(xDashChunkSourceFactory, manifestDataSourceFactory)
    // A minimum loadable retry count of zero is passed to the default error policy for DASH loads.
    dashMediaSourceFactory.setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(0))
    // Every media item gets the same DRM session manager, whatever item is asked for.
    dashMediaSourceFactory.setDrmSessionManagerProvider { mediaItem: MediaItem ->
      drmSessionManager
    }

    return dashMediaSourceFactory.createMediaSource(mediaItem)
  }


  /**
   * DefaultDataSource serves local schemes itself and sends other URIs through the resolving HTTP
   * factory; the transfer listener is set on both layers.
   */
  private fun buildDataSourceFactory(httpRequestType: HttpRequestType, listener: TransferListener, resolver: Resolver): DefaultDataSource.Factory {
    return DefaultDataSource
            .Factory(context, buildHttpDataSourceFactory(httpRequestType, listener, resolver))
            .setTransferListener(listener)
  }

  /**
   * Each call builds a new HTTP factory tagged with its request type, so manifest and segment
   * requests stay distinct.
   */
  private fun buildHttpDataSourceFactory(httpRequestType: HttpRequestType, listener: TransferListener, resolver: Resolver): DataSource.Factory {
    var dataSourceFactory: DataSource.Factory = HeuristicHttpDataSource.Factory(silentLogger, httpRequestType, userAgent, listener)
    // The resolving layer wraps the HTTP factory, so the resolver runs once before the HTTP data
    // source sees the request.
    dataSourceFactory = ResolvingDataSource.Factory(dataSourceFactory, resolver)
    return dataSourceFactory
  }
}
