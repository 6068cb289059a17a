/*
 * Adapts an index-and-item key function into an index-only one by looking the item up in items; an
 * out-of-range index throws.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

class TvScheduleV2FilterListTvScheduleV2FilterRowViewInvokeInlinedItemsIndexedDefaultClosure1x1(
    private val key: Function2<Int, FilterUiState, Any>,
    private val items: List<FilterUiState>
) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
