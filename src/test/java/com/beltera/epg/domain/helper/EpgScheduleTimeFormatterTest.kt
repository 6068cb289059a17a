/*
 * Checks EpgScheduleTimeFormatter's programme time text against a fixed now of 15:30 on a
 * Wednesday. The DateFormatterApi fake renders only the time of day. Keys come back with their
 * arguments, so each result reads as a key, its epgTime value and any end time.
 */
package com.beltera.epg.domain.helper

import com.beltera.KeyNameStrings
import com.beltera.datetime.api.DateTimeApi
import com.beltera.datetime.formatter.implementation.DateFormatterApi
import com.beltera.fake
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class EpgScheduleTimeFormatterTest {

    private val now = LocalDateTime.of(2024, 3, 13, 15, 30)
    /**
     * This is what hasResourceStringKey answers for every key; the second test sets it false to
     * force the untranslated paths.
     */
    private var translated = true
    private val formatter = EpgScheduleTimeFormatter(
        fake<DateFormatterApi>("format" to { (it[0] as LocalDateTime).toLocalTime().toString() }),
        fake<DateTimeApi>("getCurrentLocalDateTime" to { now }),
        object : KeyNameStrings() {
            override fun hasResourceStringKey(key: TranslatedStringKey) = translated
        },
    )

    /**
     * Gives the date that many days from now's date, at the whole hour, so at(0, 17) is later
     * today and at(0, 10) earlier today.
     */
    private fun at(days: Long, hour: Int) = now.toLocalDate().plusDays(days).atTime(hour, 0)

    @Test
    fun `a programme's time is told against today, tomorrow, yesterday and the week around`() {
        // No start time gives an empty string, even with an end.
        assertEquals("", formatter.formatProgramTimeText(null, at(0, 17)))
        // Today without an end: 17:00, after now, is starts at, and 10:00, before now, is started
        // at. With an end it is a plain range.
        assertEquals("epg_starts_at epgTime=17:00", formatter.formatProgramTimeText(at(0, 17), null))
        assertEquals("epg_started_at epgTime=10:00", formatter.formatProgramTimeText(at(0, 10), null))
        assertEquals("17:00 - 19:00", formatter.formatProgramTimeText(at(0, 17), at(0, 19)))
        // Days 1 and -1 use the tomorrow and yesterday keys, and days -3 to 7 use the weekday key,
        // so 7 days out is Wednesday again. 8 days out falls back to a full date and time.
        assertEquals("epg_tomorrow epgTime=09:00 - 11:00", formatter.formatProgramTimeText(at(1, 9), at(1, 11)))
        assertEquals("epg_yesterday epgTime=10:00", formatter.formatProgramTimeText(at(-1, 10), null))
        assertEquals("epg_saturday epgTime=10:00", formatter.formatProgramTimeText(at(3, 10), null))
        assertEquals("epg_sunday epgTime=10:00", formatter.formatProgramTimeText(at(-3, 10), null))
        assertEquals("epg_wednesday epgTime=14:00", formatter.formatProgramTimeText(at(7, 14), null))
        assertEquals("24-03-21 10:00", formatter.formatProgramTimeText(at(8, 10), null))
    }

    @Test
    fun `without their translations an upcoming programme today says started at and yesterday's shows its date`() {
        // The change reaches only this test, since JUnit makes a new instance for every test
        // method.
        translated = false

        // Without translations the 17:00 start today still says started at, and yesterday shows a
        // date instead of the yesterday key.
        assertEquals("epg_started_at epgTime=17:00", formatter.formatProgramTimeText(at(0, 17), null))
        assertEquals("24-03-12 10:00", formatter.formatProgramTimeText(at(-1, 10), null))
    }
}
