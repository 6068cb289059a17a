/*
 * Domain form of one calendar day, where selected and isEmpty can change after the day is built.
 */
package com.beltera.tvapp.domain.schedule.model

import java.time.OffsetDateTime

data class DayModel(
    val dateTime: OffsetDateTime,
    val offsetDateTimeWithoutZone: OffsetDateTime,
    val hasEvents: Boolean,
    val fullMonthName: String,
    val shortMonthName: String,
    var selected: Boolean,
    val isToday: Boolean,
    val activated: Boolean,
    val dayPosition: Int,
    val scrollRightAllowed: Boolean,
    var isEmpty: Boolean = false
) {
    companion object
}
