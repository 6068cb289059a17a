/*
 * Plays an IMA client-side pre-roll ahead of the content and fans each ad event out to Conviva,
 * Nielsen, the DAI sender, pre-roll analytics and the VOD or live event dispatchers. Callers use
 * play (network content) or getStandaloneAdsMediaSource (a silent placeholder), and both paths go
 * through wrapWithAdsMediaSource. That method stores the stream specification, player and ads
 * loader that the event handlers read later. isPreRollPlaying is set when an ad loads and cleared
 * on completion, error, tile change or release, and it decides which completion or close analytics
 * fire. Call release last, since it ends reporting and clears the stored state.
 */
package com.beltera.player.ads.preroll

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.beltera.ads.model.CompositeAdErrorListener
import com.beltera.ads.model.CompositeAdEventListener
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.conviva.api.ConvivaAdsStatus
import com.beltera.comscoreexoplayer.ImaSdkClientSideAdsPlayer
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.drm.api.DefaultHttpDataSourceLogger
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.exoplayer.LivePreRollEvent
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.VodPreRollEvent
import com.beltera.player.ads.AdsEventsMapper
import com.beltera.player.ads.BitrateAdaptiveMediaSourceListener
import com.beltera.player.ads.PlaybackAdsDependenciesFactory
import com.beltera.player.analytics.DaiAnalyticsSenderApi
import com.beltera.player.configurator.DataSourceResolverFactory
import com.beltera.player.conviva.ConvivaProxyApi
import com.beltera.player.nielsen.NielsenAnalyticsApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SilenceMediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PreRollAdsService @Inject constructor(
    private val silentLogger: SilentLogger,
    private val context: Application,
    private val dependenciesFactory: PlaybackAdsDependenciesFactory,
    private val daiAnalyticsSenderApi: DaiAnalyticsSenderApi,
    private val playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    private val livePreRollUriCreator: LivePreRollUriCreator,
    private val vodPreRollUriCreator: VodPreRollUriCreator,
    private val userAgent: String,
    private val transferListener: TransferListener,
    private val defaultHttpDataSourceLogger: DefaultHttpDataSourceLogger,
    private val exoPlayerAdsSdkApi: ExoPlayerAdsSdkApi,
    private val livePreRollAdEventDispatcher: LivePreRollAdEventDispatcher,
    private val vodPreRollAdEventDispatcher: VodPreRollAdEventDispatcher,
    private val preRollAnalyticsApi: PreRollAnalyticsApi,
    private val livePreRollFrequencyCappingApi: LivePreRollFrequencyCappingApi,
    private val scheduler: ApplicationScheduler,
    private val convivaApi: ConvivaProxyApi,
    private val livePreRollFeatureVariablesApi: LivePreRollFeatureVariablesApi,
    private val comscorePlaybackAnalyticsApi: ComscorePlaybackAnalyticsApi,
    private val imaSdkClientSideAdsPlayerFactory: ImaSdkClientSideAdsPlayer.Factory,
    private val adsEventsMapper: AdsEventsMapper,
    private val dataSourceResolverFactory: DataSourceResolverFactory,
    private val nielsenAnalyticsApi: NielsenAnalyticsApi
) : PreRollAdsApi, PlaybackListener {

    // Held only between wrapWithAdsMediaSource and release; getPlayerPosition falls back to 0
    // while it is null.
    private var player: ExoPlayer? = null
    private var preRollAdsLoader: AdsLoader? = null
    private var bitrateListener: BitrateAdaptiveMediaSourceListener? = null
    // True only after LOADED delivered an ad, and cleared by completion, error, onTileChanged and
    // release, so completion, abandon, close and interruption reports each fire at most once per
    // loaded pre-roll.
    private var isPreRollPlaying: Boolean = false
    private var streamSpecification: StreamSpecification? = null

    // Marked @Volatile so a write from one thread is visible to reads on another; set on
    // AD_BUFFERING or on player buffering during a pre-roll, cleared by reportAdResumed.
    @Volatile
    private var isAdBuffering = false

    // Reads the field each time it is asked, so it returns whatever loader wrapWithAdsMediaSource
    // stored last, or null after release.
    private val adsLoaderProvider = AdsLoader.Provider {
        preRollAdsLoader
    }

    // Acts only when the error carries both a code name and a code number; it then flags Conviva
    // and Nielsen, reports the number and records the name through preRollError.
    private val adErrorListener = AdErrorEvent.AdErrorListener { event ->
        event?.error?.errorCode?.name?.let { errorName ->
            event.error?.errorCode?.errorNumber?.let { errorNumber ->
                convivaApi.updatePreRollStatus(ConvivaAdsStatus.ERROR)
                nielsenAnalyticsApi.updatePreRollStatus(true)
                convivaApi.reportAdErrorCode(errorNumber)
                preRollError(errorName)
            }
        }
    }

    // Hides every direct child of the ad overlay, which is the group that holds the IMA countdown
    // and attribution.
    private fun ViewGroup.hideAdUiElements() {
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)
            child.makeInvisible()
        }
    }

    private fun ViewGroup.showAdUiElements() {
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)
            child.makeVisible()
        }
    }

    // Central handler for every IMA ad event: it reports to Conviva and Nielsen, adjusts overlay
    // visibility, then updates pre-roll state by event type and forwards most events to the DAI
    // sender.
    private fun onClientSideAd(adViewProvider: AdViewProvider, event: AdEvent) {
        // An event with no type is dropped before any reporting takes place.
        if (event.type == null) {
            return
        }
        reportAdEventToConviva(event.ad, event.type)
        reportAdEventToNielsen(event)
        hideElementsWhenBumperIsPlaying(adViewProvider, event)
        when (event.type) {
            AdEvent.AdEventType.LOADED -> preRollLoaded(event)
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> preRollError(AdEvent.AdEventType.AD_BREAK_FETCH_ERROR.name)
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> preRollCompleted()
            AdEvent.AdEventType.AD_BUFFERING -> isAdBuffering = true
            AdEvent.AdEventType.AD_PROGRESS -> reportAdResumed()
            AdEvent.AdEventType.TAPPED, AdEvent.AdEventType.CLICKED ->
                if (streamSpecification?.streamType == StreamSpecification.StreamType.VOD) vodPreRollAdEventDispatcher.publish(
                    VodPreRollEvent.TAPPED
                ) else livePreRollAdEventDispatcher.publish(LivePreRollEvent.TAPPED)
            else -> doNothing()
        }
        // AD_PROGRESS fires repeatedly during playback, so it only drives reportAdResumed and is
        // neither sent to the DAI sender nor logged.
        if (event.type != AdEvent.AdEventType.AD_PROGRESS) {
            daiAnalyticsSenderApi.onAdEvent(
                type = event.type.name,
                adId = event.ad?.adId ?: "",
                creativeAdId = event.ad?.creativeAdId.takeIf {
                    // A null or empty creative ad id is sent as "NA"; for example, "" becomes
                    // "NA".
                    it.isNullOrEmpty().not()
                } ?: "NA",
                creativeId = event.ad?.creativeId ?: "",
                eventId = getEventId(),
                liveStreamCode = getLiveStreamCode(),
                vodContentSourceId = getVodContentSourceId(),
                vodVideoId = getVodVideoId(),
                podIndex = event.ad?.let { it.adPodInfo?.podIndex.toString() } ?: "NA"
            )
            log(event.type.name)
        }
    }

    // Decides overlay visibility per event. A null ad or a bumper hides it, and so does the last
    // ad of a multi-ad pod. For example, totalAds 3 with adPosition 3 hides, adPosition 2 shows,
    // and a single ad (1 of 1) shows.
    private fun hideElementsWhenBumperIsPlaying(adViewProvider: AdViewProvider, adEvent: AdEvent) {
        // When hideUiOnSting does not read as true, overlay visibility is never changed here.
        if (!livePreRollFeatureVariablesApi.hideUiOnSting.toBoolean()) return

        adViewProvider.adViewGroup?.apply {
            when (val currentlyPlayingAd = adEvent.ad) {
                null -> hideAdUiElements()
                else -> when {
                    currentlyPlayingAd.adPodInfo.isBumper -> hideAdUiElements()

                    // last ad of a pod with several ads
                    currentlyPlayingAd.adPodInfo.totalAds > 1 &&
                            currentlyPlayingAd.adPodInfo.adPosition == currentlyPlayingAd.adPodInfo.totalAds -> hideAdUiElements()
                    else -> showAdUiElements()
                }
            }
        }
    }

    // Metadata is only filled for a few event types (see prepareMetadataIfNeeded); the bitrate
    // comes from the listener given to play and is null on the standalone path.
    private fun reportAdEventToConviva(ad: Ad?, eventType: AdEvent.AdEventType) {
        val eventData = prepareMetadataIfNeeded(ad, eventType)
        convivaApi.reportAdEvent(
            ad = ad,
            eventType = eventType,
            contentMetadata = eventData.first,
            adMetadata = eventData.second,
            bitrate = bitrateListener?.videoBitrate
        )
    }

    private fun reportAdEventToNielsen(adEvent: AdEvent) {
        streamSpecification?.ads?.let { ads ->
            nielsenAnalyticsApi.reportAdEvent(adEvent, ads)
        }
    }

    // Returns content metadata first and ad metadata second. Only STARTED, LOADED and
    // AD_BREAK_FETCH_ERROR get mapped session data and the framework entries; every other type
    // gets two empty maps.
    private fun prepareMetadataIfNeeded(ad: Ad?, eventType: AdEvent.AdEventType): Pair<Map<String, Any>, MutableMap<String, Any>> =
        when (eventType) {
            AdEvent.AdEventType.STARTED,
            AdEvent.AdEventType.LOADED,
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                val adEventData = streamSpecification?.ads
                Pair(
                    adsEventsMapper.mapAdSessionEvent(ad, eventType, adEventData, player?.videoFormat?.frameRate, streamSpecification, false),
                    hashMapOf<String, Any>(
                        "Conviva.framework" to "Google IMA SDK",
                        "Conviva.frameworkVersion" to "3.27.0"
                    )
                )
            }
            else -> Pair(emptyMap(), mutableMapOf())
        }

    // Sets the analytics type and publishes STARTED for any LOADED event, but only an event that
    // carries an ad sets the duration, starts the analytics and marks the pre-roll as playing.
    private fun preRollLoaded(adEvent: AdEvent) {
        if (streamSpecification?.streamType == StreamSpecification.StreamType.VOD) {
            preRollAnalyticsApi.setType(TYPE_VOD_PRE_ROLL)
            vodPreRollAdEventDispatcher.publish(VodPreRollEvent.STARTED)
        } else {
            preRollAnalyticsApi.setType(TYPE_LIVE_PRE_ROLL)
            livePreRollAdEventDispatcher.publish(LivePreRollEvent.STARTED)
        }

        adEvent.ad?.let {
            preRollAnalyticsApi.setDuration(it.duration.toInt())
            preRollAnalyticsApi.onStart()
            isPreRollPlaying = true
        }
    }

    // ENDED is always published. Completion analytics and frequency-capping work run only for a
    // non-VOD pre-roll that actually loaded an ad.
    private fun preRollCompleted() {
        if (streamSpecification?.streamType == StreamSpecification.StreamType.VOD) vodPreRollAdEventDispatcher.publish(VodPreRollEvent.ENDED) else livePreRollAdEventDispatcher.publish(
            LivePreRollEvent.ENDED
        )

        if (isPreRollPlaying) {
            if (streamSpecification?.streamType != StreamSpecification.StreamType.VOD) {
                preRollAnalyticsApi.onComplete()
                // Scheduled under this service as owner, so release's disposeFor(this) cancels it
                // if it is still pending.
                scheduler.schedule(livePreRollFrequencyCappingApi.onPreRollCompleted(), this)
            }
        }
        isPreRollPlaying = false
    }

    // Shared by IMA error events and AD_BREAK_FETCH_ERROR; clearing the flag keeps a later release
    // from reporting an interruption or close.
    private fun preRollError(code: String) {
        convivaApi.updateNoPreRollReason(code)
        preRollAnalyticsApi.onError(code)
        isPreRollPlaying = false
    }

    // Builds the content source asynchronously through the factory callback, then wraps it with
    // the ads source and prepares the player at the specification's position.
    override fun play(
        player: ExoPlayer,
        bitrateMediaListener: BitrateAdaptiveMediaSourceListener,
        drmSessionManager: DrmSessionManager,
        streamSpecification: StreamSpecification,
        playerView: StyledPlayerView,
        eventListeners: List<AdEvent.AdEventListener>,
        errorListeners: List<AdErrorEvent.AdErrorListener>
    ) {
        this.bitrateListener = bitrateMediaListener
        // The nano origin URL takes precedence; the plain origin URL is used only when it is null.
        val url = streamSpecification.manifest.nanoOriginUrl ?: streamSpecification.manifest.originUrl
        val assetId = streamSpecification.assetId
        convivaApi.updatePreRollRequestStatus(createPreRollRequest = true)
        // Conviva gets true and Nielsen gets false for a new request; only the error listener
        // passes true to Nielsen.
        nielsenAnalyticsApi.updatePreRollStatus(createPreRollRequest = false)
        preRollAnalyticsApi.setAssetId(assetId)
        dependenciesFactory.createMediaSource(
            silentLogger,
            context,
            url,
            transferListener,
            drmSessionManager,
            dataSourceResolverFactory.createResolver(streamSpecification),
            mediaSourceCallback = { mediaSource ->
                mediaSource.addEventListener(dependenciesFactory.createHandler(), bitrateMediaListener)
                playbackAnalyticsSender.onLoaded(url)
                val source = wrapWithAdsMediaSource(mediaSource, streamSpecification, playerView, player, eventListeners, errorListeners)
                player.setMediaSource(source)
                player.prepare()
                player.seekTo(streamSpecification.position)
                daiAnalyticsSenderApi.onPlayManifest(url, assetId)
            }
        )
        // Set outside the callback, so it is already true when play returns, whenever the media
        // source is ready.
        player.playWhenReady = true
    }

    // Gives the caller an ads-wrapped source without network content, so the caller owns preparing
    // and playing the player.
    override fun getStandaloneAdsMediaSource(
        player: ExoPlayer,
        playerView: StyledPlayerView,
        streamSpecification: StreamSpecification,
        eventListeners: List<AdEvent.AdEventListener>,
        errorListeners: List<AdErrorEvent.AdErrorListener>
    ): MediaSource {
        convivaApi.updatePreRollRequestStatus(createPreRollRequest = true)
        nielsenAnalyticsApi.updatePreRollStatus(createPreRollRequest = false)
        preRollAnalyticsApi.setAssetId(streamSpecification.assetId)
        // 300 ms of silence (300,000 µs) stands in as the content behind the pre-roll.
        val mediaSource = SilenceMediaSource.Factory()
            .setDurationUs(DUMMY_SILENCE_MICROSECONDS)
            .setTag(TAG)
            .createMediaSource()

        return wrapWithAdsMediaSource(mediaSource, streamSpecification, playerView, player, eventListeners, errorListeners)
    }

    // The order matters: the interruption and close reports read isPreRollPlaying and the player
    // position, and the CLOSED dispatch reads the stream type, so all three run before that state
    // is cleared.
    override fun release() {
        reportAdBreakEnded()
        scheduler.disposeFor(this)
        reportPreRollCloseAnalytics()
        if (streamSpecification?.streamType == StreamSpecification.StreamType.VOD) vodPreRollAdEventDispatcher.publish(
            VodPreRollEvent.CLOSED
        ) else livePreRollAdEventDispatcher.publish(LivePreRollEvent.CLOSED)
        isPreRollPlaying = false
        // Releasing and nulling the loader also makes adsLoaderProvider return null from here on.
        preRollAdsLoader?.release()
        preRollAdsLoader = null
        streamSpecification = null
        player = null
    }

    private fun reportAdBreakEnded() {
        if (isPreRollPlaying) {
            convivaApi.reportAdFailed(AD_INTERRUPTED_MESSAGE)
        }
    }

    // A tile change during a pre-roll is reported as abandoned at the current position; clearing
    // the flag first keeps release from also reporting a close or an interruption.
    override fun onTileChanged() {
        if (!isPreRollPlaying) return
        isPreRollPlaying = false
        preRollAnalyticsApi.onAbandoned(getPlayerPosition())
    }

    private fun reportPreRollCloseAnalytics() {
        if (isPreRollPlaying) {
            preRollAnalyticsApi.onClose(getPlayerPosition())
        }
    }

    // Falls back to 0 when no player is held, for example after release.
    private fun getPlayerPosition(): Long = player?.currentPosition ?: 0

    // Stores the specification and player for the event handlers, then builds composite listeners
    // with this service's own handler first and the caller's listeners after it. The same
    // composites feed both the Comscore client-side player and the ads loader.
    private fun wrapWithAdsMediaSource(
        mediaSourceData: MediaSource,
        streamSpecification: StreamSpecification,
        playerView: StyledPlayerView,
        player: ExoPlayer,
        eventListeners: List<AdEvent.AdEventListener>,
        errorListeners: List<AdErrorEvent.AdErrorListener>
    ): MediaSource {
        this.streamSpecification = streamSpecification
        this.player = player
        val compositeAdEventListeners = CompositeAdEventListener().apply {
            add { adEvent -> onClientSideAd(playerView, adEvent) }
            add(eventListeners)
        }
        val compositeAdErrorListeners = CompositeAdErrorListener().apply {
            add(adErrorListener)
            add(errorListeners)
        }
        val imaSdkClientSideAdsPlayer: ImaSdkClientSideAdsPlayer = imaSdkClientSideAdsPlayerFactory.create(
            adEventListener = compositeAdEventListeners,
            adErrorListener = compositeAdErrorListeners
        )
        // Only the attribution and countdown elements are requested from IMA for on-screen
        // rendering.
        val adsLoader: AdsLoader = exoPlayerAdsSdkApi.createAdsLoader(
            context = context,
            renderingSettings = setOf(UiElement.AD_ATTRIBUTION, UiElement.COUNTDOWN),
            adEventListener = compositeAdEventListeners,
            adErrorListener = compositeAdErrorListeners
        )
        comscorePlaybackAnalyticsApi.setClientSideAdsPlayer(clientSideAdsPlayer = imaSdkClientSideAdsPlayer)
        adsLoader.setPlayer(player)
        // The ad tag URI comes from the VOD creator for VOD streams and from the live creator for
        // every other stream type.
        val preRollUrl = when (streamSpecification.streamType) {
            StreamSpecification.StreamType.VOD -> DataSpec(vodPreRollUriCreator.buildPreRollTagUri(streamSpecification))
            else -> DataSpec(livePreRollUriCreator.buildPreRollTagUri(streamSpecification))
        }
        log(preRollUrl.uri.toString())
        // Stored before the data source factory is built, because that factory reaches the loader
        // through adsLoaderProvider.
        preRollAdsLoader = adsLoader
        // Uses the same resolver factory as the content source, so ad media requests are resolved
        // the same way as content requests.
        val dataSource = buildDataSource(context, transferListener, dataSourceResolverFactory.createResolver(streamSpecification), playerView)
        return exoPlayerAdsSdkApi.wrapMediaSource(
            contentMediaSource = mediaSourceData,
            adDataSpec = preRollUrl,
            mediaSourceFactory = dataSource,
            adsLoader = adsLoader,
            adViewProvider = playerView
        )
    }

    // Player buffering counts as ad buffering only while a pre-roll is marked as playing.
    override fun onPlaybackBuffering() {
        if (isPreRollPlaying) {
            isAdBuffering = true
        }
    }

    override fun onPlaybackReady(playWhenReady: Boolean) {
        reportAdResumed()
    }

    // Reports a Conviva RESUMED once per buffering period: the flag is cleared first, so a later
    // AD_PROGRESS or ready callback does not report again.
    private fun reportAdResumed() {
        if (isAdBuffering) {
            isAdBuffering = false
            reportAdEventToConviva(null, AdEvent.AdEventType.RESUMED)
        }
    }

    // The chain runs from an HTTP factory with the user agent and transfer listener, to a resolver
    // that can rewrite each request, to DefaultDataSource, which also handles local URIs. The
    // result is a media source factory wired for local ad insertion through adsLoaderProvider and
    // the player view.
    private fun buildDataSource(
        context: Context,
        httpTransferListener: TransferListener,
        dataSourceResolver: ResolvingDataSource.Resolver,
        playerView: StyledPlayerView
    ): DefaultMediaSourceFactory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(httpTransferListener)

        val resolvingFactory = ResolvingDataSource.Factory(httpDataSourceFactory, dataSourceResolver)

        val dataSourceFactory = DefaultDataSource.Factory(context, resolvingFactory)
            .setTransferListener(httpTransferListener)

        return DefaultMediaSourceFactory(dataSourceFactory)
            .setLocalAdInsertionComponents(adsLoaderProvider, playerView)
    }

    // Missing values become an empty string here, while the two VOD getters below return null.
    private fun getEventId() = streamSpecification?.assetId ?: ""

    private fun getLiveStreamCode() = streamSpecification?.ads?.liveData?.liveStreamEventCode ?: ""

    private fun getVodContentSourceId() = streamSpecification?.ads?.vodData?.contentSourceId

    private fun getVodVideoId() = streamSpecification?.ads?.vodData?.videoId

    companion object {
        private const val TYPE_LIVE_PRE_ROLL = "LIVE_PRE_ROLL_AD"
        private const val TYPE_VOD_PRE_ROLL = "VOD_PRE_ROLL_AD"
        private const val AD_INTERRUPTED_MESSAGE = "Ad playback failed"
        private const val TAG = "DUMMY_MEDIA_SOURCE"
        /**
         * 300 ms converted to microseconds, the unit SilenceMediaSource expects.
         */
        private val DUMMY_SILENCE_MICROSECONDS = TimeUnit.MILLISECONDS.toMicros(300)
    }

}
