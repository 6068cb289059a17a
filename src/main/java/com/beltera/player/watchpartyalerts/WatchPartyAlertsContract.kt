/*
 * MVP contract for watch party alerts: the view shows, hides and labels alerts per type and takes
 * action and swipe callbacks, while the presenter reacts to orientation, player taps and
 * backgrounding and exposes alert clicks and swipes as streams.
 */
package com.beltera.player.watchpartyalerts

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.watchparty.api.model.alerts.WatchPartyAlertType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

interface WatchPartyAlertsContract {

    interface View {
        fun hideAlerts(remove: Boolean = false)
        fun showAlerts()
        fun showAlert(alertType: WatchPartyAlertType)
        fun hideAlert(alertType: WatchPartyAlertType, animate: Boolean)
        fun setAlertText(alertType: WatchPartyAlertType, text: String)
        fun setUpAlertsHandlers(
            alertsActionHandler: (type: WatchPartyAlertType) -> Unit,
            alertsSwipeHandler: (type: WatchPartyAlertType) -> Unit
        )
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun onConfigurationChanged(isLandscape: Boolean)
        abstract fun onPlayerClick(controlsVisible: Boolean)
        abstract fun onAppBackgrounded()
        abstract fun resetAlertsSwipeDismissalCounters()
        abstract fun onSwipeDismissalOf(alertType: WatchPartyAlertType)
        /**
         * Clicks come as a backpressure-aware Flowable and swipes as a plain Observable, so
         * subscribers handle them with different RxJava types.
         */
        abstract fun observeWatchPartyAlertClickEvents(): Flowable<WatchPartyAlertType>
        abstract fun observeWatchPartyAlertSwipeEvents(): Observable<WatchPartyAlertType>
    }
}
