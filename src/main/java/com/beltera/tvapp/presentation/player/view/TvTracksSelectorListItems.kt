/*
 * Wraps audio and subtitle entries in the shared TracksSelectorItem. Only the entry at index 0 may
 * take initial focus, and only when shouldFocus is set. A click looks the entry up in the full
 * list by the index the row reports, calls its onClick, then clears focus so the panel loses its
 * focused item.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.beltera.tvapp.domain.player.model.AudioItem
import com.beltera.tvapp.domain.player.model.SubtitlesItem

@Composable
fun AudioTracksListItem(
    index: Int,
    item: AudioItem,
    audioList: List<AudioItem>,
    shouldFocus: Boolean,
    focusManager: FocusManager,
) {
    // selectedIndex must be a valid index into audioList. The row reports the position it was
    // given, which is index.
    TracksSelectorItem(
        isSelected = item.isSelected,
        label = item.language,
        shouldFocus = shouldFocus && index == 0,
        position = index,
        onItemClick = { selectedIndex ->
            audioList[selectedIndex].onClick()
            focusManager.clearFocus()
        }
    )
}

@Composable
fun ClosedCaptionsListItem(
    index: Int,
    item: SubtitlesItem,
    subtitlesList: List<SubtitlesItem>,
    shouldFocus: Boolean,
    focusManager: FocusManager,
) {
    // Same flow as the audio item, but the click looks up the entry in subtitlesList.
    TracksSelectorItem(
        isSelected = item.isSelected,
        label = item.language,
        shouldFocus = shouldFocus && index == 0,
        position = index,
        onItemClick = { selectedIndex ->
            subtitlesList[selectedIndex].onClick()
            focusManager.clearFocus()
        }
    )
}
