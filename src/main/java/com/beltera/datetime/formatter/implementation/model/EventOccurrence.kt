/*
 * Classifies when an event happens relative to now, in order from furthest past to furthest
 * future. Live is in neither list, so isPast and isFuture both return false for it; each call
 * builds a fresh list and scans it.
 */
package com.beltera.datetime.formatter.implementation.model

enum class EventOccurrence {

    PastMoreThanWeekAgo,
    PastLessThanWeekAgo,
    PastYesterday,
    PastLastNight,
    PastToday,
    Live,
    FutureToday,
    FutureThisEvening,
    FutureTonight,
    FutureTomorrow,
    FutureLessThanWeekAway,
    FutureMoreThanWeekAway;

    fun isPast() = listOf(
        PastMoreThanWeekAgo,
        PastLessThanWeekAgo,
        PastYesterday,
        PastLastNight,
        PastToday
    ).contains(this)

    fun isFuture() = listOf(
        FutureToday,
        FutureThisEvening,
        FutureTonight,
        FutureTomorrow,
        FutureLessThanWeekAway,
        FutureMoreThanWeekAway
    ).contains(this)
}
