/*
 * Drives the Chromecast mini player: it wires the view's buttons and scrub bar to commands sent to
 * the receiver, and mirrors receiver messages, status changes, tile dispatches and track updates
 * back into the view. The presenter keeps the playback position in one observable field, so every
 * position change redraws the time UI and also writes the time into the shared mini-player details
 * held by the Chromecast API. Play state, title and connection-dependent visibility go through a
 * swappable visibility style that is chosen from the current tile. Subscriptions are started in
 * attachView with the presenter as the subscriber key, and are disposed in detachView before the
 * view is released.
 */
package com.beltera.chromecast.implementation.presenter

import com.beltera.analytics.api.SilentLogger
import com.beltera.chromecast.api.ChromecastApi
import com.beltera.chromecast.api.ChromecastProxyApi
import com.beltera.chromecast.api.ChromecastSender
import com.beltera.chromecast.api.message.ChromecastMessage
import com.beltera.chromecast.api.message.ChromecastStatus
import com.beltera.chromecast.api.message.ChromecastTracks
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastMessageDispatcher
import com.beltera.chromecast.implementation.message.dispatcher.ChromecastStatusDispatcher
import com.beltera.chromecast.implementation.view.MiniPlayerContract
import com.beltera.chromecast.implementation.view.MiniPlayerTouchListener
import com.beltera.chromecast.implementation.view.MiniPlayerVisibilityHandler
import com.beltera.chromecast.implementation.view.MiniPlayerVisibilityStyle
import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.trackselector.TrackSelectionResult
import com.beltera.trackselector.TrackSelectorApi
import com.beltera.trackselector.TrackSelectorOrigin
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.google.android.exoplayer2.ui.TimeBar
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

internal class MiniPlayerPresenter @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val chromecastSender: ChromecastSender,
    private val chromecastMessageDispatcher: ChromecastMessageDispatcher,
    private val chromecastStatusDispatcher: ChromecastStatusDispatcher,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val silentLogger: SilentLogger,
    private val chromecastApi: ChromecastApi,
    private val chromecastProxy: ChromecastProxyApi,
    private val trackSelectorApi: TrackSelectorApi,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    private val playerControlsTouchListener: MiniPlayerTouchListener,
    private val parent: MiniPlayerContract.Parent
) : MiniPlayerContract.Presenter() {

    /**
     * Strategy that shows or hides controls for the current tile. It is replaced in setupView, so
     * every later callback follows the newly resolved style.
     */
    var visibilityStyle: MiniPlayerVisibilityStyle = MiniPlayerVisibilityStyle.NonLivePhone()

    /**
     * True between scrub start and stop. While it is set, incoming receiver time messages are
     * ignored so they do not pull the bar away from the user's finger.
     */
    private var isCurrentlySeeking = false
    /**
     * Every assignment, but not the initial value, calls updateTimeUI. Any write therefore both
     * redraws the bar and labels and pushes the time into chromecastApi.miniPlayerDetails.
     */
    private var videoPosition: VideoPositionData by Delegates.observable(VideoPositionData()) { _, _, _ ->
        updateTimeUI()
    }

    /**
     * Listeners and the live label are set first. Stored mini-player details, if present, are
     * replayed into the view, and only then are the event streams subscribed.
     */
    override fun attachView(view: MiniPlayerContract.View) {
        super.attachView(view)
        with(view) {
            setOnForwardButtonAction { handleForwardAction() }
            setOnRewindButtonAction { handleRewindAction() }
            setOnPlayButtonAction { handlePlayAction() }
            setOnPauseButtonAction { handlePauseAction() }
            setOnLiveButtonAction { handleLiveAction() }
            setOnReplayButtonAction { handleReplayAction() }
            setLiveText(translatedStringsResourceApi.getString(TranslatedStringsKeys.player_live))
            performClickListener = ::onTouchEvent
            setOnScrubListener(getOnScrubListener())
            // The media route button and the close action are installed only for fixture-origin
            // playback.
            if (dispatchOrigin == PlaybackDispatchSource.Origin.FIXTURE) {
                setUpMediaRouteButton(chromecastProxy)
                setCloseAction { parent.onMiniPlayerCloseClick() }
            }
        }
        // Restores the last known state from the shared details, so a freshly attached view shows
        // the same tile, play state and time. If no details exist, nothing is restored.
        chromecastApi.miniPlayerDetails?.let {
            setupView(it.tile)
            updateChromecastDeviceName()
            onPlayingChanged(it.isPlaying)
            videoPosition = VideoPositionData(
                currentTime = it.startTime.toFloat(),
                endTime = it.endTime.toFloat()
            )
        }
        view.setTrackSelectorButtonAction {
            trackSelectorApi.openTrackSelector(TrackSelectorOrigin.CHROMECAST)
        }
        scheduleForChromecastEvents()
        scheduleTileDispatcher()
        scheduleAvailableTracks()
        scheduleTrackSelections()
    }

    /**
     * Disposing first stops the streams from calling into a view that is about to be detached.
     */
    override fun detachView() {
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun showMiniPlayer() {
        view.showMiniPlayer()
    }

    override fun hideMiniPlayer() {
        view.hideMiniPlayer()
    }

    override fun measuredHeight() = view.obtainMeasuredHeight()

    private fun onTouchEvent() {
        playerControlsTouchListener.onTouch()
    }

    /**
     * Move and start only update the local position. The seek command goes to the receiver once,
     * on stop, with the final position.
     */
    private fun getOnScrubListener() = object : TimeBar.OnScrubListener {
        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            videoPosition = videoPosition.copy(currentTime = position.toFloat())
        }

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            isCurrentlySeeking = true
            videoPosition = videoPosition.copy(currentTime = position.toFloat())
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            isCurrentlySeeking = false
            // The seek is sent whether or not the scrub was canceled.
            chromecastSender.rewindVideo(position)
        }
    }

    /**
     * Re-dispatches the tile stored in the mini-player details as a Chromecast replay. If there
     * are no details or no tile, nothing happens.
     */
    private fun handleReplayAction() {
        chromecastApi.miniPlayerDetails?.tile?.let {
            tilePlaybackDispatcher.dispatch(
                PlaybackDispatchSource.ChromecastReplay(dispatchOrigin),
                it
            )
        }
    }

    /**
     * Seeks to the end time, which is what the live button treats as the live edge.
     */
    private fun handleLiveAction() {
        chromecastSender.rewindVideo(videoPosition.endTime)
    }

    /**
     * Clamped to the end. For example, at 95 of 100 seconds the target is min(100, 105) = 100.
     */
    private fun handleForwardAction() {
        seekVideoToPosition(position = min(videoPosition.endTime, videoPosition.currentTime + REWIND_SECONDS_STEP))
    }

    /**
     * Clamped to zero. For example, at 4 seconds the target is max(0, -6) = 0.
     */
    private fun handleRewindAction() {
        seekVideoToPosition(position = max(0f, videoPosition.currentTime - REWIND_SECONDS_STEP))
    }

    /**
     * The play state is updated right away, without waiting for the receiver's PLAYING status, so
     * the button flips immediately.
     */
    private fun handlePlayAction() {
        onUserInteractedWithActionButtons()
        chromecastSender.playVideo()
        onPlayingChanged(true)
    }

    private fun handlePauseAction() {
        onUserInteractedWithActionButtons()
        chromecastSender.pauseVideo()
        onPlayingChanged(false)
    }

    private fun onUserInteractedWithActionButtons() {
        playerControlsTouchListener.onActionButtonPressed()
    }

    /**
     * Resolves the visibility style from the tile and applies its initial visibility before
     * setting the title.
     */
    private fun setupView(tile: Tile) {
        visibilityStyle = MiniPlayerVisibilityHandler.resolveState(view, tile)
        visibilityStyle.setInitialVisibility(view)
        updateTitle(tile)
    }

    /**
     * Converts the float seconds to long for the bar, which drops fractions. It then copies the
     * new times into the shared details and lets the style react, but only when details already
     * exist.
     */
    internal fun updateTimeUI() {
        view.setSeekBarPosition(videoPosition.currentTime.toLong())
        view.setSeekBarMax(videoPosition.endTime.toLong())
        view.setCurrentTimeLabelText(videoPosition.currentTime.toFormattedTime())
        view.setTotalTimeLabelText(videoPosition.endTime.toFormattedTime())
        // This copy overwrites startTime with the current time. A later attachView therefore
        // resumes from the current position, not from the original start.
        chromecastApi.miniPlayerDetails?.copy(
            startTime = videoPosition.currentTime.toLong(),
            endTime = videoPosition.endTime.toLong()
        )?.let { miniPlayerDetails ->
            chromecastApi.miniPlayerDetails = miniPlayerDetails
            visibilityStyle.onUpdateTime(view, miniPlayerDetails)
        }
    }

    private fun updateChromecastDeviceName() {
        val playingOnString = translatedStringsResourceApi.getString(TranslatedStringsKeys.broweseui_playerMetadata_playingOn)
        view.setChromecastName("$playingOnString ${chromecastApi.chromecastName}")
    }

    private fun updateTitle(tile: Tile) {
        view.setTitle(tile.title)
    }

    /**
     * Any tile dispatched through the playback dispatcher, including ones this presenter
     * dispatches itself, resets the mini player to that tile. Errors are logged.
     */
    private fun scheduleTileDispatcher() {
        scheduler.scheduleOnMainThread(
            tilePlaybackDispatcher.tilePlaybackRelay(),
            { (_, tile) -> handleTileClick(tile) },
            { throwable -> silentLogger.logError(throwable) },
            this
        )
    }

    private fun handleTileClick(tile: Tile) {
        // An upcoming tile with no video is ignored, and the current tile stays on screen.
        if (tile.tileType == TileType.UPCOMING && !tile.hasVideo) return
        setupView(tile)
        updateChromecastDeviceName()
        // Starts the new tile at position 0 of 0 until the receiver reports times.
        videoPosition = VideoPositionData()
    }

    /**
     * Two subscriptions on the main thread: one for receiver messages, and one for connection
     * status, which only refreshes the device name.
     */
    private fun scheduleForChromecastEvents() {
        scheduler.scheduleOnMainThread(
            chromecastMessageDispatcher.getRelay(),
            { extractChromecastMessage(message = it) },
            MiniPlayerPresenterScheduleForChromecastEventsClosure2,
            this
        )

        scheduler.scheduleOnMainThread(
            chromecastStatusDispatcher.getRelay(),
            { status -> handleChromecastStatusChange(status) },
            MiniPlayerPresenterScheduleForChromecastEventsClosure4,
            this
        )
    }

    /**
     * Routes each message type. Both the available-tracks message and session initialization feed
     * the track selector. Error and empty messages are dropped.
     */
    private fun extractChromecastMessage(message: ChromecastMessage) {
        when (message) {
            is ChromecastMessage.ChromecastPlayerTime -> onPlayerTimeMessage(message)
            is ChromecastMessage.ChromecastPlayerStatus -> onPlayerStatusMessage(message.status)
            is ChromecastMessage.ChromecastTileMessage -> onTileMessage(message.tile)
            is ChromecastMessage.ChromecastAvailableTracks -> onAvailableTracks(message.chromecastTracks)
            is ChromecastMessage.ChromecastErrorMessage -> doNothing()
            is ChromecastMessage.ChromecastSessionInitialized -> onAvailableTracks(message.chromecastTracks)
            is ChromecastMessage.EmptyChromecastMessage -> doNothing()
        }
    }

    private fun handleChromecastStatusChange(status: ChromecastStatus) {
        if (status == ChromecastStatus.CONNECTED) {
            updateChromecastDeviceName()
        }
    }

    /**
     * Re-dispatches the tile the receiver reports, which in turn reaches handleTileClick through
     * the dispatcher relay.
     */
    private fun onTileMessage(tile: Tile) {
        tilePlaybackDispatcher.dispatch(PlaybackDispatchSource.Chromecast(dispatchOrigin), tile)
        view.setTitle(tile.title)
        updateChromecastDeviceName()
    }

    /**
     * Receiver time replaces both current and end time at once, with a single redraw.
     */
    private fun onPlayerTimeMessage(message: ChromecastMessage.ChromecastPlayerTime) {
        if (isCurrentlySeeking) return
        videoPosition = VideoPositionData(
            currentTime = message.currentTimeSeconds,
            endTime = message.endTimeSeconds
        )
    }

    /**
     * Maps receiver status to play-state and visibility changes. VOID only marks playback as
     * stopped, without a style callback.
     */
    private fun onPlayerStatusMessage(status: ChromecastStatus) {
        when (status) {
            ChromecastStatus.CONNECTED -> visibilityStyle.onConnected(view)
            ChromecastStatus.DISCONNECTED -> visibilityStyle.onDisconnected(view)
            ChromecastStatus.BUFFERING -> visibilityStyle.onBuffering(view)
            ChromecastStatus.PLAYING -> {
                onPlayingChanged(true)
                visibilityStyle.onPlaying(view)
            }
            ChromecastStatus.PAUSED -> {
                onPlayingChanged(false)
                visibilityStyle.onPaused(view)
            }
            ChromecastStatus.VOID -> onPlayingChanged(false)
            ChromecastStatus.ENDED -> {
                // Tracks are reset on every ENDED status, whatever the origin.
                trackSelectorApi.resetPlayerTracks()
                // End-of-playback handling applies to fixture playback only
                if (dispatchOrigin == PlaybackDispatchSource.Origin.FIXTURE) {
                    visibilityStyle.onEnded(view)
                    // Sets current time equal to the end time so the bar shows as complete.
                    videoPosition = VideoPositionData(videoPosition.endTime, videoPosition.endTime)
                }
            }
            ChromecastStatus.DISCONNECT,
            ChromecastStatus.SESSION_INITIALIZED,
            ChromecastStatus.SESSION_STARTED,
            ChromecastStatus.UNKNOWN,
            ChromecastStatus.TIME_UPDATE -> doNothing()
        }
        // After every status message, including the ignored ones, the title is refreshed from the
        // stored details if they exist.
        chromecastApi.miniPlayerDetails?.let {
            updateTitle(it.tile)
        }
    }

    /**
     * Moves the bar locally first, then sends the seek, so the UI does not wait for a time
     * message.
     */
    private fun seekVideoToPosition(position: Float) {
        videoPosition = videoPosition.copy(currentTime = position)
        chromecastSender.rewindVideo(position)
    }

    private fun onAvailableTracks(chromecastTracks: ChromecastTracks) {
        trackSelectorApi.onChromecastTracksChange(chromecastTracks)
    }

    /**
     * Stores the new play state in the shared details and forwards it to the style. When no
     * details exist, the view is not updated either.
     */
    private fun onPlayingChanged(isPlaying: Boolean) {
        chromecastApi.miniPlayerDetails?.let {
            val miniPlayerDetails = it.copy(isPlaying = isPlaying)
            chromecastApi.miniPlayerDetails = miniPlayerDetails
            visibilityStyle.onPlayingChanged(view, isPlaying)
        }
    }

    /**
     * Shows or hides the track selector button according to each emitted track state.
     */
    private fun scheduleAvailableTracks() {
        scheduler.schedule(
            flowable = trackSelectorApi.observeChromecastTracks(),
            onNextAction = {
                if (it.showTrackSelector) {
                    view.showTrackSelectorButton()
                } else {
                    view.hideTrackSelectorButton()
                }
            },
            onErrorAction = MiniPlayerPresenterScheduleAvailableTracksClosure2,
            subscriber = this
        )
    }

    /**
     * Only closed-caption and audio selections lead to a command, which sends the chosen track's
     * language to the receiver. Other results pass through without effect.
     */
    private fun scheduleTrackSelections() {
        val trackSelectionResults: Flowable<TrackSelectionResult> = trackSelectorApi
            .observeTrackSelectionResults()
            .filter(MiniPlayerPresenterScheduleTrackSelectionsClosure)

        scheduler.schedule(
            flowable = trackSelectionResults,
            onNextAction = {
                if (it is TrackSelectionResult.SelectedClosedCaption) {
                    chromecastSender.setClosedCaptions(it.closedCaptionTrack.language)
                } else if (it is TrackSelectionResult.SelectedAudio) {
                    chromecastSender.setAudioTrack(it.audioTrack.language)
                }
            },
            onErrorAction = MiniPlayerPresenterScheduleTrackSelectionsClosure3,
            subscriber = this
        )
    }

    /**
     * Truncates to whole seconds and formats as hours, minutes and seconds. For example, 3725.9
     * becomes 3725 s, which is 01:02:05. Hours are not wrapped, so 100 hours prints as 100:00:00.
     */
    private fun Float.toFormattedTime(): String {
        val milliseconds = TimeUnit.SECONDS.toMillis(this.toLong())

        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(milliseconds),
            TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60L,
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60L
        )
    }

    companion object {
        /**
         * Seconds moved by one forward or rewind press.
         */
        private const val REWIND_SECONDS_STEP = 10
    }

    /**
     * Playback position in seconds, as floats. The default 0/0 is what handleTileClick uses to
     * reset the bar.
     */
    data class VideoPositionData(
        val currentTime: Float = 0f,
        val endTime: Float = 0f
    )
}
