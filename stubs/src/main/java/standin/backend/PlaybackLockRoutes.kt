package standin.backend

/**
 * Stand-in for the concurrency service the playback answer's lock names: PUT .../refresh/{lockId} (with the bearer
 * token and X-DAZN-DEVICE) renews the lock, answering its id and the interval of the next renewal; DELETE
 * .../{lockId} releases it. An account streaming on as many other devices as its plan allows was already refused at
 * playback, so every renewal of a lock the app holds succeeds.
 */
fun concurrency(request: Request): Answer {
    if (Tokens.claims(request.bearerToken()) == null) return Answer.error(401, "10033", "Token missing, invalid or expired")
    val lockId = request.rest.substringAfterLast('/')
    return when {
        request.method == "PUT" && request.rest.startsWith("/refresh/") -> Answer.ok(json {
            addProperty("LockId", lockId)
            addProperty("UpdateLockIntervalSeconds", 60)
        })
        request.method == "DELETE" -> Answer.noContent()
        else -> Answer.error(404, "10000", "No route for ${request.path}")
    }
}

/** Stand-in for the resume point service: POST {assetId, articleTypeId, eventId, position, contentLength, videoType} is stored nowhere. */
fun resumePoint(request: Request): Answer {
    if (Tokens.claims(request.bearerToken()) == null) return Answer.error(401, "10033", "Token missing, invalid or expired")
    if (request.method != "POST" || request.body.get("assetId") == null) return Answer.error(400, "10000", "No resume point")
    return Answer.noContent()
}
