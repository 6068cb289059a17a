/*
 * Stores each integer emitted by a collected flow in the shared visible-index state, replacing the
 * previous value.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class EpgChannelsSectionEpgChannelHeaderRowClosure1x1x2(
    private val visibleIndex: MutableState<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        visibleIndex.value = value
    }
}
