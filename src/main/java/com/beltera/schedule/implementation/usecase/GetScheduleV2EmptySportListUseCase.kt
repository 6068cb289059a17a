/*
 * Contract that turns the current filter UI states into a list of empty-sport UI states, as a
 * suspend call.
 */
package com.beltera.schedule.implementation.usecase

import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

interface GetScheduleV2EmptySportListUseCase {

    suspend operator fun invoke(filterList: List<FilterUiState>): List<EmptySportUiState>
}
