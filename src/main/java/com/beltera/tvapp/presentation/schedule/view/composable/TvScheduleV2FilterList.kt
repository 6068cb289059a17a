/*
 * Draws the TV schedule's horizontal row of filter chips and steers D-pad focus so the selected
 * filter takes focus first. The outer view wraps the row in one focus group. When the group gains
 * focus, it records the selected filter's index and raises a force-focus flag, which the row view
 * passes to every chip. The selected chip requests focus in a launched effect and reports back.
 * That clears the flag and lets every chip highlight and report its index. Chips repaint
 * themselves on focus changes and pass clicks on unselected filters to the caller.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale

import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size14
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.neonYellow100

@Composable
fun TvScheduleV2FilerListView(
    uiState: ScheduleUiState.Content,
    filterItemClick: (FilterUiState) -> Unit,
    eventManager: ComposeEventManager
) {
    val coroutineScope = rememberCoroutineScope()

    val listState = rememberLazyListState()
    val lastItemIndex = remember {
        // This is the last position in the list of visible items, not a filter index: with four
        // chips on screen it is 3, and with nothing laid out it is -1. Because it is derived,
        // readers only recompose when that count changes.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastIndex }
    }
    // forceFocus asks the selected chip to take focus. canItemsFocus widens focus handling from
    // the chip at currentFocusListIndex to all chips. currentFocusListIndex is -1 whenever the
    // group lacks focus.
    var forceFocus by remember { mutableStateOf(false) }
    var canItemsFocus by remember { mutableStateOf(false) }
    var currentFocusListIndex by remember { mutableIntStateOf(-1) }

    val modifier = Modifier
        .fillMaxWidth()
        .focusRequester(eventManager.filterRequester)
        .focusProperties {
            // Focus entering the group goes through this enter object, built from the filters, the
            // coroutine scope, the visible-item count and the scroll state.
            enter = TvScheduleV2FilterListTvScheduleV2FilerListViewClosure1x1(
                uiState,
                coroutineScope,
                lastItemIndex,
                listState
            )
        }
        .onFocusChanged { focusState ->
            canItemsFocus = false
            // On gaining focus, the selected chip's index is stored so that only that chip counts
            // as focusable until it has taken focus. If no filter is selected, indexOfFirst gives
            // -1 and no chip requests focus, because the item also requires isSelected.
            if (focusState.hasFocus) {
                currentFocusListIndex = uiState.filterList.indexOfFirst { it.isSelected }
                forceFocus = focusState.hasFocus
                canItemsFocus = false
            } else {
                // Losing focus resets all three values, so the next entry starts again from the
                // selected filter.
                forceFocus = false
                canItemsFocus = false
                currentFocusListIndex = -1
            }
        }
        .focusGroup()

    Box(modifier = modifier) {
        TvScheduleV2FilterRowView(
            listState,
            uiState.filterList,
            {
                // Focus state is cleared before the clicked filter is passed on, so no chip
                // requests focus on the recomposition that follows.
                forceFocus = false
                canItemsFocus = false
                currentFocusListIndex = -1
                filterItemClick(it)
            },
            forceFocus,
            {
                // The chip that took forced focus calls this. Dropping forceFocus stops further
                // requests, and canItemsFocus lets every chip highlight and report its index.
                forceFocus = false
                canItemsFocus = true
            },
            {
                currentFocusListIndex = it
            },
            canItemsFocus,
            currentFocusListIndex,
            eventManager
        )
    }
}

@Composable
fun TvScheduleV2FilterItemView(
    modifier: Modifier = Modifier,
    filterIndex: Int,
    itemCanFocus: Boolean,
    data: FilterUiState,
    onFocusClickAction: (FilterUiState) -> Unit,
    isFocusForced: Boolean,
    focusWasForced: () -> Unit,
    setCurrentIndex: (Int) -> Unit,
    eventManager: ComposeEventManager
) {
    // Colours start unfocused (ebony background, chalk text) and change only inside
    // onFocusChanged.
    var focusColor by remember { mutableStateOf(ebony) }
    var focusTextColor by remember { mutableStateOf(chalk) }
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Cleared once the forced focus request has been issued
    var forceFocus = isFocusForced && data.isSelected

    Row(
        modifier = modifier
            .focusRequester(focusRequester)
            .padding(start = size4)
            .onFocusChanged {
                // A chip reports its index and shows as focused only while it is allowed to focus.
                // For example, with selectedIndex 2 before forcing finishes, chip 2 reports 2, and
                // any other chip that gets focus stays unhighlighted.
                if (it.isFocused && itemCanFocus) {
                    setCurrentIndex(filterIndex)
                    isFocused = it.hasFocus
                } else {
                    isFocused = false
                }
                // As a fallback, the selected chip still shows as focused when it holds focus
                // without permission and is not currently being forced.
                if (it.hasFocus && !itemCanFocus && !forceFocus && isFocused.not() && data.isSelected) {
                    isFocused = true
                }
                // Focused chips turn neonYellow100 with black text; otherwise they are ebony with
                // chalk text.
                focusColor = if (isFocused) neonYellow100 else ebony
                focusTextColor = if (isFocused) Color.Black else chalk
            }
            .onKeyEvent {
                // Pressing D-pad down marks the tiles as the intended next focus. Returning false
                // leaves the event unconsumed, so normal focus movement still runs.
                if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN &&
                    it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    eventManager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                }
                false
            }
            .background(
                if (!data.isSelected || isFocused)
                    focusColor
                else chalk, RoundedCornerShape(size14)
            )
            .clip(RoundedCornerShape(size14))
            .clickable {
                // Clicking the filter that is already selected does nothing.
                if (!data.isSelected) {
                    onFocusClickAction(data)
                }
            }
            .padding(start = size8, top = size4, end = size8, bottom = size4),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(size6))
        // The icon tint follows the text: black on a selected chip, otherwise the current focus
        // text colour. The placeholder also serves as the error image.
        DaznAsyncImage(
            data.iconUrl,
            false,
            modifier = Modifier
                .height(size12)
                .width(size12)
                .clip(RoundedCornerShape(size8)),
            contentScale = ContentScale.FillBounds,
            placeholder = data.iconPlaceholder.value,
            error = data.iconPlaceholder.value,
            colorFilter = ColorFilter.tint(if (data.isSelected) Color.Black else focusTextColor)
        )
        Spacer(Modifier.width(size4))
        Text(
            text = data.tile.title,
            style = daznTypography.bodyRegular2.copy(if (data.isSelected) Color.Black else focusTextColor)
        )
        Spacer(Modifier
            .width(size6)
            .padding(vertical = size4)
        )
    }

    // The effect is keyed on both flags, so it runs again when forcing starts or when this chip's
    // focus permission changes. It reads forceFocus from the composition that launched it.
    LaunchedEffect(isFocusForced, itemCanFocus) {
        if (forceFocus) {
            focusRequester.requestFocus()
            // Reporting back clears the parent's flag, so after recomposition every chip's
            // forceFocus is false and focus is requested only once per entry.
            focusWasForced()
            forceFocus = false
        }
    }
}

/**
 * Lays out the chips in a LazyRow that shares the parent's scroll state. Every chip receives the
 * same force flag and callbacks.
 */
@Composable
fun TvScheduleV2FilterRowView(
    lazyRowState: LazyListState,
    filters: List<FilterUiState>,
    filterItemClick: (FilterUiState) -> Unit,
    forceFocus: Boolean,
    focusWasForced: () -> Unit,
    setCurrentIndex: (Int) -> Unit,
    canItemsFocus: Boolean,
    selectedIndex: Int,
    eventManager: ComposeEventManager
) {
    LazyRow(
        modifier = Modifier
            .padding(top = size4),
        state = lazyRowState
    ) {
        // Keys are positions, so each chip's remembered colours and focus requester stay with its
        // slot rather than its filter. A chip may focus when all chips are allowed or when it sits
        // at selectedIndex.
        itemsIndexed(
            items = filters,
            key = { index, _ -> index }
        ) { index, item ->
            TvScheduleV2FilterItemView(
                filterIndex = index,
                itemCanFocus = canItemsFocus || index == selectedIndex,
                data = item,
                onFocusClickAction = filterItemClick,
                isFocusForced = forceFocus,
                focusWasForced = focusWasForced,
                setCurrentIndex = setCurrentIndex,
                eventManager = eventManager
            )
        }
    }
}
