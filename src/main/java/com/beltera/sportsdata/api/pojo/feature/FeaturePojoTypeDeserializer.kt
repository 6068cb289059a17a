/*
 * Turns a JSON object whose "features" array holds single-entry objects into a FeaturePojo. It
 * reads the matches and standings flags and defaults each one to false.
 */
package com.beltera.sportsdata.api.pojo.feature

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FeaturePojoTypeDeserializer : JsonDeserializer<FeaturePojo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FeaturePojo {
        // Only the first entry of each element is read. For example,
        // [{"matches":true},{"standings":false}] gives matches=true and standings=false. If a key
        // repeats, toMap keeps the later value.
        val featuresDecomposed = json?.asJsonObject
            ?.get("features")
            ?.asJsonArray
            ?.map { it.asJsonObject.entrySet().first().let { feature -> feature.key to feature.value.asBoolean } }
            ?.toMap()
        // A null element, a missing array or an absent key each give false.
        val matches = featuresDecomposed?.get("matches") ?: false
        val standings = featuresDecomposed?.get("standings") ?: false
        return FeaturePojo(matches, standings)
    }

    companion object
}
