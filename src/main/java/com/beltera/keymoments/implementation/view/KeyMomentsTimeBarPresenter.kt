/*
 * Presents key-moment markers and tooltips on a playback time bar. setKeyMoments stores the
 * moments, and each onDraw re-reads the spoiler preference, filters the moments and hands them to
 * view.updateKeyMoments. The view reports markers back through updateTooltips and onMarkerClick,
 * which show, move or hide tooltips, or seek via seekToAction and send analytics. The selected
 * flags on the moments, lastKeyMomentsClicked and lastUpdatedMarker carry selection state between
 * calls. The host must assign the four action lambdas, since their defaults do nothing.
 */
package com.beltera.keymoments.implementation.view

import android.graphics.Canvas
import com.beltera.keymoments.R
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentTooltip
import com.beltera.keymoments.implementation.analytics.KeyMomentsAnalyticsSenderApi
import com.beltera.keymoments.implementation.view.marker.KeyMomentsMarker
import com.beltera.localpreferences.api.LocalPreferencesApi
import javax.inject.Inject
import kotlin.properties.Delegates

class KeyMomentsTimeBarPresenter @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val keyMomentsAnalyticsSenderApi: KeyMomentsAnalyticsSenderApi,
) : KeyMomentsTimeBarContract.Presenter() {

    override var canKeyMomentsBeVisibleInApp: Boolean = false
    private var lastUpdatedMarker: KeyMomentsMarker? = null
    private var lastKeyMomentsClicked: List<String> = emptyList()
    /**
     * Starts from the stored preference, which is true only when a user profile exists and
     * spoilers are not disabled. A change from true to false hides any open tooltips.
     */
    private var isSpoilersEnabled: Boolean by Delegates.observable(isSpoilersEnabledInPreferences()) { _, oldIsSpoilersEnabledValue, newIsSpoilersEnabledValue ->
        if (oldIsSpoilersEnabledValue && !newIsSpoilersEnabledValue) {
            hideTooltips()
        }
    }
    private val keyMoments: ArrayList<KeyMoment> = arrayListOf()
    override var seekToAction: (Long) -> Unit = {}
    override var tooltipHideAction: () -> Unit = {}
    override var tooltipUpdateAction: (Float) -> Unit = {}
    override var tooltipShowAction: (Float, List<KeyMomentTooltip>) -> Unit = { _: Float, _: List<KeyMomentTooltip> -> }


    override var isLive: Boolean = false
        set(isLive) {
            // The setter calls view.setTimebarColor, so a view must be attached before isLive is
            // set.
            val resId = when (isLive) {
                true -> R.color.liveRedIconIndicatorBg
                else -> R.color.colorWhite
            }
            field = isLive
            view.setTimebarColor(resId)
        }

    override var streamOffset: Long = 0

    override val hasKeyMoments: Boolean
        get() = keyMoments.isNotEmpty()

    override fun setKeyMoments(keyMoments: List<KeyMoment>) {
        this.keyMoments.clear()
        // hideTooltips runs while the list is empty. It hides the tooltip and clears the click
        // memory, but changes no selected flag in either list.
        hideTooltips()
        this.keyMoments.addAll(keyMoments)
    }

    override fun onDraw(canvas: Canvas, duration: Long) {
        isSpoilersEnabled = isSpoilersEnabledInPreferences()
        // Example with streamOffset 100: a moment at scrubTime 90 is dropped. One at 150 stays if
        // isBeforePlayHead passes and the view does not place 150 - before - 100 within the play
        // head. When hidden in the app or duration is 0, nothing is drawn and tooltips are hidden.
        val keyMoments = when (canKeyMomentsBeVisibleInApp && duration > 0L) {
            true -> keyMoments
                .filter { it.scrubTime - streamOffset >= 0 }
                .filter { it.isBeforePlayHead() }
                .filterNot { it.isWithinPlayHead() }

            else -> {
                hideTooltips()
                emptyList()
            }
        }
        view.updateKeyMoments(canvas, keyMoments, streamOffset)
    }

    override fun updateTooltips(keyMomentsMarkers: List<KeyMomentsMarker>) {
        // Only the first selected marker is used. It moves the tooltip to its centre and then
        // rebuilds the tooltip content when it shares moments with the previously updated marker.
        keyMomentsMarkers.firstOrNull { it.isSelected() }?.let { selectedMarker ->
            selectedMarker.middleXPosition.let { middleXPosition ->
                tooltipUpdateAction(middleXPosition)
                selectedMarker.updateTooltipsIfChanged(middleXPosition)
            }
        }

        if (keyMomentsMarkers.none { it.isSelected() }) {
            hideTooltips()
        }
    }

    override fun onMarkerClick(markerXPosition: Float, keyMomentsMarkerIds: List<String>, isBeforePlayHead: Boolean) {
        // A click counts as a new selection when none of the previously clicked moments belong to this marker
        val isNewSelection = lastKeyMomentsClicked.none { keyMomentsMarkerIds.contains(it) }
        val clickedKeyMoments = keyMoments.filter { keyMomentsMarkerIds.contains(it.id) }

        if (isNewSelection) {
            // Tooltips are ordered by scrubTime, but analytics reports the first matching moment
            // in stored order. first() requires at least one stored id to match.
            clickedKeyMoments
                .sortedBy { keyMoment -> keyMoment.scrubTime }
                .map { keyMoment -> keyMoment.getKeyMomentToolTips(isBeforePlayHead) }
                .let { showTooltips(markerXPosition, it, keyMomentsMarkerIds, clickedKeyMoments.first(), isBeforePlayHead) }
        } else if (clickedKeyMoments.size == 1) {
            clickedKeyMoments.first().onTooltipClicked(isBeforePlayHead)
        } else {
            hideTooltips()
        }
    }

    override fun onPlayHeadChange() {
        hideTooltips()
    }

    override fun hideTooltips() {
        tooltipHideAction()
        lastKeyMomentsClicked = emptyList()
        keyMoments.forEach { it.selected = false }
    }

    private fun KeyMoment.getKeyMomentToolTips(isBeforePlayHead: Boolean): KeyMomentTooltip =
        KeyMomentTooltip(
            name = this.name.translation,
            time = this.time,
            showTime = this.showTimestamp,
            tooltipAction = { onTooltipClicked(isBeforePlayHead) }
        )

    private fun KeyMoment.onTooltipClicked(isBeforePlayHead: Boolean) {
        hideTooltips()
        // Example: scrubTime 5000, before 2000 and streamOffset 1000 give a seek target of 2000.
        seekToAction.invoke(this.scrubTime - this.before - streamOffset)
        keyMomentsAnalyticsSenderApi.onMomentSelected(this.assetId, this.name.key, isBeforePlayHead)
    }

    private fun showTooltips(
        markerXPosition: Float,
        toolTips: List<KeyMomentTooltip>,
        keyMomentsMarkerIds: List<String>,
        keyMoment: KeyMoment,
        isBeforePlayHead: Boolean,
    ) {
        tooltipShowAction(markerXPosition, toolTips)
        lastKeyMomentsClicked = keyMomentsMarkerIds
        // Selection is replaced, so only the moments on this marker stay selected.
        keyMoments.forEach { it.selected = keyMomentsMarkerIds.contains(it.id) }
        keyMomentsAnalyticsSenderApi.onMarkerSelected(keyMoment.assetId, keyMoment.name.key, isBeforePlayHead)
    }

    private fun isSpoilersEnabledInPreferences() =
        localPreferencesApi.getUserProfile()?.preferences?.spoilersDisabled?.not() ?: false

    private fun KeyMomentsMarker.updateTooltipsIfChanged(markerXPosition: Float) {
        // Each tooltip gets its own before/after play-head flag. lastUpdatedMarker is set even
        // when no rebuild happens.
        lastUpdatedMarker?.let { lastMarker ->
            if (lastMarker.keyMomentsIds.intersect(keyMomentsIds).isNotEmpty()) {
                val commonKeyMoments = keyMoments
                    .filter { keyMomentsIds.contains(it.id) }
                    .sortedBy { it.scrubTime }
                    .map { it.getKeyMomentToolTips(view.isBeforePlayHead(it.scrubTime - streamOffset)) }
                tooltipShowAction(markerXPosition, commonKeyMoments)
            }
        }

        lastUpdatedMarker = this
    }

    private fun KeyMoment.isBeforePlayHead() =
        isSpoilersEnabled || nonSpoiler || view.isBeforePlayHead(scrubTime - streamOffset)

    private fun KeyMoment.isWithinPlayHead() =
        isSpoilersEnabled && view.isWithinPlayHead(scrubTime - before - streamOffset)
}
