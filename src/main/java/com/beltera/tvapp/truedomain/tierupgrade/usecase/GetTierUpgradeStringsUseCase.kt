/*
 * Builds upgrade prompt text for the highest-ranked offer in one product group. It fetches the
 * offers, finds the top tier rank, and takes the first offer at that rank. It then fills a
 * translated title with that tier's plan name, adds the tier price, and adds a description that
 * depends on whether the environment is a TV partner. It returns null when the repository yields
 * no offers.
 */
package com.beltera.tvapp.truedomain.tierupgrade.usecase

import com.beltera.environment.api.EnvironmentApi
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import com.beltera.tvapp.truedomain.tierupgrade.usecase.model.TierUpgradeContentStrings
import com.beltera.tvapp.truedomain.tierupgrade.usecase.model.TierUpgradeOfferData

import javax.inject.Inject

class GetTierUpgradeStringsUseCase @Inject constructor(
    private val offersRepository: OffersRepository,
    private val tierStringsApi: TierStringsApi,
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val environmentApi: EnvironmentApi
) {

    suspend operator fun invoke(): TierUpgradeOfferData? {
        val offers = offersRepository.getOffers(ProductGroup.DAZN)
        // Offers without a tier rank count as the lowest tier
        val highestTierRank = offers.maxByOrNull { it.tierRank ?: -1 }?.tierRank
        val highestTierOffers = offers.filter { it.tierRank == highestTierRank }
        // Offers sharing the top rank resolve to the first in repository order. A missing plan
        // title becomes an empty string, so the placeholder is simply removed.
        return highestTierOffers.firstOrNull()?.let { offer ->
            val title = translatedStringsApi.getString(TierUpgradeContentStrings.tv_upgrade_plan_title).replace(
                "%{plan_name}",
                tierStringsApi.getTierEntitlementSetIdTitle(offer.entitlementSetId).orEmpty()
            )

            // This return exits invoke itself from inside let, not only the lambda.
            return TierUpgradeOfferData(
                title = title,
                price = tierStringsApi.getTierGooglePrice(offer),
                description = tierStringsApi.getTierDescription(offer, environmentApi.isTvPartner())
            )
        }
    }

    companion object
}
