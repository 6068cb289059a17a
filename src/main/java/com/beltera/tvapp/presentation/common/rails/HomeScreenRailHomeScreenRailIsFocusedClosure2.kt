/*
 * Factory for a Boolean focus-flag Compose state that is always created with the value false.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HomeScreenRailHomeScreenRailIsFocusedClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
