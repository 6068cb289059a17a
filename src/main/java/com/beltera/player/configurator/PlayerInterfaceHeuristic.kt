/*
 * Drives playback through an ExoPlayerHeuristic that is built for each session. The heuristic
 * opens DASH or progressive sources, applies video caps and track preferences, and reports
 * bandwidth, state and metrics back to this class through listener callbacks. initializePlayer
 * must run first: it builds the heuristic, wires listeners and tracking onto the heuristic's
 * ExoPlayer and stores that player. prepareMediaSource then chooses between an ad-driven start, a
 * pre-roll or opening the stream directly, and seekTo may switch between the DAI and origin
 * manifests. releaseHeuristic tears the heuristic down on release, stop and end, after which
 * heuristic-backed calls do nothing until initializePlayer runs again.
 */
package com.beltera.player.configurator

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup

import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.conviva.api.ConvivaConverterApi
import com.beltera.analytics.conviva.api.CustomAnalyticsCollectorFactory
import com.beltera.android.exoplayer2.heuristic.ExoPlayerHeuristic
import com.beltera.android.exoplayer2.heuristic.ExoPlayerHeuristicProvider
import com.beltera.android.exoplayer2.heuristic.HttpRequestEventsListener
import com.beltera.android.exoplayer2.heuristic.HttpRequestListener
import com.beltera.android.exoplayer2.heuristic.IBandwidthEstimateListener
import com.beltera.android.exoplayer2.heuristic.IBandwidthEstimation
import com.beltera.android.exoplayer2.heuristic.IHttpRequestMonitor
import com.beltera.android.exoplayer2.heuristic.IMetricsListener
import com.beltera.android.exoplayer2.heuristic.IStateListener
import com.beltera.android.exoplayer2.heuristic.Metrics
import com.beltera.cdnrotator.api.CdnRotatorApi
import com.beltera.comscoreexoplayer.ExoplayerComscorePlayer
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.connectionsupporttool.ConnectionSupportToolApi
import com.beltera.drm.api.DefaultHttpDataSourceLogger
import com.beltera.drm.api.DrmInterface
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.SwitchManifestListener
import com.beltera.playback.exoplayer.configurator.PlayerReleaseOrigin
import com.beltera.player.ads.BitrateAdaptiveMediaSourceListener
import com.beltera.player.ads.PlaybackAdEvent
import com.beltera.player.ads.PlaybackAdsApi
import com.beltera.player.ads.preroll.LivePreRollFrequencyCappingApi
import com.beltera.player.ads.preroll.LivePreRollVerifier
import com.beltera.player.ads.preroll.PlaybackStateListenerFactory
import com.beltera.player.ads.preroll.PreRollAdsApi
import com.beltera.player.ads.preroll.VodPreRollVerifier
import com.beltera.player.analytics.DaiAnalyticsSenderApi
import com.beltera.player.configurator.presentationdelay.PresentationDelayProviderApi
import com.beltera.player.conviva.ConvivaProxyApi
import com.beltera.player.featurevariables.DaiDvrWindowFeatureVariablesApi
import com.beltera.player.heuristic.HeuristicApi
import com.beltera.player.v2.engine.trackselector.PlayerTrackSelector
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.trackselector.TrackSelectorApi
import com.beltera.variables.api.CommonVariableApi
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.TransferListener
import javax.inject.Inject

/**
 * Constructor parameters not kept as private val here are still used in the body, such as
 * scheduler, convivaApi and playbackAnalyticsSender, so they resolve to members inherited from the
 * superclass. The three listener interfaces let the heuristic call back into this instance.
 */
class PlayerInterfaceHeuristic @Inject constructor(
    private val dataSourceResolverFactory: DataSourceResolverFactory,
    context: Application,
    scheduler: ApplicationScheduler,
    silentLogger: SilentLogger,
    convivaApi: ConvivaProxyApi,
    userAgentName: String,
    drmInterface: DrmInterface,
    playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    metricsAccumulator: MetricsAccumulator,
    private val heuristicApi: HeuristicApi,
    private val playbackAdsApi: PlaybackAdsApi,
    private val exoplayerHeuristicProvider: ExoPlayerHeuristicProvider,
    private val transferListener: TransferListener,
    private val httpRequestMonitor: IHttpRequestMonitor,
    private val bandwidthEstimation: IBandwidthEstimation,
    featureAvailabilityApi: FeatureAvailabilityApi,
    trackSelector: PlayerTrackSelector,
    private val progressCalculator: ProgressCalculator,
    daiAnalyticsSenderApi: DaiAnalyticsSenderApi,
    constants: PlayerConstants,
    trackSelectorApi: TrackSelectorApi,
    defaultHttpDataSourceLogger: DefaultHttpDataSourceLogger,
    httpRequestEventsListener: HttpRequestEventsListener,
    customAnalyticsCollectorFactory: CustomAnalyticsCollectorFactory,
    exoplayerFactoryProvider: ExoplayerFactoryProvider,
    handler: Handler,
    livePreRollVerifier: LivePreRollVerifier,
    preRollAdsApi: PreRollAdsApi,
    livePreRollFrequencyCappingApi: LivePreRollFrequencyCappingApi,
    playbackStateListenerFactory: PlaybackStateListenerFactory,
    convivaConverter: ConvivaConverterApi,
    windowStartTimeCalculator: WindowStartTimeCalculator,
    private val comscorePlaybackAnalyticsApi: ComscorePlaybackAnalyticsApi,
    private val comscorePlayerFactory: ExoplayerComscorePlayer.Factory,
    private val connectionSupportToolApi: ConnectionSupportToolApi,
    keyMomentsPushApi: KeyMomentsPushApi,
    vodPreRollVerifier: VodPreRollVerifier,
    private val cdnRotator: CdnRotatorApi,
    private val commonVariableApi: CommonVariableApi,
    presentationDelayProviderApi: PresentationDelayProviderApi,
    loadControlProvider: CustomLoadControlProvider,
    private val daiDvrWindowFeatureVariablesApi: DaiDvrWindowFeatureVariablesApi
) : PlayerInterfaceDazn(
    dataSourceResolverFactory,
    context,
    scheduler,
    silentLogger,
    defaultHttpDataSourceLogger,
    convivaApi,
    userAgentName,
    drmInterface,
    playbackAnalyticsSender,
    metricsAccumulator,
    playbackAdsApi,
    featureAvailabilityApi,
    trackSelector,
    progressCalculator,
    daiAnalyticsSenderApi,
    customAnalyticsCollectorFactory,
    exoplayerFactoryProvider,
    handler,
    constants,
    trackSelectorApi,
    livePreRollVerifier,
    preRollAdsApi,
    livePreRollFrequencyCappingApi,
    playbackStateListenerFactory,
    convivaConverter,
    windowStartTimeCalculator,
    comscorePlaybackAnalyticsApi,
    comscorePlayerFactory,
    connectionSupportToolApi,
    keyMomentsPushApi,
    vodPreRollVerifier,
    cdnRotator,
    presentationDelayProviderApi,
    loadControlProvider,
    daiDvrWindowFeatureVariablesApi
), IBandwidthEstimateListener, IStateListener, IMetricsListener {

    // Null before initializePlayer and after releaseHeuristic. Every use goes through a safe call
    // or an early return, so those calls silently do nothing while it is null.
    private var heuristic: ExoPlayerHeuristic? = null
    // Set in initializePlayer and read only on the ad path of prepareMediaSource, so that path
    // depends on initialization having run first.
    private lateinit var adUiContainer: ViewGroup
    // Built once per instance with this instance passed twice, then handed to every heuristic that
    // initializePlayer builds, so rebuilt heuristics keep reporting to the same object.
    private var plugins: HeuristicPlugins = HeuristicPlugins(this, this)
    // prepareMediaSource wraps this in a lambda that reads the property on each event, so a
    // callback replaced by a later initializePlayer is the one that gets invoked.
    private lateinit var onAdEventListener: (PlaybackAdEvent) -> Unit
    // Holds the latest label from onState and is exposed as heuristicState. releaseHeuristic
    // resets it.
    private var currentState: String = ""

    // A single instance is both registered and removed, so the removal in releaseHeuristic matches
    // the registration made in initializePlayer.
    private val httpRequestListener = HttpRequestListener(httpRequestEventsListener)

    override fun initializePlayer(
        context: Context,
        eventListeners: List<Player.Listener>,
        analyticsListeners: List<AnalyticsListener>,
        clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
        clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>,
        adUiContainer: ViewGroup,
        switchManifestListener: SwitchManifestListener?,
        playerView: StyledPlayerView,
        onAdEvent: (PlaybackAdEvent) -> Unit,
        playbackOrigin: PlaybackDispatchSource.Origin,
        timeBar: TimeBar?
    ) {
        this.playerView = playerView
        currentPlaybackOrigin = playbackOrigin
        onAdEventListener = onAdEvent
        // A fresh listener is created on each initialization. This same instance goes to the
        // heuristic build and the ads APIs, and getCurrentFormatLevel reads its video bitrate.
        bitrateMediaListener = BitrateAdaptiveMediaSourceListener()
        this.adUiContainer = adUiContainer
        this.switchManifestListener = switchManifestListener
        this.clientSideAdsEventListeners = clientSideAdsEventListeners
        this.clientSideAdsErrorListeners = clientSideAdsErrorListeners
        heuristic =
            exoplayerHeuristicProvider.build(
                silentLogger,
                context,
                userAgent,
                createRenderersFactory(context),
                loadControl,
                bitrateMediaListener,
                listOf(plugins),
                transferListener,
                httpRequestMonitor,
                bandwidthEstimation,
                250000,
                commonVariableApi = commonVariableApi,
                customAnalyticsCollectorFactory = customAnalyticsCollectorFactory
            )
        // Must follow the build, because capping acts only through the heuristic and does nothing
        // while it is null.
        updateVideoCapping()
        heuristic?.addMetricsListener(this)
        heuristic?.addHttpRequestListener(httpRequestListener)

        // Copies the property into a local so the null checks below smart-cast.
        val heuristic = this.heuristic
        // When either the heuristic or its player is missing, the apply block is skipped and
        // this.player becomes null, so prepareMediaSource and seekTo return early afterwards.
        val player = when {
            heuristic == null -> null
            heuristic.player == null -> null
            else -> heuristic.player
        }?.apply {
            eventListeners.onEach {
                addListener(it)
            }
            analyticsListeners.onEach {
                addAnalyticsListener(it)
            }
            // The internal listener and the playback-stats listener are added after the caller's
            // listeners.
            addListener(internalPlayerEventListener)
            addAnalyticsListener(createPlaybackStatsListener())

            // Playback tracking is attached only when a time bar is supplied.
            timeBar?.let {
                comscorePlaybackAnalyticsApi.setPlayer(comscorePlayerFactory.create(this, it))
            }
            connectionSupportToolApi.setExoPlayer(this)
        }

        this.player = player

        // Seeds the new heuristic with the estimate that onBandwidthEstimate last stored in
        // heuristicApi, so a rebuilt heuristic starts from the previous session's value.
        heuristicApi.cachedBandwidthEstimate?.toLong()?.let {
            heuristic?.setBandwidthEstimate(it)
        }

        // With no stream specification both language inputs are empty. If no preferred track is
        // found, null is passed to the heuristic.
        heuristic?.setAudioTrack(
            trackSelectorApi.getPreferredMultiTrackAudio(
                streamSpecification?.playbackData?.defaultAudioLanguage.orEmpty(),
                streamSpecification?.playbackData?.audioLanguages.orEmpty()
            )?.language
        )
        heuristic?.setClosedCaptions(trackSelectorApi.preferredClosedCaption?.language)
    }

    // Returns silently without a stream specification or a player. Otherwise it publishes
    // PrepareMedia, drops any previous ad session, stops the player and then picks one start path.
    override fun prepareMediaSource(context: Context, drmSessionManager: DrmSessionManager, isNoAdsMode: Boolean) {
        val currentStreamSpecification = streamSpecification ?: return
        val currentPlayer = player ?: return

        publish(PlayerEvent.PrepareMedia(currentStreamSpecification))

        // Releasing before any new init keeps ad state from a previous preparation from carrying
        // over.
        playbackAdsApi.release()

        currentPlayer.stop()

        // No-ads mode skips every ad check and opens the content directly.
        if (isNoAdsMode) {
            onAdsNotEligible(currentStreamSpecification, drmSessionManager)
        } else {
            // If ads are playable, the ads API is initialized and handleAdPlayback decides the
            // start. If not, and neither verifier wants a pre-roll, the content opens directly.
            // Otherwise a pre-roll plays first.
            val isAdPlaybackAvailable = adsAreAvailableToPlay(currentStreamSpecification)
            if (isAdPlaybackAvailable) {
                playbackAdsApi.init(
                    player = currentPlayer,
                    adUiContainer = adUiContainer,
                    listener = bitrateMediaListener,
                    drmSessionManager = drmSessionManager,
                    onAdEventListener = { onAdEventListener(it) },
                    currentPlaybackOrigin,
                    playerView,
                    playerEventListener = this,
                    clientSideAdsEventListeners,
                    clientSideAdsErrorListeners
                )
                handleAdPlayback(currentStreamSpecification, currentPlayer, drmSessionManager)
            } else if (livePreRollVerifier.shouldPlayPreRollAds(currentStreamSpecification).not() &&
                vodPreRollVerifier.shouldPlayPreRollAds(currentStreamSpecification).not()
            ) {
                onAdsNotEligible(currentStreamSpecification, drmSessionManager)
            } else {
                preRollAdsApi.play(
                    currentPlayer,
                    bitrateMediaListener,
                    drmSessionManager,
                    currentStreamSpecification,
                    playerView,
                    clientSideAdsEventListeners,
                    clientSideAdsErrorListeners
                )
                convivaApi.setPreRollEligible()
            }
        }

        // Runs after whichever branch was taken, as does the progress scheduling below.
        reportCsaiVariant(currentStreamSpecification)

        scheduleProgressUpdate()
    }

    // Reports ineligibility, opens the source and then seeks. The seek goes through seekTo and the
    // progress calculator, so it may itself switch manifests.
    private fun onAdsNotEligible(specs: StreamSpecification, drmSessionManager: DrmSessionManager) {
        reportAdsNotEligible(specs)
        runFromMediaSource(specs, drmSessionManager)
        seekTo(specs.position)
    }

    // With watch-from-start enabled, a set position and a non-VOD stream, content starts directly
    // or after a pre-roll. For example, a live stream at position 60000 with no pre-roll opens the
    // origin and seeks to 60000. Every other case, including all VOD streams, hands playback to
    // the ads API with isTimeShiftStream false.
    private fun handleAdPlayback(
        specs: StreamSpecification,
        player: ExoPlayer,
        drmSessionManager: DrmSessionManager
    ) {
        if (isWatchFromStartFeatureAvailable() &&
            specs.position != C.TIME_UNSET &&
            specs.streamType != StreamSpecification.StreamType.VOD
        ) {
            if (livePreRollVerifier.shouldPlayPreRollAds(specs).not() &&
                vodPreRollVerifier.shouldPlayPreRollAds(specs).not()
            ) {
                runFromMediaSource(specs, drmSessionManager)
                seekTo(specs.position)
            } else {
                preRollAdsApi.play(
                    player,
                    bitrateMediaListener,
                    drmSessionManager,
                    specs,
                    playerView,
                    clientSideAdsEventListeners,
                    clientSideAdsErrorListeners
                )
                convivaApi.setPreRollEligible()
            }
        } else {
            playbackAdsApi.play(
                adTagUrl = specs.ads,
                isTimeShiftStream = false,
                specs = specs
            )
        }
    }

    // PROTOTYPE_VOD opens a progressive source from originUrl. Every other stream type opens DASH,
    // preferring nanoOriginUrl when it is present, and uses a resolver built from the same
    // specification.
    private fun runFromMediaSource(specs: StreamSpecification, drmSessionManager: DrmSessionManager) {
        when (specs.streamType) {
            StreamSpecification.StreamType.PROTOTYPE_VOD -> {
                heuristic?.openProgressive(Uri.parse(specs.manifest.originUrl))
            }
            else -> {
                heuristic?.openDash(
                    Uri.parse(specs.manifest.nanoOriginUrl ?: specs.manifest.originUrl).toString(),
                    14000L,
                    drmSessionManager,
                    dataSourceResolverFactory.createResolver(specs)
                )
            }
        }
        // Reports originUrl as loaded even when the nano URL was opened, and marks DAI as off for
        // analytics.
        playbackAnalyticsSender.onLoaded(specs.manifest.originUrl)
        convivaApi.updateDaiEnabledContent(status = false)
    }

    // The superclass release runs first, then work scheduled for this instance is disposed, then
    // the heuristic is released.
    override fun releasePlayer(
        eventListeners: List<Player.Listener>,
        analyticsListeners: List<AnalyticsListener>,
        origin: PlayerReleaseOrigin
    ) {
        super.releasePlayer(eventListeners, analyticsListeners, origin)
        scheduler.disposeFor(this)
        releaseHeuristic()
    }

    // Stopping also discards the heuristic, so a new initializePlayer is required before playback
    // can resume.
    override fun playbackStop() {
        super.playbackStop()
        releaseHeuristic()
    }

    // As with stop, the heuristic is discarded when playback ends.
    override fun playbackEnded() {
        super.playbackEnded()
        releaseHeuristic()
    }

    // Does nothing without a specification or when isPlayerConfigSupported is not true. When a
    // bitrate cap is present it takes precedence over the profile cap.
    override fun updateVideoCapping() {
        if (streamSpecification?.isPlayerConfigSupported == true) {
            if (streamSpecification?.maxVideoBitrate != null) {
                setVideoCappingBasedOnBitrate()
            } else {
                setVideoCappingBasedOnProfile()
            }
        }
    }

    private fun setVideoCappingBasedOnBitrate() {
        // The profile level receives -1 while the bitrate receives the real cap, so only one kind
        // of cap is given a real value.
        heuristic?.setMaxVideoProfileLevel(-1)
        heuristic?.setMaxVideoBitrate(streamSpecification!!.maxVideoBitrate!!)
    }

    // The reverse of the bitrate path: for example, a maxVideoProfile of "P5" sets level 5 and the
    // bitrate receives -1.
    private fun setVideoCappingBasedOnProfile() {
        heuristic?.setMaxVideoProfileLevel(getMaxVideoProfileIndex())
        heuristic?.setMaxVideoBitrate(-1)
    }

    // 1-based position of the bitrate among all formats sorted by bitrate, 0 when unknown
    private fun bitrateToLevel(bitrate: Int?): Int =
        try {
            // Example: format bitrates 800k, 3000k and 1500k sort to 800k, 1500k, 3000k, so 1500k
            // is found at index 1 and yields level 2. A bitrate that is not in the list gives
            // index -1, which inc turns into 0. A null heuristic also yields 0 through the elvis
            // operator.
            if (bitrate != null) {
                heuristic?.allFormats
                    ?.sortedBy { it.bitrate }
                    ?.indexOfFirst {
                        it.bitrate == bitrate
                    }
                    ?.inc() ?: 0
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }

    // Delegates to the heuristic and does nothing when none exists.
    override fun setClosedCaptions(language: String?) {
        heuristic?.setClosedCaptions(language)
    }

    override fun setAudioTrack(language: String?) {
        heuristic?.setAudioTrack(language)
    }

    // Needs a specification, a player and a heuristic, and returns otherwise. The progress
    // calculator decides whether to seek in place, switch to the DAI manifest or switch back to
    // the origin.
    override fun seekTo(positionMs: Long) {
        val currentStreamSpecification = streamSpecification ?: return
        val currentPlayer = player ?: return
        val currentHeuristic = heuristic ?: return

        when (val seekToInstruction = progressCalculator.getSeekToInstruction(currentStreamSpecification, currentPlayer, positionMs)) {
            is SeekToInstruction.JustSeek -> {
                justSeek(currentHeuristic, seekToInstruction)
            }
            is SeekToInstruction.SeekToDai -> {
                // Prefers the nano DAI URL. Analytics are told of the switch from origin to DAI
                // before the ad session restarts.
                val manifestToPlay = currentStreamSpecification.manifest.nanoDaiUrl ?: currentStreamSpecification.manifest.daiUrl
                switchManifestListener?.onSwitchManifestForAdStream()
                playbackAnalyticsSender.onManifestSwitch(
                    currentStreamSpecification.manifest.nanoOriginUrl ?: currentStreamSpecification.manifest.originUrl,
                    manifestToPlay
                )
                playbackAnalyticsSender.onLoad(manifestToPlay)
                playbackAnalyticsSender.onLoading(manifestToPlay)
                // The DAI path does not open a manifest through the heuristic. It restarts the ads
                // API in time-shift mode and moves the player to its default position, which is
                // why the seek is reported as TIME_UNSET.
                playbackAdsApi.release()
                playFromStart = false
                playbackAdsApi.play(
                    adTagUrl = currentStreamSpecification.ads,
                    isTimeShiftStream = true,
                    specs = currentStreamSpecification
                )
                currentPlayer.seekToDefaultPosition()
                playbackAnalyticsSender.onSeek(C.TIME_UNSET)

                // The rebuilt analytics stream URL includes the ad tag here, whereas the origin
                // path passes null for it.
                convivaApi.updateStreamUrl(
                    convivaConverter.getConvivaModifiedManifestUrl(
                        currentStreamSpecification.manifest.originUrl,
                        convivaApi.getAnalyticsSessionId(),
                        currentStreamSpecification.ads,
                        cdnRotator.multicastStatus(),
                        currentStreamSpecification.cdnUrl
                    )
                )
            }
            is SeekToInstruction.SeekToOrigin -> {
                // Reopens the origin DASH manifest through the heuristic, preferring the nano URL,
                // and reports the switch as going from DAI to origin.
                val manifestToPlay = currentStreamSpecification.manifest.nanoOriginUrl ?: currentStreamSpecification.manifest.originUrl

                switchManifestListener?.onSwitchManifestForAdStream()
                playbackAnalyticsSender.onManifestSwitch(currentStreamSpecification.manifest.nanoDaiUrl ?: currentStreamSpecification.manifest.daiUrl, manifestToPlay)
                playbackAnalyticsSender.onLoad(manifestToPlay)
                playbackAnalyticsSender.onLoading(manifestToPlay)

                currentHeuristic.openDash(
                    manifestToPlay,
                    14000L,
                    drmSessionManager!!,
                    dataSourceResolverFactory.createResolver(currentStreamSpecification)
                )

                // Loaded is reported only after openDash returns. The seek follows the open so
                // that the position applies to the new manifest.
                playbackAnalyticsSender.onLoaded(manifestToPlay)

                playbackAnalyticsSender.onSeek(seekToInstruction.positionMs)
                currentHeuristic.seekTo(seekToInstruction.positionMs)
                // Set to true here and to false on the DAI path.
                playFromStart = true

                reportManifestSwitchToOrigin()

                convivaApi.updateStreamUrl(
                    convivaConverter.getConvivaModifiedManifestUrl(
                        currentStreamSpecification.manifest.originUrl,
                        convivaApi.getAnalyticsSessionId(), null,
                        cdnRotator.multicastStatus(),
                        currentStreamSpecification.cdnUrl
                    )
                )
            }
        }
    }

    // The seek is reported to analytics before the heuristic performs it.
    private fun justSeek(currentHeuristic: ExoPlayerHeuristic, seekToInstruction: SeekToInstruction.JustSeek) {
        playbackAnalyticsSender.onSeek(seekToInstruction.positionMs)
        currentHeuristic.seekTo(seekToInstruction.positionMs)
    }

    // Drops the first character and parses the rest: "P5" gives 5, while "Px" throws and the catch
    // turns it into -1. A missing specification also gives -1.
    private fun getMaxVideoProfileIndex(): Int {
        streamSpecification?.let {
            return try {
                it.maxVideoProfile
                    .substring(1)
                    .toInt()
            } catch (e: Exception) {
                null
            } ?: -1
        } ?: return -1
    }

    // Level of the bitrate most recently reported by the media source listener, or 0 if that
    // bitrate is not among the known formats.
    private fun getCurrentFormatLevel(): Int = bitrateToLevel(bitrateMediaListener.videoBitrate)

    // The first filtered format is taken as the maximum. An empty list gives 0. A null heuristic
    // makes the size check false, so bitrateToLevel receives null and also returns 0.
    private fun getMaxFormatLevel(): Int =
        if (heuristic?.filteredFormats?.size == 0) {
            0
        } else {
            bitrateToLevel(heuristic?.filteredFormats?.get(0)?.bitrate)
        }

    // Reads the cached estimate rather than live heuristic data, and gives 0 when none has been
    // stored yet.
    override val connectionSpeed get() = heuristicApi.cachedBandwidthEstimate?.toLong() ?: 0L

    // Formats the level as a profile label, for example level 2 becomes "P2", and unknown becomes
    // "P0".
    override val currentProfile get() = "P${getCurrentFormatLevel()}"

    // Bitrate of the first filtered format, or 0 with no heuristic or no formats.
    override val maxVideoBitrate get() = heuristic?.filteredFormats?.firstOrNull()?.bitrate ?: 0

    override val maxProfile get() = "P${getMaxFormatLevel()}"

    override val heuristicState get() = this.currentState

    // Stored in heuristicApi rather than in this instance, so the value survives releaseHeuristic
    // and seeds the next heuristic in initializePlayer.
    override fun onBandwidthEstimate(bandwidthEstimate: Long) {
        heuristicApi.cachedBandwidthEstimate = bandwidthEstimate
    }

    // The label is forwarded to analytics before being stored for heuristicState.
    override fun onState(label: String) {
        playbackAnalyticsSender.onHeuristicState(label)
        this.currentState = label
    }

    // Fills the shared accumulator from the heuristic's metrics and this class's getters, and
    // writes every field before playbackAnalyticsSender.onMetrics is called.
    override fun onMetrics(metrics: Metrics) {
        metricsAccumulator.apply {
            bandwidthEstimate = metrics.bandwidthEstimate.toInt()
            playbackPosition = this@PlayerInterfaceHeuristic.playbackPosition
            bufferedDuration = metrics.bufferedDuration.toFloat()
            currentVideoBitrate = this@PlayerInterfaceHeuristic.currentVideoBitrate
            currentProfile = this@PlayerInterfaceHeuristic.currentProfile
            maxVideoBitrate = this@PlayerInterfaceHeuristic.maxVideoBitrate
            maxProfile = this@PlayerInterfaceHeuristic.maxProfile
            heuristicState = this@PlayerInterfaceHeuristic.heuristicState
            // Without a specification the CDN name and manifest become empty strings and
            // isNanoCDNUsed becomes false.
            cdnName = this@PlayerInterfaceHeuristic.streamSpecification?.cdnName.orEmpty()
            currentManifest =
                this@PlayerInterfaceHeuristic.streamSpecification?.let {
                    it.cdnUrl.orEmpty()
                }.orEmpty()
            isNanoCDNUsed = this@PlayerInterfaceHeuristic.streamSpecification?.isNanoCDNUsed ?: false
        }
        playbackAnalyticsSender.onMetrics()
    }

    // Listeners are removed before the heuristic is released, and the field is nulled so later
    // calls do nothing until initializePlayer builds a new heuristic.
    private fun releaseHeuristic() {
        heuristic?.removeMetricsListener(this)
        heuristic?.removeHttpRequestListener(httpRequestListener)
        currentState = ""
        heuristic?.release()
        heuristic = null
    }

    // Gates the watch-from-start branch of handleAdPlayback.
    private fun isWatchFromStartFeatureAvailable() = featureAvailabilityApi.getWatchFromStartAvailability().isLogicEnabled()

    companion object
}
