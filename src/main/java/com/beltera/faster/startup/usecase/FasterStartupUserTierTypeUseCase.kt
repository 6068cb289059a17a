/*
 * Decides from the saved login token whether the user has a listed status for both the nfl and the
 * dazn products. invoke reads the stored login data, parses its token and passes the token's
 * productStatus to the two top-level checks, and both of them must be true.
 */
package com.beltera.faster.startup.usecase

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.ProductStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class FasterStartupUserTierTypeUseCase @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi
) :
    FasterStartupUserTierType {

    override fun invoke(): Boolean {
        val loginData = localPreferencesApi.getLoginDataSynchronously()
        val extractedToken = tokenParserApi.parseToken(loginData.token)
        // If the token parses to null, productStatus is null, so every comparison below is false
        // and invoke returns false.
        val productStatus = extractedToken?.productStatus
        // Both products must match; for example, nfl PARTIAL with a dazn status outside the list
        // gives false.
        return isNFlFreemiumStatus(productStatus) && isDaznFreemiumStatus(productStatus)
    }
}

/**
 * True when dazn is PARTIAL, FROZEN, PAUSED, EXPIRED or EXPIREDMARKETING; a null productStatus
 * gives false.
 */
fun isDaznFreemiumStatus(productStatus: ProductStatus?) =
    productStatus?.dazn == AuthTokenUserStatus.PARTIAL || productStatus?.dazn == AuthTokenUserStatus.FROZEN || productStatus?.dazn == AuthTokenUserStatus.PAUSED || productStatus?.dazn == AuthTokenUserStatus.EXPIRED || productStatus?.dazn == AuthTokenUserStatus.EXPIREDMARKETING

/**
 * Accepts the same five statuses as the dazn check, but tests the nfl field.
 */
fun isNFlFreemiumStatus(productStatus: ProductStatus?) =
    productStatus?.nfl == AuthTokenUserStatus.PARTIAL || productStatus?.nfl == AuthTokenUserStatus.FROZEN || productStatus?.nfl == AuthTokenUserStatus.EXPIRED || productStatus?.nfl == AuthTokenUserStatus.EXPIREDMARKETING || productStatus?.nfl == AuthTokenUserStatus.PAUSED
