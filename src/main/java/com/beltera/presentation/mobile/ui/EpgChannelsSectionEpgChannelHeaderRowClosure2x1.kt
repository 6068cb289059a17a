/*
 * Draws the first header cell of the channel header row as a lazy list item, sized to the channel
 * logo width with start padding.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EpgChannelsSectionEpgChannelHeaderRowClosure2x1(
    private val header: List<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Requires a non-empty header list, because index 0 is read directly.
        ChannelRowHeaderItem(
            headerText = header[0],
            modifier = Modifier
                .width(channelLogoWidth)
                .padding(start = channelProgramPadding)
        )
    }
}
