package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Index of the first visible program in the row, capped at 2.
 */
class EpgChannelsSectionEpgChannelHeaderRowClosure1x1x1(
    private val programsRowListState: LazyListState
) : () -> Int {
    override fun invoke(): Int {
        // With nothing visible, falls back to 0. For example, a first visible index of 5 is
        // returned as 2, and 1 stays 1.
        val index = programsRowListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        return if (index > 2) 2 else index
    }
}
