/*
 * A base player-controls layout that turns clicks, long clicks and scrubbing on subclass-supplied
 * views into PlayerControlEvent values, all pushed through one PublishProcessor. It also applies
 * playback callbacks (preparing, buffering, playing, paused, pre-roll) to the visibility of those
 * views. Visibility combines the current PlaybackControlsState with two flags kept here,
 * isInLiveRange and preRollPlaying, and most update paths end with maybeHideControls so that
 * state.hideControls can override them. Showing and hiding fade the whole layout, and auto-hide is
 * a posted runnable that is removed and re-posted on each showWithAutoHide; showIndefinitely
 * suspends it until a forced showWithAutoHide. initView must run first, since it attaches every
 * listener and the time bar presenter callbacks.
 */
package com.beltera.player.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import com.beltera.eventswitch.SwitchEventButton
import com.beltera.extensions.doNothing
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBar
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.keymoments.implementation.view.ShowKeyMomentMenuButton
import com.beltera.keymoments.implementation.view.TooltipContainerContract
import com.beltera.keymoments.implementation.view.TooltipContainerView
import com.beltera.keymoments.implementation.view.marker.MarkersControllerApi
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.player.R
import com.beltera.player.controls.time.TimeFormatter
import com.beltera.viewextensions.ViewMovementDirection
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.moveTo
import com.beltera.viewextensions.setVisible
import com.beltera.viewextensions.toggleButton
import com.google.android.exoplayer2.ui.TimeBar
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Subclasses supply the concrete views through the abstract properties below; the nullable ones
 * may be absent from a layout and are only touched here through safe calls or returned as they
 * are.
 */
abstract class AbstractDaznPlayerControls constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), PlayerControlsContract.View {

    /**
     * Must be assigned from outside before setKeyMomentsComponentsVisibility runs, the only place
     * this class reads it; reading a lateinit property before assignment throws.
     */
    override lateinit var presenter: PlayerControlsContract.Presenter

    abstract val root: View

    abstract val timebar: KeyMomentsTimeBar

    abstract val chromecastMediaButton: MediaRouteButton?

    abstract var keyMomentButton: ShowKeyMomentMenuButton

    abstract val rewindButton: View

    abstract val forwardButton: View

    abstract val position: TextView

    abstract val duration: TextView

    /**
     * initView and onPreparingMedia make it GONE, and nothing in this class makes it visible
     * again.
     */
    abstract val restartButton: View?

    abstract val playButton: View

    abstract val pauseButton: View

    abstract val toggleButtonsWrapper: ViewGroup

    abstract val bottomButtonsWrapper: ViewGroup

    abstract val toggleFullscreen: AppCompatToggleButton

    abstract val tooltipContainer: TooltipContainerView

    abstract val trackSelectorButton: View

    abstract val eventInfoButton: AppCompatToggleButton

    abstract val diagnosticToolButton: View

    abstract val cdnSwitchButton: View

    abstract val loadingView: View

    abstract val closeButton: View

    abstract val eventSwitcher: SwitchEventButton?

    abstract val settingsButton: View

    /**
     * Its mode, set in updateTimebarControls, decides whether a tap publishes JumpLive.
     */
    abstract override val liveIconButton: LiveIndicator?

    val controlEventsProcessor: PublishProcessor<PlayerControlEvent> = PublishProcessor.create()

    /**
     * Fed by the View visibility override below with true only for View.VISIBLE, so INVISIBLE and
     * GONE both report false.
     */
    override var onVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * Its click listener is attached in initView, so a view assigned after initView gets none from
     * this class.
     */
    abstract var connectionSupportHelp: View?

    abstract var state: PlaybackControlsState

    abstract override fun setConnectionSupportHelpButton(isVisible: Boolean)

    abstract override fun setConnectionSupportHelpTranslatedString(text: String)

    /**
     * Delay for the posted hide; it stays 0 until setHideOutTimeout is called, and with 0 the hide
     * runs on the next pass of the message queue.
     */
    private var hideTimeoutMs: Long = 0

    /**
     * True while buffering keeps the controls up; toggleVisibility then only hides tooltips, and
     * only showWithAutoHide(true) clears it.
     */
    private var isShowingIndefinitely = false

    /**
     * Written in this class only by updateWatchNextVisibility.
     */
    var isWatchNextOverlayVisible: Boolean = false
    /**
     * Holds the last non-null value from updateProgress and selects the time bar colour, the live
     * indicator mode and whether the forward button shows.
     */
    private var isInLiveRange = false
    /**
     * True between onPreRollStarted and onPreRollEnded or onPreRollClosed; while set, onPlaying,
     * updateTimebarControls and the settings and info setters keep the views they gate hidden.
     */
    private var preRollPlaying = false

    /**
     * Lazy, so hideAfterTimeout posts and resetHideTimeout removes the very same instance.
     */
    private val hideAction: Runnable by lazy(AbstractDaznPlayerControlsHideActionClosure2(this))
    private val timeFormatter: TimeFormatter by lazy(AbstractDaznPlayerControlsTimeFormatterClosure2)


    /**
     * Must run before any control event can be published: it attaches every click and scrub
     * listener, hands the sub-presenters to the time bar, key-moment button and tooltip container,
     * and starts with the time bar controls and restart button hidden.
     */
    fun initView(
        keyMomentsPresenter: KeyMomentsTimeBarContract.Presenter,
        markersController: MarkersControllerApi,
        tooltipContainerPresenter: TooltipContainerContract.Presenter,
        showKeyMomentButtonPresenter: ShowKeyMomentMenuContract.Presenter
    ) {
        timebar.init(keyMomentsPresenter, markersController)
        keyMomentButton.presenter = showKeyMomentButtonPresenter
        tooltipContainer.init(tooltipContainerPresenter)
        toggleFullscreen.setOnClickListener { publish(PlayerControlEvent.ToggleFullScreen) }
        trackSelectorButton.setOnClickListener { publish(PlayerControlEvent.ToggleClosedCaptions) }
        eventInfoButton.setOnClickListener { publish(PlayerControlEvent.ToggleInfo) }
        diagnosticToolButton.setOnClickListener { publish(PlayerControlEvent.ToggleDiagnostic) }
        cdnSwitchButton.setOnClickListener { publish(PlayerControlEvent.TogglePlaybackDebug) }
        closeButton.setOnClickListener { publish(PlayerControlEvent.Close) }
        rewindButton.setOnClickListener { publish(PlayerControlEvent.Rewind) }
        // In state IDLE a tap publishes Restart; in any other state it publishes Resume.
        playButton.setOnClickListener {
            publish(
                if (state == PlaybackControlsState.IDLE) {
                    PlayerControlEvent.Restart
                } else {
                    PlayerControlEvent.Resume
                }
            )
        }
        pauseButton.setOnClickListener { publish(PlayerControlEvent.Pause) }
        restartButton?.setOnClickListener { publish(PlayerControlEvent.Restart) }
        forwardButton.setOnClickListener { publish(PlayerControlEvent.FastForward) }
        // Returning true consumes the long click, so the normal click that publishes FastForward
        // does not also fire.
        forwardButton.setOnLongClickListener { publish(PlayerControlEvent.FastForwardLongClick); true }

        keyMomentButton.setOnClickListener { publish(PlayerControlEvent.ShowKeyMomentSideMenu) }
        settingsButton.setOnClickListener { publish(PlayerControlEvent.ToggleSettingsMenu) }

        connectionSupportHelp?.setOnClickListener {
            publish(PlayerControlEvent.ConnectionSupportHelp)
        }

        timebar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                publish(PlayerControlEvent.ScrubStarted(position))
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                publish(PlayerControlEvent.Scrubbing(position, seekTo = false))
            }

            // A completed drag to 90000 publishes Scrubbing(90000, seekTo = true) and then
            // ScrubStopped(90000); a cancelled one publishes only Scrubbing(90000, seekTo =
            // false), so no seek is requested.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                publish(PlayerControlEvent.Scrubbing(position, seekTo = !canceled))
                if (!canceled) publish(PlayerControlEvent.ScrubStopped(position))
            }
        })
        // Taps are ignored in NORMAL mode, which updateTimebarControls sets while in the live
        // range.
        liveIconButton?.setClickListener {
            if (liveIconButton?.mode == LiveIndicator.Mode.JUMP_LIVE) {
                publish(PlayerControlEvent.JumpLive)
            }
        }
        hideTimebarControls()

        // Skipped in edit mode so layout previews do not touch the time bar presenter.
        if (!isInEditMode) {
            timebar.presenter.seekToAction = { position ->
                publish(PlayerControlEvent.SeekTo(position))
            }
            timebar.presenter.tooltipHideAction = {
                tooltipContainer.removeKeyMoments()
            }
            timebar.presenter.tooltipUpdateAction = { tooltipData ->
                tooltipContainer.updateKeyMomentsPosition(tooltipData)
            }
            // Passes false, so controls kept up indefinitely during buffering stay that way when a
            // tooltip appears.
            timebar.presenter.tooltipShowAction = { tooltipData, keyMoments ->
                tooltipContainer.setKeyMomentsTooltips(tooltipData, keyMoments)
                showWithAutoHide(false)
            }
        }
        restartButton?.makeGone()
    }

    override fun getChromecastButton(): MediaRouteButton? = chromecastMediaButton

    override fun getShowKeyMomentsMenuButton(): ShowKeyMomentMenuContract.View = keyMomentButton

    override fun setDebugMode(isDebugMode: Boolean) {
        cdnSwitchButton.setVisible(isDebugMode)
        diagnosticToolButton.setVisible(isDebugMode)
    }

    override fun setHideOutTimeout(timeoutMs: Long) {
        this@AbstractDaznPlayerControls.hideTimeoutMs = timeoutMs
    }

    /**
     * This callback also fires when an ancestor's visibility changes, so only changes of this
     * layout itself are reported.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (changedView == this) {
            onVisibilityChanged?.invoke(visibility == View.VISIBLE)
        }
    }

    /**
     * PublishProcessor emits only to current subscribers, so events published before subscribing
     * are lost; onBackpressureBuffer queues events for a slow subscriber instead of failing with
     * MissingBackpressureException.
     */
    override fun observeControlEvents(): Flowable<PlayerControlEvent> = controlEventsProcessor
        .onBackpressureBuffer()

    override fun updateProgress(
        positionMs: Long,
        bufferedPositionMs: Long?,
        durationMs: Long?,
        isInLiveRange: Boolean?,
        streamOffset: Long?
    ) {
        // A negative position drops the whole update, including any buffered position, duration,
        // live flag and offset passed with it.
        if (positionMs < 0) {
            return
        }

        // Null keeps the previous flag; for example (5000, null, null, null, null) moves only the
        // position and re-applies visibility with the old live-range value.
        if (isInLiveRange != null) {
            this.isInLiveRange = isInLiveRange
        }

        updateProgress(positionMs)

        bufferedPositionMs?.let(timebar::setBufferedPosition)
        durationMs?.let { value ->
            timebar.setDuration(value)
            duration.text = timeFormatter.toStringFormat(value)
        }

        streamOffset?.let { timebar.presenter.streamOffset = it }
        // Runs after the live flag may have changed so colours and indicator mode match it;
        // maybeHideControls then lets state.hideControls override the result.
        updateTimebarControls()
        maybeHideControls()
        updateBottomButtonsVisibility()
    }

    fun isAnyTooltipVisible(): Boolean = tooltipContainer.isVisible

    /**
     * The time bar controls stay hidden until updateTimebarControls runs again, for example from
     * the next updateProgress.
     */
    override fun onPreparingMedia() {
        onBuffering()
        hideTimebarControls()
        restartButton?.makeGone()
        maybeHideControls()
        updateBottomButtonsVisibility()
    }

    /**
     * Keeps the controls up with no auto-hide while loading; onPlaying and onPaused end that
     * through showWithAutoHide(true).
     */
    override fun onBuffering() {
        loadingView.makeVisible()
        playButton.makeGone()
        pauseButton.makeGone()
        rewindButton.makeGone()
        forwardButton.makeGone()
        showIndefinitely()
        maybeHideControls()
        updateBottomButtonsVisibility()
    }

    override fun onPlaying() {
        loadingView.makeGone()
        playButton.makeGone()
        pauseButton.setVisible(!state.hidePlayButton && !preRollPlaying)
        /**
         * Note that when rewind/fast forward buttons are not visible, their space on the UI is still reserved
         * ([View.INVISIBLE]).
         */
        rewindButton.setVisibility(if (state.showRewindButton && !preRollPlaying) View.VISIBLE else View.INVISIBLE)
        // As in onPaused below, the forward button hides whenever state disables it or the position
        // is in the live range, and also during a pre-roll.
        forwardButton.setVisibility(if (!state.showForwardButton || isInLiveRange || preRollPlaying) View.INVISIBLE else View.VISIBLE)
        maybeHideControls()
        // Forced, so the indefinite showing started by onBuffering ends and a new hide timer is
        // posted.
        showWithAutoHide(true)
        updateBottomButtonsVisibility()
    }

    /**
     * Unlike onPlaying, this ignores preRollPlaying for the play and rewind buttons.
     */
    override fun onPaused() {
        loadingView.makeGone()
        playButton.setVisible(!state.hidePlayButton)
        pauseButton.makeGone()
        rewindButton.setVisibility(if (state.showRewindButton) View.VISIBLE else View.INVISIBLE)
        forwardButton.setVisibility(if (!state.showForwardButton || isInLiveRange) View.INVISIBLE else View.VISIBLE)
        maybeHideControls()
        showWithAutoHide(true)
        updateBottomButtonsVisibility()
    }

    /**
     * INVISIBLE rather than GONE keeps the wrapper's space in the layout when the state hides it.
     */
    fun updateBottomButtonsVisibility() {
        bottomButtonsWrapper.setVisibility(if (state.showBottomButtons) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Unguarded, so repeated starts publish PreRollStarted each time; passing true moves both
     * wrappers.
     */
    override fun onPreRollStarted() {
        preRollPlaying = true
        publish(PlayerControlEvent.PreRollStarted)
        squeezeControlsDimensions(true)
    }

    /**
     * Guarded by preRollPlaying, so a second end, or an end after a close, publishes nothing.
     */
    override fun onPreRollEnded() {
        if (preRollPlaying) {
            preRollPlaying = false
            publish(PlayerControlEvent.PreRollEnded)
            resetControlsDimensions()
        }
    }

    /**
     * Unlike onPreRollEnded it publishes no event and leaves the play, pause, rewind and forward
     * buttons gone until a later playback callback re-applies them.
     */
    override fun onPreRollClosed() {
        if (preRollPlaying) {
            preRollPlaying = false
            playButton.makeGone()
            pauseButton.makeGone()
            rewindButton.makeGone()
            forwardButton.makeGone()
            resetControlsDimensions()
        }
    }

    override fun getViewVisibility(): Int = visibility

    /**
     * The layout becomes visible when the fade starts so the alpha change is drawn;
     * ControlsVisible is published at that moment, even if the layout was already visible.
     */
    fun show() {
        this@AbstractDaznPlayerControls.animate()
            .alpha(1f)
            .setDuration(FADE_ANIMATION_MILLIS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    makeVisible()
                    publish(PlayerControlEvent.ControlsVisible)
                }
            })
    }

    /**
     * state.disableAutoHide turns every call into a no-op, including calls from toggleVisibility;
     * otherwise the 100 ms fade ends by making the layout GONE, hiding tooltips and publishing
     * ControlsInvisible.
     */
    fun hide() {
        if (state.disableAutoHide) return
        this@AbstractDaznPlayerControls.animate()
            .alpha(0f)
            .setDuration(100L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    makeGone()
                    hideTooltips()
                    publish(PlayerControlEvent.ControlsInvisible)
                }
            })
    }

    /**
     * Re-applies pause, rewind and forward visibility without touching the loading view or the
     * play button.
     */
    override fun refreshControlsForPlaying() {
        pauseButton.setVisible(!state.hidePlayButton)
        rewindButton.setVisibility(if (state.showRewindButton) View.VISIBLE else View.INVISIBLE)
        forwardButton.setVisibility(if (!state.showForwardButton || isInLiveRange) View.INVISIBLE else View.VISIBLE)
        maybeHideControls()
    }

    /**
     * The state is stored first because updateTimebarControls and maybeHideControls read it.
     */
    override fun setupControlsState(state: PlaybackControlsState) {
        this.state = state
        updateTimebarControls()
        maybeHideControls()
    }

    /**
     * While buffering keeps the controls up, a tap only dismisses tooltips; otherwise it shows the
     * controls with auto-hide or fades them out.
     */
    override fun toggleVisibility() {
        if (isShowingIndefinitely) {
            hideTooltips()
            return
        }

        if (visibility != View.VISIBLE) {
            showWithAutoHide()
        } else {
            hide()
        }
    }

    /**
     * The pending hide is always removed first, so each call restarts the timeout. With
     * isShowingIndefinitely true, false only shows the controls, while true clears the flag and
     * posts a new hide unless a tooltip is visible.
     */
    override fun showWithAutoHide(forceAutoHide: Boolean) {
        show()
        resetHideTimeout()
        if (!isShowingIndefinitely || forceAutoHide) {
            isShowingIndefinitely = false
            if (!isAnyTooltipVisible()) {
                hideAfterTimeout()
            }
        }
    }

    /**
     * Removes any pending hide so an earlier timer cannot fade the controls while loading.
     */
    fun showIndefinitely() {
        show()
        resetHideTimeout()
        isShowingIndefinitely = true
    }


    override fun toggleInfo(isChecked: Boolean) {
        eventInfoButton.isChecked = isChecked
    }

    override fun toggleTrackSelector(isEnabled: Boolean) {
        trackSelectorButton.setVisible(isEnabled)
        maybeHideControls()
    }

    /**
     * Hides the toggle buttons while the overlay is up and restarts a forced auto-hide in both
     * cases.
     */
    override fun updateWatchNextVisibility(isVisible: Boolean) {
        isWatchNextOverlayVisible = isVisible
        toggleButtonsWrapper.setVisible(!isVisible)
        showWithAutoHide(true)
    }

    override fun setCloseButtonVisibility(isVisible: Boolean) {
        closeButton.setVisible(isVisible)
    }

    override fun setSettingsMenuVisibility(isVisible: Boolean) {
        settingsButton.setVisible(isVisible && !preRollPlaying)
        maybeHideControls()
    }

    /**
     * Passes both sub-presenters so the time bar and key-moment button presenters are updated in
     * one call.
     */
    override fun setKeyMomentsComponentsVisibility(isVisible: Boolean) {
        presenter.setKeyMomentsComponentsVisibility(
            timeBarPresenter = timebar.presenter,
            keyMomentButtonPresenter = keyMomentButton.presenter,
            isVisible = isVisible
        )
    }

    override fun setFullscreenVisibility(isVisible: Boolean) {
        toggleFullscreen.setVisible(isVisible)
    }

    override fun toggleFullscreenButton(isFullscreen: Boolean) {
        toggleFullscreen.toggleButton(isFullscreen)
    }

    override fun setToggleInfoVisibility(isVisible: Boolean) {
        eventInfoButton.setVisible(isVisible && !preRollPlaying)
        maybeHideControls()
    }

    /**
     * Goes through the click listener, so it publishes FastForward exactly as a user tap would.
     */
    override fun clickFastForward() {
        forwardButton.performClick()
    }

    override fun clickRewind() {
        rewindButton.performClick()
    }

    override val switchEventView: SwitchEventButton? get() = eventSwitcher

    override fun setKeyMomentsMenuVisibility(isVisible: Boolean) {
        publish(PlayerControlEvent.SetKeyMomentMenuVisibility(isVisible))
    }

    /**
     * The counterpart of hideTimebarControls; in this class it is the only method that makes
     * duration, position, time bar and live indicator visible again.
     */
    fun updateTimebarControls() {
        duration.setVisible(state.showDuration && !preRollPlaying)
        position.setVisible(state.showPosition && !preRollPlaying)
        liveIconButton?.setVisible(state.showLiveTextIndicator && !preRollPlaying)

        (keyMomentButton.layoutParams as? LayoutParams)?.apply {
            startToEnd = if (state.showLiveTextIndicator && !preRollPlaying && state.showPosition) {
                R.id.position
            } else if (state.showLiveTextIndicator && !preRollPlaying) {
                R.id.live_indicator
            } else {
                startToEnd
            }
        }

        val scrubberColor: Int
        // In the live range the scrubber and played bar are red and the indicator does nothing on
        // tap; outside it they are white and the indicator offers jump-to-live.
        if (isInLiveRange) {
            liveIconButton?.mode = LiveIndicator.Mode.NORMAL
            scrubberColor = ContextCompat.getColor(context, R.color.liveRedIconIndicatorBg)
        } else {
            liveIconButton?.mode = LiveIndicator.Mode.JUMP_LIVE
            scrubberColor = ContextCompat.getColor(context, R.color.colorWhite)
        }

        timebar.setVisibility(if (state.showProgress && !preRollPlaying) View.VISIBLE else View.INVISIBLE)
        timebar.setScrubberColor(scrubberColor)
        timebar.setPlayedColor(scrubberColor)
        timebar.presenter.isLive = isInLiveRange

        onUpdateTimebarControls()
    }

    /**
     * Hook for subclasses, called at the end of every updateTimebarControls.
     */
    open fun onUpdateTimebarControls() = doNothing()

    override fun showKeyMoments(content: List<KeyMoment>) {
        timebar.presenter.setKeyMoments(content)
        publish(PlayerControlEvent.KeyMomentsUpdated(content))
    }

    /**
     * Sends content to the key-moment button instead of the time bar, but publishes the same
     * KeyMomentsUpdated event as showKeyMoments.
     */
    override fun setBoxingKeyMomentsEntryPoint(content: List<KeyMoment>) {
        keyMomentButton.presenter.setKeyMoments(content)
        publish(PlayerControlEvent.KeyMomentsUpdated(content))
    }

    fun hideTooltips() {
        timebar.presenter.hideTooltips()
    }

    /**
     * INVISIBLE keeps the layout space of these views.
     */
    fun hideTimebarControls() {
        duration.makeInvisible()
        position.makeInvisible()
        timebar.makeInvisible()
        liveIconButton?.setVisible(false)
        onHideTimebarControls()
    }

    open fun onHideTimebarControls() = doNothing()

    /**
     * Moves the toggle buttons down and, when the counter is visible, the bottom buttons up.
     *
     * @param counterVisible whether the counter to be shown or not.
     */
    override fun squeezeControlsDimensions(counterVisible: Boolean) {
        // Starts from 0 whatever the current translationY, while resetControlsDimensions animates
        // from the current value back to 0.
        toggleButtonsWrapper.moveTo(ViewMovementDirection.VERTICALLY, 0f, 56f)
        if (counterVisible) {
            bottomButtonsWrapper.moveTo(ViewMovementDirection.VERTICALLY, 0f, -24f)
        }
    }

    override fun resetControlsDimensions() {
        toggleButtonsWrapper.moveTo(
            ViewMovementDirection.VERTICALLY,
            toggleButtonsWrapper.translationY,
            0f
        )
        bottomButtonsWrapper.moveTo(
            ViewMovementDirection.VERTICALLY, bottomButtonsWrapper.translationY, 0f
        )
    }

    override val timeBar: KeyMomentsTimeBar get() = timebar

    /**
     * Called before the show paths post or suspend the hide, so a stale timer cannot fire.
     */
    fun resetHideTimeout(): Boolean {
        return removeCallbacks(hideAction)
    }

    /**
     * At most one hide stays pending as long as callers reset first, as showWithAutoHide does.
     */
    fun hideAfterTimeout() {
        postDelayed(hideAction, hideTimeoutMs)
    }

    /**
     * Delivers synchronously on the calling thread, which for the view listeners is the main
     * thread.
     */
    fun publish(event: PlayerControlEvent) {
        controlEventsProcessor.onNext(event)
    }

    /**
     * Moves only the position text and time bar; duration and buffered position are set only by
     * the full updateProgress.
     */
    fun updateProgress(positionMs: Long) {
        timebar.setPosition(positionMs)
        position.text = timeFormatter.toStringFormat(positionMs)
    }

    /**
     * Only hides and restores nothing when hideControls is false, so visible views come from the
     * caller's own updates. The live indicator, close, fullscreen and bottom buttons are not
     * affected.
     */
    open fun maybeHideControls() {
        if (state.hideControls) {
            rewindButton.makeGone()
            forwardButton.makeGone()
            playButton.makeGone()
            pauseButton.makeGone()
            timebar.makeGone()
            duration.makeGone()
            position.makeGone()
            eventInfoButton.makeGone()
            trackSelectorButton.makeGone()
            settingsButton.makeGone()
        }
    }

    companion object {
        /**
         * Used only by show; hide fades over 100 ms.
         */
        private const val FADE_ANIMATION_MILLIS = 300L
    }
}
