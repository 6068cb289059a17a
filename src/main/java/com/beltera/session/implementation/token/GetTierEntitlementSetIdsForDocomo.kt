/*
 * Builds a comma-separated list of the current TIER entitlement set ids. It does this only when
 * search filtering logic is enabled and the user is classed as DOCOMO; otherwise execute returns
 * null.
 */
package com.beltera.session.implementation.token

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.session.api.token.GetUserTierEntitlementSetIdsUseCase
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.model.UserType
import javax.inject.Inject

class GetTierEntitlementSetIdsForDocomo @Inject constructor(
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val getUserTypeUseCase: GetUserTypeUseCase
) : GetUserTierEntitlementSetIdsUseCase {
    override fun execute(): String? = when {
        shouldReturnEntitlements() -> getUserTieredEntitlements()
        else -> null
    }

    private fun shouldReturnEntitlements(): Boolean = featureAvailabilityApi.getSearchFilteringAvailability().isLogicEnabled()
            && getUserTypeUseCase.execute() == UserType.DOCOMO

    /**
     * Ids are sorted before joining, so the order of entitlements does not change the string: ids
     * "b" and "a" give "a,b". No TIER entitlements give an empty string, not null.
     */
    private fun getUserTieredEntitlements(): String =
        tokenEntitlementsApi.getCurrentEntitlements().contentEntitlements
            .filter { it.productType == ProductType.TIER }
            .map { it.id }
            .sorted()
            .joinToString(separator = ",")
}
