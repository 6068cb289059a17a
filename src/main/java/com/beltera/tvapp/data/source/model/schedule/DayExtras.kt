/*
 * Per-day flags for events and activation; scrolling right is allowed unless given false.
 */
package com.beltera.tvapp.data.source.model.schedule

data class DayExtras (

    val hasEvents: Boolean,
    val activated: Boolean,
    val scrollRightAllowed: Boolean = true
)
