/*
 * Builds the model for a TV subscription-type selector screen: a translated header and
 * description, plus one card per subscription type returned by the Contentful API. invoke maps
 * each type to a card through createSubscriptionTypeSelectorPlanModel. That method resolves the
 * type's product group, asks OffersRepository for the cheapest offer, and skips the type when no
 * offer is found. Card text comes from when branches in which NFL has its own string keys and
 * every other type uses the DAZN plan keys. Cards are finally ordered DAZN before NFL.
 */
package com.beltera.tvapp.presentation.subscriptiontypeselector.usecase

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.subscriptiontypeselector.api.model.ContentfulSubscriptionType
import com.beltera.subscriptiontypeselector.api.model.SubscriptionType
import com.beltera.subscriptiontypeselector.api.repository.ContentfulSubscriptionTypesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.tvapp.presentation.subscriptiontypeselector.SubscriptionTypeSelectorTranslatedStringsKeys
import com.beltera.tvapp.presentation.subscriptiontypeselector.model.SubscriptionTypeSelectorScreenUiData
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository

import javax.inject.Inject

class GetSubscriptionTypeSelectorModelUseCase @Inject constructor(
    private val contentfulSubscriptionTypesApi: ContentfulSubscriptionTypesApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val offersRepository: OffersRepository,
) {

    suspend operator fun invoke(): SubscriptionTypeSelectorScreenUiData {
        return SubscriptionTypeSelectorScreenUiData(
            title = translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_selector_header),
            description = translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_selector_desc),
            cards = contentfulSubscriptionTypesApi.getContentfulSubscriptionTypesForTv().mapNotNull {
                // mapNotNull drops every type whose builder returns null, so a type without offers
                // produces no card.
                createSubscriptionTypeSelectorPlanModel(it)
            }.sortedBySubscriptionType()
        )
    }

    private suspend fun createSubscriptionTypeSelectorPlanModel(contentfulSubscriptionType: ContentfulSubscriptionType): SubscriptionTypeSelectorScreenUiData.CardUiData? =
        with(contentfulSubscriptionType) {
            // The non-local return exits the with block, so the whole card becomes null when the
            // product group has no offers.
            val offerWithCheapestPrice = getProductGroup(type).findCheapestOfferOrNull() ?: return@with null
            SubscriptionTypeSelectorScreenUiData.CardUiData(
                type = type,
                title = getPlanTitleString(type),
                price = getPriceInfo(offerWithCheapestPrice, type),
                description = getPlanDescriptionString(type),
                backgroundImageUrl = backgroundUrl,
                logoUrl = logoUrl
            )
        }

    /**
     * Offers are filtered again by group in case the repository returns offers from other groups.
     * minByOrNull yields null for an empty list and picks the first offer on a price tie.
     */
    private suspend fun ProductGroup.findCheapestOfferOrNull() = offersRepository.getOffers(this).filter { it.productGroup == this }.minByOrNull { it.price }

    private fun getPriceInfo(offerWithCheapestPrice: Offer, contentfulSubscriptionType: SubscriptionType): SubscriptionTypeSelectorScreenUiData.CardUiData.PriceUiData? {
        if (offerWithCheapestPrice.instalment != null) {
            // Offers paid in instalments get no price info
            return null
        }
        // The billing rate is used twice: substituted into the translated template and stored raw.
        // For example, the template "From %{value}" with rate "9.99/month" gives "From
        // 9.99/month".
        val priceInfo = offerWithCheapestPrice.billingRate
        return SubscriptionTypeSelectorScreenUiData.CardUiData.PriceUiData(
            priceString = getPriceInfoStringKey(contentfulSubscriptionType)
                .replace(
                    oldValue = "%{value}",
                    newValue = priceInfo
                ),
            billingRate = priceInfo
        )
    }

    /**
     * Any type other than NFL, including future enum values, is priced against the DAZN group.
     */
    private fun getProductGroup(contentfulSubscriptionType: SubscriptionType) = when (contentfulSubscriptionType) {
        SubscriptionType.NFL -> ProductGroup.NFL
        else -> ProductGroup.DAZN
    }

    private fun getPlanTitleString(contentfulSubscriptionType: SubscriptionType) = when (contentfulSubscriptionType) {
        SubscriptionType.NFL -> translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_header)
        else -> translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_dazn_plan_header)
    }

    private fun getPlanDescriptionString(contentfulSubscriptionType: SubscriptionType) = when (contentfulSubscriptionType) {
        SubscriptionType.NFL -> translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_desc)
        else -> translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_dazn_plan_desc)
    }

    private fun getPriceInfoStringKey(contentfulSubscriptionType: SubscriptionType) = when (contentfulSubscriptionType) {
        SubscriptionType.NFL -> translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_subheader)
        else -> translate(SubscriptionTypeSelectorTranslatedStringsKeys.tv_dazn_nfl_dazn_plan_subheader)
    }

    private fun List<SubscriptionTypeSelectorScreenUiData.CardUiData>.sortedBySubscriptionType(): List<SubscriptionTypeSelectorScreenUiData.CardUiData> {
        val typesOrder = listOf(SubscriptionType.DAZN, SubscriptionType.NFL)
        // indexOf returns -1 for types missing from typesOrder, so those cards sort before DAZN.
        // sortedBy is stable, so cards of equal type keep their Contentful order.
        return sortedBy { typesOrder.indexOf(it.type) }
    }

    /**
     * Every string on the screen goes through this single lookup, keyed by the translated-strings
     * constants.
     */
    private fun translate(key: TranslatedStringKey) = translatedStringsResourceApi.getString(key)

}
