/*
 * Sets the top margin of calendar and day views from the schedule variant and keeps the other
 * three margins unchanged. Each method picks a dimension resource, with DEFAULT and TV sharing one
 * value and OPTIMISED using its own. It reads that resource as whole pixels through the
 * application context's resources and writes it into the view's existing margin layout params.
 */
package com.beltera.schedule.implementation.dimension

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.beltera.schedule.api.CalendarDimensionsApi
import com.beltera.schedule.api.model.ScheduleVariant
import com.beltera.schedule.implementation.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class CalendarDimensionsService @Inject constructor(@ApplicationContext private val context: Context) : CalendarDimensionsApi {

    override fun applyCalendarDimensions(calendar: View, variant: ScheduleVariant) {
        // getDimensionPixelSize rounds the resource to an integer pixel count, giving at least one
        // pixel for any nonzero size.
        val calendarMarginTop = context.resources.getDimensionPixelSize(
            when (variant) {
                ScheduleVariant.DEFAULT, ScheduleVariant.TV -> R.dimen.default_calendar_margin_top
                ScheduleVariant.OPTIMISED -> R.dimen.optimised_calendar_margin_top
            }
        )
        // The view must already hold MarginLayoutParams, or the cast throws. The params object is
        // changed in place without requestLayout, so the new margin takes effect on the next
        // layout pass.
        val layoutParams = (calendar.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            calendarMarginTop,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
    }

    /**
     * Follows the same steps as applyCalendarDimensions but uses the per-day item margin
     * resources.
     */
    override fun applyDayDimensions(day: View, variant: ScheduleVariant) {
        val calendarItemMarginTop = context.resources.getDimensionPixelSize(
            when (variant) {
                ScheduleVariant.DEFAULT, ScheduleVariant.TV -> R.dimen.default_calendar_item_margin_top
                ScheduleVariant.OPTIMISED -> R.dimen.optimised_calendar_item_margin_top
            }
        )
        val layoutParams = (day.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            calendarItemMarginTop,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
    }
}
