/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: small builders and readers of the JSON it answers with.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun json(build: JsonObject.() -> Unit): JsonObject = JsonObject().apply(build)

fun jsonArray(items: Iterable<Any>): JsonArray = JsonArray().apply {
    items.forEach { item ->
        when (item) {
            is JsonElement -> add(item)
            is String -> add(JsonPrimitive(item))
            is Number -> add(JsonPrimitive(item))
            is Boolean -> add(JsonPrimitive(item))
            else -> error("Not a JSON value: $item")
        }
    }
}

fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.objects(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()
