/*
 * Groups the bar sizes and stream timing that markers read while drawing; because every field has
 * a default, DimensionsInfo() can be built with no arguments.
 */
package com.beltera.keymoments.implementation.view.marker

data class DimensionsInfo(
    val middleOfTimeBar: Float = 1f,
    val rectTop: Int = 1,
    val rectBottom: Int = 1,
    val circleBorderRadius: Float = 1f,
    val circleRadius: Float = 0f,
    val defaultRectBorderSize: Int = 1,
    val dividerWidth: Int = 1,
    val minMergeMarkerWidth: Int = 1,
    val touchAreaOffset: Int = 1,
    val timeBarWidth: Int = 1,
    val barMargin: Int = 1,
    val streamDuration: Long = 0,
    val streamPosition: Long = 0,
) {
    /**
     * Vertical centre of the bar, computed once; for example, top 10 and bottom 30 give 20.
     */
    val middleVertical = (rectTop + rectBottom) * 0.5f
}
