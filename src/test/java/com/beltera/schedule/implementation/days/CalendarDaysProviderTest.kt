/*
 * Checks the list of days CalendarDaysProvider builds for the schedule strip. provide takes the
 * current time, the days back and forward, and today's index. It calls the callback once per day
 * for that day's extras. Strings and locale are hand-written stubs: every lookup returns its key's
 * tag and the locale is fixed, so month names are checked as keys.
 */
package com.beltera.schedule.implementation.days

import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

/** The day strip the TV schedule opens on. */
class CalendarDaysProviderTest {

    /**
     * Every lookup returns the key's tag itself, so month names appear as tags such as
     * "calendar_NovemberFullName".
     */
    private val strings = object : TranslatedStringsResourceApi {
        override fun getStringOrDefault(key: TranslatedStringKey, default: TranslatedStringKey) = key.tag
        override fun getString(keyString: String, isPartner: Boolean) = keyString
        override fun getString(key: TranslatedStringKey, isPartner: Boolean, vararg args: Pair<String, Any>) = key.tag
        override fun hasResourceStrings() = true
        override fun hasResourceStringKey(key: TranslatedStringKey) = true
        override fun setResourceStrings(resourceStrings: ResourceStrings) = Unit
    }

    private val locale = object : LocaleApi {
        override fun getUserLocale() = DaznLocale("en", "gb")
        override fun getContentLocale() = DaznLocale("en", "gb")
        override fun getContentLocaleAsync(): Single<DaznLocale> = Single.just(getContentLocale())
    }

    @Test
    fun `days run from 30 back to 14 forward in date order with today at index 30`() {
        val now = OffsetDateTime.of(2026, 12, 14, 19, 0, 0, 0, ZoneOffset.UTC)
        val indexes = mutableListOf<Int>()

        // Asks for 30 days back and 14 forward with today at index 30; the callback records each
        // index and gives every day the same extras.
        val days = CalendarDaysProvider(strings, locale).provide(now, 30, 14, 30) { _, index ->
            indexes += index
            CalendarDaysProvider.DayExtras(hasEvents = true, activated = true, scrollRightAllowed = true)
        }

        // 30 back + today + 14 forward = 45 days.
        assertEquals(45, days.size)
        // The callback runs once per day, in index order from 0.
        assertEquals((0 until 45).toList(), indexes)
        assertEquals(listOf(30), days.indices.filter { days[it].isToday })
        assertEquals(now.minusDays(30).toLocalDate(), days.first().offsetDateTimeWithoutZone.toLocalDate())
        assertEquals(now.plusDays(14).toLocalDate(), days.last().offsetDateTimeWithoutZone.toLocalDate())
        // Thirty days back from the fixed time falls in the previous month, so the first day's
        // full month name is the November key.
        assertEquals("calendar_NovemberFullName", days.first().monthDisplayedName.full)
    }
}
