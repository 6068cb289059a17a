/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the tokens it issues and reads.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.Base64

/**
 * Unsigned JWTs (header {"alg":"none"}, empty signature) carrying the claims the app's token parser reads,
 * valid for one hour from issue.
 */
object Tokens {

    const val LIFETIME_SECONDS = 3600L

    private val encoder = Base64.getUrlEncoder().withoutPadding()
    private val decoder = Base64.getUrlDecoder()
    private val productNames = listOf("NFL", "DAZN", "LigaSegunda", "FIBA", "PGA", "RallyTV", "TennisTV")

    fun issue(account: JsonObject, deviceId: String, now: Instant = Instant.now()): String {
        // An account that names no status has paid for nothing: registered with no subscription (Partial).
        val status = account.string("userStatus") ?: "Partial"
        val country = account.string("country").orEmpty()
        val claims = json {
            addProperty("userType", 2)
            addProperty("user", account.string("email"))
            addProperty("authkey", account.string("viewerId").hashCode() and Int.MAX_VALUE)
            addProperty("issued", now.epochSecond)
            addProperty("deviceId", deviceId)
            addProperty("viewerId", account.string("viewerId"))
            addProperty("exp", now.epochSecond + LIFETIME_SECONDS)
            addProperty("userstatus", status)
            addProperty("country", country)
            addProperty("contentCountry", country)
            addProperty("homeCountry", country)
            add("entitlements", json {
                add("entitlementSets", account.getAsJsonArray("entitlementSets") ?: jsonArray(emptyList()))
                add("features", json {
                    add("DEVICE", json { addProperty("max_registered_devices", 6) })
                    add("CONCURRENCY", json {
                        addProperty("max_devices", 2)
                        addProperty("max_ips", 2)
                    })
                    addProperty("DOWNLOAD", false)
                })
            })
            addProperty("sourceType", "")
            // A registered account that has paid for nothing yet (Partial) is Partial for every product it can buy.
            add("productStatus", json { productNames.forEach { addProperty(it, if (it == "DAZN" || status == "Partial") status else "Prospect") } })
            addProperty("providerName", "")
            addProperty("providerCustomerId", "")
            addProperty("product", "DAZN")
            addProperty("vip", false)
            add("userSource", json { addProperty("internalUser", false) })
            addProperty("isPurchasable", true)
        }
        return listOf(json { addProperty("alg", "none") }, claims)
            .joinToString(".", postfix = ".") { encoder.encodeToString(it.toString().toByteArray()) }
    }

    /** The claims of a token this server issued, or null when it is not one or has expired. */
    fun claims(token: String?, now: Instant = Instant.now()): JsonObject? = try {
        val parts = token?.split('.')
        if (parts == null || parts.size != 3) null
        else JsonParser.parseString(decoder.decode(parts[1]).decodeToString()).asJsonObject
            .takeIf { it.get("exp").asLong > now.epochSecond }
    } catch (exception: RuntimeException) {
        null
    }
}
