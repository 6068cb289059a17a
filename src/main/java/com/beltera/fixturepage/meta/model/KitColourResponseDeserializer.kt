package com.beltera.fixturepage.meta.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Splits an object into a "timestamp" field and a map of every other key to its kit colours.
 */
class KitColourResponseDeserializer : JsonDeserializer<StatsMetaResponse.KitColourResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): StatsMetaResponse.KitColourResponse? {
        return if (json.isJsonObject) {
            // Initialize timestamp as nullable
            var timestamp: Long? = null
            // Mutable map holding each kit response
            val kitColours = mutableMapOf<String, KitColourPojo>()
            // loop through all properties in JSON object
            json.asJsonObject.apply {
                // Every key other than "timestamp" is treated as a kit entry; e.g. {"timestamp":
                // 5, "home": {...}} gives timestamp 5 and one map entry "home".
                keySet().forEach { keys ->
                    // Check if the key is timestamp or other properties
                    when (keys) {
                        "timestamp" -> timestamp = get("timestamp").asLong

                        else -> {

                            // Entries that are not objects return null and are left out of the
                            // map.
                            val colourResponse = parseKitColourPojo(get(keys)) // parse each kitColor into KitColorPojo

                        // store the result in a mutable map, ignoring null
                            colourResponse?.let { kitColours[keys] = it } }
                     }
                }
            }
           // return from deserializer
            StatsMetaResponse.KitColourResponse(kitColours, timestamp)

        } else {
              // json is not a JsonObject;  unexpected format.
            null
        }
    }

    /**
     * Unknown keys are ignored; a missing colour stays null, so {} gives KitColourPojo(null,
     * null).
     */
    fun parseKitColourPojo(json: JsonElement): KitColourPojo? {
        // A non-object value returns null, which drops that team from the map.
        return if (json.isJsonObject) {
            var kitColour: String? = null
            var textColour: String? = null

            json.asJsonObject.apply {

                keySet().forEach { key ->
                   when(key) {
                    "kitColour" -> kitColour = get(key).asString
                    "textColour" -> textColour = get(key).asString}
                }
            }
           // Construct and return the KitColourPojo object
            KitColourPojo(kitColour, textColour)
        } else {
            // or if the JSON structure is unexpected
            null
        }
    }
}
