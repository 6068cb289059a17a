/*
 * Groups the schedule tiles that belong to one calendar date.
 */
package com.beltera.schedule.api.model

import java.time.LocalDate

data class ScheduleV2Day(
    val data: LocalDate,
    val tiles: List<ScheduleTile>
)
