/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: Contentful's delivery API, as the app's Contentful client calls it.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Contentful's delivery API (CDA) under "/contentful/", the url of the startup answer's "Contentful" block, as the
 * app's CDAClient calls it with the block's space and access token: GET spaces/{space} and
 * spaces/{space}/environments/{environment}/{locales|content_types|entries|assets}. Entries are the data file's,
 * filtered by content_type, "sys.id", "fields.x" / "metadata.tags.sys.id" (equality, [in], [all])
 * and paged by skip and limit, each with its fields in the requested locale (or its fallback); content types are
 * read off the entries.
 */
fun contentful(request: Request, catalogue: Catalogue): Answer {
    val cda = catalogue.contentful
    val token = request.bearerToken() ?: request.query["access_token"]
    if (token != cda.string("accessToken")) return cdaError(401, "AccessTokenInvalid", "The access token you sent could not be found or is invalid.")
    val segments = request.path.removePrefix(StandInBackend.CONTENTFUL_PATH).trim('/').split('/')
    if (segments.size < 2 || segments[0] != "spaces" || segments[1] != cda.string("spaceId")) {
        return cdaError(404, "NotFound", "The resource could not be found.")
    }
    val space = segments[1]
    if (segments.size == 2) return Answer.ok(json {
        add("sys", json {
            addProperty("type", "Space")
            addProperty("id", space)
        })
        addProperty("name", "Stand-in space")
        add("locales", jsonArray(cda.objects("locales")))
    })
    val environment = segments.getOrNull(3)
    // Any environment name is accepted and serves the same data, while Contentful answers 404 for
    // an environment the space lacks.
    if (segments.getOrNull(2) != "environments" || environment == null || segments.size != 5) {
        return cdaError(404, "NotFound", "The resource could not be found.")
    }
    val locales = cda.objects("locales")
    val defaultLocale = locales.first { it.get("default")?.asBoolean == true }.string("code")!!
    // A locale the space lacks (the app asks for its content locale, e.g. "en-GB") falls back to one of the same
    // language, else the default, as the space's fallback chain would.
    val wanted = request.query["locale"] ?: defaultLocale
    // For "*" the fields below are still given in one locale, the default; Contentful instead
    // gives each field as a map from locale code to value.
    val locale = if (wanted == "*") wanted else locales.map { it.string("code")!! }.let { codes ->
        codes.firstOrNull { it.equals(wanted, true) } ?: codes.firstOrNull { it.substringBefore('-').equals(wanted.substringBefore('-'), true) } ?: defaultLocale
    }
    val entries = cda.objects("entries")
    val items: List<JsonObject> = when (segments[4]) {
        "locales" -> locales.map { locale ->
            locale.deepCopy().apply {
                add("sys", json {
                    addProperty("type", "Locale")
                    addProperty("id", locale.string("code"))
                })
            }
        }
        "content_types" -> entries.groupBy { it.string("contentType")!! }.map { (id, ofType) -> contentType(id, ofType) }
        "entries" -> entries.filter { entry -> matches(entry, request.query) }
            .map { entry -> entryJson(entry, space, environment, if (locale == "*") defaultLocale else locale, defaultLocale, entry.getAsJsonObject("localized")) }
        "assets" -> cda.objects("assets").map { assetJson(it, space, environment, if (locale == "*") defaultLocale else locale, request.baseUrl) }
        else -> return cdaError(404, "NotFound", "The resource could not be found.")
    }
    val skip = request.query["skip"]?.toIntOrNull() ?: 0
    // No upper bound is put on limit; Contentful rejects a limit above 1000.
    val limit = request.query["limit"]?.toIntOrNull() ?: 100
    return Answer.ok(json {
        add("sys", json { addProperty("type", "Array") })
        addProperty("total", items.size)
        addProperty("skip", skip)
        addProperty("limit", limit)
        add("items", jsonArray(items.drop(skip).take(limit)))
        // The entries an entry links to (a field holding {"sys": {"type": "Link", "linkType": "Entry", "id"}}), and
        // the entries and assets those link to in turn.
        val linked = if (segments[4] == "entries") items.map { it.getAsJsonObject("fields") }.toMutableList() else mutableListOf()
        val linkedIds = mutableSetOf<String>()
        while (linked.isNotEmpty()) linkIds(linked.removeAt(0)).filter(linkedIds::add)
            .forEach { id -> entries.firstOrNull { it.string("id") == id }?.let { linked += it.getAsJsonObject("fields") } }
        val assetIds = if (segments[4] == "entries") (items.map { it.getAsJsonObject("fields") } + entries.filter { it.string("id") in linkedIds }
            .map { it.getAsJsonObject("fields") }).flatMap { linkIds(it, "Asset") }.toSet() else emptySet()
        if (segments[4] == "entries") add("includes", json {
            add("Entry", jsonArray(entries.filter { it.string("id") in linkedIds }
                .map { entryJson(it, space, environment, if (locale == "*") defaultLocale else locale, defaultLocale, it.getAsJsonObject("localized")) }))
            add("Asset", jsonArray(cda.objects("assets").filter { it.string("id") in assetIds }.map { assetJson(it, space, environment, if (locale == "*") defaultLocale else locale, request.baseUrl) }))
        })
    })
}

/**
 * Fields filters apply without a content_type here; Contentful rejects a fields query that names
 * no content type.
 */
private fun matches(entry: JsonObject, query: Map<String, String>): Boolean = query.all { (key, value) ->
    val field = key.substringBefore('[')
    val operator = key.substringAfter('[', "").removeSuffix("]")
    val actual: List<String>? = when {
        key == "content_type" -> listOf(entry.string("contentType")!!)
        field == "metadata.tags.sys.id" -> entry.getAsJsonArray("tags")?.map { it.asString }.orEmpty()
        field.startsWith("fields.") -> entry.getAsJsonObject("fields").get(field.removePrefix("fields."))?.let(::values)
        field == "sys.id" -> listOf(entry.string("id")!!)
        else -> return@all true
    }
    val wanted = value.split(',')
    // Any other operator (ne, nin, exists, lt, match and so on) matches every entry here, where
    // Contentful applies it.
    when (operator) {
        "" -> actual != null && wanted.single() in actual
        "in" -> actual != null && actual.any { it in wanted }
        "all" -> actual != null && actual.containsAll(wanted)
        else -> true
    }
}

private fun values(element: JsonElement): List<String> =
    if (element.isJsonArray) element.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
    else if (element.isJsonPrimitive) listOf(element.asString) else emptyList()

private fun entryJson(entry: JsonObject, space: String, environment: String, locale: String, defaultLocale: String, localized: JsonObject?) = json {
    add("metadata", json {
        add("tags", jsonArray(entry.getAsJsonArray("tags")?.map { tag -> link("Tag", tag.asString) }.orEmpty()))
    })
    add("sys", resourceSys("Entry", entry.string("id"), space, environment, locale).apply {
        add("contentType", link("ContentType", entry.string("contentType")!!))
    })
    add("fields", entry.getAsJsonObject("fields").deepCopy().apply {
        if (locale != defaultLocale) localized?.getAsJsonObject(locale)?.entrySet()?.forEach { (name, value) -> add(name, value) }
    })
}

private fun contentType(id: String, entries: List<JsonObject>) = json {
    add("sys", json {
        addProperty("type", "ContentType")
        addProperty("id", id)
    })
    addProperty("name", id)
    add("fields", jsonArray(entries.flatMap { it.getAsJsonObject("fields").entrySet() }.sortedBy { it.value.isJsonArray && it.value.asJsonArray.isEmpty }.distinctBy { it.key }.map { (name, value) ->
        json {
            addProperty("id", name)
            addProperty("name", name)
            addProperty("type", fieldType(value))
            if (fieldType(value) == "Link") addProperty("linkType", value.asJsonObject.getAsJsonObject("sys").string("linkType"))
            if (value.isJsonArray) add("items", json {
                addProperty("type", if (linkIds(value).isEmpty()) "Symbol" else "Link")
                if (linkIds(value).isNotEmpty()) addProperty("linkType", "Entry")
            })
            addProperty("localized", true)
            addProperty("required", false)
            addProperty("disabled", false)
            addProperty("omitted", false)
        }
    }))
}

private fun fieldType(value: JsonElement): String = when {
    value.isJsonArray -> "Array"
    value.isJsonObject -> if (value.asJsonObject.getAsJsonObject("sys")?.string("type") == "Link") "Link" else "Object"
    (value as JsonPrimitive).isBoolean -> "Boolean"
    value.isNumber -> if (value.asString.contains('.')) "Number" else "Integer"
    else -> "Symbol"
}

/** The ids of the entries (or assets) [element] links to, itself or in its arrays and objects. */
private fun linkIds(element: JsonElement?, linkType: String = "Entry"): List<String> = when {
    element == null || !(element.isJsonArray || element.isJsonObject) -> emptyList()
    element.isJsonArray -> element.asJsonArray.flatMap { linkIds(it, linkType) }
    element.asJsonObject.getAsJsonObject("sys")?.string("linkType") == linkType -> listOf(element.asJsonObject.getAsJsonObject("sys").string("id")!!)
    else -> element.asJsonObject.entrySet().flatMap { linkIds(it.value, linkType) }
}

/** The "sys" of a CDA entry or asset of the space's environment, in [locale]. */
private fun resourceSys(type: String, id: String?, space: String, environment: String, locale: String) = json {
    add("space", link("Space", space))
    add("environment", link("Environment", environment))
    addProperty("id", id)
    addProperty("type", type)
    addProperty("createdAt", "2026-01-01T00:00:00.000Z")
    addProperty("updatedAt", "2026-01-01T00:00:00.000Z")
    addProperty("revision", 1)
    addProperty("locale", locale)
}

/** An image of the data file ("assets") as a CDA asset, its file url on the stand-in's host at the image's "path". */
private fun assetJson(asset: JsonObject, space: String, environment: String, locale: String, baseUrl: String) = json {
    add("sys", resourceSys("Asset", asset.string("id"), space, environment, locale))
    add("fields", json {
        addProperty("title", asset.string("title"))
        add("file", json {
            addProperty("url", "//${baseUrl.substringAfter("://")}${asset.string("path")}")
            addProperty("fileName", asset.string("path")!!.substringAfterLast('/'))
            // Every asset is labelled image/jpeg, whatever its file; Contentful reports each
            // file's own type.
            addProperty("contentType", "image/jpeg")
        })
    })
}

private fun link(type: String, id: String) = json {
    add("sys", json {
        addProperty("type", "Link")
        addProperty("linkType", type)
        addProperty("id", id)
    })
}

private fun cdaError(status: Int, id: String, message: String) = Answer(status, json {
    add("sys", json {
        addProperty("type", "Error")
        addProperty("id", id)
    })
    addProperty("message", message)
})
