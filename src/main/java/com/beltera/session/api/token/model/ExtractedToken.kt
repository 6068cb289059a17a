/*
 * Holds the decoded claims of the user's token as one immutable value and derives three checks
 * from them: home country, VIP and product. The derived properties are computed from the stored
 * fields on every read, so a copy() with a changed country or product changes their results too.
 * For example, country "gb" with homeCountry "GB" counts as at home, and so does country "DE" with
 * a blank homeCountry, because a blank home country short-circuits the comparison.
 */
package com.beltera.session.api.token.model

import com.beltera.usersession.api.model.ProductStatus
import com.beltera.usersession.api.model.SourceType
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import java.time.LocalDateTime

/**
 * The claims of the user's token, decoded. Missing string claims are empty, missing numbers 0 and
 * missing flags false; userType is the raw numeric code of the token.
 */
data class ExtractedToken(
    val userType: Int,
    val user: String,
    val authKey: Int,
    val issued: Int,
    val deviceId: String,
    val viewerId: String,
    val exp: LocalDateTime,
    val userstatus: AuthTokenUserStatus,
    val country: String,
    val contentCountry: String,
    val entitlements: UserEntitlements,
    val sourceType: SourceType,
    val productStatus: ProductStatus,
    val providerName: String,
    val providerCustomerId: String,
    val homeCountry: String,
    val product: String,
    val isVip: Boolean,
    val userSource: UserSource,
    val isPurchasable: Boolean
) {

    /**
     * True when the user is in the country of the account (letter case ignored); a token without
     * a home country counts as being at home.
     */
    val isInHomeCountry: Boolean
        get() = homeCountry.isBlank() || country.equals(homeCountry, ignoreCase = true)

    /**
     * The token's VIP flag.
     */
    val isDaznVip: Boolean
        get() = isVip

    /**
     * True when the token's product claim names the DAZN product (letter case ignored).
     */
    val isProductDazn: Boolean
        get() = product.equals(DAZN_PRODUCT, ignoreCase = true)

    /**
     * Private, so the product name it compares against is visible only inside this class.
     */
    private companion object {
        // Compared ignoring case, so a product claim of "dazn" or "Dazn" also makes isProductDazn
        // true.
        const val DAZN_PRODUCT = "DAZN"
    }
}
