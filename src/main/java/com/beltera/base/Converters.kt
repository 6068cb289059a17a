/*
 * Registers Gson adapters for date and time types, each method adding one adapter to the given
 * builder and returning it so calls can be chained.
 */
package com.beltera.base

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object Converters {

    /**
     * This and ISO_OFFSET_DATE_TIME_TYPE both resolve to OffsetDateTime, so the two OffsetDateTime
     * register methods target the same type and differ only in the converter and formatter they
     * install.
     */
    val OFFSET_DATE_TIME_TYPE: Type = object : TypeToken<OffsetDateTime>() {}.type
    val ISO_OFFSET_DATE_TIME_TYPE: Type = object : TypeToken<OffsetDateTime>() {}.type
    val LOCAL_DATE_TYPE: Type = object : TypeToken<LocalDate>() {}.type
    val ISO_OFFSET_DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    fun registerOffsetDateTime(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(OFFSET_DATE_TIME_TYPE, OffsetDateTimeConverter())
    }

    fun registerIsoOffsetDateTime(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(ISO_OFFSET_DATE_TIME_TYPE, IsoOffsetDateTimeConverter(ISO_OFFSET_DATE_TIME_FORMATTER))
    }

    fun registerLocalDate(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(LOCAL_DATE_TYPE, LocalDateConverter())
    }
}
