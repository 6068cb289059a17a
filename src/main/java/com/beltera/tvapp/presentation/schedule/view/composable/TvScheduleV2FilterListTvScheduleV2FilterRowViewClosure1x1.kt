/*
 * Builds a key from an item's hash plus its index, so hash 100 at index 2 gives 102.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

object TvScheduleV2FilterListTvScheduleV2FilterRowViewClosure1x1 : Function2<Int, FilterUiState, Any> {
    override fun invoke(index: Int, item: FilterUiState): Any {
        return item.hashCode() + index
    }
}
