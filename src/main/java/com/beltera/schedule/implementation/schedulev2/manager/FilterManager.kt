/*
 * Declares the filter-state contract: reading all or only the selected filters, toggling one
 * item's selection, checking the all-sport case, and saving a new list.
 */
package com.beltera.schedule.implementation.schedulev2.manager

import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

interface FilterManager {

    fun getFilterList(): List<FilterUiState>

    fun getSelectedFilters(): List<FilterUiState>

    fun isAllSportSelected(): Boolean
    fun changeSelectionOfItem(item: FilterUiState)

    fun saveFilterList(filterList: List<FilterUiState>)
}
