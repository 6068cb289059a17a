/*
 * Holds the schedule filter tiles and their selection, where the first entry acts as the
 * all-sports choice and is selected whenever no other tile is. Callers save the list, toggle tiles
 * through changeSelectionOfItem, and read copies back. Entries are replaced by copies rather than
 * changed in place, so later selection changes don't alter lists already returned.
 */
package com.beltera.tvapp.data.schedule.manager

import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.manager.FilterManager
import javax.inject.Inject

class TvScheduleV2FilterManager @Inject constructor() : FilterManager {
  private val filterList = mutableListOf<FilterUiState>()

  override fun getFilterList(): List<FilterUiState> = filterList.toList()

  /**
   * Picking any tile after the first selects only that tile and clears the all-sports entry.
   * indexOf matches by equals, so the first entry gives 0 and an item not in the list gives -1;
   * both reset the selection to all sports.
   */
  override fun changeSelectionOfItem(item: FilterUiState) {
    val index = filterList.indexOf(item)
    if (index > 0) {
      changeIsSelectedOfItem(index)
      if (isAnyItemSelected()) {
        setSelectionForFirstItem(isSelected = false)
      } else {
        setSelectionForFirstItem(isSelected = true)
      }
    } else {
      unselectAllItems()
      setSelectionForFirstItem(isSelected = true)
    }
  }

  override fun isAllSportSelected() = if (filterList.isNotEmpty()) filterList.first().isSelected else false

  override fun getSelectedFilters(): List<FilterUiState> = getFilterList().filter { it.isSelected }

  /**
   * Selects the first entry, while the other entries keep the selection they came with.
   */
  override fun saveFilterList(filterList: List<FilterUiState>) {
    this.filterList.clear()
    this.filterList.addAll(filterList)
    setSelectionForFirstItem(isSelected = true)
  }

  private fun changeIsSelectedOfItem(pIndex: Int) {
    for (i in filterList.indices) {
      filterList[i] = filterList[i].copy(isSelected = pIndex == i)
    }
  }

  private fun isAnyItemSelected() = filterList.any { it.isSelected }

  private fun setSelectionForFirstItem(isSelected: Boolean) {
    if (filterList.isNotEmpty()) {
      filterList[0] = filterList.first().copy(isSelected = isSelected)
    }
  }

  private fun unselectAllItems() {
    for (i in filterList.indices) {
      val item = filterList[i]
      if (item.isSelected) {
        filterList[i] = item.copy(isSelected = false)
      }
    }
  }
}
