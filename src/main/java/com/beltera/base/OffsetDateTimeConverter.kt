/*
 * Converts OffsetDateTime to and from JSON strings using ISO_DATE_TIME, treating an empty string
 * as null.
 */
package com.beltera.base

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeConverter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    /**
     * ISO_DATE_TIME also accepts a bracketed zone ID after the offset, as in
     * "2021-03-04T10:15:30+01:00[Europe/Paris]", but the text must still carry an offset, so a
     * bare local date-time throws.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): OffsetDateTime? {
        return if (element?.asString != null && !element.asString.isEmpty()) {
            OffsetDateTime.parse(element.asString, formatter)
        } else {
            null
        }
    }

    override fun serialize(time: OffsetDateTime?, type: Type?, context: JsonSerializationContext?): JsonPrimitive {
        return JsonPrimitive(time?.format(formatter))
    }
}
