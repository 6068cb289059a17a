/*
 * Builds the items of one channel's horizontal program row in the EPG grid. Each row emits
 * programCount items keyed by slot index, and slots beyond the channel's own programs become
 * non-focusable empty boxes. Focusing a program first reports it through onFocusChange, then
 * launches a scroll on the shared listState in coroutineScope. Clicks go straight to onClicked.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltera.epg.domain.model.Channel
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.epg.domain.model.Program
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * rowIndex is read only to choose the default-focus item, and leftTimeSuffix and onClicked pass
 * unchanged to every ProgramCard.
 */
class TVEpgScreenComposablesAllChannelsClosure1x3x2x1x1x2(
    private val channelsData: EpgScreenData,
    private val channel: Channel,
    private val getDefaultFocusEnabled: Boolean,
    private val rowIndex: Int,
    private val leftTimeSuffix: String,
    private val onClicked: (String) -> Unit,
    private val onFocusChange: (Program) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // The slot index is the key, so keys run from 0 to programCount minus 1 with no
        // duplicates, and a programCount of 0 gives an empty row.
        lazyRow.items(
            count = channelsData.programCount,
            key = { it }
        ) { index ->
            val program = channel.programs.getOrNull(index)
            // getOrNull yields null past the end of the channel's programs. With programCount 10
            // and 7 programs, indices 7 to 9 become placeholders.
            if (program != null) {
                // Default focus is true only for index 0 of row 0, and only when
                // getDefaultFocusEnabled is set.
                ProgramCard(
                    getDefaultFocusEnabled && index == 0 && rowIndex == 0,
                    leftTimeSuffix,
                    program,
                    { isFocused ->
                        if (isFocused) {
                            onFocusChange(program)
                            // Brings the focused program into view; later programs keep a left offset
                            coroutineScope.launch {
                                // The offset is in pixels and does not go through
                                // withScreenDensity. Index 0 uses 0, so the row start stays flush.
                                listState.scrollToItem(index, if (index == 0) 0 else -400)
                            }
                        }
                    },
                    onClicked
                )
            } else {
                // Empty placeholder for channels with fewer programs than the grid
                Box(
                    modifier = Modifier.padding(withScreenDensity(6.dp))
                        .width(withScreenDensity(635.dp))
                        .height(withScreenDensity(88.dp))
                        .focusable(enabled = false)
                )
            }
        }
    }
}
