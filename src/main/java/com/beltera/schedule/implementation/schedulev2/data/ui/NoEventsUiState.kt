/*
 * Groups the empty-schedule texts with isAllSport and the sport's empty state. Only constructor
 * values take part in equality, and emptySport just returns one of them.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

/**
 * Texts of the empty schedule message and the sport it is shown for, passed as
 * [emptySportUiState] and read as [emptySport].
 */
data class NoEventsUiState(
    val title: String,
    val subtitle: String,
    val buttonLabel: String,
    val isAllSport: Boolean,
    val emptySportUiState: EmptySportUiState,
) {
    val emptySport: EmptySportUiState get() = emptySportUiState
}
