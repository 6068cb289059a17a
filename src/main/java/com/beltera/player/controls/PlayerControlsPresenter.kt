/*
 * Drives the player controls view from three streams: key-moment lists, live pre-roll ad events
 * and VOD pre-roll ad events. Attaching a view subscribes to all three through the application
 * scheduler, with each subscription registered under this presenter, and then sets the
 * connection-support help text. Detaching disposes those subscriptions. Incoming key moments are
 * routed to the boxing entry point, the scrub bar or both, and ad events become view calls.
 */
package com.beltera.player.controls

import com.beltera.keymoments.api.KeyMomentsApi
import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.analytics.KeyMomentsAnalyticsSenderApi
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract
import com.beltera.mobile.analytics.KeyMomentEventFaEventAction
import com.beltera.playback.api.exoplayer.LivePreRollEvent
import com.beltera.playback.api.exoplayer.VodPreRollEvent
import com.beltera.player.ads.preroll.LivePreRollAdEventDispatcher
import com.beltera.player.ads.preroll.VodPreRollAdEventDispatcher
import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class PlayerControlsPresenter @Inject constructor(
    val scheduler: ApplicationScheduler,
    val keyMomentsApi: KeyMomentsApi,
    val livePreRollAdEventDispatcher: LivePreRollAdEventDispatcher,
    val keyMomentsAnalyticsSenderApi: KeyMomentsAnalyticsSenderApi,
    val externalPlayerControlsAdapter: PlayerControlsContract.View,
    val vodPreRollAdEventDispatcher: VodPreRollAdEventDispatcher,
    val translatedStringsResourceApi: TranslatedStringsResourceApi,
) : PlayerControlsContract.Presenter() {

    /**
     * Returns the injected adapter, not the attached view, so it does not depend on attachView
     * having run.
     */
    override val externalControls: PlayerControlsContract.View
        get() = externalPlayerControlsAdapter

    override fun attachView(view: PlayerControlsContract.View): Unit {
        super.attachView(view)
        // Each subscription passes this presenter as subscriber, so the single disposeFor call in
        // dispose releases all three.
        observeLivePreRollMessages()
        observeVodPreRollMessages()
        scheduleKeyMomentsMessages()
        view.setConnectionSupportHelpTranslatedString(
            translatedStringsResourceApi.getString(TranslatedStringsKeys.player_ConnectionSupport_Help)
        )
    }

    override fun detachView(): Unit {
        // Subscriptions are disposed before the base detach, so no stream callback, each of which
        // calls view, runs after the view is gone.
        dispose()
        super.detachView()
    }

    // Key moments carrying a match number go to the boxing entry point, the rest to the scrub bar
    fun onKeyMomentsUpdate(content: List<KeyMoment>): Unit = when {
        // An empty list goes to both targets, so the boxing entry point and the scrub bar both
        // receive the empty state.
        content.isEmpty() -> {
            onKeyMomentsBoxingUpdate(content)
            onKeyMomentsScrubBarUpdate(content)
        }
        // A single moment with matchNumber 0 or above sends the whole list to boxing, including
        // moments with negative numbers: numbers [-1, 2] go to boxing only, while [-1, -1] go to
        // the scrub bar only.
        content.isNotEmpty() && content.any { it.matchNumber >= 0 } -> onKeyMomentsBoxingUpdate(content)
        content.isNotEmpty() && content.all { it.matchNumber < 0 } -> onKeyMomentsScrubBarUpdate(content)
        else -> Unit
    }

    fun onKeyMomentsBoxingUpdate(content: List<KeyMoment>) {
        view.setBoxingKeyMomentsEntryPoint(content)
    }

    fun onKeyMomentsScrubBarUpdate(content: List<KeyMoment>) {
        view.showKeyMoments(content)
    }

    /**
     * The in-app flag is stored on the time bar presenter even without a view. When a view is
     * attached, the menu shows only if isVisible is true and the time bar presenter reports key
     * moments, so isVisible true with no moments still hides it.
     */
    override fun setKeyMomentsComponentsVisibility(
        timeBarPresenter: KeyMomentsTimeBarContract.Presenter,
        keyMomentButtonPresenter: ShowKeyMomentMenuContract.Presenter,
        isVisible: Boolean
    ) = timeBarPresenter.run { canKeyMomentsBeVisibleInApp = isVisible }.also {
        if (viewExists())
            view.setKeyMomentsMenuVisibility(isVisible && timeBarPresenter.hasKeyMoments)
    }

    /**
     * Errors on the key-moment stream are reported to analytics with the throwable attached.
     */
    fun scheduleKeyMomentsMessages() =
        scheduler.schedule(
            flowable = keyMomentsApi.observeOnKeyMoments(),
            onNextAction = ::onKeyMomentsUpdate,
            onErrorAction = {
                keyMomentsAnalyticsSenderApi.onKeyMomentEvent(
                    KeyMomentEventFaEventAction.OBSERVE_KEY_MOMENTS_ERROR,
                    it
                )
            },
            subscriber = this
        )

    /**
     * Errors on this stream are swallowed, so a failing ad stream leaves the controls in their
     * current state.
     */
    fun observeLivePreRollMessages() =
        scheduler.schedule(
            flowable = livePreRollAdEventDispatcher.observeAdEvents(),
            onNextAction = ::onPreRollEvent,
            onErrorAction = { doNothing() },
            subscriber = this
        )

    /**
     * Maps the four handled live pre-roll events to view calls; a tap toggles the controls'
     * visibility, and any other event value is ignored.
     */
    fun onPreRollEvent(event: LivePreRollEvent) = when (event) {
        LivePreRollEvent.STARTED -> view.onPreRollStarted()
        LivePreRollEvent.ENDED -> view.onPreRollEnded()
        LivePreRollEvent.CLOSED -> view.onPreRollClosed()
        LivePreRollEvent.TAPPED -> view.toggleVisibility()
        else -> Unit
    }

    fun observeVodPreRollMessages() =
        scheduler.schedule(
            flowable = vodPreRollAdEventDispatcher.observeAdEvents(),
            onNextAction = ::onVodPreRollEvent,
            onErrorAction = { doNothing() },
            subscriber = this
        )

    /**
     * Uses the same mapping as onPreRollEvent, so live and VOD pre-rolls drive the view
     * identically.
     */
    fun onVodPreRollEvent(event: VodPreRollEvent) = when (event) {
        VodPreRollEvent.STARTED -> view.onPreRollStarted()
        VodPreRollEvent.ENDED -> view.onPreRollEnded()
        VodPreRollEvent.CLOSED -> view.onPreRollClosed()
        VodPreRollEvent.TAPPED -> view.toggleVisibility()
        else -> Unit
    }

    /**
     * Releases every subscription the scheduler holds for this presenter; attachView must run
     * again to resubscribe.
     */
    fun dispose() = scheduler.disposeFor(this)
}
