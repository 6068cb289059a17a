/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the user messages service.
 */
package standin.backend

import java.util.concurrent.ConcurrentHashMap

/** Message ids each viewer has acted on (record action), so they are not offered again while this server runs. */
private val actedOn = ConcurrentHashMap<String, MutableSet<String>>()

/**
 * UserMessages with the bearer token:
 * POST .../usermessages, .../usermessages/playback, .../usermessages/tile {platform, applicationArea, variables:
 * {username}, languageCode, assetId, ...}: UserMessagesResponsePojo list, the data file's messages of that
 * application area for the account (or for every account), on the request's platform, less those acted on;
 * POST .../usermessages/actions (a message's recordAction, relativeUrl "/usermessages/actions") {messageId}:
 * records the action; POST .../usermessages/actions/{messageId} (a price rise plan change, whose body names no
 * message) records it for that message.
 */
fun userMessages(request: Request, catalogue: Catalogue): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val viewerId = claims.string("viewerId").orEmpty()
    val body = request.body
    if (request.method != "POST") return Answer.error(405, "10000", "POST only")
    if (request.rest == "/usermessages/actions" || request.rest.startsWith("/usermessages/actions/")) {
        val messageId = body.string("messageId") ?: request.rest.removePrefix("/usermessages/actions/").takeIf { it != request.rest } ?: return Answer.error(400, "10000", "messageId is required", listOf("messageId"))
        actedOn.getOrPut(viewerId) { ConcurrentHashMap.newKeySet() }.add(messageId)
        return Answer.ok(json { addProperty("messageId", messageId) })
    }
    val area = when (request.rest) {
        "/usermessages" -> body.string("applicationArea") ?: "catalog"
        "/usermessages/playback" -> "playback"
        "/usermessages/tile" -> "tile"
        else -> return Answer.error(404, "10000", "No route for ${request.path}")
    }
    val platform = body.string("platform")
    val done = actedOn[viewerId].orEmpty()
    val messages = catalogue.userMessages.filter { message ->
        message.string("applicationArea").equals(area, ignoreCase = true) &&
            (message.string("viewerId") ?: viewerId) == viewerId &&
            (message.string("platform") ?: platform) == platform &&
            message.string("messageId") !in done
    }
    return Answer.ok(jsonArray(messages.map { message ->
        message.deepCopy().apply {
            remove("viewerId")
            remove("applicationArea")
            addProperty("platform", platform)
            add("variables", json {
                addProperty("username", body.getAsJsonObject("variables")?.string("username"))
                body.getAsJsonObject("variables")?.getAsJsonObject("abTestVariant")?.let { add("abTestVariant", it) }
            })
            addProperty("doNotShow", false)
        }
    }))
}
