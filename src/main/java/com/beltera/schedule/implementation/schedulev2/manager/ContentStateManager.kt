/*
 * Declares the contract for building the schedule's content state from filters and empty-sport
 * entries, storing mapped schedule days, and reporting whether scrolling back is possible and
 * whether content is ready.
 */
package com.beltera.schedule.implementation.schedulev2.manager

import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState

interface ContentStateManager {
    /**
     * Callers may leave out isInitialState and numberDaysToAdd, which default to false and 0.
     */
    fun getContent(filters: List<FilterUiState>, emptySportUiStateList: List<EmptySportUiState>, isInitialState: Boolean = false, numberDaysToAdd: Int = 0): ScheduleUiState.Content.ContentState

    fun saveContent(scheduleDays : List<ScheduleDayUiState.ScheduleDay>)

    fun canScrollBack() : Boolean

    fun setContentState(isReady : Boolean)
}
