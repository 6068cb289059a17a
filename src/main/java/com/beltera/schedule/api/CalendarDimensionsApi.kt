/*
 * Sizes a calendar view and its individual day views according to the schedule variant.
 */
package com.beltera.schedule.api

import android.view.View
import com.beltera.schedule.api.model.ScheduleVariant

interface CalendarDimensionsApi {
    fun applyDayDimensions(
        day: View,
        variant: ScheduleVariant
    )

    fun applyCalendarDimensions(
        calendar: View,
        variant: ScheduleVariant
    )
}
