/*
 * Factory for the clicked-event id state, starting at the "emptyValue" marker that the reset
 * callbacks write back.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HomeScreenRailHomeScreenRailSavableClickedEventIdClosure2 : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("emptyValue")
}
