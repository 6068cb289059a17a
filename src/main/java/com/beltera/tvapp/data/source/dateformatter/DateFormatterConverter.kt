/*
 * Turns LocalDateTime values into display strings in two ways: by filling DateTimeVariable
 * placeholders in a translated template, or by picking a relative label for an event compared with
 * the current date. The pattern strings and the date/time separator are read lazily from a
 * configured object, and each falls back to a companion default when its key is missing. Day and
 * month names are not formatted by java.time; they are looked up as translated strings under keys
 * built from the prefix, the enum text and a variant suffix. All java.time formatting goes through
 * withLocale.
 */
package com.beltera.tvapp.data.source.dateformatter

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.session.api.region.AppRegion
import com.beltera.session.api.region.RegionApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.data.source.model.dateformatter.model.DateFormat.DateVariant
import com.beltera.tvapp.data.source.model.dateformatter.model.DateTimeVariable
import com.beltera.tvapp.data.source.model.dateformatter.model.DayOfWeek
import com.beltera.tvapp.data.source.model.dateformatter.model.Month
import com.beltera.variables.TileBadgeTimeFeatureVariables

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateFormatterConverter @Inject constructor(
    private val translatedStringResourceService: TranslatedStringsResourceApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val dateTimeApi: DateTimeApi,
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
    private val regionApi: RegionApi
) {

    /**
     * findDayOfWeek indexes this list with dayOfWeek.value - 1, where Monday is 0, so the
     * DayOfWeek entries must be in Monday-to-Sunday order.
     */
    private val dayOfWeekLongTexts = DayOfWeek.values().map { it.text }
    /**
     * findMonth indexes this list with monthValue - 1, where January is 0, so the Month entries
     * must be in calendar order.
     */
    private val monthLongTexts = Month.values().map { it.text }

    /**
     * The configuration is read only once, on first use, and the class is a singleton. A missing
     * object becomes empty, so every pattern below takes its default.
     */
    private val dateTimeConfig by lazy {
        featurevisorFeatureVariablesApi.getJsonObject(FeaturevisorToggle.TILE_BADGE_TIME, TileBadgeTimeFeatureVariables.DATE_FORMAT).orEmpty()
    }
    private val dateTimeSeparator by lazy { dateTimeConfig.getOrDefault(KEY_DATE_TIME_SEPARATOR, DATE_TIME_SEPARATOR) }
    private val ddmmyyyyFormat by lazy { dateTimeConfig.getOrDefault(KEY_DDMMYYYY_FORMAT, DDMMYYYY_FORMAT) }
    private val ddmmFormat by lazy { dateTimeConfig.getOrDefault(KEY_DDMM_FORMAT, DDMM_FORMAT) }
    private val dayFormat by lazy { dateTimeConfig.getOrDefault(KEY_DAY_FORMAT, DAY_FORMAT) }

    fun getFormattedDate(time: LocalDateTime?, key: TranslatedStringsKeys): String {
        return getFormattedDate(time, translatedStringResourceService.getString(key))
    }

    /**
     * A null time gives an empty string, whatever the template is.
     */
    fun getFormattedDate(time: LocalDateTime?, text: String): String {
        if (time == null) return ""
        var newText = text
        // Each variable found in the template is replaced at every place it occurs. The time is
        // changed to an offset date-time in the default zone for each replacement.
        DateTimeVariable.values().forEach {
            if (text.contains(it.text)) {
                newText = newText.replace(it.text, "${getRealValue(time.toDateTime(), it)}")
            }
        }
        return newText
    }

    /**
     * The branches are checked in order and the first match wins, so "today" and the Italian
     * tomorrow/yesterday labels take priority over the generic windows.
     */
    fun formatDateEvent(eventDateTime: LocalDateTime): String {
        val currentLocalDateTime = dateTimeApi.getCurrentLocalDateTime()
        val currentLocalDate = dateTimeApi.getCurrentLocalDate()
        // The time tag is computed up front even though the yesterday and past branches do not use
        // it.
        val timeTagText: String = formatTimeDate(eventDateTime.toDateTime(), is24HourFormatEnabled())

        return when {
            eventDateTime.toLocalDate() == currentLocalDate ->
                "${translatedStringResourceService.getString(TranslatedStringsKeys.browseui_tileLabelToday)} $timeTagText"
            // "Tomorrow" and "yesterday" labels appear only in the Italy region. In other regions
            // tomorrow falls through to the weekday branch.
            eventDateTime.toLocalDate() == currentLocalDate.plusDays(1) && isItaly() ->
                "${translatedStringResourceService.getString(TranslatedStringsKeys.browseui_tileLabelTomorrow)} $timeTagText"
            eventDateTime.toLocalDate() == currentLocalDate.minusDays(1) && isItaly() ->
                translatedStringResourceService.getString(TranslatedStringsKeys.browseui_tileLabelYesterday)
            // Covers a future event less than six days ahead. For example, if now is Monday 10:00
            // and the event is Saturday 09:00, then Saturday minus six days is Sunday 09:00, which
            // is before now, so the result is the weekday plus the time.
            eventDateTime.isAfter(currentLocalDateTime) && eventDateTime.minusDays(6).isBefore(currentLocalDateTime) ->
                eventDateTime.format(DateTimeFormatter.ofPattern(dayFormat).withLocale()) + " $timeTagText"
            // Once the event is after now, this second test is also true, so every later future
            // event gets day-month, the separator and the time.
            eventDateTime.isAfter(currentLocalDateTime) && eventDateTime.plusDays(6).isAfter(currentLocalDateTime) ->
                "${eventDateTime.format(DateTimeFormatter.ofPattern(ddmmFormat).withLocale())}$dateTimeSeparator$timeTagText"
            // Outside Italy, yesterday shows only the uppercased day-month, with no time.
            eventDateTime.toLocalDate() == currentLocalDate.minusDays(1) ->
                eventDateTime.format(DateTimeFormatter.ofPattern(ddmmFormat).withLocale()).uppercase(Locale.ROOT)
            // Older past events in the current year leave out the year. Anything else, such as an
            // event in a previous year, uses the full day-month-year pattern.
            eventDateTime.isBefore(currentLocalDateTime.minusDays(1)) && eventDateTime.year == currentLocalDateTime.year ->
                eventDateTime.format(DateTimeFormatter.ofPattern(ddmmFormat).withLocale()).uppercase(Locale.ROOT)
            else ->
                eventDateTime.format(DateTimeFormatter.ofPattern(ddmmyyyyFormat).withLocale()).uppercase(Locale.ROOT)
        }
    }

    /**
     * With 24-hour format, 14:05 prints as "14:05"; otherwise "h:mma" prints "2:05pm", which is
     * uppercased to "2:05PM". A pattern rejected with IllegalArgumentException gives an empty tag.
     */
    private fun formatTimeDate(dateTime: OffsetDateTime, is24HourFormatSupported: Boolean): String {
        return try {
            dateTime.format(DateTimeFormatter.ofPattern(if (is24HourFormatSupported) "HH:mm" else "h:mma").withLocale())
                .uppercase(Locale.ROOT)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Only the Available state turns on 24-hour time; any other availability uses the 12-hour
     * pattern.
     */
    private fun is24HourFormatEnabled() =
        featureAvailabilityApi.get24HourFormat() is Availability.Available

    /**
     * This when is used as the function's value, so it must be exhaustive: a new DateTimeVariable
     * entry needs a branch here.
     */
    private fun getRealValue(dateTime: OffsetDateTime, variable: DateTimeVariable) = when (variable) {
        DateTimeVariable.dayOfWeekLong -> findDayOfWeek(dateTime, DateVariant.LONG)
        DateTimeVariable.dayOfWeekLongPropercase -> findDayOfWeek(dateTime, DateVariant.LONG_PROPERCASE)
        DateTimeVariable.dayOfWeekLongUppercase -> findDayOfWeek(dateTime, DateVariant.LONG_UPPERCASE)
        DateTimeVariable.dayOfWeekShort -> findDayOfWeek(dateTime, DateVariant.SHORT)
        DateTimeVariable.dayOfWeekShortPropercase -> findDayOfWeek(dateTime, DateVariant.SHORT_PROPERCASE)
        DateTimeVariable.dayOfWeekShortUppercase -> findDayOfWeek(dateTime, DateVariant.SHORT_UPPERCASE)
        DateTimeVariable.lastDayOfWeekLong -> findDayOfWeek(dateTime, DateVariant.LONG_LAST)
        DateTimeVariable.monthLong -> findMonth(dateTime, DateVariant.LONG)
        DateTimeVariable.monthLongPropercase -> findMonth(dateTime, DateVariant.LONG_PROPERCASE)
        DateTimeVariable.monthLongUppercase -> findMonth(dateTime, DateVariant.LONG_UPPERCASE)
        DateTimeVariable.monthShort -> findMonth(dateTime, DateVariant.SHORT)
        DateTimeVariable.monthShortPropercase -> findMonth(dateTime, DateVariant.SHORT_PROPERCASE)
        DateTimeVariable.monthShortUppercase -> findMonth(dateTime, DateVariant.SHORT_UPPERCASE)
        DateTimeVariable.monthNumber -> findMonthNumber(dateTime)
        DateTimeVariable.dayOfMonth -> findDayOfMonth(dateTime)
        DateTimeVariable.dayOfMonthOrdinal -> findDayOfMonthOrdinal(dateTime)
        DateTimeVariable.time -> findTime(dateTime)
    }

    /**
     * The key is DATE_PREFIX, an underscore, and the day's text with the variant's text appended.
     */
    private fun findDayOfWeek(dateTime: OffsetDateTime, variant: DateVariant) =
        translatedStringResourceService.getString(withPrefix(dayOfWeekLongTexts[dateTime.dayOfWeek.value - 1] + variant.text))

    private fun findMonth(dateTime: OffsetDateTime, variant: DateVariant) =
        translatedStringResourceService.getString(withPrefix(monthLongTexts[dateTime.monthValue - 1] + variant.text))

    /**
     * "M" prints the month without padding, so March is "3", not "03".
     */
    private fun findMonthNumber(dateTime: OffsetDateTime) =
        DateTimeFormatter.ofPattern(MONTH_NUMBER_FORMAT).withLocale().format(dateTime)

    /**
     * "d" prints the day without padding, so the 5th is "5".
     */
    private fun findDayOfMonth(dateTime: OffsetDateTime) =
        DateTimeFormatter.ofPattern(DAY_OF_MONTH_FORMAT).withLocale().format(dateTime)

    /**
     * For example, day 22 gives "22" plus "nd", which is "22nd".
     */
    private fun findDayOfMonthOrdinal(dateTime: OffsetDateTime) =
        DateTimeFormatter.ofPattern(DAY_OF_MONTH_FORMAT).withLocale().format(dateTime) + getDayOfMonthSuffix(
            dateTime.dayOfMonth
        )

    /**
     * The time pattern itself is a translated string. If that pattern is invalid, the
     * placeholder's own text is left in the output.
     */
    private fun findTime(dateTime: OffsetDateTime) = try {
        dateTime.format(
            DateTimeFormatter.ofPattern(
                translatedStringResourceService.getString(
                    TranslatedStringsKeys.dateISO_time
                )
            ).withLocale().withZone(defaultZone)
        )
    } catch (e: IllegalArgumentException) {
        DateTimeVariable.time.text
    }

    private fun withPrefix(key: String) = "${DATE_PREFIX}_$key"

    /**
     * 11, 12 and 13 take "th" before the last-digit rule is applied. So 11 gives "th", 21 gives
     * "st", 22 gives "nd", 23 gives "rd", and 30 gives "th".
     */
    private fun getDayOfMonthSuffix(day: Int): String =
        if (day in (11..13)) {
            ORDINAL_TH
        } else {
            when (day % 10) {
                1 -> ORDINAL_ST
                2 -> ORDINAL_ND
                3 -> ORDINAL_RD
                else -> ORDINAL_TH
            }
        }

    private fun isItaly() = regionApi.getAppRegion() == AppRegion.ITALY

    /**
     * The defaults are used when the configured object lacks the matching key. The KEY constants
     * are the names looked up in that object.
     */
    companion object {
        const val DATE_PREFIX = "date"

        const val DATE_TIME_SEPARATOR = " "
        const val DDMMYYYY_FORMAT = "dd MMM yyyy"
        const val DDMM_FORMAT = "dd MMM"
        const val DAY_FORMAT = "E"

        const val KEY_DATE_TIME_SEPARATOR = "dateTimeSeparator"
        const val KEY_DDMMYYYY_FORMAT = "dateMonthYearFormat"
        const val KEY_DDMM_FORMAT = "dateMonthFormat"
        const val KEY_DAY_FORMAT = "weekFormat"

        const val MONTH_NUMBER_FORMAT = "M"
        const val DAY_OF_MONTH_FORMAT = "d"

        const val ORDINAL_ST = "st"
        const val ORDINAL_ND = "nd"
        const val ORDINAL_RD = "rd"
        const val ORDINAL_TH = "th"
    }
}
