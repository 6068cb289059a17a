package com.beltera.datetime.api

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalQuery
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateParser {

    /**
     * Parse date with support for Zulu deviation
     */
    fun parseDate(date: String?): LocalDateTime? =
        date?.let { d -> parseOrNull(d) }

    /**
     * Parse date in UTC with support for Zulu deviation
     */
    fun parseDateUtc(date: String?): LocalDateTime? =
        date?.let { d ->
            parseOrNull(
                d,
                ZoneOffset.UTC.normalized()
            )
        }

    /**
     * Provide the current date if the date string is null or empty
     */
    fun parseReminderDate(date: String?): LocalDateTime {
        // A malformed date throws rather than falling back to now; only null or empty input yields
        // the current time.
        date?.let { parseOrNull(date) }?.let { reminderDate ->
            return reminderDate
        }
        return LocalDateTime.now()
    }

    fun parseDateTime(dateTime: String): Date? {
        return if (dateTime.isNotEmpty()) {
            // The literal 'Z' is matched and the formatter is set to UTC, so the time is read in UTC.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            formatter.parse(dateTime)
        } else {
            null
        }
    }

    /**
     * Returns null for null, empty or absent input; the UTC round trip keeps the millis equal to
     * the instant written in the string.
     */
    fun parseDateUtcToMillis(dateString: String?) =
        dateString?.let { d -> parseOrNull(d, ZoneOffset.UTC.normalized()) }?.toInstant(ZoneOffset.UTC)?.toEpochMilli()

    fun parseToOffsetDate(date: String?): OffsetDateTime? =
        date?.let { d -> parseOrNullToOffset(d) }


    /**
     * Parses a DateTime and returns null for an empty string
     *
     * e.g.
     *     val date = DateParser.parseOrNull("2021-08-06T21:00:00Z")
     *
     * This will parse successfully in specified ZoneId. If ZoneId is not specified
     * the system default time zone is used.
     */
    fun parseOrNull(date: String, zone: ZoneId = ZoneId.systemDefault()): LocalDateTime? {
        // Unlike parseOrNullToOffset, a malformed non-empty string throws DateTimeParseException
        // here instead of returning null.
        return parseAt(date.ifEmptyToNull() ?: return null, zone).toLocalDateTime()
    }

    // Returns null for an empty string or one that cannot be parsed
    fun parseOrNullToOffset(date: String, zone: ZoneId = ZoneId.systemDefault()): OffsetDateTime? {
        val nonEmptyDate = date.ifEmptyToNull() ?: return null
        return try {
            parseAt(nonEmptyDate, zone).toOffsetDateTime()
        } catch (e: DateTimeParseException) {
            null
        }
    }

    fun parseAt(date: String, zone: ZoneId): ZonedDateTime {
        // ISO_DATE_TIME accepts an offset or zone suffix such as "Z"; it is applied when present,
        // and input without one is read as UTC.
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        // Example: "2021-08-06T21:00:00Z" becomes 21:00 UTC, then 23:00 local when the zone is at
        // UTC+2.
        val parsed = formatter.parseBest(date, TemporalQuery(ZonedDateTime::from), TemporalQuery(LocalDateTime::from))
        return (parsed as? ZonedDateTime ?: (parsed as LocalDateTime).atOffset(ZoneOffset.UTC).toZonedDateTime())
            .withZoneSameInstant(zone) // Returns ZonedDateTime at a specific zone
    }
}
