/*
 * Serves as a focus callback: it finds the selected filter's index, may start an animated scroll
 * of the row, and always returns FocusRequester.Default, which leaves focus to normal handling.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TvScheduleV2FilterListTvScheduleV2FilerListViewClosure1x1(
    val uiState: ScheduleUiState.Content,
    val coroutineScope: CoroutineScope,
    val lastVisibleIndex: State<Int>,
    val lazyRowState: LazyListState
) : (FocusDirection) -> FocusRequester {
    override fun invoke(focusDirection: FocusDirection): FocusRequester {
        // Yields -1 when nothing is selected. For example, with lastVisibleIndex 4 and the
        // selected filter at 6, the row scrolls to item 6.
        val indexOfSelected = uiState.filterList.indexOfFirst { it.isSelected }
        // Bring the selected filter into view when it lies past the last visible item
        if (indexOfSelected > lastVisibleIndex.value) {
            coroutineScope.launch {
                lazyRowState.animateScrollToItem(indexOfSelected)
            }
        }
        return FocusRequester.Default
    }
}
