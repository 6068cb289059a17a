/*
 * Renders one closed-caption row of a lazy list in the same way as the audio row: it shows the
 * subtitle language, requests focus only for the first row, and on click runs the chosen
 * subtitle's action and then clears focus.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.beltera.tvapp.domain.player.model.SubtitlesItem

class TvTracksSelectorSidePanelClosedCaptionsListInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<SubtitlesItem>,
    private val shouldFocus: Boolean,
    private val subtitlesList: List<SubtitlesItem>,
    private val focusManager: FocusManager,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val subtitlesItem = items[index]
        val isSelected = subtitlesItem.isSelected
        // A null language is shown as an empty label; the click looks up subtitlesList, not items,
        // by the index the callback receives.
        TracksSelectorItem(
            isSelected = isSelected,
            label = subtitlesItem.language ?: "",
            shouldFocus = shouldFocus && index == 0,
            position = index,
            onItemClick = { selectedIndex ->
                subtitlesList[selectedIndex].onClick()
                focusManager.clearFocus()
            }
        )
    }
}
