/*
 * Focus-out callback that resets the saved clicked id to the "emptyValue" marker. It then stores
 * the received string in the side menu focus-out state, or the same marker when the string is
 * null.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

class HomeScreenRailHomeScreenRailClosure2x3x3x22x1(
    private val savableClickedEventIdDelegate: MutableState<String>,
    private val savableEventIdSideMenuFocusedOutDelegate: MutableState<String>,
) : (String?) -> Unit {
    override fun invoke(focusRequester: String?) {
        // The write happens only when the value differs, so a state that is already cleared is not
        // set again.
        if (getSavableClickedEventId(savableClickedEventIdDelegate) != "emptyValue") {
            setSavableClickedEventId(savableClickedEventIdDelegate, "emptyValue")
        }

        setSavableEventIdSideMenuFocusedOut(
            savableEventIdSideMenuFocusedOutDelegate,
            focusRequester ?: "emptyValue",
        )
    }
}
