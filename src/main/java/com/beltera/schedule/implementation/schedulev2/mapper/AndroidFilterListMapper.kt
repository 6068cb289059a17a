/*
 * Converts each API filter into a FilterUiState with its title and icon URL, keeping order and
 * count; an empty input gives an empty list.
 */
package com.beltera.schedule.implementation.schedulev2.mapper

import com.beltera.schedule.api.model.ScheduleV2Filter
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import javax.inject.Inject

class AndroidFilterListMapper @Inject constructor() : FilterListMapper {
    override fun map(filterList: List<ScheduleV2Filter>): List<FilterUiState> {
        return filterList.map {
            FilterUiState(
                title = it.tile,
                imageUrl = it.iconUrl
            )
        }
    }
}
