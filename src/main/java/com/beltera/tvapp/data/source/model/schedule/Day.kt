/*
 * Describes one calendar day for a schedule view: its date, month display name, and flags for
 * events, selection, today and scrolling.
 */
package com.beltera.tvapp.data.source.model.schedule

import java.time.OffsetDateTime

data class Day(
    val dateTime:OffsetDateTime,
    val offsetDateTimeWithoutZone: OffsetDateTime,

    val hasEvents: Boolean,
    val monthDisplayedName: MonthDisplayName,
    var selected: Boolean,
    val isToday: Boolean,
    val activated: Boolean,
    val dayPosition: Int,
    val scrollRightAllowed: Boolean) {
    /**
     * Day of month without padding, e.g. the fifth gives "5".
     */
    fun getDay() = dateTime.dayOfMonth.toString()
    fun isSelected(): Boolean {
        return selected
    }
}
