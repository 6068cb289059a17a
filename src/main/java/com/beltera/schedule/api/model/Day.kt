/*
 * Models one calendar day; only its selection flag is mutable.
 */
package com.beltera.schedule.api.model

import java.time.OffsetDateTime

data class Day(
    val dateTime: OffsetDateTime,
    val offsetDateTimeWithoutZone: OffsetDateTime,
    val hasEvents: Boolean,
    val monthDisplayedName: MonthDisplayName,
    var selected: Boolean,
    val isToday: Boolean,
    val activated: Boolean,
    val dayPosition: Int,
    val scrollRightAllowed: Boolean
) {
    /**
     * Day of month without zero padding, so the 7th gives "7".
     */
    val day: String
        get() = dateTime.dayOfMonth.toString()

    val isSelected: Boolean
        get() = selected
}
