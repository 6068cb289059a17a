/*
 * Room type converter storing LocalDateTime columns as text and reading them back; null passes
 * through both ways.
 */
package com.beltera.watchlater.implementation.room

import androidx.room.TypeConverter

import com.beltera.viewextensions.toDateTime

import java.time.LocalDateTime
import java.time.OffsetDateTime

class LocalDateTimeConverter {
    @TypeConverter
    fun toLocalDateTime(date: String?): LocalDateTime? {
        // The text must carry an offset for OffsetDateTime.parse; the offset is then dropped,
        // keeping the local time.
        return date?.let(OffsetDateTime::parse)?.toLocalDateTime()
    }

    @TypeConverter
    fun fromLocalDateTime(date: LocalDateTime?): String? {
        return date?.toDateTime()?.toString()
    }
}
