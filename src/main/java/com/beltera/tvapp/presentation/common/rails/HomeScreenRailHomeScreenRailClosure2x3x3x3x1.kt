/*
 * Callback that clears the clicked-event state and records the given event id, or the marker for
 * null, as the side-menu focus-out id.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

class HomeScreenRailHomeScreenRailClosure2x3x3x3x1(
    private val savableClickedEventId: MutableState<String>,
    private val savableEventIdSideMenuFocusedOut: MutableState<String>
) : (String?) -> Unit {
    override fun invoke(eventIdValue: String?) {
        // This is the same marker the clicked-id state is created with, so resetting returns the
        // state to its initial value.
        val emptyValue = "emptyValue"
        if (savableClickedEventId.value != emptyValue) {
            savableClickedEventId.value = emptyValue
        }
        savableEventIdSideMenuFocusedOut.value = eventIdValue ?: emptyValue
    }
}
