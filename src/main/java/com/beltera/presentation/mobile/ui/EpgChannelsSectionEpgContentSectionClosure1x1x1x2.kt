/*
 * Renders one program column: for the given program index, it stacks one program card per channel
 * from top to bottom, so the row order follows the channel list order.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltera.epg.domain.model.Channel
import com.beltera.presentation.mobile.EpgUiAction

class EpgChannelsSectionEpgContentSectionClosure1x1x1x2(
    private val channels: List<Channel>,
    private val uiActionHandler: (EpgUiAction) -> Any,
    private val dirty: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // getOrNull: a channel may have fewer programs than the requested index
            for (channelIndex in 0 until channels.size) {
                // With index 4 and a channel that holds three programs, program is null and null
                // is passed to EpgProgramCardContainer.
                val program = channels.getOrNull(channelIndex)?.programs?.getOrNull(index)
                EpgProgramCardContainer(program, uiActionHandler)
            }
        }
    }
}
