/*
 * Gson TypeAdapter that writes any TranslatedStringKey as a JSON object with tag and stringName
 * fields, and reads such objects back into a NamedStringKey.
 */
package com.beltera.translatedstrings.api.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TranslatedStringKeyAdapter : TypeAdapter<TranslatedStringKey>() {
    override fun write(output: JsonWriter, value: TranslatedStringKey) {
        with(output) {
            beginObject()
            name("tag")
            value(value.tag)
            name("stringName")
            value(value.stringName)
            endObject()
        }
    }

    /**
     * Reads fields in any order and skips unknown ones; a field absent from the object keeps its
     * initial value.
     */
    override fun read(reader: JsonReader): TranslatedStringKey {
        var tag = ""
        var stringName = ""

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NAME) {
                when (reader.nextName()) {
                    "tag" -> tag = reader.nextString()
                    "stringName" -> stringName = reader.nextString()
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two strings survive a round trip, so an enum key written out comes back as a
        // NamedStringKey holding them.
        return NamedStringKey(tag, stringName)
    }

    companion object
}
