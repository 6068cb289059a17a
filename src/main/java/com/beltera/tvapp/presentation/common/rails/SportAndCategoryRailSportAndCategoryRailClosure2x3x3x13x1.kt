/*
 * Resets the shared clicked-event id to the "emptyValue" marker and ignores the eventId argument.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

class SportAndCategoryRailSportAndCategoryRailClosure2x3x3x13x1(
    private val savableClickedEventId: MutableState<String>,
) : (String?) -> Unit {

    override fun invoke(eventId: String?) {
        // The check skips the write when the state already holds the marker.
        if (savableClickedEventId.value != "emptyValue") {
            savableClickedEventId.value = "emptyValue"
        }
    }
}
