/*
 * Sets which mini player controls are visible for a kind of content and device by calling
 * visibility setters on a MiniPlayerContract.View. A style first applies setInitialVisibility,
 * then receives playback events through the interface's default handlers, which each nested style
 * keeps or overrides. The defaults switch between a play and a pause button, show progress while
 * connecting or buffering, and swap in a restart button at the end. Only Live keeps a value of its
 * own, which it uses on each time update to choose between two styles.
 */
package com.beltera.chromecast.implementation.view

import android.view.View
import com.beltera.extensions.doNothing
import com.beltera.tile.api.model.MiniPlayerDetails

interface MiniPlayerVisibilityStyle {

    /**
     * Set of style of visibility player's Mini Player UI
     * based on content, device and Chromecast connection state
     */

    fun setInitialVisibility(view: MiniPlayerContract.View)

    /**
     * Does nothing by default, so only styles that override it, here only Live, react to time
     * updates.
     */
    fun onUpdateTime(view: MiniPlayerContract.View, miniPlayerDetails: MiniPlayerDetails) {
        doNothing()
    }

    /**
     * Shows the button for the opposite action: pause while playing, play while paused.
     */
    fun onPlaying(view: MiniPlayerContract.View) {
        with(view) {
            setProgressVisibility(View.GONE)
            showPauseButton()
        }
    }

    fun onPaused(view: MiniPlayerContract.View) {
        with(view) {
            setProgressVisibility(View.GONE)
            showPlayButton()
        }
    }

    fun onPlayingChanged(view: MiniPlayerContract.View, isPlaying: Boolean) {
        if (isPlaying) view.showPauseButton() else view.showPlayButton()
    }

    fun onConnected(view: MiniPlayerContract.View) {
        view.setProgressVisibility(View.VISIBLE)
    }

    /**
     * Controls stay hidden until a later onPlaying, onPaused or onPlayingChanged call shows a
     * button again.
     */
    fun onBuffering(view: MiniPlayerContract.View) {
        with(view) {
            setProgressVisibility(View.VISIBLE)
            hidePlayerControls()
        }
    }

    fun onDisconnected(view: MiniPlayerContract.View) {
        view.setProgressVisibility(View.GONE)
    }

    /**
     * The back button is INVISIBLE rather than GONE, so it keeps its layout space while the
     * restart button replaces forward.
     */
    fun onEnded(view: MiniPlayerContract.View) {
        with(view) {
            setRestartButtonVisibility(View.VISIBLE)
            setForwardButtonVisibility(View.GONE)
            setProgressVisibility(View.GONE)
            setBackButtonVisibility(View.INVISIBLE)
            hidePlayerControls()
        }
    }

    /**
     * Shows both skip buttons, duration, progress and end duration with the white style.
     */
    class NonLiveTablet : MiniPlayerVisibilityStyle {

        override fun setInitialVisibility(
            view: MiniPlayerContract.View,
        ) {
            with(view)
            {
                setForwardButtonVisibility(View.VISIBLE)
                setBackButtonVisibility(View.VISIBLE)
                setDurationVisibility(View.VISIBLE)
                setChromecastProgressVisibility(View.VISIBLE)
                setEndDurationVisibility(View.VISIBLE)
                setLiveVisibility(View.GONE)
                setRestartButtonVisibility(View.GONE)
                setWhiteStyle()
            }
        }
    }

    /**
     * Same as NonLiveTablet except the forward button is GONE.
     */
    class NonLivePhone : MiniPlayerVisibilityStyle {

        override fun setInitialVisibility(
            view: MiniPlayerContract.View,
        ) {
            with(view)
            {
                setForwardButtonVisibility(View.GONE)
                setBackButtonVisibility(View.VISIBLE)
                setDurationVisibility(View.VISIBLE)
                setChromecastProgressVisibility(View.VISIBLE)
                setEndDurationVisibility(View.VISIBLE)
                setLiveVisibility(View.GONE)
                setRestartButtonVisibility(View.GONE)
                setWhiteStyle()
            }
        }
    }

    /**
     * Hides every control, including play and pause, and never calls setLiveStyle or
     * setWhiteStyle.
     */
    class LinearLive : MiniPlayerVisibilityStyle {

        override fun setInitialVisibility(
            view: MiniPlayerContract.View,
        ) {
            with(view)
            {
                setForwardButtonVisibility(View.GONE)
                setBackButtonVisibility(View.GONE)
                setDurationVisibility(View.GONE)
                setChromecastProgressVisibility(View.GONE)
                setEndDurationVisibility(View.GONE)
                setLiveVisibility(View.GONE)
                setRestartButtonVisibility(View.GONE)
                hidePlayerControls()
            }
        }

        /**
         * Overrides the defaults only to drop the play and pause button calls, so those stay
         * hidden.
         */
        override fun onPlaying(view: MiniPlayerContract.View) {
            view.setProgressVisibility(View.GONE)
        }

        override fun onPaused(view: MiniPlayerContract.View) {
            view.setProgressVisibility(View.GONE)
        }

        /**
         * keep play and pause buttons in hidden state
         */
        override fun onPlayingChanged(view: MiniPlayerContract.View, isPlaying: Boolean) {
            view.hidePlayerControls()
        }
    }

    /**
     * Starts with the forward button hidden and the live style; onUpdateTime may later switch
     * both.
     */
    class Live(
        private val liveSecondsOffset: Int,
    ) : MiniPlayerVisibilityStyle {

        override fun setInitialVisibility(
            view: MiniPlayerContract.View,
        ) {
            with(view)
            {
                setForwardButtonVisibility(View.GONE)
                setBackButtonVisibility(View.VISIBLE)
                setDurationVisibility(View.VISIBLE)
                setChromecastProgressVisibility(View.VISIBLE)
                setEndDurationVisibility(View.GONE)
                setLiveVisibility(View.VISIBLE)
                setRestartButtonVisibility(View.GONE)
                setLiveStyle()
            }
        }

        override
        fun onUpdateTime(
            view: MiniPlayerContract.View,
            miniPlayerDetails: MiniPlayerDetails,
        ) {
            // Strictly greater: with an offset of 30, start 100 and end 150 give 50, which shows
            // forward with the VOD-live style, while end 130 gives exactly 30 and keeps forward
            // GONE with the live style.
            if (miniPlayerDetails.endTime - miniPlayerDetails.startTime > liveSecondsOffset) {
                with(view)
                {
                    setForwardButtonVisibility(View.VISIBLE)
                    setVodLiveStyle()
                }
            } else {
                with(view)
                {
                    setForwardButtonVisibility(View.GONE)
                    setLiveStyle()
                }
            }
        }
    }
}
