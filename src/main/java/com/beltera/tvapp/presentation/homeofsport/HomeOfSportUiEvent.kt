/*
 * UI events for the sport home screen, each exposing an onConsumed callback.
 */
package com.beltera.tvapp.presentation.homeofsport

sealed interface HomeOfSportUiEvent {
    val onConsumed: () -> Unit

    data class PageChanged(
        override val onConsumed: () -> Unit
    ) : HomeOfSportUiEvent
}
