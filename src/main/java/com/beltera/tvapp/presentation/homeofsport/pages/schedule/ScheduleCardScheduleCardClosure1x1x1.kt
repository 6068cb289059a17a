/*
 * Focus-change callback that sets the shared MutableState to true when the element or any of its
 * children holds focus, and to false otherwise.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.schedule

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class ScheduleCardScheduleCardClosure1x1x1(
    private val isFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused || focusState.hasFocus
    }
}
