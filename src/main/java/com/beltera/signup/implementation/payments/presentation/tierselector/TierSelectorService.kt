/*
 * Builds the tier selector's list by fetching offers, keeping one offer per entitlement set, and
 * pairing each offer with competition logos. When every kept offer is a feature tier, the logo
 * request is skipped and each TierData gets no images. Otherwise, a logo failure falls back to
 * empty images instead of failing the Single. Errors from getOffers still propagate.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.signup.api.contenttierselector.TierSelectorApi
import com.beltera.signup.api.contenttierselector.model.CompetitionImage
import com.beltera.signup.api.contenttierselector.model.TierData
import com.beltera.sport.logos.model.LogoSet
import com.beltera.sport.logos.model.LogoType
import com.beltera.sport.logos.model.SportLogosApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TierSelectorService @Inject constructor(
    private val offersApi: OffersApi,
    private val sportLogoApi: SportLogosApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : TierSelectorApi {

    override fun getTierDataList(competitionImageSize: Int): Single<List<TierData>> {
        return offersApi.getOffers().flatMap { offersContainer ->
            val tieredOffers = offersContainer.toTieredOffers()

            // all returns true for an empty list, so having no offers gives an empty result
            // without a logo request.
            if (tieredOffers.all { it.isFeatureTier }) {
                Single.just(tieredOffers.toTierDataList(emptyList()))
            } else {
                getSportLogosSingle(competitionImageSize)
                    .map { logoSets -> tieredOffers.toTierDataList(logoSets) }
                    .onErrorReturn { tieredOffers.toTierDataList(emptyList()) }
            }
        }
    }

    override fun isXSeriesTierVariantAvailable(): Boolean = featureAvailabilityApi.xSeriesTierVariantAvailability.isFeatureVisible()

    private fun getSportLogosSingle(competitionImageSize: Int): Single<List<LogoSet>> =
        sportLogoApi.getLogoSets(LogoType.ENTITLEMENT, width = competitionImageSize, height = competitionImageSize)

    private fun List<Offer>.toTierDataList(logoSets: List<LogoSet>) =
        map { offer ->
            val logos = logoSets.firstOrNull { it.typeId == offer.entitlementSetId }?.logos.orEmpty()
            val competitionImages = logos.map { CompetitionImage(it.url, it.name) }

            TierData(offer, competitionImages)
        }

    // Keeps the cheapest purchasable DAZN offer of each entitlement set, highest tier first
    private fun OffersContainer.toTieredOffers(): List<Offer> {
        return offers
            .asSequence()
            .filter { it.productGroup == ProductGroup.DAZN }
            .filter { !it.entitlementSetId.isNullOrEmpty() }
            .filter { it.purchasable ?: false }
            .groupBy { it.entitlementSetId ?: "" }
            .map { category -> category.value.minByOrNull { it.price } ?: category.value.first() }
            .sortedByDescending { it.tierRank }
            .toList()
    }
}
