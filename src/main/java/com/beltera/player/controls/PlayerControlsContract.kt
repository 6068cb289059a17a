/*
 * Pairs an abstract MVP presenter with the view interface it drives for the player controls. The
 * presenter exposes a second view, externalControls, and toggles key-moment components through
 * presenters passed in by the caller. The view adds nullable accessors for optional widgets such
 * as the time bar and cast button, plus setters for timeout, debug, ended and connection-help
 * state.
 */
package com.beltera.player.controls

import androidx.mediarouter.app.MediaRouteButton
import com.beltera.eventswitch.SwitchEventContract.View as SwitchEventView
import com.beltera.keymoments.api.ShowKeyMomentMenuContract.Presenter as ShowKeyMomentMenuPresenter
import com.beltera.keymoments.api.ShowKeyMomentMenuContract.View as ShowKeyMomentMenuView
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.view.KeyMomentsTimeBarContract.Presenter as KeyMomentsTimeBarPresenter
import com.beltera.ui.base.BaseMvpPresenter
import com.google.android.exoplayer2.ui.TimeBar

interface PlayerControlsContract {

    abstract class Presenter : BaseMvpPresenter<View>() {
        /**
         * This view is separate from the one attached through BaseMvpPresenter, but it meets the
         * same contract.
         */
        abstract val externalControls: View
        /**
         * The caller passes the time bar and key-moment button presenters in, so it chooses which
         * pair is shown or hidden.
         */
        abstract fun setKeyMomentsComponentsVisibility(
            timeBarPresenter: KeyMomentsTimeBarPresenter,
            keyMomentButtonPresenter: ShowKeyMomentMenuPresenter,
            isVisible: Boolean
        )
    }

    interface View : DaznPlayerControlsViewApi {
        /**
         * Nullable getters let a layout leave these widgets out, so callers must null-check them
         * before use.
         */
        fun getShowKeyMomentsMenuButton(): ShowKeyMomentMenuView?
        val timeBar: TimeBar?
        val switchEventView: SwitchEventView?
        fun getChromecastButton(): MediaRouteButton?
        val liveIconButton: LiveIndicator?
        var presenter: Presenter
        /**
         * Takes a value in milliseconds, the same unit as
         * PlayerControlsConfigApi.autoHideTimeoutMs.
         */
        fun setHideOutTimeout(timeoutMs: Long)
        fun setDebugMode(isDebugMode: Boolean)
        fun setKeyMomentsMenuVisibility(isVisible: Boolean)
        fun setEndedMode()
        fun setConnectionSupportHelpTranslatedString(text: String)
        fun setConnectionSupportHelpButton(isAvailable: Boolean)
        fun showKeyMoments(content: List<KeyMoment>)
        fun setBoxingKeyMomentsEntryPoint(content: List<KeyMoment>)
    }
}
