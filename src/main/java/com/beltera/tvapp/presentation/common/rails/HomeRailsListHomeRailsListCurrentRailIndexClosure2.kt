/*
 * Starts the rail selection at index 0, so the first rail is selected until a rail writes a new
 * index.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Initial value factory for the `currentRailIndex` state.
 */
object HomeRailsListHomeRailsListCurrentRailIndexClosure2 : (() -> MutableIntState) {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }
}
