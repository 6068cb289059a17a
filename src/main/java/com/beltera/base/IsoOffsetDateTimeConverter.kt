/*
 * Serialises OffsetDateTime to a JSON string with a caller-supplied formatter and parses it back,
 * turning an empty string into null.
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

/**
 *  Converts [OffsetDateTime] to and from JSON using the given [formatter].
 */
class IsoOffsetDateTimeConverter(val formatter: DateTimeFormatter) :
    JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

    /**
     * A null element or an empty string gives null; any other text must match the formatter. For
     * example, "2021-03-04T10:15:30+01:00" parses with ISO_OFFSET_DATE_TIME, and malformed text
     * throws DateTimeParseException.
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
