package standin.backend

import java.util.Base64

/**
 * Stand-in for the service's PartnerToken endpoint, which cannot be had here.
 * POST PartnerToken with the bearer token (sent bare in "Authorization"): {token}, the JWT the consent SDK's profile
 * sync authenticates the viewer by; here an unsigned one (as [Tokens] issues them) naming the account's viewer id.
 * 401 without a valid token.
 */
fun partnerToken(request: Request): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val encoder = Base64.getUrlEncoder().withoutPadding()
    val token = listOf(json { addProperty("alg", "none") }, json {
        addProperty("sub", claims.string("viewerId"))
        addProperty("exp", claims.get("exp").asLong)
    }).joinToString(".", postfix = ".") { encoder.encodeToString(it.toString().toByteArray()) }
    return Answer.ok(json { addProperty("token", token) })
}
