/*
 * Holds the four texts shown in the user-inactivity timeout prompt.
 */
package com.beltera.tvapp.data.playback.repository

data class InactivityTimeoutDto(
    val timerText: String,
    val headerText: String,
    val bodyText: String,
    val primaryButtonText: String
)
