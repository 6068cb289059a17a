package com.beltera.tvapp.presentation.schedule.view.composable

import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState

// Content type of a rail item: reads the item and always reports no content type.
class TvScheduleV2DayViewRailWithShakeAnimationInvokeInlinedItemsIndexedDefaultClosure2x2(
    private val items: List<ScheduleTileUiState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws IndexOutOfBoundsException for an index outside the list, even
        // though the result is discarded.
        items[index]
        return null
    }
}
