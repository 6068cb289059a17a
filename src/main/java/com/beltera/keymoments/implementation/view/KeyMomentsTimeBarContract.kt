/*
 * Defines the two sides of the key-moments time bar. KeyMomentsTimeBar implements View, and the
 * Presenter receives its draw, marker-click, playhead and tooltip calls. The Presenter reports
 * outward through function properties that its owner assigns.
 */
package com.beltera.keymoments.implementation.view

import android.graphics.Canvas
import androidx.annotation.ColorRes
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentTooltip
import com.beltera.keymoments.implementation.view.marker.KeyMomentsMarker
import com.beltera.ui.base.BaseMvpPresenter

interface KeyMomentsTimeBarContract {

    /**
     * These are the operations the presenter can call back on the time bar, and the playhead
     * checks take a stream position.
     */
    interface View {
        fun setTimebarColor(@ColorRes colorRes: Int)
        fun updateKeyMoments(canvas: Canvas, keyMoments: List<KeyMoment>, streamOffset: Long)
        fun isBeforePlayHead(position: Long): Boolean
        fun isWithinPlayHead(position: Long): Boolean
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract var canKeyMomentsBeVisibleInApp: Boolean
        /**
         * The owner sets these callbacks, and the presenter invokes them to seek to a Long
         * position or to hide, move or show tooltips at a Float coordinate.
         */
        abstract var seekToAction: (Long) -> Unit
        abstract var tooltipHideAction: () -> Unit
        abstract var tooltipUpdateAction: (Float) -> Unit
        abstract var tooltipShowAction: (Float, List<KeyMomentTooltip>) -> Unit
        abstract var isLive: Boolean
        abstract var streamOffset: Long
        abstract val hasKeyMoments: Boolean

        abstract fun setKeyMoments(keyMoments: List<KeyMoment>)
        abstract fun onDraw(canvas: Canvas, duration: Long)
        abstract fun updateTooltips(keyMomentsMarkers: List<KeyMomentsMarker>)
        abstract fun onMarkerClick(markerXPosition: Float, keyMomentsMarkerIds: List<String>, isBeforePlayHead: Boolean)
        abstract fun onPlayHeadChange()
        abstract fun hideTooltips()
    }
}
