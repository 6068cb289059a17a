/*
 * Turns predict-to-win event timestamps into display text relative to the current time from
 * DateTimeApi, and checks whether an end time has not yet passed. Input strings are parsed as ISO
 * zoned date-times but kept as LocalDateTime, so their offset is dropped before they are compared
 * with the local clock.
 */
package com.beltera.predict.viewmodel

import com.beltera.datetime.api.DateTimeApi
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object PredictToWinDateUtil {
    private const val TODAY_TEXT = "TODAY"
    private const val DAY_OF_WEEK_FORMAT = "E"
    private const val DAY_MONTH_FORMAT = "dd MMM"
    private const val FULL_DATE_FORMAT = "dd MMM yyyy"
    private const val HOUR_MINUTE_FORMAT = "HH:mm"
    private const val HOUR_MINUTE_AM_PM_FORMAT = "h:mm a"

    fun formatDateEvent(eventDateTimeString: String, dateTimeApi: DateTimeApi, is24HourFormat: Boolean): String {
        // A malformed string makes parse throw DateTimeParseException, which is not caught.
        val eventDateTime = LocalDateTime.parse(eventDateTimeString, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        val currentDateTime = dateTimeApi.getCurrentLocalDateTime()
        val currentDate = dateTimeApi.getCurrentLocalDate()
        val formattedTime = formatTimeDate(eventDateTime.toDateTime(), is24HourFormat)

        // The order of the branches matters. With now at 10 Mar 12:00, an event at 14 Mar 09:00
        // minus 6 days is 8 Mar 09:00, which is before now, so it shows as a weekday with its
        // time. An event at 16 Mar 13:00 minus 6 days is 10 Mar 13:00, which is not before now, so
        // it shows "16 Mar | 13:00". Past events show no time.
        return when {
            eventDateTime.toLocalDate() == currentDate ->
                "${TODAY_TEXT} | $formattedTime"

            eventDateTime.isAfter(currentDateTime) && eventDateTime.minusDays(6).isBefore(currentDateTime) ->
                "${eventDateTime.format(DateTimeFormatter.ofPattern(DAY_OF_WEEK_FORMAT))} | $formattedTime"

            eventDateTime.isAfter(currentDateTime) ->
                "${eventDateTime.format(DateTimeFormatter.ofPattern(DAY_MONTH_FORMAT))} | $formattedTime"

            // Reached only for past events that are not from today.
            eventDateTime.toLocalDate() == currentDate.minusDays(1) ->
                eventDateTime.format(DateTimeFormatter.ofPattern(DAY_MONTH_FORMAT))

            // Covers earlier days of the current year; past years fall to the full date.
            eventDateTime.isBefore(currentDateTime.minusDays(1)) &&
                eventDateTime.year == currentDateTime.year
            ->
                eventDateTime.format(DateTimeFormatter.ofPattern(DAY_MONTH_FORMAT))

            else ->
                eventDateTime.format(DateTimeFormatter.ofPattern(FULL_DATE_FORMAT)) // DD MMM YYYY
        }
    }

    /**
     * Returns true when the event time is now or later, so an exact match still counts as not
     * exceeded.
     */
    fun checkEndDateNotExceeds(eventDateTimeString: String, dateTimeApi: DateTimeApi): Boolean {
        val eventDateTime = LocalDateTime.parse(eventDateTimeString, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        val currentDateTime = dateTimeApi.getCurrentLocalDateTime()
        val isAfterCalculatedTime = eventDateTime.isAfter(currentDateTime)
        val isSameTime = eventDateTime.isEqual(currentDateTime)
        return (isAfterCalculatedTime || isSameTime)
    }

    fun formatTimeDate(time: OffsetDateTime, is24HourFormat: Boolean): String {
        // A formatting error gives an empty string instead of throwing.
        return try {
            if (is24HourFormat) {
                time.format(DateTimeFormatter.ofPattern(HOUR_MINUTE_FORMAT))
            } else {
                time.format(DateTimeFormatter.ofPattern(HOUR_MINUTE_AM_PM_FORMAT))
            }
        } catch (_: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Keeps the wall-clock time and attaches the system zone's offset, so the formatted hour
     * matches the parsed local time.
     */
    fun LocalDateTime.toDateTime(id: ZoneId = ZoneId.systemDefault()): OffsetDateTime = atZone(id).toOffsetDateTime()
}
