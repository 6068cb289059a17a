/*
 * Declares a holder of empty-sport UI entries that createEmptySport fills from a filter list;
 * being suspend, it must run inside a coroutine.
 */
package com.beltera.schedule.implementation.schedulev2.manager

import com.beltera.schedule.implementation.schedulev2.data.ui.EmptySportUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

interface EmptySportManager {

    val emptySport: List<EmptySportUiState>

    suspend fun createEmptySport(filterList : List<FilterUiState>)
}
