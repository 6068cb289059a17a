/*
 * Produces the time label shown for a program, relative to the current date from DateTimeApi.
 * formatProgramTimeText formats the start time, and the end time when present, through the locale
 * formatter with the "%{time}" pattern. It then hands the result to getFormattedTimeText. That
 * method compares the start day with today and picks the wording: today, tomorrow, yesterday, a
 * weekday within the coming week, or a fixed date pattern. The private translate helper fills the
 * "epgTime" placeholder of each translated string with the formatted time.
 */
package com.beltera.epg.domain.helper

import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.DateFormatterApi
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Named

class EpgScheduleTimeFormatter @Inject constructor(
    @param:Named("LOCALE_DATE_TIME_FORMATTER") private val dateFormatter: DateFormatterApi,
    private val dateTimeApi: DateTimeApi,
    private val translationApi: TranslatedStringsResourceApi
) {

    companion object {
        /**
         * A fallback format with a two-digit year, used when no relative wording applies.
         */
        val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yy-MM-dd HH:mm")
    }

    fun formatProgramTimeText(startDate: LocalDateTime?, endDate: LocalDateTime?): String {
        // With both dates the text is "<start> - <end>" passed with isCustomFormat true. A range
        // starting today is shown bare, while other days still get the day wording around the
        // whole range.
        return when {
            startDate == null -> ""
            // With only a start, a program starting today is wrapped in "starts at" or "started
            // at" wording.
            endDate == null -> getFormattedTimeText(startDate, dateFormatter.format(startDate, "%{time}"))
            else -> getFormattedTimeText(
                startDate,
                "${dateFormatter.format(startDate, "%{time}")} - ${dateFormatter.format(endDate, "%{time}")}",
                true
            )
        }
    }

    fun weeklyDateFormat(startDate: LocalDateTime, formattedStartTime: String): String {
        return when (startDate.dayOfWeek) {
            DayOfWeek.MONDAY -> translate(EpgTranslationKeys.epg_monday, "epgTime" to formattedStartTime)
            DayOfWeek.TUESDAY -> translate(EpgTranslationKeys.epg_tuesday, "epgTime" to formattedStartTime)
            DayOfWeek.WEDNESDAY -> translate(EpgTranslationKeys.epg_wednesday, "epgTime" to formattedStartTime)
            DayOfWeek.THURSDAY -> translate(EpgTranslationKeys.epg_thursday, "epgTime" to formattedStartTime)
            DayOfWeek.FRIDAY -> translate(EpgTranslationKeys.epg_friday, "epgTime" to formattedStartTime)
            DayOfWeek.SATURDAY -> translate(EpgTranslationKeys.epg_saturday, "epgTime" to formattedStartTime)
            DayOfWeek.SUNDAY -> translate(EpgTranslationKeys.epg_sunday, "epgTime" to formattedStartTime)
            else -> ""
        }
    }

    /**
     * Branch order matters: today is checked first, then tomorrow, then yesterday, and only then
     * the week window.
     */
    fun getFormattedTimeText(startDate: LocalDateTime, formattedStartTime: String, isCustomFormat: Boolean = false): String {
        val currentDate = dateTimeApi.getCurrentLocalDateTime()
        val currentDay = currentDate.toLocalDate()
        val startDay = startDate.toLocalDate()
        return when {
            // Today: "Starts at" for upcoming programs, "Started at" otherwise
            startDay == currentDay -> when {
                isCustomFormat -> formattedStartTime
                // If the "starts at" key is missing, upcoming programs fall back to the "started
                // at" text.
                startDate.isAfter(currentDate) -> if (translationApi.hasResourceStringKey(EpgTranslationKeys.epg_starts_at)) {
                    translate(EpgTranslationKeys.epg_starts_at, "epgTime" to formattedStartTime)
                } else {
                    translate(EpgTranslationKeys.epg_started_at, "epgTime" to formattedStartTime)
                }
                else -> translate(EpgTranslationKeys.epg_started_at, "epgTime" to formattedStartTime)
            }
            // The start day minus one day equals today, so the program starts tomorrow.
            startDay.minusDays(1) == currentDay -> translate(EpgTranslationKeys.epg_tomorrow, "epgTime" to formattedStartTime)
            // If the "yesterday" key is missing, the fixed date pattern is used instead, and the
            // formatted time text is not used.
            startDay.plusDays(1) == currentDay -> if (translationApi.hasResourceStringKey(EpgTranslationKeys.epg_yesterday)) {
                translate(EpgTranslationKeys.epg_yesterday, "epgTime" to formattedStartTime)
            } else {
                startDate.format(DATE_TIME_FORMAT)
            }
            // toDays truncates toward zero: a start 6 days and 23 hours ahead gives 6 and gets a
            // weekday label, while 7 full days ahead uses the date pattern. A start three days in
            // the past gives -3, which also gets a weekday label.
            Duration.between(currentDate, startDate).toDays() <= 6 -> weeklyDateFormat(startDate, formattedStartTime)
            else -> startDate.format(DATE_TIME_FORMAT)
        }
    }

    /**
     * With a pair, the key's text is fetched with that named value substituted; with null, the
     * plain string for the key is returned.
     */
    private fun translate(key: TranslatedStringKey, epgTime: Pair<String, String>?): String {
        return when (epgTime) {
            null -> translationApi.getString(key)
            else -> translationApi.getString(key, false, epgTime)

        }
    }
}
