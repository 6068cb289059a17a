/*
 * Returns the current shake offset by reading the shared float state on each call.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.runtime.MutableFloatState

class TvScheduleV2DayViewRailWithShakeAnimationClosure4x1x1(
    private val offsetXValue: MutableFloatState,
) : () -> Float {
    override fun invoke(): Float = offsetXValue.floatValue
}
