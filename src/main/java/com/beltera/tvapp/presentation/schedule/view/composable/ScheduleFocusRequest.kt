/*
 * Closed set of focus targets that schedule key handlers record as intended focus.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

sealed class ScheduleFocusRequest {
    object NoFocus : ScheduleFocusRequest()
    object TileFocus : ScheduleFocusRequest()
    object ButtonFocus : ScheduleFocusRequest()
    object FilterFocus : ScheduleFocusRequest()
}
