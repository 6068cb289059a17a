/*
 * Turns optional date-time text into local time on the device's default zone, returning null
 * rather than throwing for null, empty or unparseable input.
 */
package com.beltera.tvapp.data.source.model.utils

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object DateParser {

    fun parseDate(date: String?): LocalDateTime? = date?.let { parseOrNull(it) }

    private fun parseOrNull(
        value: String,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): LocalDateTime? {
        return when {
            value.isEmpty() -> null
            else -> value.trim().let { trimmedValue ->
                try {
                    // Offset-free text is taken as UTC; text with an offset makes this throw and
                    // falls through to the zoned parser.
                    LocalDateTime.parse(trimmedValue, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        .atOffset(ZoneOffset.UTC).atZoneSameInstant(zoneId).toLocalDateTime()
                } catch (exLDT: DateTimeParseException) {
                    try {
                        // Offset- or zone-bearing text is moved to the same instant in zoneId;
                        // whitespace-only input trims to empty and fails here too.
                        ZonedDateTime.parse(trimmedValue, DateTimeFormatter.ISO_DATE_TIME)
                            .withZoneSameInstant(zoneId)
                            .toLocalDateTime()
                    } catch (exZDT: DateTimeParseException) {
                        null
                    }
                }
            }
        }
    }
}
