/*
 * Wraps one ExoPlayer for stream playback: it builds the load control and bandwidth meter, creates
 * the player with the caller's and its own listeners, and decides per stream whether content
 * starts directly, through DAI ad playback or through pre-roll ads. Player callbacks and a
 * repeating progress runnable become PlayerEvent items on a publish processor that callers
 * observe. The player, streamSpecification, drmSessionManager and playFromStart fields are shared
 * by almost every method. Calls must run in order: initializeConfigurator before initializePlayer,
 * and playbackStart before prepareMediaSource. Seeks go through progressCalculator, whose
 * instruction either seeks plainly, switches to the DAI manifest or rebuilds the origin source.
 */
package com.beltera.player.configurator

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import androidx.core.net.toUri
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.conviva.api.ConvivaConverterApi
import com.beltera.analytics.conviva.api.CustomAnalyticsCollectorFactory
import com.beltera.cdnrotator.api.CdnRotatorApi
import com.beltera.comscoreexoplayer.ExoplayerComscorePlayer
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.connectionsupporttool.ConnectionSupportToolApi
import com.beltera.drm.api.DefaultHttpDataSourceLogger
import com.beltera.drm.api.DrmInterface
import com.beltera.drm.api.PlayerDrmSessionListener

import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.keymoments.api.KeyMomentsPushApi
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.playback.analytics.api.exception.MetricsException
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType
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
import com.beltera.player.configurator.PlayerEvent.Buffering
import com.beltera.player.configurator.PlayerEvent.Ended
import com.beltera.player.configurator.PlayerEvent.Idle
import com.beltera.player.configurator.PlayerEvent.Paused
import com.beltera.player.configurator.PlayerEvent.Playing
import com.beltera.player.configurator.PlayerEvent.PrepareMedia
import com.beltera.player.configurator.PlayerEvent.ProgressUpdate
import com.beltera.player.configurator.SeekToInstruction.JustSeek
import com.beltera.player.configurator.SeekToInstruction.SeekToDai
import com.beltera.player.configurator.SeekToInstruction.SeekToOrigin
import com.beltera.player.configurator.presentationdelay.PresentationDelayProviderApi
import com.beltera.player.conviva.ConvivaProxyApi
import com.beltera.player.featurevariables.DaiDvrWindowFeatureVariablesApi
import com.beltera.player.utils.maybeSetLiveConfiguration
import com.beltera.player.v2.engine.trackselector.PlayerTrackSelector
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.trackselector.TrackSelectorApi
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.C.TIME_UNSET
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Open class: subclasses can override the bitrate, profile, speed and heuristic getters,
 * updateVideoCapping and publishProgressUpdate, which the metrics timer and listeners read through
 * dynamic dispatch.
 */
open class PlayerInterfaceDazn @Inject constructor(
    private val dataSourceResolverFactory: DataSourceResolverFactory,
    private val context: Application,
    val scheduler: ApplicationScheduler,
    val silentLogger: SilentLogger,
    private val defaultHttpDataSourceLogger: DefaultHttpDataSourceLogger,
    val convivaApi: ConvivaProxyApi,
    val userAgent: String,
    private val drmInterface: DrmInterface,
    val playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    val metricsAccumulator: MetricsAccumulator,
    private val playbackAdsApi: PlaybackAdsApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    private val trackSelector: PlayerTrackSelector,
    private val progressCalculator: ProgressCalculator,
    private val daiAnalyticsSenderApi: DaiAnalyticsSenderApi,
    val customAnalyticsCollectorFactory: CustomAnalyticsCollectorFactory,
    private val exoplayerFactoryProvider: ExoplayerFactoryProvider,
    private val handler: Handler,
    private val constants: PlayerConstants,
    val trackSelectorApi: TrackSelectorApi,
    val livePreRollVerifier: LivePreRollVerifier,
    val preRollAdsApi: PreRollAdsApi,
    private val livePreRollFrequencyCappingApi: LivePreRollFrequencyCappingApi,
    private val playbackStateListenerFactory: PlaybackStateListenerFactory,
    val convivaConverter: ConvivaConverterApi,
    private val windowStartTimeCalculator: WindowStartTimeCalculator,
    private val comscorePlaybackAnalyticsApi: ComscorePlaybackAnalyticsApi,
    private val comscorePlayerFactory: ExoplayerComscorePlayer.Factory,
    private val connectionSupportToolApi: ConnectionSupportToolApi,
    private val keyMomentsPushApi: KeyMomentsPushApi,
    val vodPreRollVerifier: VodPreRollVerifier,
    private val cdnRotator: CdnRotatorApi,
    private val presentationDelayProviderApi: PresentationDelayProviderApi,
    private val loadControlProvider: CustomLoadControlProvider,
    private val daiDvrWindowFeatureVariablesApi: DaiDvrWindowFeatureVariablesApi,
) : PlayerInterface {

    // Null before initializePlayer and after releasePlayer; most methods return early or fall back
    // to 0 while it is null.
    override var player: ExoPlayer? = null
    // Set by playbackStart and updateStreamSpecification, replaced with the paused position by
    // playbackPause and cleared by playbackStop. prepareMediaSource, seekTo and
    // publishProgressUpdate do nothing while it is null.
    var streamSpecification: StreamSpecification? = null
        private set

    // Assigned in initializeConfigurator; initializePlayer reads it, so calling that first throws
    // UninitializedPropertyAccessException.
    lateinit var loadControl: LoadControl

    // Also assigned in initializeConfigurator. The DASH data sources report transfers to it, and
    // connectionSpeed reads its estimate.
    lateinit var bandwidthMeter: DefaultBandwidthMeter

    lateinit var playerView: StyledPlayerView

    // Kept from initializeDrmSessionManager so the SeekToOrigin branch of seekTo can rebuild the
    // content source; that branch force-unwraps it.
    var drmSessionManager: DrmSessionManager? = null
        private set
    // Set true after a seek back to origin content and false after a switch to the DAI manifest;
    // while true, isPlayerOutsideOfDvrWindow never reports the DAI live offset as outside the
    // window.
    protected var playFromStart: Boolean = false

    // DASH sources post their media source events to it on handler; its videoBitrate is what
    // currentVideoBitrate reports.
    var bitrateMediaListener = BitrateAdaptiveMediaSourceListener()
    var currentPlaybackOrigin: PlaybackDispatchSource.Origin? = null
    var switchManifestListener: SwitchManifestListener? = null
    // Last published progress; publishProgressUpdate compares each new snapshot with it so
    // repeated identical snapshots are not emitted.
    private var currentProgress: ProgressUpdate? = null
    // Held so removeStatsListener can detach it and updateLivePreRollFrequencyCapping can read the
    // total play time it collected.
    private var playbackStatsListener: PlaybackStatsListenerProxy? = null

    // These lateinit fields are set in initializePlayer and read by prepareMediaSource, which
    // therefore throws if called before it.
    private lateinit var onAdEventListener: (PlaybackAdEvent) -> Unit
    private lateinit var adUiContainer: ViewGroup
    lateinit var clientSideAdsEventListeners: List<AdEvent.AdEventListener>
    lateinit var clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>

    // Added to every player built in initializePlayer; it turns player callbacks into PlayerEvent
    // publications and forwards track changes to both track selector objects.
    val internalPlayerEventListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The state callback lacks playWhenReady and the playWhenReady callback lacks the
            // state, so each handler reads the missing half from the player; both are needed to
            // tell Playing from Paused.
            player?.let { player ->
                publishPlaybackState(playbackState, player.playWhenReady)
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            player?.let { player ->
                publishPlaybackState(player.playbackState, playWhenReady)
            }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // A new timeline can change duration, window start and live offset;
            // publishProgressUpdate drops the event if nothing changed.
            publishProgressUpdate()
        }

        override fun onTracksChanged(tracks: Tracks) {
            // The internal track selector sees the new tracks first, so the progress snapshot and
            // the API notification that follow run after it has updated.
            trackSelector.onTracksChanged(tracks)
            publishProgressUpdate()
            trackSelectorApi.onPlayerTracksChange(tracks)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            publishProgressUpdate()
        }
    }

    // Posts itself again before doing any work, so it repeats every PROGRESS_INTERVAL_MS on
    // handler until releasePlayer removes it.
    private val progressUpdateRunnable = Runnable {
        scheduleProgressUpdate()
        publishProgressUpdate()
        updateLivePreRollFrequencyCapping()
    }

    // A PublishProcessor keeps no history: subscribers only receive events published after they
    // subscribe.
    private val playerEventsProcessor = PublishProcessor.create<PlayerEvent>()

    // onBackpressureBuffer queues events for a slow subscriber, since a bare PublishProcessor
    // signals MissingBackpressureException when a subscriber has not requested enough.
    override fun observePlayerEvents(): Flowable<PlayerEvent> =
        playerEventsProcessor.onBackpressureBuffer()

    override fun initializeConfigurator(streamType: StreamType) {
        // Load control is chosen per stream type, so a new configurator call is needed when the
        // type changes.
        loadControl = loadControlProvider.getLoadControl(streamType)

        bandwidthMeter = DefaultBandwidthMeter.Builder(context)
            .build()
        // Only has an effect if a stream with isPlayerConfigSupported is already set; otherwise
        // updateVideoCapping does nothing.
        updateVideoCapping()
    }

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
        timeBar: TimeBar?,
    ) {
        // Stores the views, ad listeners and callback that prepareMediaSource and the ad APIs read
        // later.
        this.playerView = playerView
        currentPlaybackOrigin = playbackOrigin
        this.adUiContainer = adUiContainer
        this.switchManifestListener = switchManifestListener
        this.onAdEventListener = onAdEvent
        this.clientSideAdsEventListeners = clientSideAdsEventListeners
        this.clientSideAdsErrorListeners = clientSideAdsErrorListeners

        // Applies the profile cap to the track selector before it is handed to the new player.
        updateVideoCapping()

        // The wrapped trackSelector.trackSelector is given to the player, so caps and language
        // choices made through PlayerTrackSelector apply to this player.
        val player = exoplayerFactoryProvider.newSimpleInstance(
            context = context,
            rendersFactory = createRenderersFactory(context),
            trackSelector = trackSelector.trackSelector,
            loadControl = loadControl,
            bandwidthMeter = bandwidthMeter,
            customAnalyticsCollector = customAnalyticsCollectorFactory.create()
        )
        eventListeners.forEach { player.addListener(it) }
        analyticsListeners.forEach { player.addAnalyticsListener(it) }
        // releasePlayer removes only the caller-supplied lists and the stats listener, not this
        // internal listener.
        player.addListener(internalPlayerEventListener)
        // createPlaybackStatsListener also stores the proxy in playbackStatsListener for later
        // removal and play-time reads.
        player.addAnalyticsListener(createPlaybackStatsListener())

        // Comscore gets a player only when a time bar is supplied; otherwise setPlayer is not
        // called.
        timeBar?.let {
            comscorePlaybackAnalyticsApi.setPlayer(comscorePlayerFactory.create(player, it))
        }

        connectionSupportToolApi.setExoPlayer(player)
        this.player = player
        // The initial audio track comes from the preferred multi-track choice for the stream's
        // default and available languages; with no stream both are empty, and a null choice passes
        // a null language.
        trackSelector.setAudioTrack(
            trackSelectorApi.getPreferredMultiTrackAudio(
                defaultAudioLanguage = streamSpecification?.playbackData?.defaultAudioLanguage.orEmpty(),
                availableAudioLanguages = streamSpecification?.playbackData?.audioLanguages.orEmpty()
            )?.language
        )
        // Initial caption language is the API's preferred caption, or null when it has none.
        trackSelector.setClosedCaptions(trackSelectorApi.preferredClosedCaption?.language)
    }

    // Replaces the stored reference; a previously stored proxy is not detached here.
    fun createPlaybackStatsListener(): PlaybackStatsListenerProxy = playbackStateListenerFactory.create().also {
        playbackStatsListener = it
    }

    override fun initializeDrmSessionManager(
        drmSessionListener: PlayerDrmSessionListener
    ): DrmSessionManager? {
        // The result, possibly null, is also cached for the origin rebuild in seekTo.
        return createDrmSessionManager(drmSessionListener).also { drmSessionManager = it }
    }

    override fun releasePlayer(
        eventListeners: List<Player.Listener>,
        analyticsListeners: List<AnalyticsListener>,
        origin: PlayerReleaseOrigin
    ) {
        // Rx subscriptions tied to this instance (metrics timer, frequency capping) are disposed
        // and the progress runnable removed before the player goes away, so neither runs against a
        // released player.
        scheduler.disposeFor(this)
        handler.removeCallbacks(progressUpdateRunnable)
        playbackAdsApi.release()

        // Only the listeners passed in are removed; a null player makes each removal a no-op.
        eventListeners.forEach { listener ->
            player?.removeListener(listener)
        }
        analyticsListeners.forEach { listener ->
            player?.removeAnalyticsListener(listener)
        }
        // The stats listener is detached before release, while the player still exists.
        removeStatsListener()
        player?.release()
        // Nulling the field makes later calls fall through their null checks instead of touching a
        // released player.
        player = null

        connectionSupportToolApi.release()

        // sessionChanged is true for INITIALIZATION and END and false for ROTATION; the when is
        // exhaustive, so a new origin value must be mapped here.
        comscorePlaybackAnalyticsApi.releasePlayer(
            sessionChanged = when (origin) {
                PlayerReleaseOrigin.INITIALIZATION,
                PlayerReleaseOrigin.END -> true

                PlayerReleaseOrigin.ROTATION -> false
            }
        )
        keyMomentsPushApi.onPlayerRelease()
    }

    private fun removeStatsListener() {
        // A failure while detaching is logged instead of thrown, and the reference is cleared
        // either way.
        try {
            playbackStatsListener?.let { player?.removeAnalyticsListener(it) }
        } catch (exception: Exception) {
            silentLogger.logError(exception)
        }
        playbackStatsListener = null
    }

    // Does nothing unless the stats proxy, its listener and its stats all exist and a stream is
    // set. The result of markAsPlayed is scheduled against this instance, so releasePlayer
    // disposes it if still pending.
    private fun updateLivePreRollFrequencyCapping() {
        playbackStatsListener
            ?.listener
            ?.playbackStats
            ?.let { it.totalPlayTimeMs }
            ?.let { watchTimeInMs ->
                streamSpecification?.let { stream ->
                    scheduler.schedule(
                        livePreRollFrequencyCappingApi.markAsPlayed(stream, watchTimeInMs),
                        this
                    )
                }
            }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player?.playWhenReady = playWhenReady
    }

    override fun prepareMediaSource(
        context: Context,
        drmSessionManager: DrmSessionManager,
        isNoAdsMode: Boolean
    ) {
        // Returns silently without a stream or a player, so playbackStart and initializePlayer
        // must come first.
        val streamSpecification = this.streamSpecification ?: return
        val player = this.player ?: return
        // PrepareMedia is published before the old content is stopped and the ad session released,
        // so nothing from the previous source carries over.
        publish(PrepareMedia(streamSpecification))
        player.stop()
        playbackAdsApi.release()

        // Example: isNoAdsMode false, live ads in the data but liveDaiAdsAvailability not
        // Available, and both pre-roll verifiers false, leads to onAdsNotEligible and plain
        // content; the same case with the live verifier true plays pre-roll instead.
        if (isNoAdsMode) {
            onAdsNotEligible(streamSpecification, drmSessionManager, player)
        } else if (adsAreAvailableToPlay(streamSpecification)) {
            // playerEventListener receives this instance, so the ad layer can call back into it.
            playbackAdsApi.init(
                player = player,
                adUiContainer = adUiContainer,
                playerView = playerView,
                listener = bitrateMediaListener,
                drmSessionManager = drmSessionManager,
                onAdEventListener = { event -> onAdEventListener(event) },
                playbackOrigin = currentPlaybackOrigin,
                playerEventListener = this,
                clientSideAdsEventListeners = clientSideAdsEventListeners,
                clientSideAdsErrorListeners = clientSideAdsErrorListeners,
            )
            handleAdPlayback(streamSpecification, player, drmSessionManager)
        } else {
            if (!livePreRollVerifier.shouldPlayPreRollAds(streamSpecification) && !vodPreRollVerifier.shouldPlayPreRollAds(streamSpecification)) {
                onAdsNotEligible(streamSpecification, drmSessionManager, player)
            } else {
                preRollAdsApi.play(
                    exoPlayer = player,
                    mediaSourceListener = bitrateMediaListener,
                    drmSessionManager = drmSessionManager,
                    streamSpecification = streamSpecification,
                    playerView = playerView,
                    clientSideAdsEventListeners = clientSideAdsEventListeners,
                    clientSideAdsErrorListeners = clientSideAdsErrorListeners
                )
                // Conviva is told the session is pre-roll eligible only after pre-roll playback
                // was started.
                convivaApi.setPreRollEligible()

            }
        }
        // Runs for every branch, including no-ads mode: VOD streams mark the VOD variant and all
        // other types the live variant.
        reportCsaiVariant(streamSpecification)
        // Metrics and progress updates start only after a source or ad flow has been set up.
        scheduleMetricsDispatch()
        scheduleProgressUpdate()
    }

    // Reports why ads are skipped, builds and prepares the content source, then seeks to the
    // stream's saved position through seekTo.
    private fun onAdsNotEligible(
        streamSpecification: StreamSpecification,
        drmSessionManager: DrmSessionManager,
        player: ExoPlayer
    ) {
        reportAdsNotEligible(streamSpecification)
        runFromMediaSource(streamSpecification, context, drmSessionManager, player)
        seekTo(streamSpecification.position)
    }

    private fun handleAdPlayback(
        streamSpecification: StreamSpecification,
        player: ExoPlayer,
        drmSessionManager: DrmSessionManager
    ) {
        // Example: a live stream with position 600000, the feature enabled and live DAI available
        // takes this path and skips the DAI ad stream; a VOD stream or a position of TIME_UNSET
        // always goes to playbackAdsApi.play instead.
        val shouldRunWatchFromStart = isWatchFromStartFeatureAvailable() &&
                streamSpecification.position != TIME_UNSET &&
                streamSpecification.streamType != StreamType.VOD

        if (shouldRunWatchFromStart) {
            if (livePreRollVerifier.shouldPlayPreRollAds(streamSpecification) || vodPreRollVerifier.shouldPlayPreRollAds(
                    streamSpecification
                )
            ) {
                preRollAdsApi.play(
                    exoPlayer = player,
                    mediaSourceListener = bitrateMediaListener,
                    drmSessionManager = drmSessionManager,
                    streamSpecification = streamSpecification,
                    playerView = playerView,
                    clientSideAdsEventListeners = clientSideAdsEventListeners,
                    clientSideAdsErrorListeners = clientSideAdsErrorListeners
                )
                convivaApi.setPreRollEligible()
            } else {
                runFromMediaSource(streamSpecification, context, drmSessionManager, player)
                seekTo(streamSpecification.position)
            }
        } else {
            // isTimeShiftStream is false here; the SeekToDai branch of seekTo plays the same ads
            // with true.
            playbackAdsApi.play(
                adTagUrl = streamSpecification.ads,
                isTimeShiftStream = false,
                specs = streamSpecification
            )
        }
    }

    private fun runFromMediaSource(
        streamSpecification: StreamSpecification,
        context: Context,
        drmSessionManager: DrmSessionManager,
        player: ExoPlayer
    ) {
        // The nano origin URL is preferred when present; otherwise the plain origin URL is used.
        val contentUrl = streamSpecification.manifest.nanoOriginUrl
            ?: streamSpecification.manifest.originUrl
        val uri = contentUrl.toUri()
        val mediaSource = buildMediaSource(
            context = context,
            uri = uri,
            drmSessionManager = drmSessionManager,
            resolver = dataSourceResolverFactory.createResolver(streamSpecification)
        )
        // The source must be set before prepare, and seekTo afterwards relies on the prepared
        // player.
        player.setMediaSource(mediaSource)
        player.prepare()

        // onLoaded reports the URL actually loaded, and Conviva is told DAI is off because this is
        // origin content.
        playbackAnalyticsSender.onLoaded(contentUrl)
        convivaApi.updateDaiEnabledContent(false)
    }

    // False without a player; otherwise true when either the live or the VOD DAI check holds.
    fun adsAreAvailableToPlay(specs: StreamSpecification): Boolean =
        player != null && (shouldPlayLiveDaiAds(specs) || shouldPlayVodDaiAds(specs))

    // Both conditions are required: ads data for live plus the feature flag equal to Available.
    private fun shouldPlayLiveDaiAds(specs: StreamSpecification): Boolean =
        specs.ads.areLiveAdsAvailable() && featureAvailabilityApi.liveDaiAdsAvailability == Availability.Available

    private fun shouldPlayVodDaiAds(specs: StreamSpecification): Boolean =
        specs.ads.areVodAdsAvailable() && featureAvailabilityApi.vodDaiAdsAvailability == Availability.Available

    // Frequency capping runs before the field is replaced, so the play time is credited to the
    // previous stream; onLoading reports the origin URL even when a nano URL will be used.
    override fun playbackStart(streamSpecification: StreamSpecification) {
        updateLivePreRollFrequencyCapping()
        playbackAnalyticsSender.onLoading(streamSpecification.manifest.originUrl)
        this.streamSpecification = streamSpecification
    }

    override fun playbackJumpToLive() {
        // TIME_UNSET is reported and passed to seekTo, where the progress calculator turns it into
        // the actual target.
        playbackAnalyticsSender.onSeek(C.TIME_UNSET)
        seekTo(C.TIME_UNSET)
    }

    override fun playbackPause() {
        player?.pause()
        // Stores the raw player position so a later prepare resumes there; 0 is stored when there
        // is no player.
        streamSpecification =
            streamSpecification?.copy(position = player?.currentPosition ?: 0L)
    }

    override fun playbackStop() {
        player?.stop()
        // Capping is updated before the stream is cleared, since it needs the stream to record
        // play time.
        updateLivePreRollFrequencyCapping()
        streamSpecification = null
    }

    override fun playbackEnded() {
        convivaApi.cleanupSession(currentPlaybackOrigin)
    }

    override fun playbackSeekTo(positionMs: Long) = seekTo(positionMs)

    override fun updateStreamSpecification(newStreamSpecification: StreamSpecification) {
        // The DRM layer is told about the token update before the new specification replaces the
        // old one, and the profile cap is reapplied from the new one.
        drmInterface.onTokenUpdated()
        streamSpecification = newStreamSpecification
        updateVideoCapping()
    }

    override val currentStreamSpecification: StreamSpecification?
        get() = streamSpecification

    // True in buffering, ready or idle state; false when playback has ended or there is no player.
    override fun hasSomethingToPlay(): Boolean =
        player?.let {
            it.playbackState == Player.STATE_BUFFERING ||
                    it.playbackState == Player.STATE_READY ||
                    it.playbackState == Player.STATE_IDLE
        } ?: false


    override fun setClosedCaptions(language: String?) = trackSelector.setClosedCaptions(language)

    override fun setAudioTrack(language: String?) = trackSelector.setAudioTrack(language)

    override fun rewind(): Long {
        // Clamped at 0: with position 5000 and a REWIND_MS of 10000 the target is max(-5000, 0) =
        // 0.
        val newSeekPosition = max(currentPositionMs - constants.REWIND_MS, 0L)
        seekTo(newSeekPosition)
        return newSeekPosition
    }

    override fun fastForward(): Long {
        // Clamped to the duration: with position 95000, a FAST_FORWARD_MS of 10000 and duration
        // 100000, the target is 100000.
        val newSeekPosition = min(currentPositionMs + constants.FAST_FORWARD_MS, durationMs)
        seekTo(newSeekPosition)
        return newSeekPosition
    }

    // 0 unless both a stream and a player exist; the calculator maps the player position into the
    // stream's timeline.
    override val currentPositionMs: Long
        get() = streamSpecification?.let { stream ->
            player?.let { exoplayer ->
                progressCalculator.getCurrentPosition(stream, exoplayer)
            }
        } ?: 0L

    override val durationMs: Long
        get() {
            return streamSpecification?.let { streamSpecification ->
                player?.let { player ->
                    progressCalculator.getDuration(streamSpecification, player)
                }
            } ?: 0L
        }

    // Bits-per-second estimate of the meter; reading it before initializeConfigurator throws
    // because the field is lateinit.
    open val connectionSpeed: Long
        get() = bandwidthMeter.bitrateEstimate

    // Milliseconds from the calculator divided by TO_SECONDS: 4500 ms gives 4.5 seconds; 0.0
    // without a player.
    private val bufferedDuration: Double
        get() = player?.let {
            progressCalculator.getBufferedDuration(streamSpecification!!, it) / TO_SECONDS
        } ?: 0.0

    open val currentVideoBitrate: Int
        get() = bitrateMediaListener.videoBitrate

    // Empty string when the track selector has no profile for the current bitrate.
    open val currentProfile: String
        get() = trackSelector.getProfile(currentVideoBitrate).orEmpty()

    open val maxVideoBitrate: Int
        get() = trackSelector.maxVideoBitrate

    open val maxProfile: String
        get() = streamSpecification?.maxVideoProfile.orEmpty()

    private fun buildMediaSource(
        context: Context,
        drmSessionManager: DrmSessionManager,
        uri: Uri,
        resolver: ResolvingDataSource.Resolver
    ): MediaSource {
        // The type comes from the streamSpecification field, not from the URI: only PROTOTYPE_VOD
        // gets a progressive source, every other type, including a null stream, gets DASH with DRM
        // and the resolver.
        val mediaSource = when (streamSpecification?.streamType) {
            StreamType.PROTOTYPE_VOD -> buildProgressiveMediaSource(uri)
            else -> buildDashMediaSource(context, uri, drmSessionManager, resolver)
        }

        return mediaSource
    }

    // Plain HTTP with the user agent only: no DRM manager, resolver or bandwidth meter is
    // attached.
    private fun buildProgressiveMediaSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(
            DefaultHttpDataSource.Factory().setUserAgent(
                userAgent
            )
        )
            .createMediaSource(MediaItem.fromUri(uri))


    private fun buildDashMediaSource(
        context: Context,
        uri: Uri,
        drmSessionManager: DrmSessionManager,
        resolver: ResolvingDataSource.Resolver
    ): MediaSource {
        // The resolver rewrites each request before it reaches HTTP, and the bandwidth meter
        // listens on both the HTTP and the DefaultDataSource layer.
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(bandwidthMeter)

        val resolvingDataSourceFactory =
            ResolvingDataSource.Factory(httpDataSourceFactory, resolver)

        val dataSourceFactory = DefaultDataSource.Factory(context, resolvingDataSourceFactory)
            .setTransferListener(bandwidthMeter)

        // Manifest and chunks load through the same factory, and the DRM provider returns the
        // given manager for every item.
        return DashMediaSource.Factory(
            DefaultDashChunkSource.Factory(dataSourceFactory),
            dataSourceFactory
        )
            .setDrmSessionManagerProvider { drmSessionManager }
            .createMediaSource(
                MediaItem.Builder()
                    .setUri(uri)
                    .maybeSetLiveConfiguration(
                        targetOffset = presentationDelayProviderApi.getPresentationDelay(),
                        shouldSetLiveConfiguration = featureAvailabilityApi.lowLatencyDashAvailability == Availability.NotAvailable() &&
                                featureAvailabilityApi.presentationDelaySpecifiedAvailability.isLogicEnabled()
                    )
                    .build()
            ).also {
                // Media source events reach bitrateMediaListener on handler, which keeps
                // currentVideoBitrate up to date.
                it.addEventListener(handler, bitrateMediaListener)
            }
    }

    open fun updateVideoCapping() {
        // Does nothing without a stream or when the stream does not support player config.
        if (streamSpecification?.isPlayerConfigSupported == true) {
            trackSelector.updateMaxProfile(streamSpecification?.maxVideoProfile)
        }
    }

    override fun seekTo(positionMs: Long) {
        // No-op without a stream or player. The calculator returns one of three instructions: a
        // plain seek, a move to the DAI manifest, or a rebuild on the origin manifest at a given
        // position.
        val stream = streamSpecification ?: return
        val exoPlayer = player ?: return
        val seekToInstruction = progressCalculator.getSeekToInstruction(
            spec = stream,
            player = exoPlayer,
            positionMs = positionMs
        )
        when (seekToInstruction) {
            is JustSeek -> justSeek(exoPlayer, seekToInstruction)
            is SeekToDai -> {
                // The nano DAI URL is preferred; the switch is reported from the content URL in
                // the same order of preference.
                val newManifest = stream.manifest.nanoDaiUrl ?: stream.manifest.daiUrl
                playbackAnalyticsSender.onManifestSwitch(
                    currentUrl = stream.manifest.nanoOriginUrl ?: stream.manifest.originUrl,
                    switchToUrl = newManifest
                )
                switchManifestListener?.onSwitchManifestForAdStream()
                playbackAnalyticsSender.onLoad(newManifest)
                playbackAnalyticsSender.onLoading(newManifest)

                // The ad session is released and restarted in time-shift mode, then the player
                // goes to its default position; clearing playFromStart lets the DVR window check
                // act again.
                playbackAdsApi.release()
                playbackAdsApi.play(stream.ads, true, stream)
                exoPlayer.seekToDefaultPosition()
                playFromStart = false
                // The seek is reported as TIME_UNSET because the default position, not a number,
                // is the target.
                playbackAnalyticsSender.onSeek(C.TIME_UNSET)
                convivaApi.updateStreamUrl(
                    convivaConverter.getConvivaModifiedManifestUrl(
                        stream.manifest.originUrl,
                        convivaApi.getAnalyticsSessionId(),
                        stream.ads,
                        cdnRotator.multicastStatus(),
                        stream.cdnUrl
                    )
                )
            }

            is SeekToOrigin -> {
                // The content URL prefers nano origin, and the switch is reported from the DAI URL
                // chosen the same way.
                val contentUrl = stream.manifest.nanoOriginUrl ?: stream.manifest.originUrl
                switchManifestListener?.onSwitchManifestForAdStream()
                playbackAnalyticsSender.onManifestSwitch(
                    currentUrl = stream.manifest.nanoDaiUrl ?: stream.manifest.daiUrl,
                    switchToUrl = contentUrl
                )
                playbackAnalyticsSender.onLoad(contentUrl)

                // Reuses the manager from initializeDrmSessionManager; buildMediaSource picks DASH
                // or progressive by the stream type.
                val contentMediaSource = buildMediaSource(
                    context = context,
                    uri = contentUrl.toUri(),
                    drmSessionManager = drmSessionManager!!,
                    resolver = dataSourceResolverFactory.createResolver(stream)
                )

                // onLoading gets the plain origin URL while onLoaded gets the URL actually loaded,
                // which may be the nano one.
                playbackAnalyticsSender.onLoading(stream.manifest.originUrl)
                exoPlayer.setMediaSource(contentMediaSource)
                exoPlayer.prepare()
                playbackAnalyticsSender.onLoaded(contentUrl)

                // The seek comes after prepare; setting playFromStart stops
                // isPlayerOutsideOfDvrWindow from reporting the DAI live offset as outside the
                // window.
                exoPlayer.seekTo(seekToInstruction.positionMs)
                playFromStart = true
                playbackAnalyticsSender.onSeek(seekToInstruction.positionMs)

                reportManifestSwitchToOrigin()

                // Ads are passed as null, unlike the DAI branch, so the Conviva URL carries no ad
                // data.
                convivaApi.updateStreamUrl(
                    convivaConverter.getConvivaModifiedManifestUrl(
                        stream.manifest.originUrl,
                        convivaApi.getAnalyticsSessionId(),
                        null,
                        cdnRotator.multicastStatus(),
                        stream.cdnUrl
                    )
                )
            }
        }
    }

    override fun canPerformFastForward(): Boolean {
        return player?.canPerformFastForward() ?: false
    }

    override fun playFromStart(shouldPlayFromStart: Boolean) {
        playFromStart = shouldPlayFromStart
    }

    // Uses the current stream's DRM specification, or null without a stream, so it should follow
    // playbackStart.
    fun createDrmSessionManager(drmSessionListener: PlayerDrmSessionListener): DefaultDrmSessionManager? =
        drmInterface.createDrmSessionManager(
            handler, streamSpecification?.drmSpecification, drmSessionListener
        )

    // Extension renderers are off, so only the built-in renderers are created.
    fun createRenderersFactory(context: Context): DefaultRenderersFactory =
        DefaultRenderersFactory(context).setExtensionRendererMode(
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
        )

    protected val playbackPosition: Double
        get() {
            // Current position in seconds, e.g. 90500 ms gives 90.5.
            return currentPositionMs / TO_SECONDS
        }

    private fun scheduleMetricsDispatch() {
        // The first tick fires at once, then every METRICS_INTERVAL_MS on the timer scheduler;
        // onBackpressureLatest keeps only the newest tick when ticks arrive faster than they are
        // handled.
        val timerFlowable = Flowable.interval(
            0,
            constants.METRICS_INTERVAL_MS,
            TimeUnit.MILLISECONDS,
            scheduler.timerScheduler()
        )
            .onBackpressureLatest()

        // Each tick copies a snapshot of the getters into the accumulator, then asks the sender to
        // dispatch it; errors are logged wrapped in MetricsException, and the subscription is tied
        // to this instance so releasePlayer disposes it.
        scheduler.schedule(
            timerFlowable,
            onNextAction = {
                metricsAccumulator.bandwidthEstimate = connectionSpeed.toInt()
                metricsAccumulator.playbackPosition = playbackPosition
                metricsAccumulator.bufferedDuration = bufferedDuration.toFloat()
                metricsAccumulator.currentVideoBitrate = currentVideoBitrate
                metricsAccumulator.currentProfile = currentProfile
                metricsAccumulator.maxVideoBitrate = maxVideoBitrate
                metricsAccumulator.maxProfile = maxProfile
                metricsAccumulator.heuristicState = heuristicState
                metricsAccumulator.cdnName = streamSpecification?.cdnName.orEmpty()
                metricsAccumulator.currentManifest = streamSpecification?.cdnUrl.orEmpty()
                metricsAccumulator.isNanoCDNUsed = streamSpecification?.isNanoCDNUsed == true
                playbackAnalyticsSender.onMetrics()
            },
            onErrorAction = { silentLogger.logError(MetricsException(it.message)) },
            subscriber = this
        )
    }

    // Base value is empty; subclasses may supply a state string for the metrics.
    open val heuristicState: String
        get() = ""

    private fun publishPlaybackState(
        playbackState: Int, playWhenReady: Boolean
    ) {
        // READY becomes Playing or Paused depending on playWhenReady; each other state maps to one
        // event.
        when (playbackState) {
            Player.STATE_BUFFERING -> publish(Buffering)
            Player.STATE_READY -> when {
                playWhenReady -> publish(Playing)
                else -> publish(Paused)
            }

            Player.STATE_ENDED -> publish(Ended)
            Player.STATE_IDLE -> publish(Idle)
        }
    }


    fun reportCsaiVariant(specs: StreamSpecification) {
        // Every stream type other than VOD counts as live here.
        when (specs.streamType) {
            StreamType.VOD -> convivaApi.setVodPreRollVariantActive()
            else -> convivaApi.setLivePreRollVariantActive()
        }
    }

    protected fun scheduleProgressUpdate() {
        // Posts one delayed run; the runnable re-posts itself from then on.
        handler.postDelayed(progressUpdateRunnable, constants.PROGRESS_INTERVAL_MS)
    }

    open fun publishProgressUpdate() {
        val exoPlayer = player ?: return
        val stream = streamSpecification ?: return

        // The snapshot is built before the checks so it can be compared with the last published
        // one.
        val progress = ProgressUpdate(
            durationMs = progressCalculator.getDuration(stream, exoPlayer),
            bufferedPositionMs = progressCalculator.getBufferedPosition(stream, exoPlayer),
            positionMs = progressCalculator.getCurrentPosition(stream, exoPlayer),
            isInLiveRange = progressCalculator.isInLiveRange(stream, exoPlayer),
            streamOffset = progressCalculator.getStreamOffsetDelta(stream, exoPlayer),
            windowStartTimeMs = windowStartTimeCalculator.getWindowStartTimeMs(exoPlayer),
            liveEdgeOffset = exoPlayer.currentLiveOffset,
        )

        // Equality of the whole snapshot decides; a changed field of any kind lets it through.
        if (currentProgress == progress) return // no new changes in progress

        // While the duration is unset nothing is stored, so the snapshot is compared again on the
        // next call.
        val playerHasEnoughDataToStartPlaying = exoPlayer.duration != TIME_UNSET
        if (!playerHasEnoughDataToStartPlaying) return

        // When outside the window, seeking to the calculator's current position lets
        // getSeekToInstruction choose how to re-enter, such as a switch of manifest.
        if (isPlayerOutsideOfDvrWindow(exoPlayer, stream)) seekTo(progressCalculator.getCurrentPosition(stream, exoPlayer))

        // The snapshot is stored only once it passes both checks, then emitted.
        currentProgress = progress
        publish(progress)
    }

    // With live DAI ads and the feature on, the player is outside when its live offset exceeds the
    // configured window, or 30000 ms when none is set, and playFromStart is false; e.g. a 60000 ms
    // window and offset 75000 gives true. Otherwise a negative position counts as outside.
    private fun isPlayerOutsideOfDvrWindow(
        exoPlayer: ExoPlayer,
        streamSpecification: StreamSpecification
    ) =
        if (streamSpecification.ads.areLiveAdsAvailable() && daiDvrWindowFeatureAvailable()) {
            exoPlayer.currentLiveOffset > (daiDvrWindowDuration() ?: 30000L) && !playFromStart
        } else {
            exoPlayer.currentPosition < 0L
        }

    // Emits on the calling thread to all current subscribers.
    fun publish(event: PlayerEvent) = playerEventsProcessor.onNext(event)

    protected fun reportManifestSwitchToOrigin() {
        // The asset id is sent as the source manifest and the live event code as quality, each
        // empty when missing.
        daiAnalyticsSenderApi.onManifestSwitch(
            fromCdnName = streamSpecification?.cdnName.orEmpty(),
            fromManifest = streamSpecification?.assetId.orEmpty(),
            quality = streamSpecification?.ads?.liveData?.liveStreamEventCode.orEmpty()
        )
    }

    fun reportAdsNotEligible(specs: StreamSpecification) {
        // With cdnRotateStatus set the Conviva pre-roll status is left unchanged; otherwise it
        // records that no pre-roll was requested and why.
        if (specs.cdnRotateStatus) {
            doNothing()
        } else {
            convivaApi.updatePreRollRequestStatus(false)
            convivaApi.updateNoPreRollReason("Validation failed")
        }

        // The DAI not-eligible event is sent only when the stream carries ad data.
        if (specs.ads.areAdsAvailable()) {
            daiAnalyticsSenderApi.onNotEligible(
                reason = getAdsUnavailabilityReason(specs),
                assetId = specs.assetId,
                quality = specs.ads.liveData?.liveStreamEventCode,
                contentSource = specs.ads.vodData?.contentSourceId,
                videoId = specs.ads.vodData?.videoId
            )
        }
    }

    // Live data is checked before VOD data; the reason name is used only when the availability is
    // NotAvailable with an AdsUnavailabilityReason, and every other case yields an empty string.
    private fun getAdsUnavailabilityReason(specs: StreamSpecification) = when {
        specs.ads.areLiveAdsAvailable() -> (featureAvailabilityApi.liveDaiAdsAvailability as? Availability.NotAvailable)?.reason?.let { it as? PlaybackAdsAvailabilityApi.AdsUnavailabilityReason }?.name
        specs.ads.areVodAdsAvailable() -> (featureAvailabilityApi.vodDaiAdsAvailability as? Availability.NotAvailable)?.reason?.let { it as? PlaybackAdsAvailabilityApi.AdsUnavailabilityReason }?.name
        else -> null
    } ?: ""

    // Needs more than FAST_FORWARD_MARGIN_MS left: contentDuration 100000 and position 90000 leave
    // 10000, which is not above 12000, so false.
    fun ExoPlayer.canPerformFastForward() =
        contentDuration - currentPosition > FAST_FORWARD_MARGIN_MS

    private fun justSeek(player: ExoPlayer, seekToInstruction: JustSeek) {
        // The seek is reported before it is made.
        playbackAnalyticsSender.onSeek(seekToInstruction.positionMs)
        player.seekTo(seekToInstruction.positionMs)
    }

    private fun isWatchFromStartFeatureAvailable(): Boolean {
        return featureAvailabilityApi.getWatchFromStartAvailability().isLogicEnabled()
    }

    private fun daiDvrWindowFeatureAvailable(): Boolean {
        return featureAvailabilityApi.daiDvrWindowAvailability.isLogicEnabled()
    }

    // Converted to Long; null passes through, and isPlayerOutsideOfDvrWindow then uses 30000 ms.
    private fun daiDvrWindowDuration(): Long? {
        return daiDvrWindowFeatureVariablesApi.dvrWindowDuration
            ?.toLong()
    }

    companion object {
        /**
         * Divisor from milliseconds to seconds for bufferedDuration and playbackPosition.
         */
        private const val TO_SECONDS = 1000.0
        /**
         * Minimum remaining content, in milliseconds, that canPerformFastForward requires.
         */
        private const val FAST_FORWARD_MARGIN_MS = 12000L
    }
}
