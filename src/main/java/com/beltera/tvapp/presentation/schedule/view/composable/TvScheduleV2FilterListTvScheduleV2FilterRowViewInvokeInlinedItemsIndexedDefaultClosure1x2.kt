package com.beltera.tvapp.presentation.schedule.view.composable

import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

class TvScheduleV2FilterListTvScheduleV2FilterRowViewInvokeInlinedItemsIndexedDefaultClosure1x2(private val items: List<FilterUiState>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup is still performed
        items[index]
        return null
    }
}
