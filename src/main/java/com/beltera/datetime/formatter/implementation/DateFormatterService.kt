/*
 * Formats date-times for display in two ways: it fills template tokens with translated day and
 * month names, numbers and times, and it builds event labels relative to the current date and
 * time. Templates pass through getFormattedDate, which asks getRealValue for each token it finds,
 * and that picks either a translated-string lookup or a pattern. Date patterns come from a remote
 * JSON variable read during construction, with fixed fallbacks. The 24-hour choice is read once
 * and cached. Every pattern goes through withLocale, which switches right-to-left locales to
 * English.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.model.DateFormat.DateVariant
import com.beltera.datetime.formatter.implementation.model.DateTimeVariable
import com.beltera.datetime.formatter.implementation.model.DayOfWeek
import com.beltera.datetime.formatter.implementation.model.Month
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.variables.TileBadgeTimeFeatureVariables
import com.beltera.viewextensions.toDateTime
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

open class DateFormatterService @Inject constructor(
    private val api: TranslatedStringsResourceApi,
    private val availabilityApi: FeatureAvailabilityApi,
    private val dateTimeApi: DateTimeApi,
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : DateFormatterApi {
    /**
     * Read from availability on first use and kept for the life of the service, so later changes
     * to the feature do not affect this instance.
     */
    private val is24HourFormatAvailableLazy: Boolean by lazy {
        availabilityApi.get24HourFormat() is Availability.Available
    }

    /**
     * Must stay declared above the format fields below, because they read it during construction;
     * the JSON lookup therefore runs when the service is built. It is null when the variable is
     * absent.
     */
    private val dateFormatLazy: Map<String, String>? by lazy {
        featurevisorFeatureVariablesApi.getJsonObject(FeaturevisorToggle.TILE_BADGE_TIME, TileBadgeTimeFeatureVariables.DATE_FORMAT)
    }

    /**
     * Each format falls back to its default both when the map is null and when its key is missing;
     * for example, a map without dateMonthYearFormat gives dd MMM yyyy.
     */
    val ddmmyyyyFormat: String = getDateFormat()?.getOrDefault("dateMonthYearFormat", "dd MMM yyyy") ?: "dd MMM yyyy"
    val ddmmFormat: String = getDateFormat()?.getOrDefault("dateMonthFormat", "dd MMM") ?: "dd MMM"
    val dayFormat: String = getDateFormat()?.getOrDefault("weekFormat", "E") ?: "E"
    val dateTimeSeparator: String = getDateFormat()?.getOrDefault("dateTimeSeparator", " ") ?: " "

    fun is24HourFormatAvailable() = is24HourFormatAvailableLazy

    fun getDateFormat() = dateFormatLazy

    /**
     * Both overloads resolve tokens with the private getRealValue; the key overload first fetches
     * the template text from translated strings.
     */
    override fun format(time: LocalDateTime?, text: String) =
        getFormattedDate(time, text, this::getRealValue)

    override fun format(time: LocalDateTime?, key: TranslatedStringKey) =
        getFormattedDate(time, api.getString(key), this::getRealValue)

    override fun formatEventDate(dateTime: LocalDateTime) = formatDateEvent(dateTime)

    /**
     * Null gives an empty string; otherwise only the clock time is produced, such as 14:05 or
     * 2:05PM.
     */
    override fun formatDateTime(time: LocalDateTime?): String = when (time) {
        null -> EMPTY_STRING
        else -> formatTimeDate(time.toDateTime())
    }

    /**
     * time: date-time to format
     * text: template to be replaced by the date formatter
     * getRealValue: function to return a formatted value from the templated text
     */
    @SuppressWarnings("SpreadOperator")
    fun getFormattedDate(
        time: LocalDateTime?,
        text: String,
        getRealValue: (OffsetDateTime, DateTimeVariable) -> String
    ): String {
        // A null time yields an empty string, whatever the template holds.
        return if (time == null) {
            EMPTY_STRING
        } else {
            var newText: String = text
            // Presence is checked on the original text, while replacements build up in newText;
            // each occurrence of a found token is replaced, case-sensitively.
            DateTimeVariable.values().forEach {
                if (text.contains(it.text)) {
                    newText = newText.replace(it.text, getRealValue(time.toDateTime(), it), ignoreCase = false)
                }
            }
            newText
        }
    }

    /**
     * Compares the date with the current date-time, and the branches are tried top to bottom, so a
     * date that is today takes the today label before any future range is checked.
     */
    private fun formatDateEvent(date: LocalDateTime): String {
        val localDateTime = dateTimeApi.getCurrentLocalDateTime()
        val today = dateTimeApi.getCurrentLocalDate()
        val dateTimeString = formatTimeDate(date.toDateTime())
        return when {
            // Today: the translated today label, then the clock time.
            date.toLocalDate() == today -> "${api.getString(TranslatedStringsKeys.browseui_tileLabelToday)} $dateTimeString"
            // Future and less than six days away: weekday pattern plus time. For example, with now
            // at Monday 10:00, an event on Thursday at 09:00 shows Thursday's weekday.
            date.isAfter(localDateTime) && date.minusDays(LAST_DAYS_THRESHOLD).isBefore(localDateTime) ->
                "${date.format(DateTimeFormatter.ofPattern(dayFormat).withLocale())} $dateTimeString"
            // Any other future date lands here, since the date plus six days is then also after
            // now. It shows day and month, the configured separator, then the time.
            date.isAfter(localDateTime) && date.plusDays(NEXT_DAYS_THRESHOLD).isAfter(localDateTime) ->
                "${date.format(DateTimeFormatter.ofPattern(ddmmFormat).withLocale())}$dateTimeSeparator$dateTimeString"
            // Yesterday, and earlier dates in the current year, show day and month with no time;
            // past dates in other years add the year.
            date.toLocalDate() == today.minusDays(1) -> date.format(DateTimeFormatter.ofPattern(ddmmFormat).withLocale())
            date.isBefore(localDateTime.minusDays(1)) && (date.year == localDateTime.year) -> date.format(DateTimeFormatter.ofPattern(ddmmFormat).withLocale())
            else -> date.format(DateTimeFormatter.ofPattern(ddmmyyyyFormat).withLocale())
        }
    }

    /**
     * Exhaustive over DateTimeVariable, so adding a token to that enum requires a branch here.
     */
    private fun getRealValue(time: OffsetDateTime, type: DateTimeVariable): String = when (type) {
        DateTimeVariable.year -> time.year.toString()

        DateTimeVariable.dayOfWeekLong -> findDayOfWeek(time, DateVariant.LONG)
        DateTimeVariable.dayOfWeekShort -> findDayOfWeek(time, DateVariant.SHORT)
        DateTimeVariable.dayOfWeekLongUppercase -> findDayOfWeek(time, DateVariant.LONG_UPPERCASE)
        DateTimeVariable.dayOfWeekShortUppercase -> findDayOfWeek(time, DateVariant.SHORT_UPPERCASE)
        DateTimeVariable.dayOfWeekLongPropercase -> findDayOfWeek(time, DateVariant.LONG_PROPERCASE)
        DateTimeVariable.dayOfWeekShortPropercase -> findDayOfWeek(time, DateVariant.SHORT_PROPERCASE)
        DateTimeVariable.lastDayOfWeekLong -> findDayOfWeek(time, DateVariant.LONG_LAST)

        DateTimeVariable.monthLong -> findMonth(time, DateVariant.LONG)
        DateTimeVariable.monthShort -> findMonth(time, DateVariant.SHORT)
        DateTimeVariable.monthLongUppercase -> findMonth(time, DateVariant.LONG_UPPERCASE)
        DateTimeVariable.monthShortUppercase -> findMonth(time, DateVariant.SHORT_UPPERCASE)
        DateTimeVariable.monthLongPropercase -> findMonth(time, DateVariant.LONG_PROPERCASE)
        DateTimeVariable.monthShortPropercase -> findMonth(time, DateVariant.SHORT_PROPERCASE)

        DateTimeVariable.monthNumber -> findMonthNumber(time)
        DateTimeVariable.dayOfMonth -> findDayOfMonth(time)
        DateTimeVariable.dayOfMonthOrdinal -> findDayOfMonthOrdinal(time)
        DateTimeVariable.time -> findTime(time)
    }

    /**
     * dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting one indexes the
     * DayOfWeek entries from 0. The key is date_ plus the entry text plus the variant text.
     */
    private fun findDayOfWeek(dateTime: OffsetDateTime, variant: DateVariant): String =
        api.getString(withPrefix(DayOfWeek.values()[dateTime.dayOfWeek.value - 1].text + variant.text))

    /**
     * monthValue 1 to 12 indexes the Month entries 0 to 11, and the key is built the same way.
     */
    private fun findMonth(dateTime: OffsetDateTime, variant: DateVariant): String =
        api.getString(withPrefix(Month.values()[dateTime.monthValue - 1].text + variant.text))

    fun findMonthNumber(dateTime: OffsetDateTime): String =
        DateTimeFormatter.ofPattern(MONTH_NUMBER_FORMAT).withLocale().format(dateTime)

    fun findDayOfMonth(dateTime: OffsetDateTime): String =
        DateTimeFormatter.ofPattern(DAY_OF_MONTH_FORMAT).withLocale().format(dateTime)

    /**
     * The unpadded day number plus an English suffix; for example, 22 gives 22nd.
     */
    fun findDayOfMonthOrdinal(dateTime: OffsetDateTime) =
        DateTimeFormatter.ofPattern(DAY_OF_MONTH_FORMAT).withLocale().format(dateTime) + dateTime.dayOfMonth.getDayOfMonthSuffix()

    private fun findTime(time: OffsetDateTime): String =
        try {
            // The pattern is itself a translated string, and the override zone makes the formatter
            // show the instant in the device's zone.
            time.format(DateTimeFormatter.ofPattern(api.getString(TranslatedStringsKeys.dateISO_time)).withLocale().withZone(ZoneId.systemDefault()))
        } catch (e: IllegalArgumentException) {
            // An invalid pattern returns the token's own text, so the template keeps that token
            // unchanged.
            DateTimeVariable.time.text
        }

    private fun formatTimeDate(time: OffsetDateTime): String =
        try {
            if (is24HourFormatAvailable()) {
                time.format(DateTimeFormatter.ofPattern(TIME_DATE_FORMAT_24H).withLocale())
            } else {
                time.format(DateTimeFormatter.ofPattern(TIME_DATE_FORMAT_AM_PM).withLocale())
            }
        } catch (e: IllegalArgumentException) {
            // A pattern failure yields an empty string instead of an exception.
            EMPTY_STRING
        }

    private fun withPrefix(key: String) = "$DATE_FORMATTER_PREFIX$key"

    private fun Int.getDayOfMonthSuffix(): String =
        when (takeIf { it in 11..13 } ?: rem(DAY_MOD_THRESHOLD)) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }

    companion object {
        private const val EMPTY_STRING = ""
        private const val DATE_FORMATTER_PREFIX = "date_"
        private const val MONTH_NUMBER_FORMAT = "M"
        private const val DAY_OF_MONTH_FORMAT = "d"
        private const val TIME_DATE_FORMAT_24H = "HH:mm"
        private const val TIME_DATE_FORMAT_AM_PM = "h:mma"
        private const val DAY_MOD_THRESHOLD = 10
        /**
         * Day spans used by the two future-date branches of formatDateEvent.
         */
        private const val LAST_DAYS_THRESHOLD = 6L
        private const val NEXT_DAYS_THRESHOLD = 6L
    }
}
