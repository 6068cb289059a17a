/*
 * Turns nested scroll passes that moved content vertically into Unit signals on a shared flow,
 * without consuming any scroll itself.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ScrollEmittingNestedScrollConnection(val scrolled: MutableSharedFlow<Unit>): NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (consumed.y != 0f) scrolled.tryEmit(Unit)
        // Returning Zero leaves all leftover scroll for the ancestors.
        return Offset.Zero
    }
}
