/*
 * Gson deserializer that reduces a JSON object to a map of its numeric top-level fields, returning
 * null for any non-object input.
 */
package com.beltera.fixturepage.stats.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MatchStatsJsonDeserializer : JsonDeserializer<MatchStatsPojo?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): MatchStatsPojo? {

        if (!json.isJsonObject) return null
        val jsonObject = json.asJsonObject

        // Only numeric primitive values are kept as stats
        val stats = buildMap<String, Int> {
            jsonObject.entrySet().forEach { (key, value) ->
                if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) {
                    // asInt truncates fractions, so 2.7 is stored as 2; numeric strings such as
                    // "5" and nested values were already skipped by the check.
                    putIfAbsent(key, value.asInt)
                }
            }
        }

        return MatchStatsPojo(stats = stats)
    }
}
