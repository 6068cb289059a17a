/*
 * Renders one audio track row of a lazy list: it reads the item at the given index, draws it as a
 * TracksSelectorItem and, on click, runs that track's action and then clears focus.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.beltera.tvapp.domain.player.model.AudioItem

class TvTracksSelectorSidePanelAudioTracksListInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<AudioItem>,
    private val shouldFocus: Boolean,
    private val audioList: List<AudioItem>,
    private val focusManager: FocusManager,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val audioItem = items[index]
        // Only the first row (index 0) may request focus, and only when shouldFocus is true; the
        // click looks up audioList, not items, by the index the callback receives.
        TracksSelectorItem(
            isSelected = audioItem.isSelected,
            label = audioItem.language,
            shouldFocus = shouldFocus && index == 0,
            position = index,
            onItemClick = { selectedIndex ->
                audioList[selectedIndex].onClick()
                focusManager.clearFocus()
            }
        )
    }
}
