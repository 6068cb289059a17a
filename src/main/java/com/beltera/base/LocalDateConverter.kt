/*
 * Converts LocalDate to and from JSON strings in ISO_LOCAL_DATE form, such as "2021-03-04".
 */
package com.beltera.base

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * A null element or an empty string yields null rather than an exception. Any other text must
     * be exactly year-month-day, so a value with a time part, like "2021-03-04T10:00", throws
     * DateTimeParseException.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDate? {
        return if (element?.asString != null && !element.asString.isEmpty()) {
            LocalDate.parse(element.asString, formatter)
        } else {
            null
        }
    }

    override fun serialize(date: LocalDate?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(date?.format(formatter))
    }
}
