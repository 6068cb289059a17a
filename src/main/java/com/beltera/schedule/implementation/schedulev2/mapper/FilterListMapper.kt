/*
 * Declares the conversion of API schedule filters into filter UI states.
 */
package com.beltera.schedule.implementation.schedulev2.mapper

import com.beltera.schedule.api.model.ScheduleV2Filter
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

interface FilterListMapper {
    fun map(filterList: List<ScheduleV2Filter>): List<FilterUiState>
}
