/*
 * Forwards each PageSelectorEvent a collected flow emits straight to the view model's
 * onNewPageSelectorEvent, so page selection changes reach it in order.
 */
package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorEvent

import kotlinx.coroutines.flow.FlowCollector

internal class HomeOfSportViewModelCollectPageSelectorEventsClosure1x1(
    private val viewModel: HomeOfSportViewModel,
) : FlowCollector<PageSelectorEvent> {
    override suspend fun emit(value: PageSelectorEvent) {
        viewModel.onNewPageSelectorEvent(value)
    }
}
