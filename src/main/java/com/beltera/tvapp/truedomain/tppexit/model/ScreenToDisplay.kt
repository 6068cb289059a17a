/*
 * Names the screen to show for an event; every variant carries an onConsumed callback, and two
 * also carry the eventId.
 */
package com.beltera.tvapp.truedomain.tppexit.model

sealed interface ScreenToDisplay {
    data class Player(val onConsumed: () -> Unit, val eventId: String) : ScreenToDisplay
    data class ComingUp(val onConsumed: () -> Unit, val eventId: String) : ScreenToDisplay
    data class NoScreenToDisplay(
        val onConsumed: () -> Unit
    ) : ScreenToDisplay
}
