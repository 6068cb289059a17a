/*
 * Use case called like a function; the LocalDateTime it takes carries no zone.
 */
package com.beltera.tile.api.eventdate

import java.time.LocalDateTime

/**
 * Formats the date of an upcoming event; showTime says whether the time of day is included.
 */
interface GetUpcomingEventDateUseCase {
    operator fun invoke(time: LocalDateTime, showTime: Boolean): String
}
