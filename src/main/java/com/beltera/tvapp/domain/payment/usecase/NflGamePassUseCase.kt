/*
 * Assembles the NFL game pass screen: images come from the NFL subscription type, the price comes
 * from the cheapest NFL offer, and the texts come from translated strings. Subscription types are
 * loaded first, then NFL offers. If there is no NFL subscription type or no NFL offer,
 * NoSuchElementException is thrown and no content is built. The paid pass shows a price only for
 * offers without an instalment.
 */
package com.beltera.tvapp.domain.payment.usecase

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.subscriptiontypeselector.api.model.SubscriptionType
import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionTypesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.tvapp.domain.payment.model.NflGamePassContentUiData
import com.beltera.tvapp.domain.payment.model.NflGamePassContentUiData.NflFreePassUiData
import com.beltera.tvapp.domain.payment.model.NflGamePassContentUiData.NflPaidPassUiData
import com.beltera.tvapp.domain.payment.translation.NflGamePassTranslatedStringsKeys
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import java.util.NoSuchElementException
import javax.inject.Inject

class NflGamePassUseCase @Inject constructor(
    private val contentfulSubscriptionTypesApi: ContentfulSubscriptionTypesApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val offersRepository: OffersRepository
) {

    private fun translate(key: TranslatedStringKey) =
        translatedStringsResourceApi.getString(key = key)

    /**
     * Returns null for an offer with an instalment. Otherwise it puts billingRate into the
     * sub-header's "%{value}" token and also keeps the raw rate alongside it.
     */
    private fun getPriceInfo(freeFirstMonthCheapestOffer: Offer) = freeFirstMonthCheapestOffer
        .takeIf { it.instalment == null }
        ?.let {
            val price = freeFirstMonthCheapestOffer.billingRate
            NflPaidPassUiData.PriceInfo(
                priceString = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_SUB_HEADER)
                    .replace(REPLACEABLE_VALUE, price),
                billingRate = price
            )
        }

    /**
     * Keeps only offers of the given group and takes the lowest price; on ties the first offer
     * wins. If nothing matches, it throws NoSuchElementException.
     */
    private fun List<Offer>.findTheCheapestOffer(productGroup: ProductGroup): Offer {
        return this
            .filter { it.productGroup == productGroup }
            .minByOrNull { it.price }
            ?: throw NoSuchElementException()
    }

    suspend fun execute(): NflGamePassContentUiData {
        val subscriptionTypes =
            contentfulSubscriptionTypesApi.getContentfulSubscriptionTypesForTv()
        val allOffers = offersRepository.getOffers(ProductGroup.NFL)
        // first throws NoSuchElementException when no NFL subscription type is returned.
        val nflSubscriptionType = subscriptionTypes.first {
            it.type == SubscriptionType.NFL
        }

        // Even though the repository was queried for NFL, offers are filtered again by
        // productGroup before the cheapest one is chosen.
        val priceOffers = allOffers
            .findTheCheapestOffer(productGroup = ProductGroup.NFL)

        return NflGamePassContentUiData(
            header = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_SELECTOR_HEADER),
            subHeader = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_SELECTOR_SUBHEADER),
            backgroundImgUrl = nflSubscriptionType.backgroundUrl.orEmpty(),
            logoImgUrl = nflSubscriptionType.logoUrl.orEmpty(),
            paidPass = NflPaidPassUiData(
                passHeader = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_SELECTOR_HEADER),
                price = priceOffers
                    .let(::getPriceInfo),
                paymentDetailText = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_PAID_DESC),
                instalmentDetailText = ""
            ),
            freePass = NflFreePassUiData(
                passHeader = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_FREE_TITLE),
                subHeader = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_FREE_SUB_HEADER),
                paymentDetail = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_FREE_DESC)
            ),
            learnMoreCta = translate(NflGamePassTranslatedStringsKeys.TV_DAZN_NFL_PLAN_CTA1)
        )
    }

    companion object {
        private const val REPLACEABLE_VALUE = "%{value}"
    }
}
