/*
 * Holds three text forms of one month name: full, short, capitalized.
 */
package com.beltera.schedule.api.model

data class MonthDisplayName(
    val full: String,
    val short: String,
    val capitalized: String
)
