/*
 * Renders one tile of a day rail for a lazy list index. It wraps the item, day, scroll, click and
 * event callbacks into a tile state and passes that to the event item view with start padding. The
 * tile's last-tile callback sets the shared flag to true. ShakeAnimationCollector reads that flag
 * and later clears it.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.beltera.common.compose.mobile.theme.size16
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState

class TvScheduleV2DayViewRailWithShakeAnimationInvokeInlinedItemsIndexedDefaultClosure2x3(
    private val items: List<ScheduleTileUiState>,
    private val dayIndex: Int,
    private val eventManager: ComposeEventManager,
    private val scrollToIndex: (Int) -> Unit,
    private val onScheduleClick: (ScheduleTileUiState) -> Unit,
    private val rowState: LazyListState,
    private val tileList: List<ScheduleTileUiState>,
    private val isLastTile: MutableState<Boolean>,
    private val isToday: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index is also passed as the tile position, and tileList.size is passed as the total
        // count.
        val item = items[index]
        TvScheduleV2EventItemView(
            modifier = Modifier.padding(start = size16),
            tileUiState = TvScheduleTileUiState(
                item, dayIndex, eventManager,
                scrollToIndex,
                onScheduleClick, rowState, index, tileList.size,
                onSetLastTileVisibility = remember(isLastTile) {
                    { _: Int -> isLastTile.value = true }
                }, isToday
            )
        )
    }
}
