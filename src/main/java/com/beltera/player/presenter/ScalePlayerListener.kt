/*
 * Turns pinch gestures on the player view into a two-state resize mode. Spreading past one
 * threshold switches to zoom, which fills the view by cropping, and pinching below another
 * switches to fit. Each switch is reported to analytics.
 */
package com.beltera.player.presenter

import android.view.ScaleGestureDetector

import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi
import com.beltera.playback.analytics.api.ZoomAction
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.android.exoplayer2.ui.StyledPlayerView

class ScalePlayerListener(
    private val playerView: StyledPlayerView,
    private val playerAnalyticsSenderApi: PlayerAnalyticsSenderApi
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * Returns true only when a mode was set, which lets the detector reset its factor. Between the
     * thresholds it returns false, so the factor keeps accumulating. For example, 1.4 zooms and
     * 1.0 does nothing. Analytics fire on every qualifying call, even when the mode is already
     * set.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when {
            detector.scaleFactor > ZOOM_IN_SCALE_FACTOR -> {
                playerView.resizeMode = RESIZE_MODE_ZOOM
                playerAnalyticsSenderApi.sendZoomAction(ZoomAction.ZOOM_IN)
                return true
            }
            detector.scaleFactor < ZOOM_OUT_SCALE_FACTOR -> {
                playerView.resizeMode = RESIZE_MODE_FIT
                playerAnalyticsSenderApi.sendZoomAction(ZoomAction.ZOOM_OUT)
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Both bounds are exclusive, so a factor of exactly 1.3 or 0.7 changes nothing.
         */
        private const val ZOOM_IN_SCALE_FACTOR = 1.3
        private const val ZOOM_OUT_SCALE_FACTOR = 0.7
    }
}
