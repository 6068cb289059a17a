/*
 * Renders one item of a lazy schedule list. It looks up the day at the given index in the
 * content's scheduleDayList and, for ScheduleDay entries only, draws a TvScheduleDayItemView wired
 * to the shared event manager, the tile-click callback and the focus-loss state.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import com.beltera.tile.api.model.Tile

class TvScheduleV2CalendarViewTvAllScheduleRailsViewClosure1x1x2(

    private val content: ScheduleUiState.Content.ContentState.Content,
    private val eventManager: ComposeEventManager,
    private val onTileClick: (Tile) -> Unit,
    private val isItemLostFocus: MutableState<Boolean>,
    private val onPreviousButtonClick: (Int) -> Unit,

) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within scheduleDayList, or this lookup throws.
        val scheduleDay = content.scheduleDayList[index]

        // Any other day state draws nothing for this index.
        when (scheduleDay) {
            is ScheduleDayUiState.ScheduleDay -> {
                // Its previous-button handler always passes 1, not index, and then sets tile focus
                // as the intended target.
                TvScheduleDayItemView(
                    scheduleDay = scheduleDay,
                    index = index,
                    onPreviousButtonClick = {
                        onPreviousButtonClick(1)
                        eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                    },
                    eventManager = eventManager,
                    modifier = Modifier,
                    onTileClick = onTileClick,
                    onItemLostFocus = { value: Boolean -> isItemLostFocus.value = value },
                )
            }

            else -> Unit
        }
    }
}
