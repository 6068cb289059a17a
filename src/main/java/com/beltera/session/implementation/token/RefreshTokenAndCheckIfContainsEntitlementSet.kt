/*
 * Renews the token, parses the renewed token and reports whether any TIER content entitlement in
 * it has the given id.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.RefreshTokenAndCheckIfContainsEntitlementSetUseCase
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.parser.TokenParserApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RefreshTokenAndCheckIfContainsEntitlementSet @Inject constructor(
    private val tokenRenewalApi: TokenRenewalApi,
    private val tokenParserApi: TokenParserApi,
) : RefreshTokenAndCheckIfContainsEntitlementSetUseCase {
    /**
     * A token that fails to parse or has no entitlements becomes an empty list, which maps to
     * false. A renewal error is not caught here and reaches the subscriber through the Single.
     */
    override fun execute(entitlementSetId: String): Single<Boolean> = tokenRenewalApi.renewToken()
        .map { loginData ->
            tokenParserApi.parseToken(loginData.token)?.entitlements?.contentEntitlements
                .orEmpty()
                .filter { it.productType == ProductType.TIER }
                .any { it.id == entitlementSetId }
        }
}
