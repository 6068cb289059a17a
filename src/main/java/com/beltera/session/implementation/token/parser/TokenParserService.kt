/*
 * Reads a JWT string with the auth0 JWT decoder and either builds an ExtractedToken from its
 * claims or returns one claim as text. Both public methods go through decode, which constructs the
 * JWT and applies a mapping, and both turn a DecodeException into null. In innerParseToken a
 * missing claim falls back to 0, an empty string or false. Product status, entitlements and user
 * source are read as objects by their own helpers. Each helper treats a claim that fails to
 * deserialize as absent, so one bad claim does not fail the whole parse.
 */
package com.beltera.session.implementation.token.parser

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.beltera.session.api.token.model.Claim
import com.beltera.session.api.token.model.Claim.AUTH_KEY
import com.beltera.session.api.token.model.Claim.CONTENT_COUNTRY
import com.beltera.session.api.token.model.Claim.COUNTRY
import com.beltera.session.api.token.model.Claim.DEVICE_ID
import com.beltera.session.api.token.model.Claim.ENTITLEMENTS
import com.beltera.session.api.token.model.Claim.EXP
import com.beltera.session.api.token.model.Claim.HOME_COUNTRY
import com.beltera.session.api.token.model.Claim.ISSUED
import com.beltera.session.api.token.model.Claim.IS_PURCHASABLE
import com.beltera.session.api.token.model.Claim.PRODUCT
import com.beltera.session.api.token.model.Claim.PRODUCT_STATUS
import com.beltera.session.api.token.model.Claim.PROVIDER_CUSTOMER_ID
import com.beltera.session.api.token.model.Claim.PROVIDER_NAME
import com.beltera.session.api.token.model.Claim.SOURCE_TYPE
import com.beltera.session.api.token.model.Claim.USER
import com.beltera.session.api.token.model.Claim.USER_SOURCE
import com.beltera.session.api.token.model.Claim.USER_STATUS
import com.beltera.session.api.token.model.Claim.USER_TYPE
import com.beltera.session.api.token.model.Claim.VIEWER_ID
import com.beltera.session.api.token.model.Claim.VIP
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.model.UserEntitlements
import com.beltera.session.api.token.model.UserSource
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.implementation.token.parser.model.EntitlementsPojo
import com.beltera.session.implementation.token.parser.model.ProductStatusPojo
import com.beltera.session.implementation.token.parser.model.UserSourcePojo
import com.beltera.usersession.api.model.ProductStatus
import com.beltera.usersession.api.model.SourceType
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

class TokenParserService @Inject constructor(
    private val userEntitlementsConverter: UserEntitlementsConverter,
) : TokenParserApi {

    /**
     * Only a DecodeException is caught, so a token that cannot be decoded, such as a string
     * without three dot-separated parts, gives null. Any other exception raised while mapping
     * propagates to the caller.
     */
    override fun parseToken(token: String): ExtractedToken? = try {
        innerParseToken(token)
    } catch (decodeException: DecodeException) {
        null
    }
    /**
     * Keeps two outcomes apart: null means the token itself could not be decoded, while an empty
     * string means it decoded but the claim is missing or is not a string.
     */
    override fun getTokenAttributeByKey(token: String, claim: Claim): String? = try {
        decode(token) { it.getClaim(claim.key).asString() ?: "" }
    } catch (decodeException: DecodeException) {
        null
    }

    private fun innerParseToken(token: String): ExtractedToken = decode(token) { decoded ->
        val userType = decoded.getClaim(USER_TYPE.key).asInt() ?: 0
        val userName = decoded.getClaim(USER.key).asString().orEmpty()
        val authKey = decoded.getClaim(AUTH_KEY.key).asInt() ?: 0
        val issued = decoded.getClaim(ISSUED.key).asInt() ?: 0
        val deviceId = decoded.getClaim(DEVICE_ID.key).asString().orEmpty()
        val viewerId = decoded.getClaim(VIEWER_ID.key).asString().orEmpty()
        // A missing expiry becomes the current local time rather than null.
        val exp = convertDateToLocalDateTime(decoded.getClaim(EXP.key).asDate())
        // getForValue gets the raw claim string, which is null when the claim is absent.
        val userStatus = AuthTokenUserStatus.getForValue(decoded.getClaim(USER_STATUS.key).asString())
        val country = decoded.getClaim(COUNTRY.key).asString().orEmpty()
        val contentCountry = decoded.getClaim(CONTENT_COUNTRY.key).asString().orEmpty()
        // Never null: a missing or unreadable claim still yields a UserEntitlements with an empty
        // content list and null features.
        val entitlements = tryParsingEntitlements(decoded)
        val sourceType = SourceType.getForValue(decoded.getClaim(SOURCE_TYPE.key).asString())
        // When the claim is absent or unreadable, each of the seven product fields is resolved
        // from null.
        val productStatus = parseProductStatus(decoded)
        val providerName = decoded.getClaim(PROVIDER_NAME.key).asString().orEmpty()
        val providerCustomerId = decoded.getClaim(PROVIDER_CUSTOMER_ID.key).asString().orEmpty()
        val homeCountry = decoded.getClaim(HOME_COUNTRY.key).asString().orEmpty()
        val product = decoded.getClaim(PRODUCT.key).asString().orEmpty()
        // A missing or non-boolean claim counts as false, as does isPurchasable below.
        val isVip = decoded.getClaim(VIP.key).asBoolean() ?: false
        val userSource = userSource(decoded)
        val isPurchasable = decoded.getClaim(IS_PURCHASABLE.key).asBoolean() ?: false
        ExtractedToken(
            userType = userType,
            user = userName,
            authKey = authKey,
            issued = issued,
            deviceId = deviceId,
            viewerId = viewerId,
            exp = exp,
            userstatus = userStatus,
            country = country,
            contentCountry = contentCountry,
            entitlements = entitlements,
            sourceType = sourceType,
            productStatus = productStatus,
            providerName = providerName,
            providerCustomerId = providerCustomerId,
            homeCountry = homeCountry,
            product = product,
            isVip = isVip,
            userSource = userSource,
            isPurchasable = isPurchasable,
        )
    }

    /**
     * Reads the product status object claim. If deserialization throws DecodeException the pojo is
     * null, and each product status is still built from a null value.
     */
    private fun parseProductStatus(decoded: JWT): ProductStatus {
        val productStatusPojo = try {
            decoded.getClaim(PRODUCT_STATUS.key).asObject(ProductStatusPojo::class.java)
        } catch (decodeException: DecodeException) {
            null
        }
        return ProductStatus(
            nfl = AuthTokenUserStatus.getForValue(productStatusPojo?.nfl),
            dazn = AuthTokenUserStatus.getForValue(productStatusPojo?.dazn),
            ligaSegunda = AuthTokenUserStatus.getForValue(productStatusPojo?.ligaSegunda),
            fiba = AuthTokenUserStatus.getForValue(productStatusPojo?.fiba),
            pga = AuthTokenUserStatus.getForValue(productStatusPojo?.pga),
            rallyTv = AuthTokenUserStatus.getForValue(productStatusPojo?.rallyTv),
            tennisTv = AuthTokenUserStatus.getForValue(productStatusPojo?.tennisTv),
        )
    }

    /**
     * JWT(token) throws DecodeException for a malformed token before mapping runs. The callers'
     * catch blocks also swallow a DecodeException thrown inside mapping.
     */
    private fun <T> decode(token: String, mapping: (JWT) -> T): T {
        val decoded = JWT(token)
        return mapping(decoded)
    }

    /**
     * The conversion uses the device's default zone, so the same exp shows different wall-clock
     * times by zone. For example, midnight UTC reads as 01:00 in a zone one hour ahead.
     */
    private fun convertDateToLocalDateTime(date: Date?): LocalDateTime {
        return if (date != null) {
            date.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        } else {
            // A token without exp looks as if it expires at the moment it is parsed.
            LocalDateTime.now()
        }
    }

    /**
     * A deserialization failure becomes null, which convert turns into empty entitlements instead
     * of an error.
     */
    private fun tryParsingEntitlements(decoded: JWT): UserEntitlements {
        val entitlementsPojo = try {
            decoded.getClaim(ENTITLEMENTS.key).asObject(EntitlementsPojo::class.java)
        } catch (decodeException: DecodeException) {
            null
        }
        return userEntitlementsConverter.convert(entitlementsPojo)
    }

    /**
     * Only internalUser is taken from the claim, and it stays null when the claim is missing or
     * cannot be read.
     */
    private fun userSource(decoded: JWT): UserSource {
        val userSourcePojo = try {
            decoded.getClaim(USER_SOURCE.key).asObject(UserSourcePojo::class.java)
        } catch (decodeException: DecodeException) {
            null
        }

        return UserSource(
            internalUser = userSourcePojo?.internalUser,
        )
    }
}
