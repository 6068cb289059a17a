/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the featurevisor datafile and the safe-mode status.
 */
package standin.backend

import com.google.gson.JsonObject

/**
 * GET /{production|staging}/datafile-tag-{platform}.json: the featurevisor datafile the app's FeaturevisorService
 * fetches, built from the data file's feature flags. A flag with "countries" is on only where the app's
 * "GeolocatedCountry" attribute is one of them, one with "users" only for those viewer ids (its "userId" attribute);
 * "platforms" keeps a flag out of other platforms' datafiles.
 */
fun featurevisorDatafile(request: Request, catalogue: Catalogue): Answer {
    val (backend, platform) = Regex("/([^/]+)/datafile-tag-([^/]+)\\.json").matchEntire(request.path)!!.destructured
    val flags = catalogue.featureFlags.filter { flag ->
        flag.getAsJsonArray("platforms")?.any { it.asString.equals(platform, ignoreCase = true) } ?: true
    }
    val countrySegments = flags.filter { it.has("countries") }.associate { flag ->
        flag.string("key") to json {
            addProperty("key", "countries-${flag.string("key")}")
            add("conditions", jsonArray(listOf(json {
                addProperty("attribute", "GeolocatedCountry")
                addProperty("operator", "in")
                val countries = flag.getAsJsonArray("countries").map { it.asString }
                add("value", jsonArray(countries.map { it.lowercase() } + countries.map { it.uppercase() }))
            })))
        }
    }
    val userSegments = flags.filter { it.has("users") }.associate { flag ->
        flag.string("key") to json {
            addProperty("key", "users-${flag.string("key")}")
            add("conditions", jsonArray(listOf(json {
                addProperty("attribute", "userId")
                addProperty("operator", "in")
                add("value", flag.getAsJsonArray("users"))
            })))
        }
    }
    return Answer.ok(json {
        addProperty("schemaVersion", "1")
        addProperty("revision", "$backend-$platform-${flags.toString().hashCode() and Int.MAX_VALUE}")
        add("attributes", jsonArray(listOf("userId", "GeolocatedCountry", "deviceId").map { key ->
            json {
                addProperty("key", key)
                addProperty("type", "string")
            }
        }))
        add("segments", jsonArray(countrySegments.values.toList() + userSegments.values))
        add("features", jsonArray(flags.map { flag -> feature(flag, countrySegments[flag.string("key")] ?: userSegments[flag.string("key")]) }))
    })
}

private fun feature(flag: JsonObject, countrySegment: JsonObject?): JsonObject {
    val variables = flag.getAsJsonObject("variables") ?: JsonObject()
    return json {
        addProperty("key", flag.string("key"))
        addProperty("bucketBy", "userId")
        add("variablesSchema", jsonArray(variables.entrySet().map { (key, value) ->
            json {
                addProperty("key", key)
                addProperty("type", when {
                    value.isJsonObject -> "json"
                    value.asJsonPrimitive.isBoolean -> "boolean"
                    value.asJsonPrimitive.isNumber -> if (value.asString.contains('.')) "double" else "integer"
                    else -> "string"
                })
                add("defaultValue", value)
            }
        }))
        add("traffic", jsonArray(listOf(json {
            addProperty("key", "1")
            addProperty("segments", countrySegment?.string("key") ?: "*")
            addProperty("percentage", if (flag.get("enabled")?.asBoolean != false) 100000 else 0)
            add("allocation", jsonArray(emptyList()))
        })))
    }
}

/**
 * GET /safe-mode/status (version 3 and below: {region: status}) or /safe-mode/v{n}/status (4 and above:
 * {region: {status, platforms}}), with the "dazn-country" header the app looks the region up by: the signed-in
 * account's country, else the data file's region.
 */
fun safeModeStatus(request: Request, catalogue: Catalogue): Answer {
    val version = Regex("/v(\\d+)/").find(request.path)?.groupValues?.get(1)?.toInt() ?: 3
    val country = request.account(catalogue)?.string("country") ?: catalogue.region.string("Country").orEmpty()
    val statuses = catalogue.safeMode
    return Answer.ok(json {
        statuses.entrySet().forEach { (region, status) ->
            if (version >= 4) add(region, status) else addProperty(region, status.asJsonObject.string("status"))
        }
    }, headers = mapOf("dazn-country" to country))
}

/** The account of the data file whose token the request carries as "Authorization: Bearer ...", if valid. */
fun Request.account(catalogue: Catalogue): JsonObject? =
    Tokens.claims(bearerToken())?.let { claims -> catalogue.accountByViewerId(claims.string("viewerId")) }
