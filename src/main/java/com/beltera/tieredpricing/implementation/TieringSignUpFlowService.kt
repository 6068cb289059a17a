/*
 * Picks one offer from a list of tiered offers and decides whether the tier selector screen is
 * skipped. Both decisions depend on whether the tiering alternative flow is visible, which comes
 * from the availability API. The preferred tier rank and the skip flag are integer and boolean
 * variables read from the common variable API under the tiering alternative flow toggle.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.featureavailability.api.features.TieringAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import com.beltera.variables.TieringAlternateFlowVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject
import kotlin.math.abs

class TieringSignUpFlowService @Inject constructor(
    private val tieringAvailabilityApi: TieringAvailabilityApi,
    private val commonVariableApi: CommonVariableApi
) : TieringSignUpFlowApi {

    override fun selectPreferredOffer(offers: List<Offer>): Offer? {
        // Offers with a null tierRank are dropped, so an empty or all-untiered list yields null.
        val tieredOffers = offers.filter { it.tierRank != null }

        return if (tieredOffers.isEmpty()) {
            null
        } else if (!isTieringAlternativeFlowVisible()) {
            // fallback behavior - preferably only return a valid DAZN offer
            val preferredOffers = tieredOffers.sortedByDescending { it.productGroup == ProductGroup.DAZN }
            // sortedByDescending on a Boolean moves ProductGroup.DAZN offers first. maxByOrNull
            // keeps the first of equal maxima, so for ranks [2 other, 2 DAZN] the DAZN offer wins.
            preferredOffers.maxByOrNull { it.tierRank ?: 0 }
        } else {
            val maxTierRank = tieredOffers.mapNotNull { it.tierRank }.maxOrNull() ?: 0
            // A null preferred rank means the highest available rank becomes the target.
            val preferredTierRank = getPreferredOfferTierRank() ?: maxTierRank
            // Returns the offer whose rank is nearest the target, and ties go to the earlier
            // offer. For example, a target of 2 with ranks [1, 3] returns the rank 1 offer.
            tieredOffers.minByOrNull { abs(preferredTierRank - (it.tierRank ?: 0)) }
        }
    }

    override fun shouldSkipTierSelector(): Boolean {
        // A null skip variable counts as false, and the flag is ignored unless the alternative
        // flow is visible.
        return isTieringAlternativeFlowVisible() && getSkipTierSelector() == true
    }

    fun getPreferredOfferTierRank(): Int? {
        return commonVariableApi.getInteger(
            FeaturevisorToggle.TIERING_ALTERNATIVE_FLOW,
            TieringAlternateFlowVariables.PREFERRED_TIER_RANK
        )
    }

    fun getSkipTierSelector(): Boolean? {
        return commonVariableApi.getBoolean(
            FeaturevisorToggle.TIERING_ALTERNATIVE_FLOW,
            TieringAlternateFlowVariables.SKIP_TIER_SELECTOR
        )
    }

    fun isTieringAlternativeFlowVisible(): Boolean {
        return tieringAvailabilityApi.getTieringAlternativeFlowAvailability().isFeatureVisible()
    }
}
