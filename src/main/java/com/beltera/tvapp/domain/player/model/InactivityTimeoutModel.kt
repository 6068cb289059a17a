/*
 * Holds the four texts shown on the inactivity-timeout screen.
 */
package com.beltera.tvapp.domain.player.model

data class InactivityTimeoutModel(
    val timerText: String,
    val headerText: String,
    val bodyText: String,
    val primaryButtonText: String
)
