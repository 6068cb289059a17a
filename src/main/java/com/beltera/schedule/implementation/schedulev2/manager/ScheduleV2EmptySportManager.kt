/*
 * Keeps the empty-sport entries that a use case produces for a filter list, and exposes them
 * read-only through emptySport.
 */
package com.beltera.schedule.implementation.schedulev2.manager

import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.usecase.GetScheduleV2EmptySportListUseCase
import javax.inject.Inject

class ScheduleV2EmptySportManager @Inject constructor(
    private val getScheduleV2EmptySportList: GetScheduleV2EmptySportListUseCase
) : EmptySportManager {

    private val emptySports = mutableListOf<EmptySportUiState>()

    /**
     * Returns the backing list itself, so readers see the changes made by later createEmptySport
     * calls.
     */
    override val emptySport: List<EmptySportUiState>
        get() = emptySports

    override suspend fun createEmptySport(filterList: List<FilterUiState>) {
        // Clearing first replaces the old result rather than appending to it; if the use case
        // throws, the list is left empty.
        emptySports.clear()
        emptySports.addAll(getScheduleV2EmptySportList.invoke(filterList))
    }
}
