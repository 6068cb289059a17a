/*
 * Draws one program-column header cell, with its text taken from the header list after the first
 * entry, and animates moves within the lazy row.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EpgChannelsSectionEpgChannelHeaderRowClosure2x2(private val header: List<String>, private val index: Int) :
    @Composable (LazyItemScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // animateItemPlacement needs the LazyItemScope receiver, so the modifier is built inside
        // it.
        val headerModifier = with(scope) {
            Modifier
                .padding(horizontal = channelProgramPadding)
                .width(channelProgramWidth)
                .animateItemPlacement()
        }

        // Index 0 reads header[1]; an index past the end shows an empty string.
        ChannelRowHeaderItem(
            headerText = header.getOrNull(index + 1).orEmpty(),
            modifier = headerModifier
        )
    }
}
