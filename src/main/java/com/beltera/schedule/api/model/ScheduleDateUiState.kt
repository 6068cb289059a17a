/*
 * Pairs a date with text for its weekday, day and month.
 */
package com.beltera.schedule.api.model

import java.time.LocalDate

data class ScheduleDateUiState(
    val date: LocalDate,
    val dayOfWeek: String,
    val dayOfMonth: String,
    val month: String,
)
