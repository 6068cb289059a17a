/*
 * Sorts an event's timing against now into twelve buckets: five past, Live, then six future, each
 * checked through the methods below.
 */
package com.beltera.tvapp.data.source.model.dateformatter.model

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

    fun isLive() = this == Live

    /**
     * Builds a fresh list each call; Live is neither past nor future, so Live.isPast() and
     * Live.isFuture() are both false.
     */
    fun isPast() = listOf(
        PastMoreThanWeekAgo,
        PastLessThanWeekAgo,
        PastYesterday,
        PastLastNight,
        PastToday)
        .contains(this)

    fun isFuture() = listOf(
        FutureToday,
        FutureThisEvening,
        FutureTonight,
        FutureTomorrow,
        FutureLessThanWeekAway,
        FutureMoreThanWeekAway)
        .contains(this)
}
