/*
 * Stand-in for the streaming service's backend, which cannot be had on this machine: a small HTTP server on
 * loopback that answers the calls the app makes (startup, translated strings, sign-in, token refresh, sign-out,
 * user profile, rails, rail, tile, landing page, feature-flag datafile, safe-mode status, EPG and speed dating,
 * offers, playback and its manifest, user messages, Contentful's delivery API, sign-in QR codes, Docomo PIN
 * pairing, the checkout of a store purchase; the Pubby socket beside it), each answer computed from the request and the data file catalogue.json beside this package, in the JSON
 * shapes the app's Pojo classes read.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class StandInBackend(private val port: Int = 0) {

    private val catalogue = Catalogue.load()
    private var server: HttpServer? = null

    /** The sign-in QR codes issued so far, by second-screen id, until a phone uses them. */
    private val qrCodes: MutableMap<String, QrCode> = ConcurrentHashMap()

    /** The Docomo pairing PINs issued so far, as the QR codes. */
    private val docomoPins: MutableMap<String, QrCode> = ConcurrentHashMap()

    /** The requests served so far, as "METHOD /path", for a test that checks the app made a call. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** The Widevine key requests the licence server refused, as "{viewerId} {X-Session-Id} {content id}", for a test that checks who asked. */
    val licenceRequests: MutableList<String> = CopyOnWriteArrayList()

    /** The Pubby socket the service dictionary names; its handshakes and messages are recorded in [requests] too. */
    private val pubbySocket = PubbySocket(requests) { room -> roomDump(room, catalogue) }

    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}"

    fun start(): StandInBackend {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.createContext("/") { exchange -> exchange.use { serve(it) } }
        httpServer.executor = Executors.newFixedThreadPool(4) { runnable -> Thread(runnable, "stand-in-backend").apply { isDaemon = true } }
        httpServer.start()
        server = httpServer
        pubbySocket.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        pubbySocket.stop()
    }

    /** Sets the safe-mode status the stand-in answers for [region] (a country, "ROW" or "TEST"), e.g. "RED". */
    fun setSafeModeStatus(region: String, status: String, platforms: List<String> = listOf("all")) {
        catalogue.safeMode.add(region, json {
            addProperty("status", status)
            add("platforms", jsonArray(platforms))
        })
    }

    /**
     * Sets the datafile's feature flag [key] on or off for every viewer (a flag given to some viewers only is then
     * everyone's), with its [variables], for the datafile fetches that follow.
     */
    fun setFeatureFlag(key: String, enabled: Boolean, variables: Map<String, Any> = emptyMap()) {
        val flag = catalogue.featureFlags.firstOrNull { it.string("key") == key } ?: json { addProperty("key", key) }.also(catalogue::addFeatureFlag)
        flag.addProperty("enabled", enabled)
        flag.remove("users")
        if (variables.isNotEmpty()) flag.add("variables", json { variables.forEach { (name, value) -> add(name, jsonArray(listOf(value))[0]) } })
    }

    /** Moves the data file's tile [id] to start at [start] (e.g. an event that begins in a few seconds). */
    fun setTileStart(id: String, start: Instant) {
        catalogue.tile(id)?.addProperty("startEpochSecond", start.epochSecond)
    }

    /** Uses every QR code issued so far on a phone signed in as the account of [email], as the second screen would. */
    fun pairQrCodes(email: String) {
        val viewerId = checkNotNull(catalogue.account(email)) { "No account $email" }.string("viewerId")
        qrCodes.replaceAll { _, code -> code.copy(viewerId = viewerId) }
    }

    /** Forgets the QR codes issued so far, as the service does once they expire: asking for their token finds none. */
    fun expireQrCodes() = qrCodes.clear()

    /** Makes the startup answer name Docomo as the region's partner, whose PIN pairing the app then offers. */
    fun addDocomoPartner() {
        catalogue.partners.add(json {
            addProperty("Id", "docomo")
            addProperty("ClientId", "stand-in-docomo")
            addProperty("Scope", "openid")
            addProperty("AuthenticationUrl", "$baseUrl/docomo/authorize")
            addProperty("SignupUrl", "$baseUrl/docomo/signup")
        })
    }

    /** Enters every Docomo PIN issued so far on the partner's site, signed in as the account of [email]. */
    fun pairDocomoPins(email: String) {
        val viewerId = checkNotNull(catalogue.account(email)) { "No account $email" }.string("viewerId")
        docomoPins.replaceAll { _, pin -> pin.copy(viewerId = viewerId) }
    }

    /** Gives the data file's tile [id] these entitlement sets (none: content the service offers without a subscription). */
    fun setTileEntitlements(id: String, entitlementIds: List<String>) {
        catalogue.tile(id)?.add("EntitlementIds", jsonArray(entitlementIds))
    }

    /**
     * Makes the account of [email] hold a DAZN subscription paid through [provider] (e.g. "Google": bought in the
     * app's store), as the subscriptions service then answers; no store purchase comes with it.
     */
    fun setSubscription(email: String, provider: String) {
        val account = checkNotNull(catalogue.account(email)) { "No account $email" }
        account.add("subscriptions", jsonArray(listOf(json {
            addProperty("id", "sub-${account.string("viewerId")}")
            addProperty("status", "Active")
            addProperty("inProgress", "false")
            addProperty("productGroup", "")
            add("paymentMethod", json {
                addProperty("type", "External")
                add("details", json { addProperty("provider", provider) })
            })
            add("activePass", json {
                addProperty("currency", "GBP")
                addProperty("period", "Month")
            })
        })))
    }

    /**
     * Signs the account of [email] out on every device, as signing out everywhere on the service's website does: the
     * tokens issued so far no longer refresh, and its connections to the Pubby socket are told in their
     * "user...refreshAccessToken" rooms. Returns how many rooms the message reached.
     */
    fun signOutElsewhere(email: String): Int {
        val account = checkNotNull(catalogue.account(email)) { "No account $email" }
        account.addProperty("signedOutAt", Instant.now().epochSecond)
        return pubbySocket.publish(account.string("email").orEmpty(), { it.startsWith("user") && it.endsWith("refreshAccessToken") }, JsonObject())
    }

    /**
     * Makes the account of [email] hold the entitlement set [setId], as a purchase on the service's or a partner's
     * website does: the set of an add-on of the data file is of the add-on's product type, the base set ("base_dazn")
     * of product type "DAZN", any other a subscription tier ("tier"), and a subscription makes the account ActivePaid.
     * The tokens issued from now on carry it, and its connections to the Pubby socket are told in their
     * "user...entitlements" rooms. Returns how many rooms the message reached. Accounts start with no set: this is how
     * a test makes a subscriber.
     */
    fun grantEntitlementSet(email: String, setId: String): Int {
        val account = checkNotNull(catalogue.account(email)) { "No account $email" }
        val addon = catalogue.addons.firstOrNull { it.string("EntitlementSetId") == setId }
        account.getAsJsonArray("entitlementSets").add(json {
            addProperty("id", setId)
            addProperty("productType", addon?.string("ProductType") ?: if (setId == "base_dazn") "DAZN" else "tier")
            addProperty("type", addon?.string("Type") ?: "subscription")
            add("entitlements", jsonArray(listOf(setId)))
        })
        if (addon == null) account.addProperty("userStatus", "ActivePaid")
        return pubbySocket.publish(account.string("email").orEmpty(), { it.startsWith("user") && it.endsWith("entitlements") }, JsonObject())
    }

    /** Takes the offers of [country] off sale: the offers service then answers none for it, as where no plan is sold. */
    fun removeOffers(country: String) = catalogue.removeOffers(country)

    /**
     * Gives the data file's event [id] its video and another video of the event, of [type] (e.g. "Highlights") and
     * [minutes] long from its start, which the Event service then answers among the event's related tiles.
     */
    fun addRelatedVideo(id: String, type: String, minutes: Int) {
        val event = checkNotNull(catalogue.tile(id)) { "No tile $id" }
        event.add("Videos", jsonArray(listOf(json { addProperty("Id", "video-$id") })))
        val video = event.deepCopy().apply {
            remove("related")
            addProperty("Id", "$id-${type.lowercase()}")
            addProperty("Type", type)
            addProperty("durationMinutes", minutes)
            add("Videos", jsonArray(listOf(json { addProperty("Id", "video-$id-${type.lowercase()}") })))
        }
        event.add("related", jsonArray(event.objects("related") + video))
    }

    private fun serve(exchange: HttpExchange) {
        val request = Request(exchange, baseUrl)
        requests.add("${request.method} ${request.path}")
        val answer = try {
            route(request)
        } catch (exception: RuntimeException) {
            Answer.error(500, "10000", exception.toString())
        }
        val bytes = (answer.text ?: answer.body?.toString())?.toByteArray() ?: ByteArray(0)
        if (bytes.isNotEmpty()) exchange.responseHeaders.add("Content-Type", answer.contentType)
        answer.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /**
     * Startup, the safe-mode status, the feature-flag datafile and Contentful have paths of their own; every other
     * service lives under "/{service}/v{n}" as the service dictionary names it, matched without regard to case,
     * with anything after that passed on as [Request.rest].
     */
    private fun route(request: Request): Answer {
        if (request.path.equals(STARTUP_PATH, ignoreCase = true)) return startup(request, catalogue, pubbySocket.baseUrl)
        if (request.path.startsWith(SAFE_MODE_PATH)) return safeModeStatus(request, catalogue)
        if (request.path.startsWith(CONTENTFUL_PATH)) return contentful(request, catalogue)
        if (request.path.matches(DATAFILE_PATH)) return featurevisorDatafile(request, catalogue)
        if (request.path.startsWith(LICENCE_PATH)) return widevineLicence(request, licenceRequests)
        val service = Services.fromPath(request.path) ?: return Answer.error(404, "10000", "No route for ${request.path}")
        return when (service) {
            "ResourceStrings" -> translatedStrings(request, catalogue)
            "SignIn" -> signIn(request, catalogue)
            "SignUp" -> signUp(request, catalogue)
            "ValidateEmail" -> validateEmail(request, catalogue)
            "PasswordReset" -> passwordReset(request, catalogue)
            "RefreshAccessToken" -> refreshToken(request, catalogue)
            "SignOut" -> signOut(request)
            "UserProfile" -> userProfile(request, catalogue)
            "Rails" -> rails(request, catalogue)
            "Rail" -> if (request.query["id"] in LINEAR_RAIL_IDS) linearEpg(request, catalogue) else rail(request, catalogue)
            "ContentItem", "Event" -> tile(request, catalogue)
            "LandingPage" -> landingPage(request, catalogue)
            "Epg", "RangeEpg" -> epg(request, catalogue)
            "SpeedDating" -> speedDating(request, catalogue)
            "Offers" -> offers(request, catalogue)
            "Playback", "Download" -> if (request.rest.startsWith("/manifest/")) manifest(request, catalogue) else playback(request, catalogue)
            "UserMessages" -> userMessages(request, catalogue)
            "Subscribe" -> subscribe(request, catalogue)
            "MyAccountWebBff" -> if (request.method == "DELETE") deleteUser(request, catalogue)
                else if (request.rest == "/subscriptions") subscriptions(request, catalogue) else Answer.error(404, "10000", "No route for ${request.path}")
            "SignInQrCode" -> signInQrCode(request, qrCodes)
            "SignInQrCodeSubscribed" -> signInQrCodeToken(request, catalogue, qrCodes)
            "DocomoPinPair" -> if (request.method == "POST") docomoPin(request, docomoPins) else docomoPinToken(request, catalogue, docomoPins)
            "YouthProtection" -> youthProtection(request, catalogue)
            "PartnerToken" -> partnerToken(request)
            "Concurrency" -> concurrency(request)
            "ResumePoint" -> resumePoint(request)
            else -> Answer.error(404, "10000", "Service $service has no stand-in answer")
        }
    }

    companion object {
        const val STARTUP_PATH = "/misl/v5/startup"

        /** Where the mock build's safe-mode status URL points ("/safe-mode/status", "/safe-mode/v{n}/status"). */
        const val SAFE_MODE_PATH = "/safe-mode/"

        /** The startup answer's Contentful "cdn" url: the delivery API's "spaces/..." paths follow it. */
        const val CONTENTFUL_PATH = "/contentful/"

        /** The featurevisor datafile path of the app's datafile URL: "/{production|staging}/datafile-tag-{platform}.json". */
        val DATAFILE_PATH = Regex("/(production|staging)/datafile-tag-[^/]+\\.json")

        /** Where the playback answer's LaUrl points: the Widevine licence server. */
        const val LICENCE_PATH = "/licence/"

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StandInBackend(args.firstOrNull()?.toInt() ?: 0).start()
            println(backend.baseUrl)
        }
    }
}

class Request(exchange: HttpExchange, val baseUrl: String) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { pair -> pair.substringBefore('=').decoded() to pair.substringAfter('=', "").decoded() }
    val authorization: String? = exchange.requestHeaders.getFirst("Authorization")
    val headers: Headers = exchange.requestHeaders
    val text: String = exchange.requestBody.readBytes().decodeToString()

    /** The path after "/{service}/v{n}", e.g. "/UserProfile" or "/profiles/1". */
    val rest: String = path.split('/').drop(3).joinToString("/", prefix = "/").removeSuffix("/")

    val body: JsonObject
        get() = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject

    fun bearerToken(): String? = authorization?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    private fun String.decoded() = URLDecoder.decode(this, Charsets.UTF_8)
}

class Answer(
    val status: Int,
    val body: JsonElement?,
    val headers: Map<String, String> = emptyMap(),
    val text: String? = null,
    val contentType: String = "application/json; charset=utf-8",
) {
    companion object {
        fun ok(body: JsonElement, headers: Map<String, String> = emptyMap()) = Answer(200, body, headers)

        fun text(text: String, contentType: String) = Answer(200, null, text = text, contentType = contentType)

        fun noContent() = Answer(204, null)

        /** The error body the app's OdataHttpExceptionMapper reads: "odata.error" with a code and field errors. */
        fun error(status: Int, code: String, message: String, fieldErrors: List<String> = emptyList()) =
            Answer(status, json {
                add("odata.error", json {
                    addProperty("code", code)
                    add("message", json {
                        addProperty("lang", "en-US")
                        addProperty("value", message)
                    })
                    add("field.errors", jsonArray(fieldErrors))
                })
            })
    }
}
