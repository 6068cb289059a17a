/*
 * Tests GetPurchaseFlowType, which picks a purchase flow from whether the device is a TV and from
 * the product status in the extracted token.
 */
package com.beltera.ppv.promotion

import com.beltera.environment.api.EnvironmentApi
import com.beltera.ppv.promotion.GetPurchaseFlowType.PurchaseFlowType.COMPLETE_SIGN_UP
import com.beltera.ppv.promotion.GetPurchaseFlowType.PurchaseFlowType.GUEST_SIGN_UP
import com.beltera.ppv.promotion.GetPurchaseFlowType.PurchaseFlowType.PPV_FOR_PARTIAL_USER
import com.beltera.ppv.promotion.GetPurchaseFlowType.PurchaseFlowType.PPV_ONLY
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import com.beltera.usersession.api.model.ProductStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class GetPurchaseFlowTypeTest {

    /**
     * A null status makes the token extractor answer null instead of a token. The use case is
     * invoked straight away, so the helper returns the flow type.
     */
    private fun flowType(isTv: Boolean, dazn: AuthTokenUserStatus?) = GetPurchaseFlowType(
        answering<EnvironmentApi>("isTv" to isTv),
        answering<TokenExtractorApi>("extractToken" to dazn?.let { instanceWith<ExtractedToken>("productStatus" to instanceWith<ProductStatus>("dazn" to it)) })
    )()

    @Test
    fun `on TV a paying, grace or trial subscriber buys in place, a partial user pays as partial, others sign up, a phone always buys`() {
        val statuses = listOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL, AuthTokenUserStatus.PARTIAL, AuthTokenUserStatus.EXPIRED, null)

        // On TV, paid, grace and free trial users buy the PPV alone, a partial user gets the
        // partial flow, an expired one completes sign-up, and no token means guest sign-up. Off
        // TV, even with no token, the flow is PPV only.
        assertEquals(listOf(PPV_ONLY, PPV_ONLY, PPV_ONLY, PPV_FOR_PARTIAL_USER, COMPLETE_SIGN_UP, GUEST_SIGN_UP), statuses.map { flowType(true, it) })
        assertEquals(PPV_ONLY, flowType(false, null))
    }
}
