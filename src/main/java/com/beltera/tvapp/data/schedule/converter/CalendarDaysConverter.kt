/*
 * Builds a calendar strip of Day entries around a reference date, from pastDaysCount days before
 * it through futureDaysCount days after it. provide joins a past range and a future range. Both
 * are built by day, which shifts the reference date, asks the caller's dayExtraInfo callback for
 * per-day flags and attaches localized month names. Those names are read from
 * TranslatedStringsResourceApi through the two key arrays, indexed by month number.
 */
package com.beltera.tvapp.data.schedule.converter

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.tvapp.data.source.model.schedule.Day
import com.beltera.tvapp.data.source.model.schedule.DayExtras
import com.beltera.tvapp.data.source.model.schedule.MonthDisplayName
import com.beltera.viewextensions.toOffsetDateTime
import java.time.OffsetDateTime
import javax.inject.Inject

class CalendarDaysConverter @Inject constructor(
    private val translatedStringsResourceDataSource: TranslatedStringsResourceApi
) {
    /**
     * Returns pastDaysCount + futureDaysCount + 1 days in ascending order; for example,
     * pastDaysCount 2 and futureDaysCount 3 give offsets -2..3 at list indices 0..5, with today at
     * index 2.
     */
    fun provide(
        today: OffsetDateTime,
        pastDaysCount: Int,
        futureDaysCount: Int,
        dayExtraInfo: (OffsetDateTime, Int) -> DayExtras
    ): List<Day> {
        return mutableListOf<Day>().apply {
            addAll(pastDays(today, pastDaysCount, dayExtraInfo))
            addAll(futureDays(today, pastDaysCount, futureDaysCount, dayExtraInfo))
        }
    }

    private fun futureDays(
        today: OffsetDateTime,
        pastDaysCount: Int,
        futureDaysCount: Int,
        dayExtraInfo: (OffsetDateTime, Int) -> DayExtras
    ) = (0..futureDaysCount).mapIndexed { index, dayOffset ->
        day(today, dayOffset, index + pastDaysCount, dayExtraInfo)
    }

    private fun pastDays(
        today: OffsetDateTime,
        pastDaysCount: Int,
        dayExtraInfo: (OffsetDateTime, Int) -> DayExtras
    ) = (-pastDaysCount until 0).mapIndexed { index, dayOffset ->
        day(today, dayOffset, index, dayExtraInfo)
    }

    private fun day(
        today: OffsetDateTime,
        dayOffset: Int,
        index: Int,
        dayExtraInfo: (OffsetDateTime, Int) -> DayExtras
    ): Day {
        val day = today.plusDays(dayOffset.toLong())
        // The callback runs once per day and receives the position in the combined list, not the
        // day offset.
        val dayExtra = dayExtraInfo.invoke(day, index)
        // selected starts false for every day; isToday and dayPosition both come from the offset
        // relative to the reference date.
        return Day(
            dateTime = day,
            offsetDateTimeWithoutZone = offsetDateTimeWithoutZone(day),
            hasEvents = dayExtra.hasEvents,
            monthDisplayedName = monthDisplayName(offsetDateTimeWithoutZone(day)),
            selected = false,
            isToday = dayOffset == 0,
            activated = dayExtra.activated,
            dayPosition = dayOffset,
            scrollRightAllowed = dayExtra.scrollRightAllowed
        )
    }

    private fun offsetDateTimeWithoutZone(date: OffsetDateTime) = date.toLocalDate().toOffsetDateTime()

    private fun monthDisplayName(date: OffsetDateTime): MonthDisplayName {
        // monthValue runs from 1 to 12, so subtracting one maps January to key index 0.
        val name = translatedMonths[date.monthValue - 1]
        val shortName = translatedShortMonths[date.monthValue - 1]
        return MonthDisplayName(name, shortName)
    }

    /**
     * Recomputed on every access, so each monthDisplayName call fetches all twelve strings again
     * before picking one.
     */
    private val translatedMonths: List<String>
        get() = LOCALIZED_MONTH_NAME_KEYS.map {
            translatedStringsResourceDataSource.getString(it)
        }

    private val translatedShortMonths: List<String>
        get() = LOCALIZED_MONTH_SHORT_NAME_KEYS.map {
            translatedStringsResourceDataSource.getString(it)
        }

    companion object {
        private val LOCALIZED_MONTH_NAME_KEYS = arrayOf(
            calendar_JanuaryFullName, calendar_FebruaryFullName,
            calendar_MarchFullName, calendar_AprilFullName,
            calendar_MayFullName, calendar_JuneFullName,
            calendar_JulyFullName, calendar_AugustFullName,
            calendar_SeptemberFullName, calendar_OctoberFullName,
            calendar_NovemberFullName, calendar_DecemberFullName
        )

        private val LOCALIZED_MONTH_SHORT_NAME_KEYS = arrayOf(
            calendar_January, calendar_February,
            calendar_March, calendar_April,
            calendar_May, calendar_June,
            calendar_July, calendar_August,
            calendar_September, calendar_October,
            calendar_November, calendar_December
        )
    }
}
