/*
 * Builds the list of calendar days around a reference time: the days before it, the reference day
 * itself and the days after it, in date order. provide reads the translated full and short month
 * names once per call. It then calls createDay for each day offset. createDay shifts the reference
 * time, asks the caller's dayExtraInfo callback for that day's flags, and picks the month labels
 * by month number.
 */
package com.beltera.schedule.implementation.days

import com.beltera.extensions.daznCapitalize
import com.beltera.schedule.api.model.Day
import com.beltera.schedule.api.model.MonthDisplayName
import com.beltera.session.api.locale.LocaleApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.viewextensions.toOffsetDateTime
import java.time.OffsetDateTime
import javax.inject.Inject

class CalendarDaysProvider @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val localeApi: LocaleApi,
) : DaysProvider {
    override fun provide(
        now: OffsetDateTime,
        daysBack: Int,
        daysForward: Int,
        finalDayExtraDays: Int,
        dayExtraInfo: (dayDateTime: OffsetDateTime, dayIndex: Int) -> DayExtras,
    ): List<Day> {
        // Month names are read once here and shared by every createDay call, not looked up again
        // for each day.
        val translatedMonthNames = getTranslatedMonthNames()
        val translatedMonthShortNames = getTranslatedMonthShortNames()
        val days = mutableListOf<Day>()

        // Two counters keep one running dayIndex across both loops. For example, daysBack 2 and
        // daysForward 1 give offsets -2, -1, 0, 1 with indices 0, 1, 2, 3. If daysBack is zero or
        // less, the first range is empty, so no past days are added.
        var daysCounter = 0
        var daysCount = 0

        (-daysBack until 0).forEach { offsetDays ->
            daysCounter++
            days.add(
                createDay(
                    now,
                    offsetDays,
                    translatedMonthNames,
                    translatedMonthShortNames,
                    daysCounter - 1,
                    dayExtraInfo
                )
            )
        }

        (0..daysForward).forEach { offsetDays ->
            daysCount++
            days.add(
                createDay(
                    now,
                    offsetDays,
                    translatedMonthNames,
                    translatedMonthShortNames,
                    daysCount + daysBack - 1,
                    dayExtraInfo
                )
            )
        }
        // The list holds daysBack + daysForward + 1 entries when daysBack is not negative, ordered
        // from the earliest offset to the latest.
        return days
    }

    private fun createDay(
        dateTime: OffsetDateTime,
        offsetDays: Int,
        translatedMonthNames: List<String>,
        translatedMonthShortNames: List<String>,
        dayIndex: Int,
        dayExtraInfo: (dayDateTime: OffsetDateTime, dayIndex: Int) -> DayExtras,
    ): Day {
        // Only the date moves; the time of day and zone offset of the reference time are kept.
        val day = dateTime.plusDays(offsetDays.toLong())
        // A second value is built from the shifted date alone through toOffsetDateTime; it is also
        // the source of the month number.
        val today = day
            .toLocalDate()
            .toOffsetDateTime()
        // The callback gets the shifted time, not the date-only value, plus the running index
        // across the whole list.
        val dayExtra = dayExtraInfo(day, dayIndex)

        // monthValue runs from 1 to 12, so monthValue - 1 indexes the twelve-entry name lists.
        // isToday holds only for offset 0, dayPosition keeps the raw offset (negative for past
        // days), and every day starts unselected.
        return Day(
            dateTime = day,
            offsetDateTimeWithoutZone = today,
            hasEvents = dayExtra.hasEvents,
            monthDisplayedName = MonthDisplayName(
                full = translatedMonthNames[today.monthValue - 1],
                short = translatedMonthShortNames[today.monthValue - 1],
                capitalized = translatedMonthNames[today.monthValue - 1].daznCapitalize(
                    localeApi.getContentLocale().toLocale()
                )
            ),
            selected = false,
            isToday = offsetDays == 0,
            activated = dayExtra.activated,
            dayPosition = offsetDays,
            scrollRightAllowed = dayExtra.scrollRightAllowed
        )
    }

    /**
     * The result keeps the key array's order, which createDay relies on for month indexing.
     */
    private fun getTranslatedMonthNames(): List<String> = LOCALIZED_MONTH_NAME_KEYS
        .map { translatedStringsApi.getString(it) }

    private fun getTranslatedMonthShortNames(): List<String> = LOCALIZED_MONTH_SHORT_NAME_KEYS
        .map { translatedStringsApi.getString(it) }

    /**
     * These are per-day flags from the caller's callback, copied unchanged into each Day.
     */
    data class DayExtras(
        val hasEvents: Boolean,
        val activated: Boolean,
        val scrollRightAllowed: Boolean,
    )

    companion object {

        /**
         * Both key arrays must stay in January-to-December order, because they are indexed by
         * monthValue - 1.
         */
        private val LOCALIZED_MONTH_NAME_KEYS = arrayOf(
            TranslatedStringsKeys.calendar_JanuaryFullName,
            TranslatedStringsKeys.calendar_FebruaryFullName,
            TranslatedStringsKeys.calendar_MarchFullName,
            TranslatedStringsKeys.calendar_AprilFullName,
            TranslatedStringsKeys.calendar_MayFullName,
            TranslatedStringsKeys.calendar_JuneFullName,
            TranslatedStringsKeys.calendar_JulyFullName,
            TranslatedStringsKeys.calendar_AugustFullName,
            TranslatedStringsKeys.calendar_SeptemberFullName,
            TranslatedStringsKeys.calendar_OctoberFullName,
            TranslatedStringsKeys.calendar_NovemberFullName,
            TranslatedStringsKeys.calendar_DecemberFullName
        )

        private val LOCALIZED_MONTH_SHORT_NAME_KEYS = arrayOf(
            TranslatedStringsKeys.calendar_January,
            TranslatedStringsKeys.calendar_February,
            TranslatedStringsKeys.calendar_March,
            TranslatedStringsKeys.calendar_April,
            TranslatedStringsKeys.calendar_May,
            TranslatedStringsKeys.calendar_June,
            TranslatedStringsKeys.calendar_July,
            TranslatedStringsKeys.calendar_August,
            TranslatedStringsKeys.calendar_September,
            TranslatedStringsKeys.calendar_October,
            TranslatedStringsKeys.calendar_November,
            TranslatedStringsKeys.calendar_December
        )
    }
}
