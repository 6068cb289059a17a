/*
 * Factory for the row-start padding flag state, which starts as true until a padding callback
 * writes another value.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HomeScreenRailHomeScreenRailHasRowStartPaddingClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
