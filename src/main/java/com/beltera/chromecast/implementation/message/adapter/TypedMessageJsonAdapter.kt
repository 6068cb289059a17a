/*
 * Base Gson deserializer: each subclass supplies a target class and the type strings it accepts.
 */
package com.beltera.chromecast.implementation.message.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Decodes a receiver message only when its "type" is one of [messageTypes]; any other message
 * decodes to null, so the parser can try the next schema.
 */
internal abstract class TypedMessageJsonAdapter<T>(
    private val messageClass: Class<T>,
    private vararg val messageTypes: String
) : JsonDeserializer<T?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        // A non-object element, a missing type field or a non-primitive type all give null, which
        // then fails the membership test below.
        val type = json.takeIf { it.isJsonObject }?.asJsonObject?.get(TYPE_KEY)
            ?.takeIf { it.isJsonPrimitive }?.asString
        // A new Gson with no adapters registered decodes the whole object, so this deserializer is
        // never re-entered for messageClass.
        return if (type in messageTypes) Gson().fromJson(json, messageClass) else null
    }

    private companion object {
        const val TYPE_KEY = "type"
    }
}
