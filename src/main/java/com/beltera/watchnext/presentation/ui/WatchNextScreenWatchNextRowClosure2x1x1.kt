/*
 * Returns whether the list behind listState is scrolling at this moment, read from Compose
 * snapshot state.
 */
package com.beltera.watchnext.presentation.ui

import androidx.compose.foundation.lazy.LazyListState

internal class WatchNextScreenWatchNextRowClosure2x1x1(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean = listState.isScrollInProgress
}
