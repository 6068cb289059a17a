/*
 * Models the schedule screen as a sealed hierarchy with three cases: full-screen loading,
 * connection error, or loaded content. Loaded content keeps its filters next to a nested
 * ContentState, which is itself loading, populated or empty.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

import com.beltera.offlinestate.api.connectionerror.ConnectionError

sealed interface ScheduleUiState {

    object Loading : ScheduleUiState

    data class Content(
        val filterList: List<FilterUiState>,
        val selectedFilters: List<FilterUiState>,
        val contentState: ContentState,
    ) : ScheduleUiState {

        sealed interface ContentState {

            object Loading : ContentState

            data class Content(
                val scheduleDayList: List<ScheduleDayUiState>,
                val firstIndexToDisplay: Int
            ) : ContentState

            data class Empty(val emptyStateData: NoEventsUiState) : ContentState
        }
    }

    data class ConnectionErrorState(val connectionError: ConnectionError) : ScheduleUiState
}
