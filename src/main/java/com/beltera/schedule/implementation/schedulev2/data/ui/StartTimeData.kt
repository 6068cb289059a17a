/*
 * Pairs an already formatted start-date string with a flag for whether to show it.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

data class StartTimeData(
    val shouldShow: Boolean,
    val date: String
)
