/*
 * Keeps the marker's x position and, on each layout change, turns it into a left offset that
 * centres the tooltip on that position within the container.
 */
package com.beltera.keymoments.implementation.view

import javax.inject.Inject
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

internal class TooltipContainerPresenter @Inject constructor() : TooltipContainerContract.Presenter() {

    private var tooltipPosition: Float = 0.0f

    fun getTooltipPosition(): Float = tooltipPosition

    override fun setTooltipPosition(tooltipPosition: Float) {
        this.tooltipPosition = tooltipPosition
    }

    override fun onLayoutChange(containerWidth: Int, tooltipWidth: Int) {
        val toolTipHalfWidth = tooltipWidth * 0.5f
        val leftFromMarkerMiddle = getTooltipPosition() - toolTipHalfWidth
        // For example, with position 100, tooltip 80 and container 300 the result is 100 - 40 =
        // 60; position 10 gives -30, which is raised to 0; position 290 gives 250, which is capped
        // at 300 - 80 = 220.
        val leftMargin = leftFromMarkerMiddle.coerceAtLeast(0f).coerceAtMost(containerWidth - tooltipWidth.toFloat())
        view.setPosition(leftMargin)
    }

}
