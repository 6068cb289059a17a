/*
 * Lists the relative time windows an event start can fall into, with OTHER as the fallback.
 */
package com.beltera.ppv.eventdate

enum class PpvEventTimelineSegment {
    MORE_THAN_WEEK_AGO,
    LESS_THAN_WEEK_AGO,
    YESTERDAY,
    LAST_NIGHT,
    TODAY,
    THIS_EVENING,
    TONIGHT,
    TOMORROW,
    LESS_THAN_WEEK_AWAY,
    MORE_THAN_WEEK_AWAY,
    OTHER
}
