/*
 * Decodes JWT strings with the auth0 JWT library and reads claims from them. parseToken maps a
 * fixed set of claims into an ExtractedToken, and getTokenAttributeByKey reads any one claim as a
 * string. Both go through decode, and both return null when the library throws DecodeException for
 * a malformed token.
 */
package com.beltera.tvapp.data.source.token

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.beltera.tvapp.data.source.model.token.AuthTokenUserStatus
import com.beltera.tvapp.data.source.model.token.ExtractedToken
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenParserDataSource @Inject constructor() {

    fun parseToken(token: String): ExtractedToken? =
        try {
            innerParseToken(token)
        } catch (e: DecodeException) {
            null
        }

    /**
     * Claims that are missing or unreadable fall back to defaults: 0 for numbers and an empty
     * string for text.
     */
    private fun innerParseToken(token: String): ExtractedToken =
        decode(token) { decoded ->
            val userType: Int = decoded.getClaim(USER_TYPE_CLAIM_KEY).asInt() ?: 0
            val userId: String = decoded.getClaim(USER_CLAIM_KEY).asString().orEmpty()
            val authkey: Int = decoded.getClaim(AUTH_KEY_CLAIM_KEY).asInt() ?: 0
            val issued: Int = decoded.getClaim(ISSUED_CLAIM_KEY).asInt() ?: 0
            val deviceId: String = decoded.getClaim(DEVICE_ID_CLAIM_KEY).asString().orEmpty()
            val viewerId: String = decoded.getClaim(VIEWER_ID_CLAIM_KEY).asString().orEmpty()
            // A token without an exp claim gets the moment of parsing as expiresAt.
            val expiresAt: LocalDateTime = convertDateToLocalDateTime(decoded.getClaim(EXP_CLAIM_KEY).asDate())
            val userStatus: AuthTokenUserStatus? = AuthTokenUserStatus.getForValue(decoded.getClaim(USER_STATUS_CLAIM_KEY).asString())
            val country: String = decoded.getClaim(COUNTRY_CLAIM_KEY).asString().orEmpty()
            val contentCountry: String = decoded.getClaim(CONTENT_COUNTRY_KEY).asString().orEmpty()

            ExtractedToken(userType, userId, authkey, issued, deviceId, viewerId, expiresAt, userStatus, country, contentCountry)
        }

    /**
     * Converts the claim's instant to wall-clock time in the device's default zone, or uses the
     * current local time when the date is null.
     */
    private fun convertDateToLocalDateTime(date: Date?): LocalDateTime =
        date?.toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDateTime()
            ?: LocalDateTime.now()

    fun getTokenAttributeByKey(token: String, key: String): String? =
        try {
            // A missing claim yields an empty string rather than null, so null from this method
            // only means the token could not be decoded.
            decode(token) { it.getClaim(key).asString().orEmpty() }
        } catch (e: DecodeException) {
            null
        }

    /**
     * Constructing JWT parses the token at once, so a DecodeException is raised here and caught by
     * the public callers.
     */
    private fun <T> decode(token: String, mapDecodedToken: (JWT) -> T): T = mapDecodedToken(JWT(token))

    companion object {
        val USER_TYPE_CLAIM_KEY = "userType"
        val USER_CLAIM_KEY = "user"
        val AUTH_KEY_CLAIM_KEY = "authkey"
        val ISSUED_CLAIM_KEY = "issued"
        val DEVICE_ID_CLAIM_KEY = "deviceId"
        val VIEWER_ID_CLAIM_KEY = "viewerId"
        val EXP_CLAIM_KEY = "exp"
        val USER_STATUS_CLAIM_KEY = "userstatus"
        val COUNTRY_CLAIM_KEY = "country"
        val CONTENT_COUNTRY_KEY = "contentCountry"
    }
}
