/*
 * Holds the program airing now and the one after it; either may be null.
 */
package com.beltera.tvapp.truedomain.tile

import java.time.LocalDateTime

data class LinearSchedule(val now: Program? = null, val next: Program? = null) {

    /**
     * Every field is nullable except timeSlot, and current defaults to null.
     */
    data class Program(
        val title: String?,
        val description: String?,
        val start: LocalDateTime?,
        val end: LocalDateTime?,
        val current: LocalDateTime? = null,
        val imageUrl: String?,
        val episodeTitle: String?,
        val timeSlot: String = ""
    )
}
