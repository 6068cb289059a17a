/*
 * Round-trips between epoch millis and local or offset date-times, with Java-friendly static
 * aliases for the millis getters.
 */
package com.beltera.viewextensions

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Conversions between epoch millis and the java.time types, all in the device's default zone.
 */
object DateTimeExtensions {
    /**
     * Example: 0 millis with a UTC+1 default zone gives 1970-01-01T01:00.
     */
    fun fromMillis(millis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
}

/**
 * In a daylight-saving gap the local time is pushed forward, and in an overlap the earlier offset
 * is used, following ZonedDateTime rules.
 */
fun LocalDateTime.toDateTime(): OffsetDateTime = atZone(ZoneId.systemDefault()).toOffsetDateTime()

fun LocalDate.toOffsetDateTime(): OffsetDateTime = atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()

val OffsetDateTime.millis: Long
    get() = toInstant().toEpochMilli()

/**
 * Goes through toDateTime, so the result depends on the current default zone, and changing the
 * zone changes it.
 */
val LocalDateTime.millis: Long
    get() = toDateTime().millis

/**
 * Java callers see these as static millisOf overloads instead of getMillis.
 */
@JvmName("millisOf")
fun OffsetDateTime.getMillis(): Long = millis

@JvmName("millisOf")
fun LocalDateTime.getMillis(): Long = millis
