/*
 * Pins how DateParser reads ISO dates with a Z offset, what it does with null, empty and malformed
 * input, and how a reminder date falls back.
 */
package com.beltera.datetime.api

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DateParserTest {

    @Test
    fun `a zulu date is read as UTC and moved to the zone asked for`() {
        // Berlin is two hours ahead of UTC in summer, so 21:00 UTC reads as 23:00 local.
        assertEquals(LocalDateTime.of(2021, 8, 6, 23, 0), DateParser.parseOrNull("2021-08-06T21:00:00Z", ZoneId.of("Europe/Berlin")))
        assertEquals(LocalDateTime.of(2021, 8, 6, 21, 0), DateParser.parseDateUtc("2021-08-06T21:00:00Z"))
        assertEquals(Instant.parse("2021-08-06T21:00:00Z").toEpochMilli(), DateParser.parseDateUtcToMillis("2021-08-06T21:00:00Z"))
        assertEquals(Instant.parse("2021-08-06T21:00:00Z"), DateParser.parseToOffsetDate("2021-08-06T21:00:00Z")!!.toInstant())
    }

    @Test
    fun `null and empty give null, a malformed date fails only where no null is promised`() {
        assertNull(DateParser.parseDate(null))
        assertNull(DateParser.parseDate(""))
        assertNull(DateParser.parseDateUtcToMillis(null))
        assertNull(DateParser.parseOrNullToOffset("not a date"))
        // parseDate gives null for null or empty but throws on a malformed string, where
        // parseOrNullToOffset gives null.
        assertThrows(DateTimeParseException::class.java) { DateParser.parseDate("not a date") }
    }

    @Test
    fun `a reminder without a date is due now`() {
        val before = LocalDateTime.now()
        val due = DateParser.parseReminderDate("")

        // The empty reminder date must fall between the two clock readings taken around the call.
        assertTrue(!due.isBefore(before) && !due.isAfter(LocalDateTime.now()))
        assertEquals(DateParser.parseDate("2021-08-06T21:00:00Z"), DateParser.parseReminderDate("2021-08-06T21:00:00Z"))
    }
}
