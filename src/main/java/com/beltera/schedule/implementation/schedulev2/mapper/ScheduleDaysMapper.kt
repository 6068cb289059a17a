/*
 * Declares the conversion of API schedule days into ScheduleDay UI states for display.
 */
package com.beltera.schedule.implementation.schedulev2.mapper

import com.beltera.schedule.api.model.ScheduleV2Day
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState

interface ScheduleDaysMapper {
    fun map(scheduleDays: List<ScheduleV2Day>): List<ScheduleDayUiState.ScheduleDay>
}
