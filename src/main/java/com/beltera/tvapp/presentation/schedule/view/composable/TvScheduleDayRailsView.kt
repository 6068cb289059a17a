/*
 * Renders the schedule day at index as its rail when that entry is a ScheduleDay; any other kind
 * of entry draws nothing.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import com.beltera.tile.api.model.Tile

@Composable
fun TvScheduleDayRailsView(
    index: Int,
    content: ScheduleUiState.Content.ContentState.Content,
    eventManager: ComposeEventManager,
    onTileClick: (Tile) -> Unit,
    isItemLostFocus: MutableState<Boolean>,
    onPreviousButtonClick: (Int) -> Unit,
) {
    // index must lie within scheduleDayList, or the lookup throws.
    when (val scheduleDay = content.scheduleDayList[index]) {
        is ScheduleDayUiState.ScheduleDay -> {
            // scrollToIndex passes the constant 1 to onPreviousButtonClick, whatever the dayIndex,
            // then records tile focus as the intended target. Focus-loss reports are written into
            // the caller's shared MutableState.
            TvScheduleDayItemView(
                day = scheduleDay,
                dayIndex = index,
                eventManager = eventManager,
                modifier = Modifier,
                onScheduleClick = onTileClick,
                scrollToIndex = {
                    onPreviousButtonClick(1)
                    eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                },
                isItemLostFocus = { value -> isItemLostFocus.value = value },
            )
        }

        else -> Unit
    }
}
