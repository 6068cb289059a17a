package com.beltera.datetime.api

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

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
            // The literal 'Z' is matched but not applied, so the time is read in the device's
            // default zone, not UTC.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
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
        // ISO_DATE_TIME accepts an offset or zone suffix such as "Z", but LocalDateTime.parse
        // drops it, so every input is read as UTC whatever offset it carries.
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        // Example: "2021-08-06T21:00:00Z" becomes 21:00 UTC, then 23:00 local when the zone is at
        // UTC+2.
        return LocalDateTime.parse(date, formatter)
            .atOffset(ZoneOffset.UTC) // Applies UTC zone offset
            .atZoneSameInstant(zone) // Returns ZonedDateTime at a specific zone
    }
}
