/*
 * Derives a three-way subscription status from the product status in the current auth token.
 */
package com.beltera.tvapp.truedomain.homeofsport

import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class GetSubscriptionStatusUseCase @Inject constructor(
    private val tokenExtractorApi: TokenExtractorApi
) {
    operator fun invoke(): SubscriptionStatus {
        val daznPackageStatuses = arrayOf(
            AuthTokenUserStatus.ACTIVEPAID,
            AuthTokenUserStatus.ACTIVEGRACE,
            AuthTokenUserStatus.FREETRIAL
        )
        // A missing token counts as open browse, and this is checked before any product status is
        // read.
        val token = tokenExtractorApi.extractToken() ?: return SubscriptionStatus.OPEN_BROWSE
        // Only ACTIVEPAID, ACTIVEGRACE or FREETRIAL map to DAZN. For example, a token whose
        // product status is none of these three yields OTHER.
        return if (daznPackageStatuses.contains(token.productStatus.dazn)) {
            SubscriptionStatus.DAZN
        } else {
            SubscriptionStatus.OTHER
        }
    }
}
