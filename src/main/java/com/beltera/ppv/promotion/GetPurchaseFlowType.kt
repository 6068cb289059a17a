/*
 * Chooses which PPV purchase flow to run. Non-TV environments always get PPV_ONLY. On TV, the
 * extracted token's `dazn` product status selects the flow, and a missing token means a guest
 * sign-up.
 */
package com.beltera.ppv.promotion

import com.beltera.environment.api.EnvironmentApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class GetPurchaseFlowType @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val tokenExtractorApi: TokenExtractorApi,
) : GetPurchaseFlowTypeUseCase {
    override fun invoke(): PurchaseFlowType =
        if (!environmentApi.isTv()) {
            PurchaseFlowType.PPV_ONLY
        } else {
            // For example, on TV a FROZEN status matches neither list and falls to
            // COMPLETE_SIGN_UP, while a null token skips the when and yields GUEST_SIGN_UP.
            tokenExtractorApi.extractToken()?.let { parsedToken ->
                when (parsedToken.productStatus.dazn) {
                    in listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL) -> PurchaseFlowType.PPV_ONLY
                    in listOf(AuthTokenUserStatus.PARTIAL) -> PurchaseFlowType.PPV_FOR_PARTIAL_USER
                    else -> PurchaseFlowType.COMPLETE_SIGN_UP
                }
            } ?: PurchaseFlowType.GUEST_SIGN_UP
        }

    enum class PurchaseFlowType {
        COMPLETE_SIGN_UP, // logged-in user without an active subscription
        PPV_ONLY, // user doesnt need to log in or input email Address
        GUEST_SIGN_UP, // user needs to sign up
        /**
         * Chosen only for a PARTIAL status on TV.
         */
        PPV_FOR_PARTIAL_USER
    }
}
