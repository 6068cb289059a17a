/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: its data file, catalogue.json, read and changed while the server runs.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The data file catalogue.json: the region and feature toggles of the startup answer, translated strings per
 * language, the accounts that can sign in, the sports, competitions and events the rails are made of, and the
 * feature flags, safe-mode statuses, linear channels, offers, user messages and Contentful entries.
 */
class Catalogue(private val root: JsonObject) {

    val region: JsonObject get() = root.getAsJsonObject("region")

    val featureToggles: JsonObject get() = root.getAsJsonObject("featureToggles")

    val regularExpressions: JsonArray get() = root.getAsJsonArray("regularExpressions")

    val paymentMethods: List<String> get() = root.getAsJsonArray("paymentMethods").map { it.asString }

    val languages: List<String> get() = root.getAsJsonObject("strings").keySet().toList()

    val accounts: List<JsonObject> get() = root.objects("accounts")

    val rails: List<JsonObject> get() = root.objects("rails")

    val tiles: List<JsonObject> get() = root.objects("tiles")

    val sports: List<JsonObject> get() = root.objects("sports")

    val featureFlags: List<JsonObject> get() = root.objects("featureFlags")

    /** Safe-mode status per region ("ROW", "TEST", a country): {status, platforms}. */
    val safeMode: JsonObject get() = root.getAsJsonObject("safeMode")

    val channels: List<JsonObject> get() = root.objects("channels")

    val epgGenres: List<JsonObject> get() = root.objects("epgGenres")

    val offers: List<JsonObject> get() = root.objects("offers")

    fun removeOffers(country: String) = root.getAsJsonArray("offers").iterator().let { offers ->
        while (offers.hasNext()) if (offers.next().asJsonObject.string("country") == country) offers.remove()
    }

    /** One-time add-ons (pay-per-view events) sold beside the offers; none when the data file has none. */
    val addons: List<JsonObject> get() = root.getAsJsonArray("addons")?.map { it.asJsonObject }.orEmpty()

    val userMessages: List<JsonObject> get() = root.objects("userMessages")

    /** The web links ({Key, Value}, e.g. "MyAccount") the translated strings answer carries; none when the data file has none. */
    val links: JsonArray get() = root.getAsJsonArray("links") ?: JsonArray()

    /** Space, access token, locales and entries of the Contentful stand-in. */
    val contentful: JsonObject get() = root.getAsJsonObject("contentful")

    fun sport(id: String?): JsonObject? = sports.firstOrNull { it.string("Id") == id }

    fun competition(id: String?): JsonObject? = root.objects("competitions").firstOrNull { it.string("Id") == id }

    /** A rail's tiles: those it names (or holds itself, as objects), else every tile of its sport. */
    fun railTiles(rail: JsonObject): List<JsonObject> =
        rail.getAsJsonArray("tileIds")?.mapNotNull { if (it.isJsonObject) it.asJsonObject else tile(it.asString) }
            ?: tiles.filter { it.string("sport") == rail.string("sport") }

    fun landingHeader(language: String?): JsonObject {
        val headers = root.getAsJsonObject("landingPage")
        return headers.getAsJsonObject(language.orEmpty()) ?: headers.getAsJsonObject(region.string("Language"))
    }

    /** The strings of [language], or of the region's language when the data file has none for it. */
    fun strings(language: String): JsonObject {
        val strings = root.getAsJsonObject("strings")
        return strings.getAsJsonObject(language.lowercase().substringBefore('-'))
            ?: strings.getAsJsonObject(region.string("Language"))
            ?: JsonObject()
    }

    /** The partners of the startup answer ("Partners"); none unless a test adds one. */
    val partners: JsonArray by lazy { root.getAsJsonArray("partners") ?: JsonArray() }

    /** Adds an account made by sign-up; it lasts while this catalogue does. */
    fun addAccount(account: JsonObject) = root.getAsJsonArray("accounts").add(account)

    fun removeAccount(account: JsonObject) = root.getAsJsonArray("accounts").remove(account)

    fun account(email: String?): JsonObject? = accounts.firstOrNull { it.string("email").equals(email?.trim(), ignoreCase = true) }

    fun accountByViewerId(viewerId: String?): JsonObject? = accounts.firstOrNull { it.string("viewerId") == viewerId }

    /** A tile of the data file, one a rail holds itself, or one of the videos "related" to it. */
    fun tile(id: String?): JsonObject? =
        (tiles + rails.flatMap { rail -> rail.getAsJsonArray("tileIds")?.filter { it.isJsonObject }.orEmpty().map { it.asJsonObject } })
            .let { all -> all + all.flatMap { it.objects("related") } }.firstOrNull { it.string("Id") == id }

    /** Adds a feature flag set by a test; it lasts while this catalogue does. */
    fun addFeatureFlag(flag: JsonObject) = root.getAsJsonArray("featureFlags").add(flag)

    companion object {
        fun load(): Catalogue {
            val stream = checkNotNull(Catalogue::class.java.getResourceAsStream("catalogue.json")) { "catalogue.json is missing" }
            return Catalogue(stream.reader().use { JsonParser.parseReader(it).asJsonObject })
        }
    }
}
