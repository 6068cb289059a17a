/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the service dictionary of its startup answer.
 */
package standin.backend

import com.google.gson.JsonObject

/**
 * The services of the startup answer's service dictionary, each with the "vN" blocks the app reads (its
 * Endpoints enum: the service key and version of every endpoint it looks up). Each block points at this server
 * (PubbySocket at the socket server beside it), at "/{service in lower case}/v{n}".
 */
object Services {

    private val versions: Map<String, List<Int>> = mapOf(
        "ClientSideInvisibleWatermark" to listOf(1),
        "Concurrency" to listOf(1),
        "ContentItem" to listOf(1),
        "DocomoPinPair" to listOf(1),
        "Download" to listOf(1),
        "EngagementCloud" to listOf(3, 4),
        "Epg" to listOf(1),
        "Event" to listOf(1),
        "Favourites" to listOf(1),
        "Follow" to listOf(1),
        "LandingPage" to listOf(1),
        "LpContentProxy" to listOf(1),
        "MyAccountWebBff" to listOf(1, 2),
        "Offers" to listOf(1),
        "PartnerToken" to listOf(1),
        "PasswordReset" to listOf(1),
        "PersonalisedRail" to listOf(1),
        "Playback" to listOf(5),
        "PlaybackPrecision" to listOf(1),
        "PubbySocket" to listOf(1),
        "Rail" to listOf(2),
        "Rails" to listOf(7),
        "RangeEpg" to listOf(1),
        "RefreshAccessToken" to listOf(5),
        "ResourceStrings" to listOf(1),
        "RestoreGoogleSubscription" to listOf(1),
        "ResumePoint" to listOf(1),
        "Segmentation" to listOf(1),
        "SignIn" to listOf(1),
        "SignInQrCode" to listOf(1),
        "SignInQrCodeSubscribed" to listOf(1),
        "SignOut" to listOf(1),
        "SignUp" to listOf(1),
        "SpeedDating" to listOf(1),
        "Spolo" to listOf(1),
        "SportsdataNflStandings" to listOf(1),
        "StaticAssets" to listOf(1),
        "Subscribe" to listOf(1),
        "TemporaryTokenExchange" to listOf(1),
        "TivusatChannel" to listOf(1),
        "TotalRekall" to listOf(1),
        "UserActions" to listOf(1),
        "UserMessages" to listOf(1),
        "UserProfile" to listOf(1, 2),
        "ValidateEmail" to listOf(1),
        "VerifyGiftCode" to listOf(1),
        "WatchNextTiles" to listOf(1),
        "YouthProtection" to listOf(1, 2, 3),
        "img" to listOf(2, 3, 4),
    )

    private val byPathSegment = versions.keys.associateBy { it.lowercase() }

    fun dictionary(baseUrl: String, pubbySocketBaseUrl: String): JsonObject = json {
        versions.forEach { (service, numbers) ->
            val serviceBase = if (service == "PubbySocket") pubbySocketBaseUrl else baseUrl
            add(service, json {
                add("Versions", json {
                    numbers.forEach { number ->
                        // The app appends the second-screen id (QR sign-in), "id" and "pin" (youth protection) and
                        // "refresh/{lockId}" or "{lockId}" (concurrency) to these services' paths as they stand, so
                        // those paths end in "/".
                        val separator = if (service == "SignInQrCodeSubscribed" || service == "YouthProtection" || service == "Concurrency") "/" else ""
                        add("v$number", json { addProperty("ServicePath", "$serviceBase/${service.lowercase()}/v$number$separator") })
                    }
                })
            })
        }
    }

    /** The service a request path "/{service}/v{n}/..." is addressed to, or null for any other path. */
    fun fromPath(path: String): String? {
        val segments = path.trim('/').split('/')
        if (segments.size < 2 || !segments[1].matches(Regex("v\\d+", RegexOption.IGNORE_CASE))) return null
        return byPathSegment[segments[0].lowercase()]
    }
}
