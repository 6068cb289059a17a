/*
 * Shows a focus-grouped LazyColumn with 90dp bottom padding by default, and animates it to the
 * item named by a ScrollToItemCommand. The scroll acts on the same LazyListState given to the
 * list, so a hoisted state sees the new position.
 */
package com.beltera.tvapp.presentation.common.lazylist

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun DaznTvLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(
        top = 0.dp,
        start = 0.dp,
        end = 0.dp,
        bottom = 90.dp,
    ),
    scrollToItemCommand: ScrollToItemCommand? = null,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier.focusGroup(),
        state = state,
        contentPadding = contentPadding,
        content = content
    )
    // Negative offset leaves some space above the item scrolled to
    val scrollOffset = -with(LocalDensity.current) { 30.dp.roundToPx() }
    // Keyed on the command, so a command with a different index restarts the effect and cancels
    // any scroll still running; a null command skips scrolling.
    LaunchedEffect(scrollToItemCommand) {
        scrollToItemCommand?.let {
            // At density 2, scrollOffset is -60 px.
            state.animateScrollToItem(
                scrollToItemCommand.indexOfItemInList,
                scrollOffset
            )
        }
    }
}
