/*
 * Shows watch party poll and quiz alerts over the player, but only while it is in landscape.
 * Alerts from the alerts API pass two filters: the feature must be available, and the current
 * playback tile must match the watch party event. Each alert then gets translated text and a
 * "shown" analytics event. Its removal is scheduled both after a timeout and on the poll or quiz
 * dismissal stream. All removal work shares one tag, so any dismissal, a switch to portrait or
 * going to the background cancels every pending removal. A swipe counter blocks new alerts once it
 * reaches the configured threshold. attachView must run first, because initialize and most
 * handlers use view.
 */
package com.beltera.player.watchpartyalerts

import com.beltera.core.Optional
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.orientation.Orientation
import com.beltera.orientation.OrientationProviderApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.WatchPartyTranslatedStringKeys
import com.beltera.watchparty.api.WatchPartyAlertsAnalyticsSenderApi
import com.beltera.watchparty.api.WatchPartyAlertsApi
import com.beltera.watchparty.api.WatchPartyPollsApi
import com.beltera.watchparty.api.WatchPartyQuizzesApi
import com.beltera.watchparty.api.model.WatchPartyAlertAnalyticsType
import com.beltera.watchparty.api.model.alerts.WatchPartyAlert
import com.beltera.watchparty.api.model.alerts.WatchPartyAlertType
import com.beltera.watchparty.api.model.alerts.WatchPartyAlertsAnalyticsEventType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class WatchPartyAlertsPresenter @Inject constructor(
    private val watchPartyAlertsApi: WatchPartyAlertsApi,
    private val watchPartyPollService: WatchPartyPollsApi,
    private val watchPartyQuizService: WatchPartyQuizzesApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val scheduler: ApplicationScheduler,
    private val orientationProvider: OrientationProviderApi,
    private val stringResourceApi: TranslatedStringsResourceApi,
    private val watchPartyAlertsAnalyticsSenderApi: WatchPartyAlertsAnalyticsSenderApi,
    private val currentTileProvider: CurrentTileProvider,
) : WatchPartyAlertsContract.Presenter() {

    /**
     * Computed once by lazy, so every schedule and dispose call uses the same string; adding
     * hashCode() keys removal work to this instance's hash rather than a fixed literal.
     */
    val tagWatchPartyAlertsRemoval: String by lazy {
        "TAG_WATCH_PARTY_ALERTS_REMOVAL" + hashCode()
    }

    /**
     * Raised by onSwipeDismissalOf and checked in isSwipeCountBelowThreshold; for example, with a
     * threshold of 3, the third swipe makes 3 < 3 false, and new alerts stay hidden until detach
     * or the reset stream sets it back to 0.
     */
    private var counterForAlertsSwipes = 0
    /**
     * PublishProcessor does not replay, so subscribers receive only taps and swipes made after
     * they subscribe.
     */
    private val alertsClickProcessor = PublishProcessor.create<WatchPartyAlertType>()
    private val alertsSwipeProcessor = PublishProcessor.create<WatchPartyAlertType>()

    val currentOrientation
        get() = orientationProvider.currentOrientation

    override fun attachView(view: WatchPartyAlertsContract.View) {
        super.attachView(view)
        initialize()
    }

    /**
     * Going to portrait removes alerts and disposes the pending timeouts and dismissal
     * subscriptions, so no delayed hide fires later; new alerts are already dropped in portrait by
     * handleNewAlert.
     */
    override fun onConfigurationChanged(isLandscape: Boolean) {
        if (!watchPartyAlertsApi.isWatchPartyAlertsEnabled()) {
            return
        }
        if (isLandscape) {
            view.showAlerts()
        } else {
            view.hideAlerts(remove = true)
            scheduler.disposeFor(tagWatchPartyAlertsRemoval)
        }
    }

    /**
     * Alerts toggle against the player controls: they are hidden while the controls are visible
     * and shown when the controls hide, but only in landscape.
     */
    override fun onPlayerClick(controlsVisible: Boolean) {
        if (currentOrientation == Orientation.LANDSCAPE) {
            if (controlsVisible) view.hideAlerts()
            else view.showAlerts()
        }
    }

    /**
     * onBackpressureBuffer queues clicks when the consumer has not requested more, instead of
     * letting the PublishProcessor signal a backpressure error.
     */
    override fun observeWatchPartyAlertClickEvents(): Flowable<WatchPartyAlertType> = alertsClickProcessor.onBackpressureBuffer()

    override fun observeWatchPartyAlertSwipeEvents(): Observable<WatchPartyAlertType> = alertsSwipeProcessor.toObservable()

    fun onAlertClick(alertType: WatchPartyAlertType) {
        alertsClickProcessor.onNext(alertType)
        sendAnalyticsEvent(WatchPartyAlertsAnalyticsEventType.ALERT_CLICKED, alertType)
    }

    fun onAlertSwipe(alertType: WatchPartyAlertType) {
        alertsSwipeProcessor.onNext(alertType)
        sendAnalyticsEvent(WatchPartyAlertsAnalyticsEventType.ALERT_DISMISSED, alertType)
    }

    /**
     * Counts toward the swipe threshold and removes the alert, which also cancels all pending
     * removal work under the shared tag.
     */
    override fun onSwipeDismissalOf(alertType: WatchPartyAlertType) {
        counterForAlertsSwipes++
        alertType.dismiss()
    }

    override fun resetAlertsSwipeDismissalCounters() {
        counterForAlertsSwipes = 0
    }

    override fun onAppBackgrounded() {
        // The app can go to the background with no view attached, so hiding is guarded; the
        // disposal below still runs either way.
        if (viewExists()) {
            view.hideAlerts(remove = true)
        }
        scheduler.disposeFor(tagWatchPartyAlertsRemoval)
    }

    override fun detachView() {
        // Disposes the alert and reset-counter subscriptions keyed on this presenter, then the
        // tagged removal work, so nothing calls the view after super.detachView().
        scheduler.disposeFor(this)
        scheduler.disposeFor(tagWatchPartyAlertsRemoval)
        resetAlertsSwipeDismissalCounters()
        super.detachView()
    }

    fun initialize() {
        // When alerts are disabled, nothing is subscribed and no handlers are set, so every later
        // callback path stays inert.
        if (watchPartyAlertsApi.isWatchPartyAlertsEnabled()) {
            observeWatchPartyAlerts()
            observeWatchPartyAlertsResetDismissCounters()
            view.setUpAlertsHandlers(::onAlertClick, ::onAlertSwipe)
        }
    }

    /**
     * Errors from the alerts stream are ignored; the subscription is keyed on the presenter, so
     * only detachView ends it.
     */
    fun observeWatchPartyAlerts() {
        with(scheduler) {
            schedule(
                watchPartyAlertsApi
                    .alertsObservable
                    .filter(::eventTypeSupported)
                    .filter { eventBelongsToCurrentTile() },
                { handleNewAlert(it.alertType) },
                { doNothing() },
                this@WatchPartyAlertsPresenter
            )
        }
    }

    /**
     * If there is no tile and no watch party event, both sides evaluate to null, and null == null
     * lets the alert through.
     */
    fun eventBelongsToCurrentTile() = Optional.extract(currentTileProvider.getCurrentPlaybackTile())?.eventId == watchPartyAlertsApi.getWatchPartyEvent()?.eventId

    fun eventTypeSupported(event: WatchPartyAlert): Boolean {
        return when (event.alertType) {
            // An alert type passes only when its feature reports Availability.Available; any other
            // availability drops it before the tile check runs.
            WatchPartyAlertType.NEW_POLL_ALERT -> featureAvailabilityApi.getWatchPartyPollsAvailability() is Availability.Available
            WatchPartyAlertType.NEW_QUIZ_ALERT -> featureAvailabilityApi.getWatchPartyQuizzesAvailability() is Availability.Available
        }
    }

    fun observeWatchPartyAlertsResetDismissCounters() {
        scheduler.schedule(
            watchPartyAlertsApi.resetDismissAlertsCounterObservable,
            { resetAlertsSwipeDismissalCounters() },
            WatchPartyAlertsPresenterObserveWatchPartyAlertsResetDismissCountersClosure2,
            this
        )
    }

    /**
     * Alerts arriving outside landscape are dropped, not queued.
     */
    fun handleNewAlert(alertType: WatchPartyAlertType) {
        if (currentOrientation != Orientation.LANDSCAPE) return

        if (isSwipeCountBelowThreshold()) {
            // The other type is hidden first and the text is set before showAlert, so only one
            // alert is visible, already filled, when it appears; both removal paths are scheduled
            // under the shared tag.
            handleVisibilityOfExistingAlerts(alertType)
            setAlertText(alertType)
            view.showAlert(alertType)
            sendAnalyticsEvent(WatchPartyAlertsAnalyticsEventType.ALERT_SHOWN, alertType)
            scheduleForHideAlertAfterTimeout(alertType)
            scheduleForDismissedAlert(alertType)
        }
    }

    fun setAlertText(alertType: WatchPartyAlertType) {
        view.setAlertText(
            alertType,
            when (alertType) {
                WatchPartyAlertType.NEW_POLL_ALERT -> WatchPartyTranslatedStringKeys.publicwatchparty_alert_poll.translate()
                WatchPartyAlertType.NEW_QUIZ_ALERT -> WatchPartyTranslatedStringKeys.publicwatchparty_alert_quiz.translate()
            }
        )
    }

    fun isSwipeCountBelowThreshold(): Boolean {
        // The threshold is read on each call, so a changed value applies to the next incoming
        // alert.
        return counterForAlertsSwipes < watchPartyAlertsApi.getWatchPartyAlertsDismissCountThreshold()
    }

    fun handleVisibilityOfExistingAlerts(incomingAlert: WatchPartyAlertType) {
        when (incomingAlert) {
            // Hidden without animation so the incoming alert replaces the other type at once.
            WatchPartyAlertType.NEW_POLL_ALERT -> view.hideAlert(WatchPartyAlertType.NEW_QUIZ_ALERT, animate = false)
            WatchPartyAlertType.NEW_QUIZ_ALERT -> view.hideAlert(WatchPartyAlertType.NEW_POLL_ALERT, animate = false)
        }
    }

    fun scheduleForHideAlertAfterTimeout(alertType: WatchPartyAlertType) {
        val alertDuration = watchPartyAlertsApi.getWatchPartyAlertsDurationInSeconds()
        // When the delay ends, dismiss runs; it hides the alert and disposes the tag, which also
        // cancels the dismissal subscription scheduled beside this timer.
        scheduler.invokeActionWithDelay({ alertType.dismiss() }, alertDuration.toLong(), tagWatchPartyAlertsRemoval)
    }

    fun scheduleForDismissedAlert(alertType: WatchPartyAlertType) {
        val alertDismissedStateObservable: Observable<*> = when (alertType) {
            WatchPartyAlertType.NEW_POLL_ALERT -> watchPartyPollService.getPollDismissedStateObservable()
            // Polls dismiss on any emission of the dismissed-state stream; quiz status emissions
            // must first pass the filter.
            WatchPartyAlertType.NEW_QUIZ_ALERT -> watchPartyQuizService.getQuizUserStatusObservable().filter(WatchPartyAlertsPresenterScheduleForDismissedAlertClosure)
        }
        scheduler.schedule(
            alertDismissedStateObservable,
            { alertType.dismiss() },
            WatchPartyAlertsPresenterScheduleForDismissedAlertClosure3,
            tagWatchPartyAlertsRemoval
        )
    }

    /**
     * Without a current watch party event, no analytics are sent; event types other than the three
     * listed are ignored.
     */
    fun sendAnalyticsEvent(eventType: WatchPartyAlertsAnalyticsEventType, alertType: WatchPartyAlertType) {
        watchPartyAlertsApi.getWatchPartyEvent()?.let { watchPartyEvent ->
            when (eventType) {
                WatchPartyAlertsAnalyticsEventType.ALERT_SHOWN -> watchPartyAlertsAnalyticsSenderApi.onAlertShown(watchPartyEvent, alertType.toAnalyticsType())
                WatchPartyAlertsAnalyticsEventType.ALERT_CLICKED -> watchPartyAlertsAnalyticsSenderApi.onAlertClicked(watchPartyEvent, alertType.toAnalyticsType())
                WatchPartyAlertsAnalyticsEventType.ALERT_DISMISSED -> watchPartyAlertsAnalyticsSenderApi.onAlertDismissed(watchPartyEvent, alertType.toAnalyticsType())
                else -> {}
            }
        }
    }

    fun WatchPartyAlertType.toAnalyticsType(): WatchPartyAlertAnalyticsType =
        when (this) {
            WatchPartyAlertType.NEW_POLL_ALERT -> WatchPartyAlertAnalyticsType.NEW_POLL
            WatchPartyAlertType.NEW_QUIZ_ALERT -> WatchPartyAlertAnalyticsType.NEW_QUIZ
        }

    fun WatchPartyAlertType.dismiss() {
        // Disposing the shared tag cancels the timers and dismissal subscriptions of both alert
        // types, not only this one's.
        view.hideAlert(this, true)
        scheduler.disposeFor(tagWatchPartyAlertsRemoval)
    }

    /**
     * Supplies the presenter's string resource API, so callers translate a key without passing it
     * in.
     */
    fun WatchPartyTranslatedStringKeys.translate(): String = this.translate(stringResourceApi)
}
