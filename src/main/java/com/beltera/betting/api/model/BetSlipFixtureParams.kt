/*
 * Plain holder of four fixture strings, kept from code shrinking by @Keep.
 */
package com.beltera.betting.api.model

import androidx.annotation.Keep

@Keep
data class BetSlipFixtureParams(
    val eventId: String,
    val articleNavParams: String,
    val sportsId: String,
    val sportsName: String,
)
