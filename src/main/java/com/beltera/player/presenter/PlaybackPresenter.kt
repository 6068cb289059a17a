/*
 * Drives one player view through a playback: playVideo fetches the playback response and origin
 * manifest, initializePlayback keeps them as the PlaybackInitialization every later step reads,
 * startPlaybackOnView fetches a DRM license for one CDN, and setVideoSource builds the
 * StreamSpecification the view plays. All async work goes through the ApplicationScheduler under
 * three subscriber keys: the presenter itself, the resume-point tag and the concurrency tag.
 * disposeSubscriptions cancels the first two, so lock renewal outlives a stop until
 * disposeConcurrencyTag runs. Failures end in onPlaybackError, which stops the view, or
 * onPlayerFatalError, which may retry with another DRM specification or close the player.
 */
package com.beltera.player.presenter

import android.os.Bundle
import com.beltera.analytics.api.SilentLogger
import com.beltera.cdnrotator.api.Cdn
import com.beltera.concurrency.api.ConcurrencyApi
import com.beltera.concurrency.api.model.ConcurrencyLimit
import com.beltera.core.Optional
import com.beltera.drm.api.DrmSpecification
import com.beltera.dtt.DttApi
import com.beltera.dtt.DttDialogEvent
import com.beltera.dtt.DttEventData
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.keymoments.api.KeyMomentsApi
import com.beltera.playback.api.PlaybackApi
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.closedcaptions.TrackSelectorButtonContract
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.exoplayer.PlaybackData
import com.beltera.playback.api.exoplayer.PlaybackState
import com.beltera.playback.api.exoplayer.PlaybackStateListener
import com.beltera.playback.api.exoplayer.StreamManifest
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.exoplayer.configurator.PlayerReleaseOrigin
import com.beltera.playback.implementation.VideoPlaybackErrorMapper
import com.beltera.player.PlayerContract
import com.beltera.player.ads.pause.events.PauseAdHide
import com.beltera.player.ads.pause.events.PauseAdVisible
import com.beltera.player.ads.pause.events.PauseAdsEvent
import com.beltera.player.ads.pause.events.PauseAdsEventSubscriber
import com.beltera.player.configurator.adsoriginmanifest.AdsOriginManifestDownloader
import com.beltera.player.drmlicensecache.DrmLicenseCacheApi
import com.beltera.player.error.DaznPlayerErrorListenerAdapter
import com.beltera.player.error.PlayerErrorAdapter
import com.beltera.player.provisioning.PlaybackProvisioningProxyApi
import com.beltera.player.resumepoint.UpdateResumePoint
import com.beltera.player.resumepoint.model.ResumePointData
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.streamoffset.StreamOffsetApi
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.youthprotection.api.YouthProtectionContract
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Plays the event of the player screen: fetches the playback (v5) response, builds the stream
 * specification with its DRM specification, rotates to the next CDN when the player fails and
 * keeps the resume point of the event up to date while it plays; the tile it plays is the current playback tile
 * until the player closes.
 */
class PlaybackPresenter @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val playbackApi: PlaybackApi,
    private val adsOriginManifestDownloader: AdsOriginManifestDownloader,
    private val drmLicenseCacheApi: DrmLicenseCacheApi,
    private val playbackProvisioningProxyApi: PlaybackProvisioningProxyApi,
    private val updateResumePoint: UpdateResumePoint,
    private val concurrencyApi: ConcurrencyApi,
    private val dttApi: DttApi,
    private val pauseAdsEventSubscriber: PauseAdsEventSubscriber,
    private val daznPlayerErrorListenerAdapterFactory: DaznPlayerErrorListenerAdapter.Factory,
    private val parent: PlayerContract.Parent,
    val silentLogger: SilentLogger,
    val errorHandlerApi: ErrorHandlerApi,
    val playbackErrorMapper: VideoPlaybackErrorMapper,
    private val youthProtectionPresenter: YouthProtectionContract.Presenter,
    private val keyMomentsApi: KeyMomentsApi,
    private val streamOffsetApi: StreamOffsetApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val trackSelectorButtonPresenter: TrackSelectorButtonContract.Presenter,
    private val currentTileProvider: CurrentTileProvider,
) : PlaybackContract.Presenter() {

    /**
     * Set by setVideoSource on every stream start and by updateCurrentStreamSpecification;
     * onPlayerFatalError reads it to rebuild the stream. It stays null until the first license
     * arrives and is never cleared afterwards, so after a stop it still holds the last stream.
     */
    override var currentStreamSpecification: StreamSpecification? = null
        private set

    /**
     * Null when no view is attached; resumePointParams sends this as the playback length, so a
     * detached presenter reports no length.
     */
    override val playbackDuration: Long?
        get() = if (viewExists()) view.playerDuration else null

    /**
     * Starts as LIVE until setupDefaultPlaybackControlsState picks a state from the stream type; a
     * server-side ad swaps it for the length of the ad.
     */
    override var playerControlsState: PlaybackControlsState = PlaybackControlsState.LIVE
        private set

    /**
     * Falls back to lastPlaybackPosition, so a detached presenter still reports where playback
     * last was.
     */
    override val playerCurrentPosition: Long
        get() = if (viewExists()) view.playerCurrentPosition else lastPlaybackPosition

    /**
     * Null until both the playback response and the origin manifest arrive; startPlaybackOnView,
     * setVideoSource and the DRM retry do nothing without it, and savePlayerState stores the tile
     * only once it is set. A stop does not clear it.
     */
    private var playbackInitialization: PlaybackInitialization? = null
    /**
     * CDNs parsed from the playback details in response order; cdnIndex points at the one playing
     * and only moves forward, so with three CDNs the first failure plays index 1, the second index
     * 2, and the third ends playback.
     */
    private var cdns: List<Cdn> = emptyList()
    /**
     * Any value above zero marks the stream as rotated through cdnRotateStatus; reset to zero for
     * each new playback response.
     */
    private var cdnIndex = 0
    /**
     * Handed to view.startPlayback: ROTATION when playVideo restarts a playback or a CDN rotation
     * starts the next stream, INITIALIZATION for a fresh playVideo.
     */
    private var releaseOrigin = PlayerReleaseOrigin.INITIALIZATION
    private var lastPlaybackPosition = 0L
    private var playerSurfaceWidth = 0
    private var playerSurfaceHeight = 0

    /**
     * super.attachView comes first because every step below goes through the inherited view
     * property.
     */
    override fun attachView(view: PlaybackContract.View) {
        super.attachView(view)
        setPlaybackViewListener()
        // Closing goes through closePlayback, so the current playback tile is cleared; full screen
        // and the connection support tool go straight to the parent.
        view.setClosePlaybackAction(::closePlayback)
        view.setFullScreenAction(parent::openFullScreenMode)
        view.setOpenConnectionSupportToolAction(parent::onConnectionSupportToolBannerClick)
        view.setShouldDisableConnectionSupportTool(parent::shouldDisableConnectionSupportTool)
        // The view is also the track selector's: the tracks picked in the menu reach its player.
        trackSelectorButtonPresenter.attachView(view)
    }

    /**
     * Cancels pending fetches, licenses, error timers and resume-point updates before the view
     * goes, but leaves lock renewal running under its own tag.
     */
    override fun detachView() {
        disposeSubscriptions()
        trackSelectorButtonPresenter.detachView()
        super.detachView()
    }

    /**
     * Back always closes the player with origin BACK_BUTTON and reports the press as consumed.
     */
    override fun handleBackPressed(): Boolean {
        closePlayback(ClosePlaybackOrigin.BACK_BUTTON)
        return true
    }

    /**
     * userLocation and the youth-protection PIN go into the playback request; once the response
     * and the origin manifest have both arrived, they are bundled with the other arguments into a
     * PlaybackInitialization. restartingPlayback only changes the release origin handed to the
     * player.
     */
    override fun playVideo(
        tile: Tile,
        position: Long,
        resumingPlayback: Boolean,
        userLocation: Pair<Double, Double>?,
        playbackTrigger: PlaybackTrigger,
        deeplinkUrl: String?,
        restartingPlayback: Boolean
    ) {
        // Cancels the previous playback's work first, so a late response or license from it cannot
        // start the old stream over the new one.
        disposeSubscriptions()
        releaseOrigin = if (restartingPlayback) PlayerReleaseOrigin.ROTATION else PlayerReleaseOrigin.INITIALIZATION
        view.setVideoOptions(tile)
        // The tile becomes the current playback tile at once, before any response arrives, and
        // stays so until closePlayback empties it.
        currentTileProvider.setCurrentPlaybackTile(Optional.Value(tile))
        // The origin manifest download needs the response, so it runs after getPlayback; the map
        // turns each manifest result into the value onNextAction destructures into response and
        // manifest data.
        scheduler.schedule(
            single = playbackApi.getPlayback(assetId = tile.videoId, eventId = tile.eventId, userLocation = userLocation, pin = youthProtectionPresenter.getPin())
                .flatMap { playbackResponse ->
                    adsOriginManifestDownloader.execute(playbackResponse).map(PlaybackPresenterInitializePlaybackClosure2x1(playbackResponse))
                },
            onNextAction = { (playbackResponse, originManifestData) ->
                initializePlayback(
                    PlaybackInitialization(position, tile, resumingPlayback, playbackTrigger, deeplinkUrl, playbackResponse, originManifestData)
                )
            },
            onErrorAction = PlaybackPresenterInitializePlaybackClosure4(this),
            subscriber = this
        )
    }

    private fun initializePlayback(initialization: PlaybackInitialization) {
        // Stored first because startPlaybackOnView returns early without it.
        playbackInitialization = initialization
        val playbackResponse = initialization.playbackResponse
        // The lock must be on concurrencyApi before sendConcurrencyLock reads it; a response
        // without a lock cancels any old renewal and starts none.
        concurrencyApi.playbackLock = playbackResponse.playbackLock
        sendConcurrencyLock()
        // Entries Cdn.from cannot map are dropped; with an empty list playback still starts, with
        // a null CDN, so the license request gets empty manifest and license URLs.
        cdns = playbackResponse.playbackDetails.orEmpty().mapNotNull(Cdn::from)
        cdnIndex = 0
        // Only a response that carries a session id changes the view's session id.
        playbackResponse.analyticsSessionId?.let(view::setSessionId)
        setupDefaultPlaybackControlsState(initialization)
        startPlaybackOnView(cdns.firstOrNull(), initialization.position)
        maybeOfferDttSwitch(initialization.tile)
        // Pause ad visibility events are observed under the presenter key, so the next
        // disposeSubscriptions ends them.
        scheduler.schedule(
            flowable = pauseAdsEventSubscriber.observePauseAdsEvents(),
            onNextAction = PlaybackPresenterObserveForPauseAdsEventsClosure(this),
            onErrorAction = PlaybackPresenterObserveForPauseAdsEventsClosure2,
            subscriber = this
        )
        // The first resume-point update fires 60 seconds after initialization.
        invokeDelayedResumePointUpdate()
    }

    /**
     * A linear tile wins over the asset's live flag; an asset that is not live, or a missing asset
     * (the == true check fails on null), gives VOD. For example, a non-linear tile whose asset has
     * a null isLive plays as VOD.
     */
    private fun streamTypeOf(initialization: PlaybackInitialization): StreamSpecification.StreamType = when {
        initialization.tile.isLinear -> StreamSpecification.StreamType.LINEAR
        initialization.playbackResponse.asset?.isLive == true -> StreamSpecification.StreamType.LIVE
        else -> StreamSpecification.StreamType.VOD
    }

    /**
     * Each stream type maps to a function of the view rather than a fixed state, so the state is
     * computed from the view when applied; VOD falls to the else branch.
     */
    private fun setupDefaultPlaybackControlsState(initialization: PlaybackInitialization) {
        val controlsStateOf: (PlaybackContract.View) -> PlaybackControlsState = when (streamTypeOf(initialization)) {
            StreamSpecification.StreamType.LINEAR -> PlaybackPresenterSetupDefaultPlaybackControlsStateClosure2
            StreamSpecification.StreamType.LIVE -> PlaybackPresenterSetupDefaultPlaybackControlsStateClosure3
            else -> PlaybackPresenterSetupDefaultPlaybackControlsStateClosure5
        }
        updatePlaybackControlsState(controlsStateOf)
    }

    /**
     * Keeps the presenter's copy and the view's in step, then redraws; reached at initialization
     * and at the start and end of a server-side ad, and needs an attached view.
     */
    private fun updatePlaybackControlsState(controlsStateOf: (PlaybackContract.View) -> PlaybackControlsState) {
        playerControlsState = controlsStateOf(view)
        view.playbackControlsState = playerControlsState
        view.redrawPlaybackControls()
    }

    /**
     * Fetches a DRM license for the given CDN, then passes everything setVideoSource needs to the
     * success closure. The provision level is read once, so the request and the closure agree on
     * it. Values come from playbackInitialization as it is now, so a rotation reuses the first
     * response with the next CDN. A failed license fetch counts as an initialization error: logged
     * silently, then fatal.
     */
    private fun startPlaybackOnView(nextCdn: Cdn?, playbackPosition: Long) {
        val initialization = playbackInitialization ?: return
        val licenseUrl = nextCdn?.licenseUrl.orEmpty()
        val useLowerProvisionLevel = playbackProvisioningProxyApi.useLowerProvisionLevel()
        scheduler.schedule(
            single = drmLicenseCacheApi.getLicense(
                manifestUrl = nextCdn?.manifestUrl.orEmpty(),
                licenseUrl = licenseUrl,
                useLowerProvisionLevel = useLowerProvisionLevel,
                cdnTokenData = nextCdn?.cdnTokenData
            ),
            onNextAction = PlaybackPresenterStartPlaybackOnViewClosure(
                licenseUrl = licenseUrl,
                useLowerProvisionLevel = useLowerProvisionLevel,
                playbackPresenter = this,
                nextCdn = nextCdn,
                streamType = streamTypeOf(initialization),
                playbackPosition = playbackPosition,
                eventId = initialization.tile.eventId,
                playbackResponse = initialization.playbackResponse,
                adsData = createAdsData(initialization, nextCdn),
                playbackTrigger = initialization.playbackTrigger,
                originManifestData = Optional.extract(initialization.originManifestData)
            ),
            onErrorAction = { onPlaybackInitializationError(it) },
            subscriber = this
        )
    }

    /**
     * bitrateRange, vodData, liveData and broadcastTier stay null. The language is the default
     * locale's code, e.g. "de" on a German-language device, and contestants without a title are
     * left out of competitors.
     */
    private fun createAdsData(initialization: PlaybackInitialization, cdn: Cdn?): AdsData {
        val playbackResponse = initialization.playbackResponse
        return AdsData(
            viewerPPID = playbackResponse.viewerPPID.orEmpty(),
            language = Locale.getDefault().language,
            fallbackStreamUrl = cdn?.manifestUrl.orEmpty(),
            fixtureID = initialization.tile.eventId,
            bitrateRange = null,
            originManifestData = Optional.extract(initialization.originManifestData),
            vodData = null,
            liveData = null,
            sportId = initialization.tile.sport.id,
            competitionId = initialization.tile.competition.id,
            stage = playbackResponse.asset?.stage?.title,
            competitors = playbackResponse.asset?.contestants?.mapNotNull { it.title },
            broadcastTier = null,
            audioLanguages = playbackResponse.audioLanguages
        )
    }

    /**
     * Called by the DRM retry in onPlayerFatalError with a new DRM specification; it returns at
     * once when there is no playbackInitialization.
     */
    fun setVideoSource(
        cdn: Cdn?,
        streamType: StreamSpecification.StreamType,
        playbackPosition: Long,
        eventId: String,
        drmSpecification: DrmSpecification,
        playbackResponse: PlaybackResponse,
        adsData: AdsData?,
        playbackTrigger: PlaybackTrigger,
        originManifestData: OriginManifestData?
    ) {
        val initialization = playbackInitialization ?: return
        val tile = initialization.tile
        // Asset fields win over tile fields where both exist; competition name, start and end time
        // fall back to empty strings, not to the tile.
        val asset = playbackResponse.asset
        // entitlementSetId joins the tile's entitlement ids with commas, e.g. [a, b] gives "a,b";
        // ads fall back to fresh ad data for this CDN when adsData is null.
        val streamSpecification = StreamSpecification(
            manifest = StreamManifest(
                originUrl = cdn?.manifestUrl.orEmpty(),
                daiUrl = playbackResponse.getAdsPlaybackDetails()?.manifestUrl.orEmpty(),
                originManifestData = originManifestData
            ),
            drmSpecification = drmSpecification,
            playbackData = PlaybackData(
                assetId = eventId,
                assetName = asset?.title ?: tile.title,
                competitionId = asset?.competition?.id ?: tile.competition.id,
                competitionName = asset?.competition?.title.orEmpty(),
                sportId = asset?.sport?.id ?: tile.sport.id,
                sportName = asset?.sport?.title ?: tile.sportName,
                dpp = playbackResponse.dpp.orEmpty(),
                entitlementSetId = tile.entitlementIds.joinToString(","),
                startTime = asset?.startTime.orEmpty(),
                endTime = asset?.endTime.orEmpty(),
                defaultAudioLanguage = playbackResponse.defaultAudioLanguage.orEmpty(),
                audioLanguages = playbackResponse.audioLanguages.orEmpty()
            ),
            cdnTokenData = cdn?.cdnTokenData,
            assetId = eventId,
            position = playbackPosition,
            streamType = streamType,
            liveText = tile.label,
            maxVideoProfile = "",
            cdnName = cdn?.name.orEmpty(),
            isNanoCDNUsed = false,
            ads = adsData ?: createAdsData(initialization, cdn),
            startTimeUtc = tile.startDate,
            eventTitle = tile.title,
            expirationDate = tile.expirationDate,
            trigger = playbackTrigger,
            rawTileType = tile.rawTileType.orEmpty(),
            assetType = asset?.type?.name.orEmpty(),
            preRollAdsRestrictedItems = playbackResponse.preRollAdsRestrictedItems.orEmpty(),
            isPlayerConfigSupported = parent.isPlayerConfigSupported(),
            cdnUrl = cdn?.manifestUrl,
            lowLatencyDash = cdn?.lowLatency ?: false,
            cdnRotateStatus = cdnIndex > 0
        )
        // Stored before startPlayback, so currentStreamSpecification already describes the stream
        // the view is told to play.
        currentStreamSpecification = streamSpecification
        // All listener lists are empty: player events reach this presenter through the
        // PlaybackStateListener set in attachView.
        view.startPlayback(
            streamSpecification = streamSpecification,
            origin = releaseOrigin,
            listeners = emptyList(),
            analyticListeners = emptyList(),
            clientSideAdsEventListeners = emptyList(),
            clientSideAdsErrorListeners = emptyList()
        )
        // Playback begins at once only when the view says it is able to play immediately.
        view.setPlayWhenReady(view.isAbleToPlayImmediately)
        // Runs on every stream start, each CDN rotation included, with that stream's CDN name.
        subscribeToKeyMoments(tile, streamSpecification)
    }

    // The key moments of a live or catch-up event come over the socket, placed on this stream by its offset room.
    private fun subscribeToKeyMoments(tile: Tile, streamSpecification: StreamSpecification) {
        // Both the feature flag and a key-moments tile type are required; otherwise neither
        // subscription is made.
        if (!featureAvailabilityApi.keyMomentsAvailability.isLogicEnabled() || tile.tileType !in TileType.KEY_MOMENTS_TILE_TYPES) return
        streamOffsetApi.subscribeToStreamOffset(tile.videoId, streamSpecification.cdnName)
        keyMomentsApi.subscribeToKeyMoments(tile.eventId, tile.videoId, streamSpecification.cdnName, tile.videoId, streamSpecification.playbackData.competitionId)
    }

    /**
     * One listener per attached view; its callbacks read playbackInitialization and the view at
     * call time, so they act on whatever playback is current.
     */
    private fun setPlaybackViewListener() {
        view.setPlaybackStateListener(object : PlaybackStateListener {
            override fun onPlayerError(error: Throwable, errorMessage: ErrorMessage) = handlePlayerError(error, errorMessage)

            override fun onDrmSessionManagerError(error: Exception?) {
                // A null DRM session error is ignored; a real one goes through an error adapter
                // from the factory, built with a closure bound to this presenter.
                error?.let {
                    PlayerErrorAdapter(daznPlayerErrorListenerAdapterFactory.create(PlaybackPresenterSetPlaybackViewListenerOnDrmSessionManagerErrorPlayerErrorAdapterClosure5x1(this@PlaybackPresenter)))
                        .onPlayerError(it)
                }
            }

            override fun onDrmNotSupportedError(drmNotFoundException: UnsupportedDrmException) {
                PlayerErrorAdapter(daznPlayerErrorListenerAdapterFactory.create(PlaybackPresenterSetPlaybackViewListenerOnDrmNotSupportedErrorPlayerErrorAdapterClosure5x1(this@PlaybackPresenter)))
                    .onPlayerError(drmNotFoundException)
            }

            override fun onTracksChanged() = doNothing()

            // Only ENDED is acted on; the parent decides what end of stream means.
            override fun onPlaybackStateChanged(playWhenReady: Boolean, playbackState: PlaybackState) {
                if (playbackState == PlaybackState.ENDED) {
                    parent.onEndOfStream()
                }
            }

            // Keeps the last known position so playerCurrentPosition and the DRM retry have a
            // value when the view cannot give one.
            override fun onPositionDiscontinuity(duration: Long, currentPosition: Long) {
                lastPlaybackPosition = currentPosition
            }

            // During a server-side ad the controls state depends on whether the view is live.
            override fun onServerSideAdStarted() = updatePlaybackControlsState(
                if (view.isLive) PlaybackPresenterHandleServerSideAdStartedClosure1x3 else PlaybackPresenterHandleServerSideAdStartedClosure1x5
            )

            // Restores the default for the stream type, or does nothing when no playback has been
            // initialized.
            override fun onServerSideAdEnded() {
                playbackInitialization?.let(::setupDefaultPlaybackControlsState)
            }
        })
    }

    /**
     * Does not act on the error at once: after 500 ms a closure holding the presenter, error and
     * message runs. The timer is under the presenter key, so a stop or new playVideo within the
     * delay cancels it, and a timer failure is ignored.
     */
    fun handlePlayerError(error: Throwable, errorMessage: ErrorMessage) {
        scheduler.schedule(
            completable = scheduler.timer(delay = CDN_ROTATION_DELAY_MS, unit = TimeUnit.MILLISECONDS),
            onNextAction = PlaybackPresenterHandlePlayerErrorClosure1x1(this, error, errorMessage),
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    /**
     * Moves on to the next CDN of the playback response, from the position reached; when every CDN
     * has failed the error ends playback.
     */
    fun rotateOnPlaybackError(error: Throwable, errorMessage: ErrorMessage) {
        // With three CDNs, cdnIndex 0 moves to 1 and then 2; the next failure finds nothing at
        // index 3 and ends playback as fatal with http code 0.
        val nextCdn = cdns.getOrNull(cdnIndex + 1)
        // A detached view also ends playback, as the next stream would start from
        // view.playbackPosition.
        if (nextCdn == null || viewDoesNotExist()) {
            onPlaybackError(errorMessage, true, 0)
            return
        }
        cdnIndex++
        releaseOrigin = PlayerReleaseOrigin.ROTATION
        // The DTT api hears of each rotation before the next stream starts.
        dttApi.cdnRotation()
        startPlaybackOnView(nextCdn, view.playbackPosition)
    }

    /**
     * Logs the error silently, then always treats it as fatal with http code 0.
     */
    fun onPlaybackInitializationError(error: DAZNError) {
        silentLogger.logError(error)
        onPlaybackError(error.errorMessage, true, 0)
    }

    /**
     * A non-fatal error is only shown, with the current tile if any, and playback carries on.
     */
    fun onPlaybackError(errorMessage: ErrorMessage, isFatal: Boolean, httpCode: Int) {
        if (!isFatal) {
            parent.showError(errorMessage, playbackInitialization?.tile)
            return
        }
        // Cancels this playback's work and stops the view, saving its position first; the lock
        // renewal under its own tag is left running.
        disposeSubscriptions()
        if (viewExists()) {
            lastPlaybackPosition = view.playbackPosition
            view.stopPlayback()
        }
        // Scheduled after the dispose above so it is not cancelled by it; a completed Completable
        // hands the message and http code to a closure through the scheduler.
        scheduler.schedule(
            completable = Completable.complete(),
            onNextAction = PlaybackPresenterOnPlaybackErrorClosure1x1(this, errorMessage, httpCode),
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    /**
     * A DRM error may be retried with another DRM specification from provisioning; any other error
     * is shown and closes the player.
     */
    fun onPlayerFatalError(errorMessage: ErrorMessage, httpCode: Int) {
        // Captured now, so the retry rebuilds the stream that failed; the retry is dropped when no
        // stream was started or no initialization is held when it runs.
        val streamSpecification = currentStreamSpecification
        playbackProvisioningProxyApi.onPlaybackFatalError(
            errorMessage = errorMessage,
            drmSpecification = streamSpecification?.drmSpecification,
            retryAction = { drmSpecification ->
                val initialization = playbackInitialization
                if (streamSpecification != null && initialization != null) {
                    // Keeps the current CDN, stream type, ads, trigger and manifest data, swaps
                    // only the DRM specification and restarts from lastPlaybackPosition, the
                    // position last saved by a stop, a fatal error or a discontinuity.
                    setVideoSource(
                        cdn = cdns.getOrNull(cdnIndex),
                        streamType = streamSpecification.streamType,
                        playbackPosition = lastPlaybackPosition,
                        eventId = streamSpecification.assetId,
                        drmSpecification = drmSpecification,
                        playbackResponse = initialization.playbackResponse,
                        adsData = streamSpecification.ads,
                        playbackTrigger = streamSpecification.trigger,
                        originManifestData = streamSpecification.manifest.originManifestData
                    )
                }
            },
            defaultAction = {
                parent.showError(errorMessage, playbackInitialization?.tile)
                parent.closePlayer(ClosePlaybackOrigin.ERROR)
            }
        )
    }

    /**
     * Waits 60 seconds, reads position and duration, then sends them through UpdateResumePoint. It
     * runs under RESUME_POINT_TAG, so backgrounding can cancel just this chain, and
     * reportAppForegrounded starts it again.
     */
    fun invokeDelayedResumePointUpdate() {
        scheduler.schedule(
            // The player's position is read on the thread the player lives on, the update sent off it.
            completable = scheduler.timer(delay = RESUME_POINT_UPDATE_INTERVAL_SECONDS, unit = TimeUnit.SECONDS)
                .observeOn(scheduler.observeOnScheduler())
                .andThen(Single.fromCallable(::resumePointParams))
                .observeOn(scheduler.subscribeOnScheduler())
                .flatMapCompletable(updateResumePoint::execute),
            onNextAction = PlaybackPresenterInvokeDelayedResumePointUpdateClosure1x1x1(this),
            onErrorAction = PlaybackPresenterInvokeDelayedResumePointUpdateClosure1x1x2(this),
            subscriber = RESUME_POINT_TAG
        )
    }

    /**
     * With no initialization the resume point data is null, and with no view the position and
     * length are null too; UpdateResumePoint gets such params as they are.
     */
    private fun resumePointParams(): UpdateResumePoint.Params {
        val initialization = playbackInitialization
        val resumePointData = initialization?.let {
            ResumePointData(
                isLinear = it.tile.isLinear,
                tileType = it.tile.tileType,
                eventId = it.tile.eventId,
                asset = it.playbackResponse.asset,
                media = it.playbackResponse.media,
                resumePoints = it.playbackResponse.resumePoints
            )
        }
        return UpdateResumePoint.Params(
            resumePointData = resumePointData,
            playbackPosition = if (viewExists()) view.playbackPosition else null,
            playbackLength = playbackDuration
        )
    }

    /**
     * Dialog events are observed under the presenter key, so the next disposeSubscriptions ends
     * them.
     */
    private fun maybeOfferDttSwitch(tile: Tile) {
        if (!dttApi.canOfferDttSwitch(tile.eventId)) return
        scheduler.schedule(
            observable = dttApi.observeDttDialogEvents(DttEventData(eventId = tile.eventId, title = tile.title)),
            onNextAction = PlaybackPresenterMaybeOfferDttSwitchClosure(this),
            onErrorAction = PlaybackPresenterMaybeOfferDttSwitchClosure2,
            subscriber = this
        )
    }

    /**
     * Showing tells the api the dialog is visible; continuing on OTT records that choice;
     * dismissing the initial dialog only tells the api. Hide and continue both hide the switch
     * offer.
     */
    fun onDttEvent(event: DttDialogEvent) {
        when (event) {
            DttDialogEvent.ShowDttDialog -> {
                dttApi.dialogVisible()
                parent.onShowSwitchToDtt(true)
            }
            DttDialogEvent.HideDttDialog -> parent.onShowSwitchToDtt(false)
            DttDialogEvent.ContinueOttClicked -> {
                dttApi.stayOnOttClicked()
                parent.onShowSwitchToDtt(false)
            }
            DttDialogEvent.InitialDialogDismissed -> dttApi.dialogClosed()
        }
    }

    /**
     * The parent alone decides what a visible or hidden pause ad means for the screen.
     */
    fun onObservePauseAdsEvents(event: PauseAdsEvent) {
        when (event) {
            PauseAdVisible -> parent.onPauseAdsVisibility(true)
            PauseAdHide -> parent.onPauseAdsVisibility(false)
        }
    }

    /**
     * The tile is emptied before the parent closes the player, so it is already clear when the
     * parent reacts.
     */
    override fun closePlayback(closePlaybackOrigin: ClosePlaybackOrigin) {
        stopPlayback(closePlaybackOrigin)
        currentTileProvider.setCurrentPlaybackTile(Optional.Empty())
        parent.closePlayer(closePlaybackOrigin)
    }

    /**
     * Unlike closePlayback, this keeps the current tile. It leaves key moments and stream offset,
     * and saves the position before stopping an attached view; the parent hears onStreamingStopped
     * even without a view.
     */
    override fun stopPlayback(closePlaybackOrigin: ClosePlaybackOrigin) {
        disposeSubscriptions()
        keyMomentsApi.disconnectFromKeyMoments()
        streamOffsetApi.disconnectFromStreamOffset()
        if (viewExists()) {
            lastPlaybackPosition = view.playbackPosition
            view.stopPlayback()
        }
        parent.onStreamingStopped()
    }

    /**
     * The presenter key holds the playback fetch, licenses, error timers and pause-ad and DTT
     * observation.
     */
    private fun disposeSubscriptions() {
        scheduler.disposeFor(subscriber = this)
        scheduler.disposeFor(subscriber = RESUME_POINT_TAG)
    }

    /**
     * An earlier renewal chain is cancelled first so two never run at once, then the lock is sent
     * without delay.
     */
    override fun sendConcurrencyLock() {
        disposeConcurrencyTag()
        sendConcurrencyLock(delaySeconds = 0)
    }

    // The lock is renewed at the interval its last renewal named, or sent again after the delay of a failed one.
    private fun sendConcurrencyLock(delaySeconds: Long) {
        // Reads the lock on every step, so a response without one stops the chain. On success the
        // next send waits for the interval the reply names, or else the lock's
        // updateLockIntervalSeconds; e.g. a null reply interval and a lock interval of 30 sends
        // again 30 seconds later, and if both are null the chain stops. A limit error ends
        // playback as fatal, and a stream failure ends the chain quietly.
        val playbackLock = concurrencyApi.playbackLock ?: return
        scheduler.schedule(
            single = scheduler.timer(delay = delaySeconds, unit = TimeUnit.SECONDS).andThen(concurrencyApi.block()),
            onNextAction = { concurrencyLimit ->
                when (concurrencyLimit) {
                    is ConcurrencyLimit.ConcurrencyLimitErrorData -> onPlaybackError(concurrencyLimit.errorMessage, true, 0)
                    is ConcurrencyLimit.ConcurrencyLimitUpdateSuccessData ->
                        (concurrencyLimit.updateIntervalInSeconds ?: playbackLock.updateLockIntervalSeconds)?.let { sendConcurrencyLock(it.toLong()) }
                    is ConcurrencyLimit.ConcurrencyLimitRetryData -> sendConcurrencyLock(concurrencyLimit.delaySeconds)
                }
            },
            onErrorAction = { doNothing() },
            subscriber = CONCURRENCY_TAG
        )
    }

    override fun disposeConcurrencyTag() {
        scheduler.disposeFor(subscriber = CONCURRENCY_TAG)
    }

    /**
     * Only resume-point updates pause in the background; playback work and lock renewal keep their
     * subscriptions.
     */
    override fun reportAppBackgrounded() {
        scheduler.disposeFor(subscriber = RESUME_POINT_TAG)
    }

    /**
     * Restarts resume-point updates, with a fresh 60 second wait, only once a playback has been
     * initialized.
     */
    override fun reportAppForegrounded() {
        if (playbackInitialization != null) invokeDelayedResumePointUpdate()
    }

    /**
     * The position is always saved and needs an attached view; tile and trigger are saved only
     * once initialized, and the trigger by its enum name.
     */
    override fun savePlayerState(outState: Bundle) {
        outState.putLong(KEY_PLAYBACK_POSITION, view.playbackPosition)
        playbackInitialization?.let {
            outState.putParcelable(KEY_TILE, it.tile)
            outState.putString(KEY_PLAYBACK_TRIGGER, it.playbackTrigger.name)
        }
    }

    /**
     * The position is restored even when tile or trigger are missing, falling back to the current
     * lastPlaybackPosition.
     */
    override fun restorePlayerState(outState: Bundle) {
        lastPlaybackPosition = outState.getLong(KEY_PLAYBACK_POSITION, lastPlaybackPosition)
        val tile = outState.getParcelable<Tile>(KEY_TILE) ?: return
        // valueOf throws for a name that is not a PlaybackTrigger constant.
        val playbackTrigger = outState.getString(KEY_PLAYBACK_TRIGGER)?.let(PlaybackTrigger::valueOf) ?: return
        // Restarts only when the view has nothing to play, as a resuming playback without location
        // or deep link, so a view that kept its player is not restarted.
        if (!view.hasSomethingToPlay()) {
            playVideo(tile, lastPlaybackPosition, true, null, playbackTrigger, null, false)
        }
    }

    /**
     * These delegate straight to the view and need an attached view.
     */
    override fun fastForward() = view.fastForward()

    override fun rewind() = view.rewind()

    override fun lowerVolume() = view.lowerVolume()

    override fun resetVolume() = view.resetVolume()

    override fun playFromStart(shouldPlayFromStart: Boolean) = view.playFromStart(shouldPlayFromStart)

    override fun setPlayWhenReady(playWhenReady: Boolean) = view.setPlayWhenReady(playWhenReady)

    /**
     * Closing watch-next only hides it; data availability sets visibility both ways.
     */
    override fun onWatchNextCloseClicked() = view.updateWatchNextVisibility(false)

    override fun setWatchNextDataAvailable(isAvailable: Boolean) = view.updateWatchNextVisibility(isAvailable)

    /**
     * Replaces the stored specification without touching the view; updateStreamSpecification
     * pushes it to the view when one is stored.
     */
    override fun updateCurrentStreamSpecification(streamSpecification: StreamSpecification) {
        currentStreamSpecification = streamSpecification
    }

    override fun updateStreamSpecification() {
        currentStreamSpecification?.let(view::updateStreamSpecification)
    }

    override fun updatePlayerSurfaceDimensions(width: Int, height: Int) {
        playerSurfaceWidth = width
        playerSurfaceHeight = height
    }

    /**
     * TV or landscape always means full screen; the mode is recomputed only when this is called.
     */
    override fun updatePlayerViewMode() {
        view.playerMode = if (parent.isTV() || parent.isLandscape()) PlayerViewMode.FULL_SCREEN else PlayerViewMode.NORMAL
    }

    companion object {
        /**
         * Delay between a player error and its handling; a stop or new playback within it cancels
         * the pending step.
         */
        private const val CDN_ROTATION_DELAY_MS = 500L
        private const val RESUME_POINT_UPDATE_INTERVAL_SECONDS = 60L
        /**
         * Scheduler keys apart from the presenter itself, so resume-point updates and lock renewal
         * can each be cancelled on their own.
         */
        private const val RESUME_POINT_TAG = "RESUME_POINT_UPDATE"
        private const val CONCURRENCY_TAG = "CONCURRENCY_LOCK"
        /**
         * Bundle keys written by savePlayerState and read by restorePlayerState; changing them
         * loses state saved under the old keys.
         */
        private const val KEY_PLAYBACK_POSITION = "playback_position"
        private const val KEY_TILE = "playback_tile"
        private const val KEY_PLAYBACK_TRIGGER = "playback_trigger"
    }
}
