/*
 * Plays streams with server-side ad insertion through the IMA SDK on an ExoPlayer, and reports the
 * ad lifecycle to Conviva, Nielsen, Comscore and DAI analytics. init must run first: it stores the
 * player and its collaborators in lateinit fields, registers this object as the stream player's
 * action listener and hooks timed metadata. play then builds an AdsLoader, requests the stream and
 * starts a 15-second timeout timer. IMA answers through onAdsManagerLoaded, which wires up the
 * StreamManager, and through onLoadUrl, which rewrites the stream specification with multicast
 * URLs, builds the media source and may put a standalone pre-roll in front of it. Ad events and
 * playback callbacks share the isAdInProgress, isAdBuffering and adPodIndex state, which release
 * reads and then resets.
 */
package com.beltera.player.ads

import android.annotation.SuppressLint
import android.app.Application
import android.view.ViewGroup
import com.beltera.analytics.api.SilentLogger
import com.beltera.comscoreexoplayer.ImaSdkServerSideAdsPlayer
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.multicast.MulticastApi
import com.beltera.networkquality.api.NetworkQualityApi
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerInfo
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.LivePreRollEvent
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType
import com.beltera.playback.api.exoplayer.VodPreRollEvent
import com.beltera.player.ads.daiads.DaiPreRollEnabledApi
import com.beltera.player.ads.preroll.LivePreRollAdEventDispatcher
import com.beltera.player.ads.preroll.LivePreRollVerifier
import com.beltera.player.ads.preroll.PreRollAdsApi
import com.beltera.player.ads.preroll.VodPreRollAdEventDispatcher
import com.beltera.player.ads.preroll.VodPreRollVerifier
import com.beltera.player.analytics.DaiAnalyticsSenderApi
import com.beltera.player.analytics.DaiAnalyticsSenderApi.AdErrorSource
import com.beltera.player.configurator.DataSourceResolverFactory
import com.beltera.player.configurator.StreamSpecificationOwner
import com.beltera.player.conviva.ConvivaProxyApi
import com.beltera.player.error.AdErrorException
import com.beltera.player.nielsen.NielsenAnalyticsApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource.Origin
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Takes the IMA ad-event, ads-loaded, playback and stream-player action callbacks all in one
 * object, so every path reads and writes the same session fields.
 */
@SuppressLint("UnsafeOptInUsageError")
class PlaybackAdsService @Inject constructor(
    private val silentLogger: SilentLogger,
    private val context: Application,
    private val adsSdkApi: AdsSdkApi,
    private val convivaApi: ConvivaProxyApi,
    private val playbackVideoStreamPlayer: PlaybackVideoStreamPlayerContract,
    private val transferListener: TransferListener,
    playerInfo: PlayerInfo,
    private val daiAnalyticsSenderApi: DaiAnalyticsSenderApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val scheduler: ApplicationScheduler,
    private val dependenciesFactory: PlaybackAdsDependenciesFactory,
    private val playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    private val preRollAdsApi: PreRollAdsApi,
    private val livePreRollVerifier: LivePreRollVerifier,
    private val streamRequestCreator: StreamRequestCreator,
    private val comscorePlaybackAnalyticsApi: ComscorePlaybackAnalyticsApi,
    private val imaSdkServerSideAdsPlayerFactory: ImaSdkServerSideAdsPlayer.Factory,
    private val adsEventsMapper: AdsEventsMapper,
    private val dataSourceResolverFactory: DataSourceResolverFactory,
    private val vodPreRollVerifier: VodPreRollVerifier,
    private val nielsenAnalyticsApi: NielsenAnalyticsApi,
    private val livePreRollAdEventDispatcher: LivePreRollAdEventDispatcher,
    private val vodPreRollAdEventDispatcher: VodPreRollAdEventDispatcher,
    private val daiPreRollEnabledApi: DaiPreRollEnabledApi,
    private val multicastApi: MulticastApi,
    private val networkQualityApi: NetworkQualityApi
) : PlaybackAdsApi,
    AdEventListener,
    AdsLoadedListener,
    PlaybackListener,
    PlaybackVideoStreamPlayerContract.ActionListener {

    // Passed to the IMA settings as the player type in createSettings.
    private val playerTypeName = playerInfo.getPlayerName()
    // These lateinit fields are assigned only in init; reading any of them before init throws
    // UninitializedPropertyAccessException.
    private lateinit var player: ExoPlayer
    private lateinit var onAdEventListener: (PlaybackAdEvent) -> Unit
    private lateinit var playerView: StyledPlayerView
    private lateinit var clientSideAdsErrorListeners: List<AdErrorListener>
    private lateinit var clientSideAdsEventListeners: List<AdEvent.AdEventListener>
    private lateinit var drmSessionManager: DrmSessionManager

    private lateinit var adUiContainer: ViewGroup

    // Set by AD_BREAK_STARTED and cleared by break end, fetch error and release; volatile so that
    // writes are visible to readers on other threads.
    @Volatile
    private var isAdInProgress: Boolean = false

    // True only while an ad break is stalled in buffering; it stops a pause during that stall from
    // being reported as PAUSED.
    @Volatile
    private var isAdBuffering: Boolean = false
    private var currentDispatchOrigin: Origin? = null

    private lateinit var streamSpecificationOwner: StreamSpecificationOwner

    // Kept as a field so that release can remove this same instance from the loader.
    private val adsLoaderErrorListener: AdErrorListener = AdErrorListener { adErrorEvent ->
        reportAdError(AdErrorSource.ADS_LOADER, adErrorEvent)
    }

    private var adsLoader: AdsLoader? = null
    // Pod index of the last LOADED or STARTED ad; release reads it to tell a failed pre-roll (pod
    // 0) from a later break.
    private var adPodIndex = 0
    private var streamManager: StreamManager? = null
    // Kept as a field so that release can detach this exact listener from the StreamManager.
    private val streamManagerAdErrorListener = AdErrorListener { adErrorEvent ->
        reportAdError(AdErrorSource.STREAM_MANAGER, adErrorEvent)
    }

    private var bitrateMediaListener: BitrateAdaptiveMediaSourceListener? = null
    // Set by play; while true it blocks the live pre-roll in shouldPlayLivePreRoll.
    private var backToLive = false

    // Callbacks that IMA registers through onAddCallback; they receive timed metadata as user text
    // and get onContentComplete on release.
    private val playerCallbacks = mutableListOf<VideoStreamPlayerCallback>()

    override fun init(
        player: ExoPlayer,
        adUiContainer: ViewGroup,
        bitrateMediaListener: BitrateAdaptiveMediaSourceListener,
        drmSessionManager: DrmSessionManager,
        onAdEventListener: (PlaybackAdEvent) -> Unit,
        playbackOrigin: Origin?,
        playerView: StyledPlayerView,
        streamSpecificationOwner: StreamSpecificationOwner,
        clientSideAdsEventListeners: List<AdEvent.AdEventListener>,
        clientSideAdsErrorListeners: List<AdErrorEvent.AdErrorListener>
    ) {
        currentDispatchOrigin = playbackOrigin
        this.player = player
        this.playerView = playerView
        this.onAdEventListener = onAdEventListener
        this.clientSideAdsEventListeners = clientSideAdsEventListeners
        this.clientSideAdsErrorListeners = clientSideAdsErrorListeners
        this.bitrateMediaListener = bitrateMediaListener
        this.drmSessionManager = drmSessionManager
        this.streamSpecificationOwner = streamSpecificationOwner
        this.adUiContainer = adUiContainer
        // Makes this object the action listener, so onLoadUrl, onAddCallback and onRemoveCallback
        // are routed here.
        playbackVideoStreamPlayer.init(player, this)
        registerForDashMetadataEvent()
    }

    // Forwards in-stream timed metadata from the player to every registered IMA callback as user
    // text. It registers a new player listener on each call.
    private fun registerForDashMetadataEvent() {
        player.addListener(object: Player.Listener {
            override fun onMetadata(metadata: Metadata) {
                (0 until metadata.length()).forEach { idx ->
                    val entry = metadata.get(idx)
                    // ID3 user-defined text frames are passed on with their value as is.
                    if (entry is TextInformationFrame && entry.id == "TXXX") {
                        playerCallbacks.forEach {
                            it.onUserTextReceived(entry.value)
                        }
                    }
                    // DASH event messages carry raw bytes; Kotlin's String(ByteArray) decodes them
                    // as UTF-8.
                    if(entry is EventMessage) {
                        playerCallbacks.forEach {
                            it.onUserTextReceived(String(entry.messageData))
                        }
                    }
                }
            }
        })
    }

    override fun play(ads: AdsData, backToLive: Boolean, streamSpecification: StreamSpecification) {
        // Stored so that Nielsen reporting and the Conviva ad mapper can read the ads data later;
        // it stays null until play runs.
        this@PlaybackAdsService.adsData = ads
        this@PlaybackAdsService.backToLive = backToLive

        // The lambda runs synchronously inside createAdsLoader, so the listeners are attached
        // before the stream request goes out.
        createAdsLoader(viewerPPID = ads.viewerPPID) {
            it?.apply {
                addAdErrorListener(adsLoaderErrorListener) // Report errors from the AdsLoader.
                addAdsLoadedListener(this@PlaybackAdsService) // Complete initialization steps with the AdsManager.
                // IMA answers the request through onAdsManagerLoaded and through the stream
                // player's load-URL action, which arrives in onLoadUrl.
                requestStream(streamRequestCreator.createStreamRequest(
                    adsData = ads,
                    entitlementSetId = getEntitlementSetId(),
                    streamSpecification = streamSpecification
                ))
            }
        }
        // Starts a timeout report that onLoadUrl cancels once a stream URL arrives.
        startStreamRequestTimer()
        daiAnalyticsSenderApi.onRequestManifest(getEventId(), getLiveStreamCode(), getVodContentSourceId(), getVodVideoId())
        player.playWhenReady = true
    }

    // Does nothing when the owner has no current stream specification. The timer stays running in
    // that case, and no media source is built.
    override fun onLoadUrl(url: String, subtitles: List<HashMap<String, String>>?) {
        streamSpecificationOwner.currentStreamSpecification?.let { streamSpecification ->
            stopStreamRequestTimer()
            val multicastUrl = multicastApi.getMulticastAddress(url)
            // The multicast address, when there is one, replaces the DAI url for playback
            val daiUrl = multicastUrl ?: url
            // If getMulticastAddress returns null, daiUrl is the IMA url and nanoDaiUrl is null;
            // if it returns an address, both use that address. nanoOriginUrl is built from the
            // regional origin URL, that address and the CDN token.
            val streamSpecificationWithMulticastUrl = streamSpecification.copy(
                manifest = streamSpecification.manifest.copy(
                    daiUrl = daiUrl, nanoOriginUrl = multicastApi.buildNanoRegionalCdnFromNanoDai(
                        regionalManifestUrl = streamSpecification.manifest.originUrl,
                        nanoDaiUrl = multicastUrl,
                        cdnToken = streamSpecification.cdnTokenData
                    ), nanoDaiUrl = multicastUrl
                )
            )
            streamSpecificationOwner.updateStreamSpecification(streamSpecificationWithMulticastUrl)
            // Reads the specification back from the owner after the update instead of using the
            // local copy, and stops the load if the owner now holds null.
            val streamSpecificationWithNanoUrl = streamSpecificationOwner.currentStreamSpecification ?: return@let
            convivaApi.updateDaiManifestUrl(daiUrl)

            dependenciesFactory.createMediaSource(
                silentLogger,
                context,
                daiUrl,
                transferListener,
                drmSessionManager,
                dataSourceResolverFactory.createResolver(streamSpecificationWithNanoUrl)
            ) { mediaSource ->
                bitrateMediaListener?.apply {
                    // Lets the bitrate listener watch the content source, so the video bitrate can
                    // go into Conviva ad reports.
                    mediaSource.addEventListener(dependenciesFactory.createHandler(), this)
                }

                playbackAnalyticsSender.onLoaded(daiUrl)
                var playAds = false
                // With this toggle on, only the content source is loaded and no standalone
                // pre-roll is checked or prepended.
                if (daiPreRollEnabledApi.isDaiLivePreRollEnabledFixturesToggleOn(streamSpecificationWithNanoUrl)) {
                    player.setMediaSource(mediaSource)
                } else {
                    // Either a live or a VOD pre-roll qualifies; the live check also requires that
                    // this is not a back-to-live start.
                    playAds =
                        shouldPlayLivePreRoll(streamSpecificationWithNanoUrl) || shouldPlayVodPreRoll(streamSpecificationWithNanoUrl)

                    if (playAds) {
                        convivaApi.setPreRollEligible()
                        val adsMediaSource = preRollAdsApi.getStandaloneAdsMediaSource(
                            player,
                            playerView,
                            streamSpecificationWithNanoUrl,
                            clientSideAdsEventListeners,
                            clientSideAdsErrorListeners
                        )
                        // The playlist puts the pre-roll first, so the content starts when the ad
                        // item ends.
                        player.setMediaSources(listOf(adsMediaSource, mediaSource))
                    } else {
                        // Tells Conviva why no pre-roll was requested before the content is loaded
                        // on its own.
                        reportPreRollStatus(streamSpecificationWithNanoUrl)
                        player.setMediaSource(mediaSource)
                    }
                }

                player.prepare()
                if (playAds) {
                    // With a pre-roll, playback starts at the default position of the first item;
                    // otherwise it seeks to the saved position within the content.
                    player.seekToDefaultPosition()
                } else {
                    player.seekTo(
                        streamSpecificationWithNanoUrl.position
                    )
                }

                daiAnalyticsSenderApi.onPlayManifest(
                    daiUrl,
                    getEventId(),
                    getLiveStreamCode(),
                    getVodContentSourceId(),
                    getVodVideoId()
                )
            }
            log("MediaSource prepared")
        }
    }

    // For VOD it reports whether VOD ads are available; for live it always reports no pre-roll
    // with a fixed reason; other stream types report nothing.
    private fun reportPreRollStatus(streamSpecification: StreamSpecification) {
        when (streamSpecification.streamType) {
            StreamType.VOD ->
                convivaApi.updatePreRollRequestStatus(streamSpecification.ads.areVodAdsAvailable())
            StreamType.LIVE -> {
                convivaApi.updatePreRollRequestStatus(false)
                convivaApi.updateNoPreRollReason("Validation failed")
            }
            else -> doNothing()
        }
    }

    override fun onAddCallback(videoStreamPlayerCallback: VideoStreamPlayerCallback) {
        playerCallbacks.add(videoStreamPlayerCallback)
    }

    override fun onRemoveCallback(videoStreamPlayerCallback: VideoStreamPlayerCallback) {
        playerCallbacks.remove(videoStreamPlayerCallback)
    }

    // Keeps the StreamManager so that release can detach and destroy it, and gives Comscore a
    // server-side ads player built on it.
    override fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        streamManager = adsManagerLoadedEvent.streamManager
        log("StreamRequestId : ${streamManager?.streamId}")
        streamManager?.let {
            val serverSideAdsPlayer = imaSdkServerSideAdsPlayerFactory.create(it)
            comscorePlaybackAnalyticsApi.setServerSideAdsPlayer(serverSideAdsPlayer)
        }
        val adsRenderingSettings =
            adsSdkApi.createAdsRenderingSettings().apply {
            // The UI elements depend on the current stream type, as worked out in
            // prepareAdsUiAttributes.
            uiElements = prepareAdsUiAttributes()
        }
        // Both listeners are attached before init, so events and errors raised during
        // initialisation are not lost.
        streamManager?.addAdErrorListener(streamManagerAdErrorListener)
        streamManager?.addAdEventListener(this)
        streamManager?.init(adsRenderingSettings)
    }

    // Live ads are checked first, so a specification with both live and VOD ads gets no UI
    // elements. VOD-only gets attribution and countdown; anything else gets an empty set.
    private fun prepareAdsUiAttributes(): Set<UiElement> {
        val adSuiAttributesSet = when {
            streamSpecificationOwner.currentStreamSpecification?.ads?.areLiveAdsAvailable() == true -> emptySet()
            streamSpecificationOwner.currentStreamSpecification?.ads?.areVodAdsAvailable() == true ->
                setOf(UiElement.AD_ATTRIBUTION, UiElement.COUNTDOWN)
            else -> emptySet()
        }
        return adSuiAttributesSet
    }

    private var adsData: AdsData? = null

    // Wraps the IMA error message and cause so that onAdEventListener can receive them.
    private fun toErrorAdEvent(adErrorEvent: AdErrorEvent) =
        ErrorAdEvent(
            AdErrorException(
                message = adErrorEvent.error.message,
                cause = adErrorEvent.error.cause
            )
        )

    // The same text is sent to Conviva both as the no-pre-roll reason and as the ad error.
    private fun createErrorMsg(adErrorEvent: AdErrorEvent) =
        "[06] ${adErrorEvent.error.message} ${adErrorEvent.error.errorType}"

    private fun createAdsLoader(viewerPPID: String, isCreated: (AdsLoader?) -> Unit) {
        val settings = createSettings(viewerPPID)
        val container = adsSdkApi.createStreamDisplayContainer(adUiContainer, playbackVideoStreamPlayer)
        adsLoader = adsSdkApi.createAdsLoader(context, settings, container)
        isCreated(adsLoader)
    }

    // The PPID is set only when ads personalisation is Available and the viewer PPID is not blank;
    // otherwise the settings keep whatever default the SDK sets.
    private fun createSettings(viewerPPID: String): ImaSdkSettings {
        val imaSdkSettings = adsSdkApi.createImaSdkSettings()
        imaSdkSettings.playerType = playerTypeName
        if (isAdsPersonalisationEnabled()) {
            if (viewerPPID.isNotBlank()) {
                imaSdkSettings.ppid = viewerPPID
            }
        }
        return imaSdkSettings
    }

    // Each event is first reported (DAI analytics, Conviva, Nielsen), then mapped to session state
    // and listener events, then gets live pod-0 handling.
    override fun onAdEvent(adEvent: AdEvent?) {
        if (adEvent == null) return
        // Log AdEvent type and ad ID.
        adEvent.run {
            // AD_PROGRESS fires often, so it skips DAI analytics and logging but still goes to
            // Conviva and Nielsen below.
            if (type != AdEventType.AD_PROGRESS) {
                daiAnalyticsSenderApi.onAdEvent(
                    type.name,
                    ad?.adId ?: "",
                    ad?.creativeAdId?.ifEmpty { null } ?: "NA",
                    ad?.creativeId ?: "",
                    getEventId(),
                    getLiveStreamCode(),
                    getVodContentSourceId(),
                    getVodVideoId(),
                    ad?.let { it.adPodInfo?.podIndex.toString() } ?: "NA"
                )
                log(type.name)
            }
            reportAdEventToConviva(ad, type)
            reportAdEventToNielsen(this)

        }

        when (adEvent.type) {
            AdEventType.AD_BREAK_STARTED -> {
                isAdInProgress = true
                isAdBuffering = false
                // Only the VOD dispatcher hears STARTED here; the live pre-roll start is published
                // on LOADED for pod 0 further down.
                vodPreRollAdEventDispatcher.publish(VodPreRollEvent.STARTED)
                onAdEventListener(PeriodStartedAdBreakEvent)
            }
            // A failed break fetch closes the break like AD_BREAK_ENDED, but publishes ENDED only
            // to the live pre-roll dispatcher.
            AdEventType.AD_BREAK_FETCH_ERROR -> {
                isAdBuffering = false
                isAdInProgress = false
                onAdEventListener(PeriodEndedAdEvent)
                livePreRollAdEventDispatcher.publish(LivePreRollEvent.ENDED)
            }
            AdEventType.AD_BREAK_ENDED -> {
                isAdBuffering = false
                isAdInProgress = false
                onAdEventListener(PeriodEndedAdEvent)
                livePreRollAdEventDispatcher.publish(LivePreRollEvent.ENDED)
                vodPreRollAdEventDispatcher.publish(VodPreRollEvent.ENDED)
            }
            AdEventType.TAPPED,
            AdEventType.CLICKED -> onAdEventListener(TappedAdEvent)
            else -> {
                // On a live stream, any other event whose pod index is not 0, including one with
                // no ad, counts as the live pre-roll having ended. For example, AD_PROGRESS in pod
                // 2 publishes ENDED.
                if(getLiveStreamCode().isNotEmpty() && adEvent.ad?.adPodInfo?.podIndex != 0) {
                    livePreRollAdEventDispatcher.publish(LivePreRollEvent.ENDED)
                }
                doNothing()
            }
        }

        // Live pod 0 is the live pre-roll. Its LOADED, STARTED and COMPLETED events become period
        // events for the playback listener, and LOADED also marks the live pre-roll as started.
        if(getLiveStreamCode().isNotEmpty() && adEvent.ad?.adPodInfo?.podIndex == 0) {
            when (adEvent.type) {
                AdEventType.LOADED -> {
                    onAdEventListener(PeriodLoadedAdEvent(adEvent))
                    livePreRollAdEventDispatcher.publish(LivePreRollEvent.STARTED)
                }
                AdEventType.STARTED -> onAdEventListener(PeriodStartedAdEvent)
                AdEventType.COMPLETED -> onAdEventListener(PeriodCompletedAdEvent)
                else -> doNothing()
            }
        }
    }

    // Buffering outside an ad break is ignored; during one it is flagged and reported to Conviva.
    override fun onPlaybackBuffering() {
        if (isAdInProgress) {
            isAdBuffering = true
            reportAdEventToConviva(null, AdEventType.AD_BUFFERING)
        }
    }

    // Pauses are reported only during an ad and never while the ad is buffering.
    override fun onPlaybackPaused() {
        if (isAdInProgress && !isAdBuffering) {
            reportAdEventToConviva(null, AdEventType.PAUSED)
        }
    }

    // Any ready state clears the buffering flag; RESUMED goes to Conviva only when an ad is in
    // progress and the player will play.
    override fun onPlaybackReady(playWhenReady: Boolean) {
        if (isAdBuffering) {
            isAdBuffering = false
        }
        if (isAdInProgress && playWhenReady) {
            reportAdEventToConviva(null, AdEventType.RESUMED)
        }
    }

    // Ad info and framework metadata are only non-empty for LOADED and STARTED; the bitrate is
    // null when no bitrate listener was set.
    private fun reportAdEventToConviva(ad: Ad?, eventType: AdEventType) {
        val (adInfo, metadata) = prepareMetadataIfNeeded(ad, eventType)
        convivaApi.reportAdEvent(ad, eventType, adInfo, metadata.toMutableMap(), bitrateMediaListener?.videoBitrate)
    }

    // Does nothing until play has stored the ads data.
    private fun reportAdEventToNielsen(adEvent: AdEvent) {
        adsData?.let {
            nielsenAnalyticsApi.reportAdEvent(adEvent, it)
        }
    }

    // Also updates adPodIndex as a side effect on LOADED and STARTED, with 0 when the ad or its
    // pod info is missing. The frame rate is null when the player has no video format yet.
    private fun prepareMetadataIfNeeded(ad: Ad?, eventType: AdEventType): Pair<Map<String, Any>, Map<String, Any>> =
        when (eventType) {
            AdEventType.LOADED, AdEventType.STARTED -> {
                adPodIndex = ad?.adPodInfo?.podIndex ?: 0
                val frameRate = player.videoFormat?.frameRate
                val adInfoMap = adsEventsMapper.mapAdSessionEvent(
                    ad = ad,
                    eventType = eventType,
                    adsData = adsData,
                    frameRate = frameRate,
                    streamSpecification = streamSpecificationOwner.currentStreamSpecification
                )

                // Fixed framework name and version sent to Conviva with each LOADED and STARTED
                // event.
                val metadataMap = hashMapOf(
                    "Conviva.framework" to "Google IMA SDK",
                    "Conviva.frameworkVersion" to "3.27.0"
                )
                adInfoMap to metadataMap
            }
            else -> emptyMap<String, Any>() to mutableMapOf()
        }


    // Tears down the ad session; the null checks let it run again after an earlier teardown.
    override fun release() {
        if (isAdInProgress) {
            // An ad still running in pod 0 is a failed pre-roll, so Conviva also gets a
            // no-pre-roll reason; later pods report only the failure.
            if (adPodIndex == 0) {
                convivaApi.updateNoPreRollReason("Ad playback failed")
                convivaApi.reportAdFailed("Ad playback failed")
            } else {
                convivaApi.reportAdFailed("Ad playback failed")
            }
        }
        preRollAdsApi.release()
        // Each IMA callback is told that content has completed before the list is emptied.
        playerCallbacks.forEach {
            it.onContentComplete()
        }
        playerCallbacks.clear()
        stopStreamRequestTimer()
        adsLoader?.removeAdErrorListener(adsLoaderErrorListener)
        streamManager?.removeAdErrorListener(streamManagerAdErrorListener)
        streamManager?.removeAdEventListener(this)
        // Listeners are removed before the StreamManager is destroyed and nulled, so a destroyed
        // manager is never used again.
        streamManager?.destroy()
        streamManager = null
        adsLoader?.release()
        adsLoader = null
        isAdInProgress = false
        isAdBuffering = false
        // Both pre-roll dispatchers are told the session closed, whatever state they were in.
        vodPreRollAdEventDispatcher.publish(VodPreRollEvent.CLOSED)
        livePreRollAdEventDispatcher.publish(LivePreRollEvent.CLOSED)
    }

    // Live streams, found by a non-empty event code, take precedence over VOD. When neither a live
    // code nor a VOD content source is set, only the generic onError report is sent.
    private fun reportAdError(adErrorSource: AdErrorSource, adErrorEvent: AdErrorEvent) {
        if (getLiveStreamCode().isNotEmpty()) {
            daiAnalyticsSenderApi.onLiveAdError(getEventId(), adErrorEvent.error.cause.toString(), adErrorEvent.error.message ?: "", getSessionId() ?: "", getBandwidth())
        } else if (!getVodContentSourceId().isNullOrEmpty()) {
            daiAnalyticsSenderApi.onVodAdError(getEventId(), adErrorEvent.error.cause.toString(), adErrorEvent.error.message ?: "", getSessionId() ?: "", getBandwidth())
        }

        daiAnalyticsSenderApi.onError(adErrorSource.name, adErrorEvent.error?.message ?: "", adErrorEvent.error?.errorType?.name ?: "", adErrorEvent.error?.errorCode?.name ?: "", getEventId(), getLiveStreamCode(), getVodContentSourceId(), getVodVideoId())

        convivaApi.updateNoPreRollReason(createErrorMsg(adErrorEvent))
        convivaApi.reportAdError(createErrorMsg(adErrorEvent))
        playbackAnalyticsSender.onError(adErrorEvent.error.cause, false, null)
        onAdEventListener(toErrorAdEvent(adErrorEvent))
        // Any loader or stream manager error ends the whole ad session through release.
        release()
        log("reportAdError - AdError: ${adErrorEvent.error}")
    }

    private fun startStreamRequestTimer() {
        // After 15 seconds without onLoadUrl, a manifest timeout is reported to DAI analytics; the
        // tag lets stopStreamRequestTimer cancel it.
        val streamRequestTimer = scheduler.timer(delay = 15, unit = TimeUnit.SECONDS)
        scheduler.schedule(streamRequestTimer, {
            daiAnalyticsSenderApi.onRequestManifestTimeouting(getEventId(), getLiveStreamCode(), getVodContentSourceId(), getVodVideoId())
        }, PlaybackAdsServiceStartStreamRequestTimerClosure2, STREAM_REQUEST_TIMER_TAG)
    }

    private fun stopStreamRequestTimer() =
        scheduler.disposeFor(STREAM_REQUEST_TIMER_TAG)

    // Returns an empty string rather than null when there is no specification, so the analytics
    // calls always get a value.
    private fun getEventId() =
        streamSpecificationOwner.currentStreamSpecification?.assetId ?: ""

    // An empty result means the stream is not live DAI; onAdEvent and reportAdError branch on
    // this.
    private fun getLiveStreamCode() =
        streamSpecificationOwner.currentStreamSpecification?.ads?.liveData?.liveStreamEventCode ?: ""

    // Unlike the live code, this and the video id stay nullable when absent.
    private fun getVodContentSourceId() =
        streamSpecificationOwner.currentStreamSpecification?.ads?.vodData?.contentSourceId

    private fun getVodVideoId() =
        streamSpecificationOwner.currentStreamSpecification?.ads?.vodData?.videoId

    private fun getEntitlementSetId() =
        streamSpecificationOwner.currentStreamSpecification?.playbackData?.entitlementSetId

    private fun getSessionId() =
        convivaApi.getAnalyticsSessionId()

    private fun getBandwidth() =
        networkQualityApi.getLatestQualityUpdate().bandwidthMbps

    private fun isAdsPersonalisationEnabled() =
        playbackAvailabilityApi.getAdsPersonalisationAvailability() == Availability.Available

    // A live pre-roll needs the verifier to approve it, live ads to be available, and playback not
    // to be back-to-live.
    private fun shouldPlayLivePreRoll(streamSpecification: StreamSpecification) =
        livePreRollVerifier.shouldPlayPreRollAds(streamSpecification)
            && streamSpecification.ads.areLiveAdsAvailable()
            && !backToLive

    // A VOD pre-roll needs the verifier to approve it and VOD ads to be available.
    private fun shouldPlayVodPreRoll(streamSpecification: StreamSpecification) =
        vodPreRollVerifier.shouldPlayPreRollAds(streamSpecification)
            && streamSpecification.ads.areVodAdsAvailable()

    companion object {
        // Shared by startStreamRequestTimer and stopStreamRequestTimer, so the scheduler can
        // cancel the timer by tag.
        private const val STREAM_REQUEST_TIMER_TAG = "STREAM_REQUEST_TIMER"
    }
}
