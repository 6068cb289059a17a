/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the youth-protection id and PIN checks.
 */
package standin.backend

/**
 * YouthProtection with the bearer token (its service path ends in "/": the app appends "id" and "pin"):
 * GET .../id: the account's ID check, {code, youthProtectionType}: "OK" (Strict) for an account of the data file
 * with a youth-protection PIN, else "PIN_NOT_SET";
 * POST .../pin {pin}: 204 for the account's PIN, 403 for any other.
 */
fun youthProtection(request: Request, catalogue: Catalogue): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val account = catalogue.accountByViewerId(claims.string("viewerId")) ?: return Answer.error(404, "10000", "Unknown user")
    val pin = account.string("youthProtectionPin")
    return when (request.rest) {
        "/id" -> Answer.ok(json {
            addProperty("code", if (pin == null) "PIN_NOT_SET" else "OK")
            addProperty("youthProtectionType", "Strict")
        })
        "/pin" -> if (pin != null && request.body.string("pin") == pin) Answer.noContent() else Answer.error(403, "10000", "PIN not valid")
        else -> Answer.error(404, "10000", "No route for ${request.path}")
    }
}
