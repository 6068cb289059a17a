/*
 * Collects Boolean emissions and calls onScroll once for each true value; false values are
 * ignored.
 */
package com.beltera.watchnext.presentation.ui

import kotlinx.coroutines.flow.FlowCollector

internal class WatchNextScreenWatchNextRowClosure2x1x2(private val onScroll: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onScroll()
        }
    }
}
