/*
 * Converts matched offers and add-ons into plain lists through the service's offerConverterApi.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.Offer

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

class OffersServiceMatchBackendPurchasesWithGooglePurchasesClosure3(val backendOffers: List<Offer>, val service: OffersService, val tag: String?) :
        Function<Pair<OffersService.MatchedItemsToPurchase<Offer>, OffersService.MatchedItemsToPurchase<Addon>>, Pair<List<Offer>, List<Addon>>> {

    /**
     * Each matched item destructures into a pojo and its items for purchase, and only offer
     * conversion receives the tag.
     */
    override fun apply(pair: Pair<OffersService.MatchedItemsToPurchase<Offer>, OffersService.MatchedItemsToPurchase<Addon>>): Pair<List<Offer>, List<Addon>> =
            pair.let { (androidOffers, googleAddons) ->
                val offers = androidOffers.items.map { (offerPojo, itemsForPurchase) -> service.offerConverterApi.convert(offerPojo, itemsForPurchase, tag) }
                // Add-ons are returned whatever their failed flag holds: failed offers plus two
                // matched add-ons give backendOffers and those two add-ons.
                val addons = googleAddons.items.map { (addonPojo, itemsForPurchase) -> service.offerConverterApi.convert(addonPojo, itemsForPurchase) }
                // falls back to the backend offers when matching the offers failed
                (if (androidOffers.failed) backendOffers else offers) to addons
            }
}
