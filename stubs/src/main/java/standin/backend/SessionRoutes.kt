/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: startup, translated strings, sign-in, sign-up, token refresh, sign-out and the user profile.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * POST /misl/v5/startup: region, service dictionary of this server, feature toggles, the Contentful block (this
 * server's delivery API) and the rest of StartupPojo.
 */
fun startup(request: Request, catalogue: Catalogue, pubbySocketBaseUrl: String): Answer {
    val body = request.body
    val deviceLanguages = body.string("Languages").orEmpty().split(',').map { it.trim().substringBefore('-').lowercase() }
    val region = catalogue.region.deepCopy()
    deviceLanguages.firstOrNull { it in catalogue.languages }
        ?.let { region.addProperty("Language", it) }
    return Answer.ok(json {
        add("Conviva", json {
            addProperty("CustomerKey", "stand-in")
            addProperty("GatewayUrl", "${request.baseUrl}/conviva")
        })
        add("Region", region)
        add("Links", jsonArray(emptyList()))
        addProperty("CurrentTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        add("RegularExpressions", catalogue.regularExpressions)
        add("VersionCheck", json {
            addProperty("Platform", body.string("Platform") ?: "android")
            addProperty("UpgradeRequired", false)
            addProperty("TargetVersion", body.string("Version"))
        })
        add("ServiceDictionary", Services.dictionary(request.baseUrl, pubbySocketBaseUrl))
        add("Partners", catalogue.partners)
        add("Playback", json { addProperty("PlayerConfig", "${request.baseUrl}/playerconfig") })
        add("FeatureToggles", catalogue.featureToggles)
        add("PaymentMethods", jsonArray(catalogue.paymentMethods.map { id -> json { addProperty("Id", id) } }))
        val contentful = json {
            addProperty("accessToken", catalogue.contentful.string("accessToken"))
            addProperty("spaceId", catalogue.contentful.string("spaceId"))
            addProperty("url", "${request.baseUrl}${StandInBackend.CONTENTFUL_PATH}")
        }
        add("Contentful", json {
            add("cdn", contentful)
            add("preview", contentful)
        })
    })
}

/** GET ResourceStrings?LanguageCode=&region=&Platform=: the data file's strings of that language and its links. */
fun translatedStrings(request: Request, catalogue: Catalogue): Answer {
    val language = request.query["LanguageCode"] ?: catalogue.region.string("Language").orEmpty()
    return Answer.ok(json {
        add("Links", catalogue.links)
        add("Strings", catalogue.strings(language))
    })
}

/** POST SignIn {Email, Password, DeviceId}: a token for an account of the data file, else the app's sign-in errors. */
fun signIn(request: Request, catalogue: Catalogue): Answer {
    val body = request.body
    val email = body.string("Email")
    val password = body.string("Password")
    if (email.isNullOrBlank() || !email.contains('@')) return Answer.error(400, "10047", "Invalid e-mail format", listOf("Email"))
    if (password.isNullOrEmpty()) return Answer.error(400, "10048", "Invalid password format", listOf("Password"))
    val account = catalogue.account(email)
    if (account == null || account.string("password") != password) return Answer.error(401, "10049", "Invalid e-mail or password")
    if (account.string("userStatus") == "Blocked") return Answer.error(403, "10050", "Account blocked")
    return signedIn(account, body.string("DeviceId").orEmpty())
}

/**
 * POST SignUp {FirstName, LastName, Email, Password, LanguageCode, DeviceId, ...}: a new account of the data file's
 * region, registered with no subscription (Partial), kept while this server runs, and signed in; an address already held is
 * refused.
 */
fun signUp(request: Request, catalogue: Catalogue): Answer {
    val body = request.body
    val email = body.string("Email")
    val password = body.string("Password")
    if (email.isNullOrBlank() || !email.contains('@')) return Answer.error(400, "10047", "Invalid e-mail format", listOf("Email"))
    if (password.isNullOrEmpty()) return Answer.error(400, "10048", "Invalid password format", listOf("Password"))
    if (catalogue.account(email) != null) return Answer.error(409, "10044", "E-mail address already in use", listOf("Email"))
    val account = json {
        addProperty("email", email.trim())
        addProperty("password", password)
        addProperty("viewerId", java.util.UUID.randomUUID().toString().replace("-", "").take(12))
        addProperty("firstName", body.string("FirstName"))
        addProperty("lastName", body.string("LastName"))
        addProperty("country", catalogue.region.string("Country"))
        addProperty("language", body.string("LanguageCode") ?: catalogue.region.string("Language"))
        addProperty("timeZone", "Europe/London")
        addProperty("userStatus", "Partial")
        addProperty("resetRequired", false)
        add("entitlementSets", jsonArray(emptyList()))
    }
    catalogue.addAccount(account)
    return signedIn(account, body.string("DeviceId").orEmpty())
}

/** POST ValidateEmail {email}: whether the account must reset its password before signing in. */
fun validateEmail(request: Request, catalogue: Catalogue): Answer {
    val account = catalogue.account(request.body.string("email"))
    return Answer.ok(json { addProperty("reset", account?.get("resetRequired")?.asBoolean ?: false) })
}

/** POST PasswordReset {Email}: accepted for any address, as a reset mail reveals nothing about accounts. */
fun passwordReset(request: Request, catalogue: Catalogue): Answer =
    if (request.body.string("Email").isNullOrBlank()) Answer.error(400, "10047", "Invalid e-mail format", listOf("Email"))
    else Answer.noContent()

/**
 * POST RefreshAccessToken with "Authorization: Bearer <token>": a new token for the same user and device; none for a
 * token issued before (or in the second of) the account's sign-out on every device.
 */
fun refreshToken(request: Request, catalogue: Catalogue): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val account = catalogue.accountByViewerId(claims.string("viewerId")) ?: return Answer.error(401, "10033", "Unknown user")
    if (claims.get("issued").asLong <= (account.get("signedOutAt")?.asLong ?: -1)) return Answer.error(401, "10033", "Signed out on every device")
    return signedIn(account, request.body.string("DeviceId") ?: claims.string("deviceId").orEmpty())
}

/** POST SignOut {deviceId}: nothing is kept per session, so it only checks that the caller holds a token. */
fun signOut(request: Request): Answer =
    if (Tokens.claims(request.bearerToken()) == null) Answer.error(401, "10033", "Token missing, invalid or expired")
    else Answer.noContent()

/** GET UserProfile (v1, or v2 at ".../UserProfile"); PATCH is accepted and dropped. */
fun userProfile(request: Request, catalogue: Catalogue): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val account = catalogue.accountByViewerId(claims.string("viewerId")) ?: return Answer.error(404, "10000", "Unknown user")
    if (request.method != "GET") return Answer.noContent()
    val language = account.string("language") ?: catalogue.region.string("Language")
    return Answer.ok(json {
        addProperty("ViewerId", account.string("viewerId"))
        addProperty("FirstName", account.string("firstName"))
        addProperty("LastName", account.string("lastName"))
        addProperty("UserCountryCode", account.string("country"))
        addProperty("UserTimeZoneSidKey", account.string("timeZone") ?: "Europe/London")
        addProperty("UserLanguageLocaleKey", language)
        add("Preferences", json {
            add("CaptionsPresets", jsonArray(emptyList()))
            addProperty("MultiTrackAudioLanguage", language)
            addProperty("OptedOutFromPersonalisation", false)
            addProperty("KeyMomentsDisabled", false)
            addProperty("DaznEmailMarketing", false)
            addProperty("NflEmailMarketing", false)
        })
        addProperty("MyAccountStatus", "Synced")
        add("SupportedLanguages", jsonArray(catalogue.languages))
        addProperty("Email", account.string("email"))
        addProperty("PriceRiseNotificationModal", false)
        addProperty("HasSetPaymentMethod", account.string("userStatus") == "ActivePaid")
        addProperty("SourceSystem", "stand-in")
        addProperty("CustomerType", "DAZN")
        add("profiles", jsonArray(emptyList()))
    })
}

/** The SignInPojo answer: Result as the app's AuthResult names it, and the token. */
internal fun signedIn(account: JsonObject, deviceId: String): Answer {
    val now = Instant.now()
    val result = when (account.string("userStatus")) {
        "ActivePaid", "FreeTrial", "ActiveGrace" -> "SignedIn"
        "Paused" -> "SignedInPaused"
        else -> "SignedInInactive"
    }
    return Answer.ok(json {
        addProperty("Result", result)
        add("AuthToken", json {
            addProperty("Token", Tokens.issue(account, deviceId, now))
            addProperty("Expires", now.plusSeconds(Tokens.LIFETIME_SECONDS).truncatedTo(ChronoUnit.SECONDS).toString())
            addProperty("IsRefreshable", true)
            addProperty("TokenType", "Bearer")
            addProperty("CurrentTime", now.truncatedTo(ChronoUnit.SECONDS).toString())
        })
    })
}

/** A sign-in QR code: the device that showed it and, once a phone has used it, the account signed in there. */
data class QrCode(val deviceId: String, val viewerId: String? = null)

/**
 * POST SignInQrCode {deviceId, qrOptions, country, signIn, ...}: a picture standing for the QR code (a PNG, Base64,
 * not a readable code) and its second-screen id, kept unused until a phone uses it.
 */
fun signInQrCode(request: Request, qrCodes: MutableMap<String, QrCode>): Answer {
    val secondScreenId = java.util.UUID.randomUUID().toString()
    qrCodes[secondScreenId] = QrCode(request.body.string("deviceId").orEmpty())
    val image = java.awt.image.BufferedImage(25, 25, java.awt.image.BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 25) for (y in 0 until 25) {
        image.setRGB(x, y, if ((secondScreenId.hashCode() shr (x * 25 + y) % 31) and 1 == 1) 0 else 0xF5F5F5)
    }
    val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    return Answer.ok(json {
        addProperty("imageBase64", "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png))
        addProperty("secondScreenId", secondScreenId)
    })
}

/** GET SignInQrCodeSubscribed/{secondScreenId}: no content until a phone has used the code, then its account's token. */
fun signInQrCodeToken(request: Request, catalogue: Catalogue, qrCodes: MutableMap<String, QrCode>): Answer {
    val code = qrCodes[request.rest.removePrefix("/")] ?: return Answer.error(404, "10000", "Unknown QR code")
    val account = catalogue.accountByViewerId(code.viewerId) ?: return Answer.noContent()
    return Answer.ok(json { addProperty("token", Tokens.issue(account, code.deviceId)) })
}

/** POST DocomoPinPair {DeviceId, Platform}: a PIN to enter on the partner's site, kept unpaired until it is. */
fun docomoPin(request: Request, docomoPins: MutableMap<String, QrCode>): Answer {
    val pin = (100000..999999).random().toString()
    docomoPins[pin] = QrCode(request.body.string("DeviceId").orEmpty())
    return Answer.ok(json { addProperty("Pin", pin) })
}

/** GET DocomoPinPair/{pin}?deviceId=: not activated until the PIN is paired, then its account's token; 404 for a PIN not issued. */
fun docomoPinToken(request: Request, catalogue: Catalogue, docomoPins: MutableMap<String, QrCode>): Answer {
    val pin = docomoPins[request.rest.removePrefix("/")] ?: return Answer.error(404, "10042", "PIN expired")
    val account = catalogue.accountByViewerId(pin.viewerId) ?: return Answer.ok(json { addProperty("Activated", false) })
    return Answer.ok(json {
        addProperty("Activated", true)
        addProperty("Result", "SignedIn")
        add("AuthToken", json { addProperty("Token", Tokens.issue(account, request.query["deviceId"] ?: pin.deviceId)) })
    })
}

/** DELETE the signed-in user (MyAccountWebBff): the account is gone while the server runs. */
fun deleteUser(request: Request, catalogue: Catalogue): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val account = catalogue.accountByViewerId(claims.string("viewerId")) ?: return Answer.error(404, "10000", "Unknown user")
    catalogue.removeAccount(account)
    return Answer.noContent()
}

/**
 * GET MyAccountWebBff .../subscriptions with the bearer token: the account's subscriptions (UserSubscriptionResponse
 * list), none unless a test set one.
 */
fun subscriptions(request: Request, catalogue: Catalogue): Answer {
    val account = request.account(catalogue) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    return Answer.ok(account.getAsJsonArray("subscriptions") ?: jsonArray(emptyList()))
}
