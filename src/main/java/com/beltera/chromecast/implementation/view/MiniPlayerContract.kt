/*
 * Defines the MVP contract for the Chromecast mini player. A presenter built on BaseMvpPresenter
 * is paired with a View interface of setters for title, device name, styles, seek bar, time
 * labels, visibilities and button actions. A Parent receives the close click. The View also
 * answers queries such as whether the video is paused or the device is a tablet or TV.
 */
package com.beltera.chromecast.implementation.view

import com.beltera.chromecast.api.ChromecastProxyApi
import com.beltera.ui.base.BaseMvpPresenter
import com.google.android.exoplayer2.ui.TimeBar

interface MiniPlayerContract {

    interface Parent {
        fun onMiniPlayerCloseClick()
    }

    /**
     * The type parameter is the contract's own View interface rather than Android's View. Its
     * methods for showing, hiding and measured height match View methods of the same purpose.
     */
    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun measuredHeight(): Int
        abstract fun showMiniPlayer()
        abstract fun hideMiniPlayer()
    }

    interface View {
        fun isVideoPaused(): Boolean
        fun isTablet(): Boolean
        fun isTV(): Boolean
        fun showMiniPlayer()
        fun hideMiniPlayer()
        fun obtainMeasuredHeight(): Int
        /**
         * performClickListener is a settable lambda property, so each implementation has to store
         * it.
         */
        var performClickListener : () -> Unit
        fun setTitle(title: String)
        fun setChromecastName(deviceName: String)
        fun setRestartButtonVisibility(visibility: Int)
        fun setBackButtonVisibility(visibility: Int)
        fun setCloseAction(action: () -> Unit)
        fun setLiveStyle()
        fun setVodLiveStyle()
        fun setWhiteStyle()
        fun setSeekBarMax(max: Long)
        fun setSeekBarPosition(position: Long)
        fun setCurrentTimeLabelText(text: String)
        fun setTotalTimeLabelText(text: String)
        fun setProgressVisibility(visibility: Int)
        fun setDurationVisibility(visibility: Int)
        fun setEndDurationVisibility(visibility: Int)
        fun setChromecastProgressVisibility(visibility: Int)
        fun setLiveVisibility(visibility: Int)
        fun setLiveText(text: String)
        fun setOnPauseButtonAction(action: () -> Unit)
        fun setOnPlayButtonAction(action: () -> Unit)
        fun setOnRewindButtonAction(action: () -> Unit)
        fun setOnForwardButtonAction(action: () -> Unit)
        fun setOnReplayButtonAction(action: () -> Unit)
        fun setOnLiveButtonAction(action: () -> Unit)
        /**
         * Scrub events use ExoPlayer's TimeBar listener type.
         */
        fun setOnScrubListener(listener: TimeBar.OnScrubListener)
        fun setUpMediaRouteButton(chromecastProxyApi: ChromecastProxyApi)
        fun hidePlayerControls()
        fun showPauseButton()
        fun showPlayButton()
        fun hideTrackSelectorButton()
        fun showTrackSelectorButton()
        /**
         * Unlike the other button setters, this one accepts a null action.
         */
        fun setTrackSelectorButtonAction(action: (() -> Unit)?)
        fun setForwardButtonVisibility(visibility: Int)
        /**
         * The return type is Any, so callers must cast the result to the concrete button type
         * before using it.
         */
        fun getMiniPlayerSwitchEventButton(): Any
    }
}
