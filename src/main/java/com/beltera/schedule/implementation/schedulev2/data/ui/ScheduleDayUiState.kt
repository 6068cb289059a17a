/*
 * Sealed list-entry type whose only case, ScheduleDay, pairs a date with its tiles, so a when over
 * it needs no else branch.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

import com.beltera.schedule.api.model.ScheduleDateUiState

/**
 * One entry of the schedule day list.
 */
sealed interface ScheduleDayUiState {

    /**
     * A day and its tiles. The date is passed as [data] and read as [date]; the tiles are passed as
     * [scheduleTileUiState] and read as [scheduleTiles].
     */
    data class ScheduleDay(
        val data: ScheduleDateUiState,
        val scheduleTileUiState: List<ScheduleTileUiState>,
    ) : ScheduleDayUiState {
        /**
         * These getter aliases add no state, so equality still rests only on data and
         * scheduleTileUiState.
         */
        val date: ScheduleDateUiState get() = data

        val scheduleTiles: List<ScheduleTileUiState> get() = scheduleTileUiState
    }
}
