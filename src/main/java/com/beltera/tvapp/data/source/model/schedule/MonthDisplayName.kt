/*
 * Holds two text forms of one month name, full and short.
 */
package com.beltera.tvapp.data.source.model.schedule

data class MonthDisplayName(
    val full: String,
    val short: String
)
