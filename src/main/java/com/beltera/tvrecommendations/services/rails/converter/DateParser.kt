/*
 * Turns timestamp strings into LocalDateTime values for a chosen time zone. The three UTC patterns
 * are merged into one formatter that accepts any of them. The parsed instant is shifted to the
 * target zone and then has its zone dropped.
 */
package com.beltera.tvrecommendations.services.rails.converter

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.DateTimeParser

object DateParser {
    @JvmField
    val dateFormat =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()
    @JvmField
    val dateFormatWithMillis =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()
    @JvmField
    val dateFormatWithoutTimezone =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZoneUTC()

    /**
     * Null and empty input give null, and the device's default zone is used. A malformed non-empty
     * string makes Joda throw IllegalArgumentException.
     */
    fun parseDate(dateString: String?): LocalDateTime? {
        return dateString?.parseOrNull(DateTimeZone.getDefault())
    }

    fun String.parseOrNull(dateTimeZone: DateTimeZone): LocalDateTime? {
        return if (isEmpty()) null else parseLocalDateTime(this, dateTimeZone)
    }

    /**
     * Input without a zone suffix is read as UTC by withZoneUTC, then moved to dateTimeZone. For
     * example, 10:00:00Z becomes 12:00 local in a UTC+2 zone.
     */
    fun parseLocalDateTime(dateString: String, dateTimeZone: DateTimeZone): LocalDateTime {
        // The null printer makes this formatter parse-only, and each format's parser is offered as
        // an alternative.
        val formatter = DateTimeFormatterBuilder()
            .append(null, getDateFormatParsers())
            .toFormatter()
            .withZoneUTC()

        val dateTime = formatter.parseDateTime(dateString)

        return dateTime.withZone(dateTimeZone).toLocalDateTime()
    }

    fun getDateFormatParsers(): Array<DateTimeParser> =
        arrayOf(dateFormat, dateFormatWithMillis, dateFormatWithoutTimezone).map { it.parser }.toTypedArray()
}
