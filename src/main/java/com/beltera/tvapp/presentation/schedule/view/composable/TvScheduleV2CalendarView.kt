/*
 * Renders the TV schedule calendar by branching on the content state. Populated content becomes a
 * vertical list of day rails with a previous-days button drawn over it, an empty state shows the
 * no-sports view, and loading shows an empty list. Focus is driven through the shared
 * ComposeEventManager. The outer composable builds callbacks that launch forced and first-load
 * focus requests, and the inner one passes the first-load callback to listState.onFirstLoad
 * whenever the list's first-visible-item check changes.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.common.compose.mobile.theme.tarmac100
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.presentation.schedule.viewmodel.ContentDownloadState
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow

@Composable
fun TvScheduleV2CalendarView(
    data: ScheduleUiState.Content,
    eventManager: ComposeEventManager,
    onTileClick: (Tile) -> Unit,
    onNoSportClick: (Tile) -> Unit,
    onBackPressed: () -> Unit,
    contentDataLoadingState: ContentDownloadState,
    onPreviousButtonClick: (Int) -> Unit,
    havePastEvents: Boolean,
) {
    val coroutineScope = rememberCoroutineScope()
    // The MutableState itself, not its value, goes to continuousFirstLoadLazyColumnFocusRequest.
    // firstLoadAction checks it before launching, so once it reads false, later calls launch
    // nothing.
    val isFirstLoad = remember { mutableStateOf(true) }

    when (val contentState = data.contentState) {
        is ScheduleUiState.Content.ContentState.Content -> {
            // requestFocus launches in the remembered scope, which outlives recompositions but is
            // cancelled when this composable leaves composition.
            TvAllScheduleRailsView(
                data = data,
                contentDataLoadingState = contentDataLoadingState,
                eventManager = eventManager,
                onTileClick = onTileClick,
                onPreviousButtonClick = onPreviousButtonClick,
                requestFocus = { coroutineScope.launch { eventManager.forceNextLazyColumnFocusRequest(true) } },
                havePastEvents = havePastEvents,
                firstLoadAction = { if (isFirstLoad.value) coroutineScope.launch { eventManager.continuousFirstLoadLazyColumnFocusRequest(isFirstLoad) } }
            )
        }
        is ScheduleUiState.Content.ContentState.Empty -> {
            TvNoSportsView(
                data = contentState.emptyStateData,
                eventManager = eventManager,
                onButtonClick = onNoSportClick,
                onBackPressed = onBackPressed
            )
        }
        is ScheduleUiState.Content.ContentState.Loading -> {
            // Loading shows an empty LazyColumn, while any other unmatched state renders nothing
            // at all.
            LazyColumn {}
        }
        else -> {
            // do nothing
        }
    }
}

@Composable
fun TvAllScheduleRailsView(
    data: ScheduleUiState.Content,
    contentDataLoadingState: ContentDownloadState,
    eventManager: ComposeEventManager,
    onTileClick: (Tile) -> Unit,
    onPreviousButtonClick: (Int) -> Unit,
    requestFocus: () -> Unit,
    havePastEvents: Boolean,
    firstLoadAction: () -> Unit,
) {

    val selectedDayIndex = remember { mutableIntStateOf(0) }
    // One shared state object: every day rail receives it and can write it, and the previous
    // button reads its value, so a rail's change recomposes the button.
    val isItemLostFocus = remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize().padding(top = size12)) {
        (data.contentState as ScheduleUiState.Content.ContentState.Content).let { contentState ->
            val listState = rememberLazyListState()
            LazyColumn(modifier = Modifier.background(tarmac100), state = listState) {
                // Keys are plain positions, so item 2 keeps key 2 even if the day list shifts.
                // Rails are identified by place, not by day.
                items(
                    count = contentState.scheduleDayList.size,
                    key = { index -> index },
                ) { index ->
                    TvScheduleDayRailsView(
                        index = index,
                        content = contentState,
                        eventManager = eventManager,
                        onTileClick = onTileClick,
                        isItemLostFocus = isItemLostFocus,
                        onPreviousButtonClick = onPreviousButtonClick,
                    )
                }

                // A trailing spacer after the last day rail, outside the counted day items.
                item {
                    TvScheduleBottomSpacer()
                }
            }

            // Placed after the LazyColumn in the Box, so it draws on top of the list at the
            // top-left. A click always reports -1 to onPreviousButtonClick.
            PreviousButtonView(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(horizontal = size24),
                dayIndex = selectedDayIndex.intValue,
                eventManager = eventManager,
                requestFocus = requestFocus,
                onPreviousClick = { onPreviousButtonClick(-1) },
                isActionBackAvailable = havePastEvents,
                contentDataLoadingState = contentDataLoadingState,
                isItemLostFocus = isItemLostFocus.value
            )

            // Keyed on listState, so collection restarts only for a new list state. snapshotFlow
            // emits when the value read by firstVisibleItemLoaded changes, and each emission hands
            // firstLoadAction to onFirstLoad.
            LaunchedEffect(listState) {
                snapshotFlow { listState.firstVisibleItemLoaded() }
                    .collect {
                        listState.onFirstLoad(firstLoadAction)
                    }
            }
        }
    }
}
