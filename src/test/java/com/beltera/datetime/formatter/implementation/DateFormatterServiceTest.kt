/*
 * Formats dates with DateFormatterService against fixed answers: the clock at now, a 24-hour
 * setting, translations from a small map and numeric formats from the feature variables. The first
 * test traces how distance from now picks a format; the second, the template tokens.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.testing.answering
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DateFormatterServiceTest {

    private val now = LocalDateTime.of(2026, 12, 14, 10, 0)
    private val strings = mapOf("browseui_tileLabelToday" to "Today", "dateISO_time" to "HH:mm")
    /**
     * getString takes a key object's tag or a plain string and returns the mapped text, or the key
     * itself when unmapped, which is why untranslated keys appear verbatim below.
     */
    private val service = DateFormatterService(
        answering<TranslatedStringsResourceApi>("getString" to { args: Array<Any?> ->
            ((args[0] as? TranslatedStringKey)?.tag ?: args[0] as String).let { strings[it] ?: it }
        }),
        answering<FeatureAvailabilityApi>("get24HourFormat" to Availability.Available),
        answering<DateTimeApi>("getCurrentLocalDateTime" to now, "getCurrentLocalDate" to now.toLocalDate()),
        // Numeric formats, so the test reads the same in every locale.
        answering<FeaturevisorFeatureVariablesApi>("getJsonObject" to mapOf(
            "dateMonthYearFormat" to "dd.MM.yyyy", "dateMonthFormat" to "dd.MM", "weekFormat" to "'wd' dd", "dateTimeSeparator" to " @ "
        ))
    )

    @Test
    fun `an event's date reads by how far it is from now`() {
        // Same day gives Today and the time; three days ahead, the week format and time; ten days
        // ahead, day.month, the separator and time; past days within a year, day.month alone; a
        // year back adds the year.
        assertEquals(
            listOf("Today 18:30", "wd 17 20:00", "24.12 @ 20:00", "13.12", "01.12", "01.12.2025"),
            listOf(now.withHour(18).withMinute(30), now.plusDays(3).withHour(20), now.plusDays(10).withHour(20), now.minusDays(1), now.withDayOfMonth(1), now.minusYears(1).withDayOfMonth(1))
                .map { service.formatEventDate(it) }
        )
    }

    @Test
    fun `a template's tokens become the day, its ordinal, the month, the year and the time`() {
        // Weekday and month names come out as their translation keys, which the strings map lacks;
        // the ordinals read 1st, 22nd and 13th, the teen taking th.
        assertEquals(
            "date_mondayLong 14th date_decemberShort 2026, 18:30 (1st, 22nd, 13th)",
            service.format(now.withHour(18).withMinute(30), "%{dayOfWeekLong} %{dayOfMonthOrdinal} %{monthShort} %{year}, %{time}") +
                listOf(1, 22, 13).joinToString(", ", " (", ")") { service.format(now.withDayOfMonth(it), "%{dayOfMonthOrdinal}") }
        )
        // A null date gives an empty string whatever the template.
        assertEquals("", service.format(null, "%{year}"))
    }
}
