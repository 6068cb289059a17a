/*
 * Renders one day of a TV schedule as a date header beside a horizontally scrolling rail of event
 * tiles. TvScheduleDayItemView builds the header and passes the day's tiles, its index and the
 * event manager to RailWithShakeAnimation. The rail wraps each tile in a transitionable container,
 * forwards clicks as Tile values, reports whether focus is inside it, and realigns its scroll
 * position whenever it gains focus.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size64
import com.beltera.common.compose.mobile.theme.size74
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleDayUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleTileUiState
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.presentation.common.rails.RailWithHeader
import com.beltera.tvapp.presentation.common.screens.ScheduleDateView
import kotlinx.coroutines.delay

/**
 * Lays out the day's tiles in a LazyRow whose scroll state is local to this call, so each day
 * keeps its own horizontal position.
 */
@Composable
fun RailWithShakeAnimation(
    tileList: List<ScheduleTileUiState>,
    dayIndex: Int,
    eventManager: ComposeEventManager,
    onScheduleClick: (Tile) -> Unit,
    scrollToIndex: (Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = size4),
    isToday: Boolean,
    isItemLostFocus: (Boolean) -> Unit,
) {
    val listState = rememberLazyListState()
    val isLastTile = remember { mutableStateOf(false) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    // Mirrors the row's hasFocus flag so the focus effect below can be keyed on it and restart on
    // every change.
    val isHaveFocus = remember { mutableStateOf(false) }

    LazyRow(
        modifier = modifier.onFocusChanged {
            // hasFocus is true while any tile inside the row holds focus, not only the row itself.
            isHaveFocus.value = it.hasFocus
            // The callback receives the current hasFocus value, so true means focus is inside the
            // row and false means it has left.
            isItemLostFocus(isHaveFocus.value)
        },
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Each tile gets its width from its own UI state, and the wrapper receives the day index,
        // pan direction and start and end times alongside the shared event manager.
        itemsIndexed(
            items = tileList,
        ) { _, item ->
            TvV2ScheduleTileTransitionable(
                content = {
                    TvV2ScheduleTile(
                        title = item.title.orEmpty(),
                        image = item.imageUrl,
                        onClick = {
                            onScheduleClick(item.tile)
                        },
                        modifier = Modifier
                            .width(item.width),
                        time = item.startTimeText,
                        type = item.scheduledEventCategory,
                        isLive = item.isLive,
                        isToday = isToday,
                        isPlayableNow = item.playableNow,
                        recordingViewUiState = item.recordingViewUiState
                    )
                },
                dayIndex = dayIndex,
                eventManager = eventManager,
                panDirection = item.panDirection,
                startTime = item.startTime,
                endTime = item.endTime
            )
        }
        // A trailing padding item follows the tiles, so the row holds at least one item even when
        // tileList is empty.
        item {
            TvSchedulePadding()
        }
    }

    // Once the row gains focus, snap it back to its first visible item after a short delay.
    LaunchedEffect(isHaveFocus.value) {
        if (isHaveFocus.value) {
            // Because the effect is keyed on focus, losing focus within these 100 ms cancels the
            // coroutine before it scrolls.
            delay(100)
            // Scrolling to the current first visible index drops any partial offset; if item 3 is
            // 40px off the start, it snaps to item 3 at offset 0.
            listState.scrollToItem(listState.firstVisibleItemIndex)
        }
    }

    LaunchedEffect(isLastTile.value) {
        snapshotFlow { offsetX.value }.collect {
            if (isLastTile.value) {
                isLastTile.value = false
                offsetX.value = 0f
            }
        }
    }
}

/**
 * Pairs a date header with the day's tile rail. isToday is computed once for the header and again
 * for the rail from the same date, so both always agree.
 */
@SuppressLint("UnrememberedAnimatable")
@Composable
fun TvScheduleDayItemView(
    day: ScheduleDayUiState.ScheduleDay,
    dayIndex: Int,
    eventManager: ComposeEventManager,
    modifier: Modifier,
    onScheduleClick: (Tile) -> Unit,
    scrollToIndex: (Int) -> Unit,
    isItemLostFocus: (Boolean) -> Unit,
) {
    // The whole day row is at least 64 units tall, spans the full width and has 12 units of space
    // below it.
    RailWithHeader(
        modifier = modifier
            .defaultMinSize(minHeight = size64)
            .fillMaxWidth()
            .padding(bottom = size12),
        header = {
            ScheduleDateView(
                modifier = Modifier
                    .padding(start = size16)
                    .width(size74)
                    .padding(top = size16),
                date = day.date,
                onTop = dayIndex == 0,
                isToday = eventManager.isToday(day.date.date),
            )
        },
        content = {
            RailWithShakeAnimation(
                tileList = day.scheduleTiles,
                dayIndex = dayIndex,
                eventManager = eventManager,
                onScheduleClick = onScheduleClick,
                scrollToIndex = scrollToIndex,
                isToday = eventManager.isToday(day.date.date),
                isItemLostFocus = isItemLostFocus,
            )
        },
    )
}
