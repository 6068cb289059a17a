/*
 * Turns key moments into pixel markers along a time bar, merges markers that crowd each other,
 * draws them, and answers hit tests and play-head queries. Each drawMarkers call copies the layout
 * and stream numbers from DimensionsInfo into fields, rebuilds the marker list from scratch and
 * then draws it. The query methods read those same fields and that list, so before the first draw
 * they see zero sizes and no markers. Times map to x through convertToPosition, markers outside
 * the bar margins are dropped, and the rest are folded left to right into merged markers.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Canvas
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentType
import javax.inject.Inject

class MarkersController @Inject constructor(): MarkersControllerApi {

    /**
     * Replaced on every draw. It is ordered by start position because mergeMarkersIfNeeded builds
     * it from a sorted list.
     */
    override var markers: List<KeyMomentsMarker> = emptyList()

    /**
     * Everything below is filled by setDimensionsInfo and stays zero until the first draw.
     */
    private var dimensionsInfo = DimensionsInfo()

    private var middleOfTimeBar = 0f
    private var rectTop = 0
    private var rectBottom = 0
    private var circleBorderRadius = 0f
    private var defaultRectBorderSize = 0
    private var dividerWidth = 0
    private var minMergeMarkerWidth = 0
    private var touchAreaOffset = 0
    private var timeBarWidth = 0
    private var barMargin = 0
    private var circleRadius = 0f
    private var middleVertical = 0f

    private var streamDuration = 0L
    private var streamOffset = 0L
    private var streamPosition = 0L

    override fun drawMarkers(
        canvas: Canvas,
        dimensionsInfo: DimensionsInfo,
        momentsData: List<KeyMoment>,
        paintCanvasInfo: PaintCanvasInfo,
        streamOffset: Long
    ) {
        // Dimensions and the offset must be stored first, because mapping to markers reads
        // timeBarWidth, barMargin, streamDuration and streamOffset.
        setDimensionsInfo(dimensionsInfo)
        this.streamOffset = streamOffset
        this.markers = mapToMarkers(momentsData)
        this.markers.forEach {
            // Each marker gets the play head as a bar pixel with barMargin included, unlike
            // getPlayHeadPosition, which subtracts it.
            it.draw(canvas, dimensionsInfo, paintCanvasInfo, convertToPosition(streamPosition))
        }
    }

    /**
     * Circles use closed bounds, while dividers and merged markers use open ones. With start 100,
     * end 110 and offset 8, a circle is hit on 92..118 and the others on 93..117.
     */
    fun containsXCoordinate(marker: KeyMomentsMarker, positionX: Int, touchAreaOffset: Int): Boolean =
        with(marker) {
            when (marker) {
                is CircleMarker -> startPosition - touchAreaOffset <= positionX && positionX <= endPosition + touchAreaOffset

                is DividerMarker -> positionX > startPosition - touchAreaOffset &&  positionX < endPosition + touchAreaOffset
                is MergedMarker -> positionX > startPosition - touchAreaOffset &&  positionX < endPosition + touchAreaOffset
                else -> false
            }
        }

    override fun isBeforePlayHead(marker: KeyMomentsMarker): Boolean{
        // Strictly before: a marker ending exactly on the play head does not count.
        return marker.endPosition < getPlayHeadPosition()
    }

    override fun isBeforePlayHead(streamPosition: Long): Boolean{
        return convertToPosition(streamPosition) <= getPlayHeadPosition()
    }

    /**
     * Example: play head 250 and barMargin 20 give 250..290. A moment at x 295 with
     * circleBorderRadius 12 gives 289..301. These overlap, so the result is true.
     */
    override fun isWithinPlayHead(streamPosition: Long): Boolean {
        val convertToPosition = convertToPosition(streamPosition)
        val playHeadRange = getPlayHeadPosition()..(getPlayHeadPosition() + 2*barMargin)
        val minVisibilityMomentRange = (convertToPosition - circleBorderRadius*0.5f).toInt() .. (convertToPosition + circleBorderRadius*0.5f).toInt()

        return doRangesOverlap(playHeadRange, minVisibilityMomentRange)
    }

    /**
     * Scans in start order, so where touch areas overlap the leftmost marker wins. Before any draw
     * the list is empty and the result is null.
     */
    override fun findMarkerByPositionX(positionX: Int): KeyMomentsMarker? =
        this.markers.firstOrNull {
            containsXCoordinate(marker = it,positionX =  positionX, touchAreaOffset = touchAreaOffset)
        }

    /**
     * Closed-interval test: ranges that merely touch at one end count as overlapping.
     */
    fun doRangesOverlap(range1: LongRange, range2: IntRange):Boolean = range1.first <= range2.last && range2.first <= range1.last

    fun mapToMarkers(markersData: List<KeyMoment>): List<KeyMomentsMarker> = markersData
        .map { keyMoment ->
            when(keyMoment.type){
                // The bar time is scrubTime minus before minus streamOffset. Any other type maps
                // to null and is dropped, along with markers that fall off the bar.
                KeyMomentType.START, KeyMomentType.DIVIDER -> makeDividerMarker(keyMoment.id, (keyMoment.scrubTime - keyMoment.before - streamOffset), keyMoment.selected)
                KeyMomentType.MOMENT -> makeCircleMarker(keyMoment.id,keyMoment.scrubTime - keyMoment.before - streamOffset, keyMoment.selected )
                else -> null
            }
        }.filterNotNull()
        .let(::mergeMarkersIfNeeded)

    fun mergeMarkersIfNeeded(singleMarkers: List<SingleKeyMomentMarker>): List<KeyMomentsMarker>{
        val output = mutableListOf<KeyMomentsMarker>()
        // Each marker is compared only with the last output entry, so a chain of close markers
        // collapses into one merged marker. With offset 8, A ending at 110 and B starting at 115
        // merge, because 110 >= 107.
        singleMarkers.sortedBy { it.startPosition }.forEach {  currentMarker ->
            val markerOnTheLeft = output.lastOrNull()
            if (markerOnTheLeft != null && isOverlapping(markerOnTheLeft, currentMarker)){
                val mergedMarker = mergeMarkers(markerOnTheLeft, currentMarker)
                output[output.size - 1] = mergedMarker
            } else {
                output.add(currentMarker)
            }
        }

        return output
    }

    /**
     * A merged left marker is mutated and returned as the same instance. The right marker is
     * always a single one here, because mergeMarkersIfNeeded only passes entries from its input.
     */
    fun mergeMarkers(markerOnTheLeft: KeyMomentsMarker, markerOnTheRight: KeyMomentsMarker): MergedMarker =
        if (markerOnTheLeft is MergedMarker) {
            markerOnTheLeft.also { it.addMarker(markerOnTheRight as SingleKeyMomentMarker) }
        } else makeMergedMarker(markerOnTheLeft as SingleKeyMomentMarker, markerOnTheRight as SingleKeyMomentMarker)

    /**
     * The merged marker is selected if any of its parts is selected, including parts added later.
     */
    fun makeMergedMarker(vararg markers: SingleKeyMomentMarker): MergedMarker = MergedMarker(minMergeMarkerWidth, markers.any { it.isSelected() }, *markers)

    fun makeCircleMarker(id: String, scrubTime: Long, selected: Boolean): CircleMarker? =
        limitPositionToTimeBar(convertToPosition(scrubTime))?.let { position ->
            CircleMarker(id, position.toFloat(), selected, circleBorderRadius )
        }

    fun makeDividerMarker(id: String, scrubTime: Long, selected: Boolean): DividerMarker? =
        limitPositionToTimeBar(convertToPosition(scrubTime))?.let { position ->
            DividerMarker(id, position, selected,  dividerWidth, defaultRectBorderSize )
        }

    /**
     * Example: width 1000, timestamp 30000, duration 120000 and margin 20 give 1000*30000/120000 +
     * 20 = 270. A zero duration puts everything at barMargin.
     */
    fun convertToPosition(timestamp: Long) : Int =
        if (streamDuration > 0) {
            (timeBarWidth * timestamp / streamDuration).toInt() + barMargin
        } else barMargin

    // Positions outside the bar margins are dropped.
    fun limitPositionToTimeBar(position: Int): Int? =
        position.takeIf { barMargin < position && position < (timeBarWidth - barMargin) }

    /**
     * A gap of touchAreaOffset pixels or less between two markers counts as overlap.
     */
    fun isOverlapping(leftMarker: KeyMomentsMarker, rightMarker: KeyMomentsMarker): Boolean =
        leftMarker.endPosition >= rightMarker.startPosition - touchAreaOffset

    /**
     * Equals timeBarWidth * streamPosition / streamDuration, or 0 when there is no duration.
     */
    fun getPlayHeadPosition(): Long {
        return convertToPosition(streamPosition).toLong() - barMargin
    }

    /**
     * streamPosition also comes from here, so the play head moves only when a new DimensionsInfo
     * is passed in.
     */
    fun setDimensionsInfo(value: DimensionsInfo) {
        dimensionsInfo = value
        middleOfTimeBar = dimensionsInfo.middleOfTimeBar
        rectTop = dimensionsInfo.rectTop
        rectBottom = dimensionsInfo.rectBottom
        circleBorderRadius = dimensionsInfo.circleBorderRadius
        defaultRectBorderSize = dimensionsInfo.defaultRectBorderSize
        dividerWidth = dimensionsInfo.dividerWidth
        minMergeMarkerWidth = dimensionsInfo.minMergeMarkerWidth
        touchAreaOffset = dimensionsInfo.touchAreaOffset
        timeBarWidth = dimensionsInfo.timeBarWidth
        barMargin = dimensionsInfo.barMargin
        circleRadius = dimensionsInfo.circleRadius
        middleVertical = dimensionsInfo.middleVertical
        streamDuration = dimensionsInfo.streamDuration
        streamPosition = dimensionsInfo.streamPosition
    }

}
