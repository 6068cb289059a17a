/*
 * Boolean callback that writes each value it receives into the captured row start padding state
 * through setHasRowStartPadding.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

class HomeScreenRailHomeScreenRailClosure2x3x3x16x1(
    private val hasRowStartPaddingDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(hasRowStartPadding: Boolean) {
        setHasRowStartPadding(hasRowStartPaddingDelegate, hasRowStartPadding)
    }
}
